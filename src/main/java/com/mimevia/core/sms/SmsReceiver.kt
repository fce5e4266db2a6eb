package com.mimevia.core.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils

/**
 * Manifest receiver for android.provider.Telephony.SMS_RECEIVED: takes the messages out of the
 * broadcast (or, when it carries none, the newest inbox row of the last 5 s) and hands each to
 * SmsHandlerExecutor. The handlers read the database, so the work runs off the main thread.
 */
class SmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SMS_RECEIVED != intent.action) {
            return
        }
        val appContext = context.applicationContext
        val pending = goAsync()
        ThreadUtils.getIoPool().execute {
            try {
                var messages = SmsExtractor.extractFromIntent(intent)
                if (messages.isNullOrEmpty()) {
                    val latest = SmsExtractor.extractFromDatabase(appContext, 5000)
                    messages = if (latest.body.isEmpty()) emptyList() else listOf(latest)
                }
                val executor = SmsHandlerExecutor(appContext)
                for (sms in messages) {
                    executor.execute(sms)
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, e)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        private const val TAG = "smsreceiver"
        const val SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED"
    }
}
