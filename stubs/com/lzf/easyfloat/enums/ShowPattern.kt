// Stand-in for EasyFloat 2.0.4 (fork, com.lzf.easyfloat): when a float is shown. Only ALL_TIME is
// used: the float stays on screen in every app, as a system/accessibility overlay window.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    ALL_TIME
}
