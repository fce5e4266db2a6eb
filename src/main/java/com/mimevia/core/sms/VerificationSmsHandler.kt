package com.mimevia.core.sms

import android.content.Context

import com.mimevia.room.AppDatabase
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils

import java.util.regex.Pattern

/**
 * Finds the verification code in an SMS and puts it on the clipboard. The learned rules of the
 * smscoderegex table are tried first (their first group, or the whole match, is the code); then a
 * run of 4 to 8 letters/digits next to a code keyword.
 */
class VerificationSmsHandler {

    fun handle(context: Context, sms: DatabaseSms) {
        val code = findCode(sms.body) ?: return
        LogUtils.d(TAG, "code from ${sms.address}: $code")
        ThreadUtils.runOnUiThread {
            ClipboardUtils.copyText(code)
            ToastUtils.showShort("验证码 $code 已复制")
        }
    }

    fun findCode(body: String): String? {
        if (body.isEmpty() || !KEYWORDS.any { body.contains(it, ignoreCase = true) }) {
            return null
        }
        try {
            for (rule in AppDatabase.getInstance().smsCodeRegexDao().selectAll()) {
                val regex = rule.regex ?: continue
                val matcher = Pattern.compile(regex).matcher(body)
                if (matcher.find()) {
                    return if (matcher.groupCount() > 0) matcher.group(1) else matcher.group()
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, e)
        }
        val keyword = KEYWORD_CODE.matcher(body)
        if (keyword.find()) {
            return keyword.group(1)
        }
        val reverse = CODE_KEYWORD.matcher(body)
        if (reverse.find()) {
            return reverse.group(1)
        }
        return null
    }

    companion object {
        private const val TAG = "smscode"
        private val KEYWORDS = arrayOf("验证码", "校验码", "动态码", "确认码", "激活码", "code")

        // "验证码：123456", "code is 8F3K2A"
        private val KEYWORD_CODE = Pattern.compile(
            "(?:验证码|校验码|动态码|确认码|激活码|code)\\D{0,8}?([A-Za-z0-9]{4,8})(?![A-Za-z0-9])",
            Pattern.CASE_INSENSITIVE
        )

        // "123456是您的验证码"
        private val CODE_KEYWORD = Pattern.compile(
            "(?<![A-Za-z0-9])([0-9]{4,8})\\D{0,8}?(?:验证码|校验码|动态码|确认码|激活码)"
        )
    }
}
