package com.mimevia.core.sms.data

import android.preference.PreferenceManager

import com.blankj.utilcode.util.Utils

/**
 * SMS handling switches, kept in the default preferences.
 */
object AppPreference {
    private const val KEY_EXPRESS_ENABLE = "key_sms_express_enable"

    private val preferences by lazy { PreferenceManager.getDefaultSharedPreferences(Utils.getApp()) }

    /**
     * Whether parcel pickup messages are picked out (ExpressSmsHandler). Off unless turned on.
     */
    var expressEnable: Boolean
        get() = preferences.getBoolean(KEY_EXPRESS_ENABLE, false)
        set(value) = preferences.edit().putBoolean(KEY_EXPRESS_ENABLE, value).apply()
}
