package com.huawei.hms.videoeditor.screenrecord.control

import android.annotation.SuppressLint
import com.huawei.hms.videoeditor.screenrecord.util.HveLogUtil

/**
 * Reads build properties (android.os.SystemProperties is hidden API, so it is reached by
 * reflection). Any failure, or an empty value, gives the default.
 */
object SystemPropertyReader {
    @SuppressLint("PrivateApi")
    @JvmStatic
    fun getProperty(key: String, def: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            val get = clazz.getMethod("get", String::class.java, String::class.java)
            val value = get.invoke(null, key, def) as String?
            if (value.isNullOrEmpty()) def else value
        } catch (e: Exception) {
            HveLogUtil.error("SystemPropertyReader", "getProperty $key: ${e.message}")
            def
        }
    }
}
