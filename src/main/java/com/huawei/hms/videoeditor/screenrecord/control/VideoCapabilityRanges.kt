package com.huawei.hms.videoeditor.screenrecord.control

import android.util.Range

/**
 * Supported width and height ranges of a video encoder; null when they could not be read.
 */
class VideoCapabilityRanges {
    var widthRange: Range<Int>? = null
    var heightRange: Range<Int>? = null
}
