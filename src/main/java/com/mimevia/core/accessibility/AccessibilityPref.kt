/*
 * Read-only accessors over the app's default SharedPreferences for accessibility and script engine
 * options. Each getter rereads its key on every access, so values saved elsewhere show up with no
 * caching, and unset keys fall back to false or 10.
 */
package com.mimevia.core.accessibility

import android.preference.PreferenceManager

import com.blankj.utilcode.util.Utils

object AccessibilityPref {
    /**
     * Created on first use of the object, so Utils.getApp() must already return the application by
     * then.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(Utils.getApp())

    /**
     * <p>
     * 是否使用无障碍按钮方式
     */
    val isAccessibilityButton: Boolean
        get() = preferences.getBoolean("key_accessibility_button", false)

    /**
     * <p>
     * 是否开启稳定模式
     */
    val isStableModeEnabled: Boolean
        get() = preferences.getBoolean("key_stable_mode", false)

    /**
     * <p>
     * fingerprintGestureObserving
     */
    val isFingerprintGestureObservingEnabled: Boolean
        get() = preferences.getBoolean("key_fingerprintgesture_observing", false)

    val isEexcludeSelf: Boolean
        get() = preferences.getBoolean("key_excludeselfinfo", false)

    /**
     * <p>
     * 获取获取最近操作app的时间
     */
    val usageStatsTime: Int
        get() = preferences.getInt("key_usagestates_time", 10)

    /**
     * <p>
     * rhino引擎沙盒模式
     */
    val sandboxed: Boolean
        get() = preferences.getBoolean("key_engine_rhino_sandboxed", false)


}
