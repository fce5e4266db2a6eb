// Stand-in for EasyFloat 2.0.4 (fork, com.lzf.easyfloat): called once with the float's content
// view and the frame that holds it, before the float is added to the window.
package com.lzf.easyfloat.interfaces

import android.view.View
import android.view.ViewGroup

fun interface OnInvokeView {
    fun invoke(view: View, parent: ViewGroup?)
}
