/*
 * Runs the click listener registered under the tapped notification button's id, reading it from
 * the action map that every notification config shares.
 */
package com.huawei.hms.videoeditor.screenrecord.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.huawei.hms.videoeditor.screenrecord.control.ScreenRecordManager
import com.huawei.hms.videoeditor.screenrecord.data.HVENotificationConfig.NotificationClickListener

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts without extras are ignored.
        val extras = intent?.extras ?: return
        val buttonId = extras.getInt("ButtonId", -1)
        // An id with no registered listener, including the -1 default, yields null, so nothing
        // runs.
        val action = ScreenRecordManager.getNotificationConfig().actionList[buttonId]
        (action as? NotificationClickListener)?.onClick()
    }
}
