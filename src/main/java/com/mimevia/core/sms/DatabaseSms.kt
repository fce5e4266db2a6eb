package com.mimevia.core.sms

/**
 * One SMS as read from an SMS_RECEIVED broadcast or from the inbox (content://sms). Fields not
 * known from the source are -1 or "".
 */
data class DatabaseSms(
    var body: String,
    var id: Int,
    var person: Int,
    var address: String,
    var date: Long,
    var read: Int,
    var type: Int,
    var servicecenter: String
)
