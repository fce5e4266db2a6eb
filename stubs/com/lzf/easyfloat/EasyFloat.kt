// Stand-in for EasyFloat 2.0.4 (fork, com.lzf.easyfloat): floating windows kept by tag. Floats are
// added through a WindowManager: the one given with setWindowManage (an accessibility service's,
// type TYPE_ACCESSIBILITY_OVERLAY unless setWindowFlag says otherwise) or the app's own, which needs
// the draw-over-other-apps permission. Calls may come from any thread; the work runs on the main one.
package com.lzf.easyfloat

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.core.FloatConfig
import com.lzf.easyfloat.core.FloatWindow
import com.lzf.easyfloat.core.SensorOrientationListener
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import java.util.concurrent.ConcurrentHashMap

class EasyFloat {

    class Builder internal constructor(private val context: Context) {
        private val config = FloatConfig()

        fun setTag(tag: String?): Builder = apply { config.tag = tag }

        fun setShowPattern(showPattern: ShowPattern): Builder = this

        fun setSidePattern(sidePattern: SidePattern): Builder = this

        /** Where the float goes when no location is set (android.view.Gravity flags). */
        fun setGravity(gravity: Int): Builder = apply { config.gravity = gravity }

        /** Top-left position of the float on the screen, in px. (0, 0) means: use the gravity. */
        fun setLocation(x: Int, y: Int): Builder = apply {
            config.location = if (x == 0 && y == 0) null else Point(x, y)
        }

        fun setDragEnable(dragEnable: Boolean): Builder = apply { config.dragEnable = dragEnable }

        /** The float holds text fields: touching one makes the window focusable for the keyboard. */
        fun hasEditText(hasEditText: Boolean): Builder = apply { config.hasEditText = hasEditText }

        /** The float may cover the status bar. */
        fun setImmersionStatusBar(immersionStatusBar: Boolean): Builder = apply { config.immersionStatusBar = immersionStatusBar }

        fun setShowWhenLocked(showWhenLocked: Boolean): Builder = apply { config.showWhenLocked = showWhenLocked }

        /** Window manager to add the float through; null uses the app's own (overlay permission). */
        fun setWindowManage(windowManager: WindowManager?): Builder = apply { config.windowManager = windowManager }

        /** Window type of the float (WindowManager.LayoutParams.TYPE_*). */
        fun setWindowFlag(windowType: Int): Builder = apply { config.windowType = windowType }

        fun setLayout(layoutId: Int, invokeView: OnInvokeView?): Builder = apply {
            config.layoutId = layoutId
            config.layoutView = null
            config.invokeView = invokeView
        }

        fun setLayout(layoutView: View, invokeView: OnInvokeView?): Builder = apply {
            config.layoutView = layoutView
            config.layoutId = 0
            config.invokeView = invokeView
        }

        fun registerCallbacks(callbacks: OnFloatCallbacks): Builder = apply { config.callbacks = callbacks }

        /** Creates the float; a float with the same tag already on screen is kept and this one fails. */
        fun show() = onMain {
            val key = keyOf(config.tag)
            if (windows.containsKey(key)) {
                config.callbacks?.createdResult(false, "Tag exists: $key", null)
                return@onMain
            }
            val window = FloatWindow(context, config)
            val error = window.create()
            if (error != null) {
                config.callbacks?.createdResult(false, error, null)
                return@onMain
            }
            windows[key] = window
            if (config.callbacks != null) {
                SensorOrientationListener.start(context, key, object : SensorOrientationListener.OrientationListener {
                    override fun onOrientationChanged(orientation: Int, orientationName: String) {
                        windows[key]?.notifyOrientation(orientation, orientationName)
                    }
                })
            }
            config.callbacks?.createdResult(true, null, window.content)
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val windows = ConcurrentHashMap<String, FloatWindow>()
        private val mainHandler = Handler(Looper.getMainLooper())

        private fun keyOf(tag: String?) = tag ?: DEFAULT_TAG

        private fun onMain(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
        }

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        @JvmStatic
        fun dismiss(tag: String?) = onMain {
            val key = keyOf(tag)
            windows.remove(key)?.let {
                SensorOrientationListener.remove(key)
                it.remove()
            }
        }

        @JvmStatic
        fun dismissAll() = onMain {
            windows.keys.toList().forEach { dismiss(it) }
        }

        /** Dismisses every float whose tag is not in keepTags. */
        @JvmStatic
        fun dismissAllOthers(keepTags: Array<String>) = onMain {
            windows.keys.filter { it !in keepTags }.forEach { dismiss(it) }
        }

        @JvmStatic
        fun hide(tag: String?) = onMain { windows[keyOf(tag)]?.hide() }

        @JvmStatic
        fun hideAll() = onMain { windows.values.forEach { it.hide() } }

        @JvmStatic
        fun show(tag: String?) = onMain { windows[keyOf(tag)]?.show() }

        /** True while a float with this tag exists and is not hidden. */
        @JvmStatic
        fun isShow(tag: String?): Boolean = windows[keyOf(tag)]?.isShowing ?: false

        /** The content view of the float, or null when there is none. */
        @JvmStatic
        fun getFloatView(tag: String?): View? = windows[keyOf(tag)]?.content

        @JvmStatic
        fun dragEnable(dragEnable: Boolean, tag: String?) = onMain {
            windows[keyOf(tag)]?.dragEnable = dragEnable
        }
    }
}
