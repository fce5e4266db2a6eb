/*
 * Passes each SMS first to a verification handler, then, while AppPreference.expressEnable is on,
 * to an express handler.
 */
package com.mimevia.core.sms

import android.content.Context
import com.mimevia.core.sms.data.AppPreference

class SmsHandlerExecutor(private val context: Context) {

    private val verificationSmsHandler = VerificationSmsHandler()
    private var expressSmsHandler: ExpressSmsHandler? = null


    fun execute(sms: DatabaseSms) {
        verificationSmsHandler.handle(context, sms)

        if (AppPreference.expressEnable) {
            // A new handler is built per message; the field only keeps the latest one.
            expressSmsHandler = ExpressSmsHandler().apply {
                handle(context, sms)
            }
        } else {
            expressSmsHandler = null
        }
    }

}
