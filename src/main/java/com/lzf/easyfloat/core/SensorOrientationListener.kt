/*
 * Keeps one OrientationEventListener for each string tag in a shared concurrent map, and turns raw
 * device angles into PORTRAIT or LANDSCAPE for a caller callback. start builds and enables a
 * listener, disabling any listener it replaces under the same tag. stop, stopAll, enable and
 * enableAll switch sensor delivery on and off but keep the entries, while remove and removeAll
 * also drop them. Each callback first checks that its tag is still in the map.
 */
package com.lzf.easyfloat.core

import android.content.Context
import android.hardware.SensorManager
import android.view.OrientationEventListener
import java.util.concurrent.ConcurrentHashMap

object SensorOrientationListener {
    val listenerMap = ConcurrentHashMap<String, OrientationEventListener>()

    enum class ScreenOrientation {
        PORTRAIT, LANDSCAPE
    }

    fun start(context: Context, tag: String, listener: OrientationListener): OrientationEventListener? {
        val orientationEventListener = object : OrientationEventListener(
                context,
                SensorManager.SENSOR_DELAY_NORMAL
        ) {
            override fun onOrientationChanged(orientation: Int) {
                listenerMap[tag]?.let {
                    if (it.canDetectOrientation()) {
                        val screenOrientation = getScreenOrientation(orientation)
                        listener.onOrientationChanged(orientation, screenOrientation.name)
                    }
                }
            }
        }
        // put returns the earlier listener for this tag; disabling it stops a repeated start from
        // leaving two sensors feeding callbacks.
        listenerMap.put(tag, orientationEventListener)?.disable()
        orientationEventListener.enable()
        return orientationEventListener
    }

    private fun getScreenOrientation(orientation: Int): ScreenOrientation {
        // For example, 90 and 270 give LANDSCAPE and 180 gives PORTRAIT. Angles below 45 or above
        // 315 give PORTRAIT, as does ORIENTATION_UNKNOWN (-1), which is reported when the device
        // lies flat. Exact boundaries such as 135 fall to the last else and also give PORTRAIT.
        return if (orientation >= 45 && orientation <= 315) {
            if (orientation > 45 && orientation < 135) ScreenOrientation.LANDSCAPE
            else if (orientation > 135 && orientation < 225) ScreenOrientation.PORTRAIT
            else if (orientation > 225 && orientation < 315) ScreenOrientation.LANDSCAPE
            else ScreenOrientation.PORTRAIT
        } else {
            ScreenOrientation.PORTRAIT
        }
    }

    /**
     * Keeps the entry so that enable(tag) can resume it later.
     */
    fun stop(tag: String) {
        listenerMap[tag]?.disable()
    }

    fun remove(tag: String?) {
        listenerMap[tag]?.disable()
        listenerMap.remove(tag)
    }

    fun stopAll() {
        listenerMap.forEach { (_, listener) ->
            listener.disable()
        }
    }

    fun enable(tag: String) {
        listenerMap[tag]?.let {
            // A listener that cannot detect orientation, for example when no suitable sensor
            // exists, stays disabled.
            if (it.canDetectOrientation()) {
                it.enable()
            }
        }
    }

    fun enableAll() {
        listenerMap.forEach { (_, listener) ->
            if (listener.canDetectOrientation()) {
                listener.enable()
            }
        }
    }

    fun removeAll() {
        listenerMap.forEach { (_, listener) ->
            listener.disable()
        }
        // Cleared only after every listener is disabled, so none keeps delivering once it is out
        // of the map.
        listenerMap.clear()
    }

    interface OrientationListener {
        fun onOrientationChanged(orientation: Int, orientationName: String)
    }
}
