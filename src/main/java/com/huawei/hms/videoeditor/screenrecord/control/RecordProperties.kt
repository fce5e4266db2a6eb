package com.huawei.hms.videoeditor.screenrecord.control

import android.graphics.Point

/**
 * Equality and hashing cover all four fields, including screenSize.
 */
data class RecordProperties(
    /**
     * The frame rate of the video.
     */
    val frameRate: Int,

    /**
     * The bit rate of the video.
     */
    val bitRate: Int,

    /**
     * The size of the video.
     */
    val screenSize: Point,

    /**
     * The screen density (dpi) of the video.
     */
    val dpi: Int
)
