package com.huawei.hms.videoeditor.screenrecord.util

import android.util.Log

/**
 * Log helper of the recorder. A null message (for example an exception without a message) is
 * logged as "null" rather than throwing.
 */
object HveLogUtil {
    @JvmStatic
    fun error(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
