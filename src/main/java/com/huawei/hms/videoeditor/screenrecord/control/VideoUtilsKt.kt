/*
 * Collects helpers for the recorder: event reporting, a permission check, an MP4 check by file
 * extension, a division that tolerates a zero divisor, and the encoder frame size.
 * computeEncoderSize puts the source in landscape order and fits it into the HEVC encoder's
 * supported size ranges, keeping the aspect ratio where it can. It then aligns both sides to 4 and
 * restores the source orientation.
 */
package com.huawei.hms.videoeditor.screenrecord.control

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.media.MediaCodec
import android.util.Range
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import com.huawei.hms.videoeditor.event.BaseEvent
import com.huawei.hms.videoeditor.event.HVEOmHaManager
import com.huawei.hms.videoeditor.event.HianalyticsLogProvider
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.net.URLEncoder
import java.util.Locale

internal fun BaseEvent.reportEvent() {
    HVEOmHaManager.getInstance().setClosed(false)
    HianalyticsLogProvider.getInstance().postEvent(this)
}


fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}


fun File.isMp4File(): Boolean {
    val encoded = try {
        val fileEncode = URLEncoder.encode(name, "UTF-8")
        // Spaces would encode as '+', so they are rewritten to %20 before the name is parsed as a
        // URL to find its extension. If encoding throws, the raw name is used instead.
        fileEncode.replace("+", "%20")
    } catch (e: Exception) {
        name
    }
    return MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(encoded).lowercase(Locale.getDefault())) == "video/mp4"
}

fun safeDivide(a: Float, b: Float): Float {
    // A zero divisor returns the dividend unchanged. Otherwise both values go through their string
    // forms and the quotient is rounded half-up to 10 decimals, so 1080 / 1920 gives 0.5625.
    return if (b == 0f) a else BigDecimal(a.toString()).divide(
        BigDecimal(b.toString()),
        10,
        BigDecimal.ROUND_HALF_UP
    ).toFloat()
}

fun computeEncoderSize(srcWidth: Int, srcHeight: Int): Point {

    // Portrait input is swapped so that inWidth holds the longer side; the result is swapped back
    // at the end.
    val isLinerResizeVideo = srcHeight > srcWidth

    var inHeight = if (isLinerResizeVideo) {
        srcWidth
    } else {
        srcHeight
    }

    var inWidth = if (isLinerResizeVideo) {
        srcHeight
    } else {
        srcWidth
    }

    // Ratio of the shorter side to the longer side.
    val aspectRatio = safeDivide(inHeight.toFloat(), inWidth.toFloat())

    val codecMime = "video/hevc"
    var encoder: MediaCodec? = null
    var widthHeightRanges: VideoCapabilityRanges? = null
    // If the encoder cannot be created or queried, the ranges stay null and each side is left
    // unbounded, from 0 to Int.MAX_VALUE.
    try {
        encoder = MediaCodec.createEncoderByType(codecMime)
        val vce = encoder.codecInfo.getCapabilitiesForType(codecMime)
        val w: Range<Int> = vce.videoCapabilities.supportedWidths
        val h: Range<Int> = vce.videoCapabilities.supportedHeights

        widthHeightRanges = VideoCapabilityRanges()
        widthHeightRanges.widthRange = w
        widthHeightRanges.heightRange = h
    } catch (e: IOException) {
    } catch (e: java.lang.IllegalStateException) {
    } catch (e: IllegalArgumentException) {
    } catch (e: NullPointerException) {
    } finally {
        encoder?.release()
    }

    var minWidth = 0
    var maxWidth = Int.MAX_VALUE
    var minHeight = 0
    var maxHeight = Int.MAX_VALUE

    if (widthHeightRanges != null) {
        val wr = widthHeightRanges.widthRange
        if (wr != null) {
            minWidth = wr.lower
            maxWidth = wr.upper
        }
        val hr = widthHeightRanges.heightRange
        if (hr != null) {
            minHeight = hr.lower
            maxHeight = hr.upper
        }
    }

    if (inWidth > maxWidth) {
        inWidth = maxWidth
    }
    if (inWidth < minWidth) {
        inWidth = minWidth
    }

    // The product is truncated to an int. For example, with a width range capped at 1280, a
    // 1920×1080 source becomes 1280 × 0.5625 = 720.
    val sb = BigDecimal(inWidth.toFloat().toString()).multiply(BigDecimal(aspectRatio.toString()))
    var scaledHeight = sb.toFloat().toString().let {
        BigDecimal(it).divide(BigDecimal("1"), 10, BigDecimal.ROUND_HALF_UP).toFloat().toInt()
    }
    // When that height is not strictly inside the height range, the source height becomes the
    // height, capped at the maximum and held at the minimum if it is below it. The width is then
    // recomputed from that height and kept only if it is strictly inside the width range.
    if (!(minHeight < scaledHeight && scaledHeight < maxHeight)) {
        if (inHeight > maxHeight) {
            inHeight = maxHeight
        }
        if (inHeight >= minHeight) {
            minHeight = inHeight
        }
        val aspectWidth = safeDivide(minHeight.toFloat(), aspectRatio)
        val adjustedWidth = aspectWidth.toInt()
        if (minWidth < adjustedWidth && adjustedWidth < maxWidth) {
            inWidth = adjustedWidth
        }
        scaledHeight = minHeight
    }

    // Align both sides to a multiple of 4.
    val padHeight = scaledHeight % 4
    val padWidth = inWidth % 4
    // Rounds each side up to a multiple of 4, so a height of 722 becomes 724 while 720 stays as it
    // is.
    if (padHeight != 0) {
        scaledHeight += 4 - padHeight
    }
    if (padWidth != 0) {
        inWidth += 4 - padWidth
    }

    if (isLinerResizeVideo) {
        return Point(scaledHeight, inWidth)
    } else {
        return Point(inWidth, scaledHeight)
    }
}
