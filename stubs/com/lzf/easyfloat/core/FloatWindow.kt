// Stand-in for EasyFloat 2.0.4 (fork, com.lzf.easyfloat): one float window, added through a
// WindowManager (the given one, e.g. an accessibility service's, or the app's system overlay).
package com.lzf.easyfloat.core

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView

internal class FloatConfig {
    var tag: String? = null
    var gravity: Int = Gravity.TOP or Gravity.START
    var location: Point? = null
    var dragEnable = true
    var hasEditText = false
    var immersionStatusBar = false
    var showWhenLocked = false
    var windowManager: WindowManager? = null
    var windowType: Int? = null
    var layoutId: Int = 0
    var layoutView: View? = null
    var invokeView: OnInvokeView? = null
    var callbacks: OnFloatCallbacks? = null
}

internal class FloatWindow(private val context: Context, val config: FloatConfig) {
    private lateinit var windowManager: WindowManager
    private lateinit var params: WindowManager.LayoutParams
    lateinit var frame: FloatFrame
        private set
    lateinit var content: View
        private set
    var isShowing = false
        private set
    var dragEnable = config.dragEnable

    /** Builds the float and adds it to the window; returns the reason when that fails. */
    fun create(): String? {
        val customManager = config.windowManager
        if (customManager == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return "No permission to draw overlays"
        }
        windowManager = customManager ?: context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        frame = FloatFrame(context)
        content = config.layoutView ?: if (config.layoutId != 0) {
            LayoutInflater.from(context).inflate(config.layoutId, frame, false)
        } else {
            return "No layout set"
        }
        (content.parent as? ViewGroup)?.removeView(content)
        if (content.layoutParams == null) {
            content.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        frame.addView(content, content.layoutParams)

        params = WindowManager.LayoutParams().apply {
            type = config.windowType ?: when {
                customManager != null -> WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else -> @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            gravity = Gravity.START or Gravity.TOP
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            if (config.immersionStatusBar) {
                flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            }
            if (config.showWhenLocked) {
                @Suppress("DEPRECATION")
                flags = flags or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            }
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            config.location?.let {
                x = it.x
                y = it.y
            }
        }
        config.invokeView?.invoke(content, frame)
        try {
            windowManager.addView(frame, params)
        } catch (e: Exception) {
            Log.e("EasyFloat", "adding float ${config.tag} failed", e)
            return e.toString()
        }
        isShowing = true
        if (config.location == null) {
            // no explicit location: place by gravity once the size is known
            frame.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                    if (r - l <= 0 && b - t <= 0) return
                    frame.removeOnLayoutChangeListener(this)
                    placeByGravity()
                }
            })
        }
        return null
    }

    private fun screenSize(): Point {
        val size = Point()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealSize(size)
        return size
    }

    private fun placeByGravity() {
        val screen = screenSize()
        val out = Rect()
        Gravity.apply(config.gravity, frame.width, frame.height, Rect(0, 0, screen.x, screen.y), out)
        params.x = out.left
        params.y = out.top
        update()
    }

    private fun update() {
        if (frame.isAttachedToWindow) windowManager.updateViewLayout(frame, params)
    }

    fun show() {
        isShowing = true
        frame.visibility = View.VISIBLE
        config.callbacks?.show(content)
    }

    fun hide() {
        isShowing = false
        frame.visibility = View.GONE
        config.callbacks?.hide(content)
    }

    fun remove() {
        isShowing = false
        try {
            windowManager.removeViewImmediate(frame)
        } catch (e: Exception) {
            Log.w("EasyFloat", "removing float ${config.tag}: $e")
        }
        config.callbacks?.dismiss()
    }

    fun notifyOrientation(orientation: Int, name: String) {
        config.callbacks?.orientationChanged(content, orientation, name)
    }

    private fun setFocusable(focusable: Boolean) {
        val notFocusable = params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE != 0
        if (focusable == !notFocusable) return
        params.flags = if (focusable) {
            params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        } else {
            params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        update()
    }

    private fun findEditTextAt(view: View, x: Float, y: Float): EditText? {
        if (view is EditText) return view
        if (view !is ViewGroup) return null
        for (i in view.childCount - 1 downTo 0) {
            val child = view.getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            val cx = x + view.scrollX - child.left
            val cy = y + view.scrollY - child.top
            if (cx >= 0 && cy >= 0 && cx < child.width && cy < child.height) {
                findEditTextAt(child, cx, cy)?.let { return it }
            }
        }
        return null
    }

    /** Holds the content; moves the window while dragging. */
    inner class FloatFrame(context: Context) : ViewGroup(context) {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downRawX = 0f
        private var downRawY = 0f
        private var startX = 0
        private var startY = 0
        private var dragging = false

        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            config.callbacks?.touchEvent(content, ev, this)
            if (config.hasEditText) {
                when (ev.actionMasked) {
                    MotionEvent.ACTION_OUTSIDE -> setFocusable(false)
                    MotionEvent.ACTION_DOWN -> findEditTextAt(this, ev.x, ev.y)?.let { editText ->
                        setFocusable(true)
                        editText.post {
                            editText.requestFocus()
                            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                                    ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (!dragEnable) return false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> startDrag(ev)
                MotionEvent.ACTION_MOVE -> if (!dragging && moved(ev)) dragging = true
            }
            return dragging
        }

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            if (!dragEnable) return false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> startDrag(ev)
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging && moved(ev)) dragging = true
                    if (dragging) {
                        val screen = screenSize()
                        params.x = (startX + (ev.rawX - downRawX)).toInt().coerceIn(0, maxOf(0, screen.x - width))
                        params.y = (startY + (ev.rawY - downRawY)).toInt().coerceIn(0, maxOf(0, screen.y - height))
                        update()
                        config.callbacks?.drag(content, ev, this)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) config.callbacks?.dragEnd(content, this)
                    dragging = false
                }
            }
            return true
        }

        private fun startDrag(ev: MotionEvent) {
            downRawX = ev.rawX
            downRawY = ev.rawY
            startX = params.x
            startY = params.y
            dragging = false
        }

        private fun moved(ev: MotionEvent) =
                Math.abs(ev.rawX - downRawX) > touchSlop || Math.abs(ev.rawY - downRawY) > touchSlop

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var width = 0
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == View.GONE) continue
                val lp = child.layoutParams
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                        getChildMeasureSpec(heightMeasureSpec, 0, lp.height))
                width = maxOf(width, child.measuredWidth)
                height = maxOf(height, child.measuredHeight)
            }
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != View.GONE) child.layout(0, 0, child.measuredWidth, child.measuredHeight)
            }
        }
    }
}
