// Stand-in for EasyFloat 2.0.4 (fork, com.lzf.easyfloat): edge snapping of a dragged float. Only
// DEFAULT is used: the float stays where it is dropped.
package com.lzf.easyfloat.enums

enum class SidePattern {
    DEFAULT
}
