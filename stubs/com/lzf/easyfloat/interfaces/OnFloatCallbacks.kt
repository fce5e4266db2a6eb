// Stand-in for EasyFloat 2.0.4 (fork, com.lzf.easyfloat): float lifecycle, touch and drag events.
// view is the float's content; dragView is the frame that is moved in the window.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

interface OnFloatCallbacks {
    /** isCreated false comes with the reason in msg and a null view. */
    fun createdResult(isCreated: Boolean, msg: String?, view: View?)

    fun show(view: View)

    fun hide(view: View)

    fun dismiss()

    /** Every touch event on the float. */
    fun touchEvent(view: View, event: MotionEvent, dragView: View)

    /** Each move while the float is dragged. */
    fun drag(view: View, event: MotionEvent, dragView: View)

    fun dragEnd(view: View, dragView: View)

    /** Device orientation in degrees and its coarse name (PORTRAIT/LANDSCAPE). */
    fun orientationChanged(view: View, orientation: Int, name: String?)
}
