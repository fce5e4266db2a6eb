/*
 * Builds the screen-recording service's foreground notification from the configuration held by
 * ScreenRecordManager, and removes it again. showNotification fills a RemoteViews layout with the
 * duration text, wires each configured button to a broadcast to NotificationReceiver that carries
 * the button id, attaches the optional calling activity as the content intent, and moves the
 * service to the foreground under id 110. dismissNotification undoes that for the same id. Each
 * instance keeps one builder, so repeated showNotification calls rebuild and repost from that
 * builder.
 */
package com.huawei.hms.videoeditor.screenrecord.control

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.huawei.hms.videoeditor.screenrecord.broadcast.NotificationReceiver
import com.huawei.hms.videoeditor.screenrecord.data.HVENotificationConfig

/**
 * Service notification related, create a notification for screen recording service.
 */
class NotificationHelper(private val context: Context) {
    /**
     * The channel id given here is the same one set again on O and later further down.
     */
    private val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "notification_id")
    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private lateinit var notification: Notification

    /**
     * Used only on S and later, where a PendingIntent has to state whether it is mutable.
     */
    private val pendingFlags = PendingIntent.FLAG_MUTABLE

    private val mutableFlagMinSdk = Build.VERSION_CODES.S

    /**
     * Clean notification
     */
    fun dismissNotification(service: Service) {
        // Ends the foreground state together with its notification, then also cancels the same id
        // through the manager.
        service.stopForeground(true)
        notificationManager.cancel(110)
    }

    /**
     * show notification
     *
     * @param content duration of video
     */
    fun showNotification(content: String?, service: Service) {
        val notificationConfig = ScreenRecordManager.getNotificationConfig()
        val pending = notificationConfig.callingIntent?.let {
            // Below S the activity PendingIntent is created one-shot, so it can fire only once.
            if (Build.VERSION.SDK_INT >= mutableFlagMinSdk) {
                PendingIntent.getActivity(context, 0, it, pendingFlags)
            } else {
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_ONE_SHOT)
            }
        }

        val headView = RemoteViews(context.packageName, notificationConfig.layoutId)
        // Before Q, and only for the default layout, the duration text is given a fixed color; a
        // custom layout keeps its own colors.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !notificationConfig.isCustomLayoutSet) {
            headView.setTextColor(notificationConfig.durationViewId, Color.parseColor("#333333"))
        }
        headView.setTextViewText(notificationConfig.durationViewId, content)
        val actionLis = notificationConfig.actionList
        val iterator: Iterator<Map.Entry<Int, HVENotificationConfig.NotificationClickListener>> = actionLis.entries.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val buttonId = item.key as Int
            val intent = Intent(context, NotificationReceiver::class.java).also {
                it.putExtra("ButtonId", buttonId)
                it.action = "ACTION_NOTIFICATION_BUTTONS"
            }
            // The button id is also the request code, so each button gets its own PendingIntent
            // even though all the intents share one action and component and differ only in
            // extras.
            if (Build.VERSION.SDK_INT < mutableFlagMinSdk) {
                headView.setOnClickPendingIntent(
                    buttonId,
                    PendingIntent.getBroadcast(
                        context, buttonId, intent, PendingIntent.FLAG_ONE_SHOT))
            } else {
                headView.setOnClickPendingIntent(
                    buttonId,
                    PendingIntent.getBroadcast(
                        context, buttonId, intent, pendingFlags))
            }
        }
        builder.setSmallIcon(notificationConfig.smallIcon)
            .setVisibility(Notification.VISIBILITY_SECRET)
            .setContentIntent(pending)
            .setWhen(System.currentTimeMillis())
            .setPriority(Notification.PRIORITY_MAX)
            .setAutoCancel(true)
            .setContent(headView)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("notification_id")
        }
        // Stored in the field; a later call replaces it with a fresh build that carries the new
        // duration text.
        notification = builder.build()
        // Id 110 is shared with dismissNotification. From Q the media-projection type is stated,
        // which 34+ requires before getMediaProjection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(110, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            service.startForeground(110, notification)
        }
    }

    /**
     * Instances are obtained through SingletonHolder, using the constructor that takes a Context.
     */
    companion object : SingletonHolder<NotificationHelper, Context>(::NotificationHelper)

}
