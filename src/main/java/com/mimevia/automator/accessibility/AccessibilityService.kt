package com.mimevia.automator.accessibility

import android.accessibilityservice.GestureDescription
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.os.Build
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

import com.mimevia.core.accessibility.ActivityInfoProvider
import com.mimevia.core.task.TaskManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils

import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's accessibility service (the manifest service is its subclass in
 * core.accessibility). While connected it is reachable from anywhere as
 * `AccessibilityService.accessibilityService` / `getAccessibilityService()`, reports the foreground
 * app page to ActivityInfoProvider, and announces connect and disconnect with an
 * AccessibilityServiceEvent (also handed to TaskManager for the accessibility wake-up tasks).
 */
open class AccessibilityService : android.accessibilityservice.AccessibilityService() {

    /**
     * This service's WindowManager; windows of type TYPE_ACCESSIBILITY_OVERLAY are added through it
     * without the overlay permission.
     */
    val windowManager: WindowManager
        get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
        LogUtils.d(TAG, "connected")
        notifyState(true)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event == null) return
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            val pkg = event.packageName?.toString()
            val cls = event.className?.toString()
            if (pkg != null && cls != null) {
                ActivityInfoProvider.onWindowStateChanged(pkg, cls)
            }
        }
    }

    override fun onInterrupt() {
    }

    override fun onUnbind(intent: Intent?): Boolean {
        disconnected()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        disconnected()
        super.onDestroy()
    }

    private fun disconnected() {
        if (instance === this) {
            instance = null
            LogUtils.d(TAG, "disconnected")
            notifyState(false)
        }
    }

    private fun notifyState(open: Boolean) {
        val event = AccessibilityServiceEvent(open)
        EventBus.getDefault().post(event)
        // The wake-up tasks read the database, so they are looked up off the main thread.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                TaskManager.getInstance().notifyAccessibilityWakeUpScript(event)
                return true
            }

            override fun onSuccess(result: Boolean?) {}
        })
    }

    /**
     * Taps the screen at (x, y). Needs API 24.
     */
    fun click(x: Int, y: Int): Boolean {
        return gesture(50, floatArrayOf(x.toFloat(), y.toFloat()))
    }

    /**
     * Swipe given in parts of the screen: the screen is cut into [parts] equal steps each way and
     * the swipe goes from step (x1, y1) to step (x2, y2) in [duration] ms. For example
     * rswipe(20, 10, 19, 10, 5, 800) swipes up the middle from near the bottom to the upper
     * quarter. Needs API 24.
     */
    fun rswipe(parts: Int, x1: Int, y1: Int, x2: Int, y2: Int, duration: Int): Boolean {
        val w = ScreenUtils.getScreenWidth().toFloat() / parts
        val h = ScreenUtils.getScreenHeight().toFloat() / parts
        return gesture(duration.toLong(), floatArrayOf(x1 * w, y1 * h, x2 * w, y2 * h))
    }

    /**
     * Swipe between two screen points in [duration] ms. Needs API 24.
     */
    fun swipe(x1: Int, y1: Int, x2: Int, y2: Int, duration: Int): Boolean {
        return gesture(duration.toLong(), floatArrayOf(x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat()))
    }

    // points: x0, y0, x1, y1, ...; a single point is a tap
    private fun gesture(duration: Long, points: FloatArray): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false
        }
        val path = Path()
        path.moveTo(points[0], points[1])
        var i = 2
        while (i + 1 < points.size) {
            path.lineTo(points[i], points[i + 1])
            i += 2
        }
        val stroke = GestureDescription.StrokeDescription(path, 0, if (duration > 0) duration else 1)
        return dispatchGesture(GestureDescription.Builder().addStroke(stroke).build(), null, null)
    }

    companion object {
        private const val TAG = "accessibilityservice"

        @Volatile
        private var instance: AccessibilityService? = null

        /**
         * The connected service, or null. Its JVM getter is renamed so that the function form
         * below keeps the name getAccessibilityService for Kotlin and Java callers.
         */
        @get:JvmName("accessibilityServiceInstance")
        val accessibilityService: AccessibilityService?
            get() = instance

        fun getAccessibilityService(): AccessibilityService? = instance

        /**
         * Turns the service off (API 24+). False when it is not running or cannot turn itself off.
         */
        fun disable(): Boolean {
            val service = instance ?: return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                service.disableSelf()
                return true
            }
            return false
        }
    }
}
