/*
 * Reads the physical display size and derives the display's aspect ratio from it.
 */
package com.huawei.hms.videoeditor.screenrecord.control

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.WindowManager

private val displayMetrics by lazy { Resources.getSystem().displayMetrics }

fun Context.getScreenAspectRatio(): Float {
    var width = getWindowBounds().width()
    var height = getWindowBounds().height()
    // Swaps the sides in portrait so the ratio is taken the same way round in both orientations. A
    // 1080×2340 portrait display gives 2340 / 1080 ≈ 2.167.
    if (Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        val temp = width
        width = height
        height = temp
    }
    return width.toFloat() / height
}

fun Context.getWindowBounds(): Rect {
    val wm = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Real metrics cover the whole display, including the areas taken by system bars.
    val metrics = DisplayMetrics().also(wm.defaultDisplay::getRealMetrics)
    return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
}
