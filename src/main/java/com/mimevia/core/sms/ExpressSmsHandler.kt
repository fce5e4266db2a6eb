package com.mimevia.core.sms

import android.content.Context

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils

import java.util.regex.Pattern

/**
 * Picks the pickup code out of a parcel message ("取件码 3-2-1024", "凭1234取件") and puts it on
 * the clipboard.
 */
class ExpressSmsHandler {

    fun handle(context: Context, sms: DatabaseSms) {
        val code = findPickupCode(sms.body) ?: return
        LogUtils.d(TAG, "pickup code from ${sms.address}: $code")
        ThreadUtils.runOnUiThread {
            ClipboardUtils.copyText(code)
            ToastUtils.showShort("取件码 $code 已复制")
        }
    }

    fun findPickupCode(body: String): String? {
        val named = NAMED.matcher(body)
        if (named.find()) {
            return named.group(1)
        }
        val by = BY_CODE.matcher(body)
        if (by.find()) {
            return by.group(1)
        }
        return null
    }

    companion object {
        private const val TAG = "smsexpress"

        private val NAMED = Pattern.compile("(?:取件码|取货码|提货码|取件号)\\D{0,6}?([A-Za-z0-9]+(?:-[A-Za-z0-9]+)*)")
        private val BY_CODE = Pattern.compile("凭\\s*([A-Za-z0-9]+(?:-[A-Za-z0-9]+)*)\\s*(?:取件|取货|领取)")
    }
}
