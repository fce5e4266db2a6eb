package com.huawei.hms.videoeditor.screenrecord.data

import android.content.Intent
import com.huawei.hms.videoeditor.screenrecord.R
import com.huawei.hms.videoeditor.screenrecord.control.NotificationClickHandler
import java.util.LinkedHashMap

/**
 * This class defines the notification configuration before you start recording.
 */
open class HVENotificationConfig {
    val layoutId: Int
    var smallIcon: Int

    /**
     * This variable defines whether user custom Layout or not.
     * If user custom a layout, the variable will be true, else the variable will be false.
     */
    var isCustomLayoutSet: Boolean
    var durationViewId = 0
    /**
     * This variable defines the intent that will trigger when click
     * the button Notification in the content view of top.
     */
    var callingIntent: Intent? = null

    /**
     * Constructor setting every value of the configuration.
     * The default notification button gets its click event only when no custom layout is set.
     */
    constructor(
        customLayoutSet: Boolean,
        layoutId: Int,
        smallIcon: Int,
        durationViewId: Int,
        callingIntent: Intent?
    ) {
        isCustomLayoutSet = customLayoutSet
        this.layoutId = layoutId
        this.smallIcon = smallIcon
        this.durationViewId = durationViewId
        this.callingIntent = callingIntent
        if (!customLayoutSet) {
            // With a custom layout, no handler is registered here; click events then come only
            // from addClickEvent calls.
            addClickEvent(R.id.btn_notification, NotificationClickHandler(this))
        }
    }

    /**
     * This is default constructor use the sdk notification layout.
     */
    constructor() {
        isCustomLayoutSet = false
        layoutId = R.layout.isd_sdk_notification_layout
        smallIcon = R.drawable.isd_sdk_recording_icon
        durationViewId = R.id.tv_notification_body_timer
        callingIntent = null
        addClickEvent(R.id.btn_notification, NotificationClickHandler(this))
    }

    /**
     * This is constructor to set customized layout to the notification.
     *
     * @param layoutId The layout resource id set by user
     */
    constructor(layoutId: Int) {
        // Unlike the other constructors, this one registers no click event for btn_notification.
        isCustomLayoutSet = true
        this.layoutId = layoutId
        smallIcon = R.drawable.isd_sdk_recording_icon
        durationViewId = 0
    }

    /**
     * This returns the shared companion map, not a per-instance copy.
     */
    val actionList: Map<Int, NotificationClickListener>
        get() = actionListeners

    interface NotificationClickListener {
        fun onClick()
    }

    /**
     * Add the click event
     *
     * @param id    the id of the target component
     * @param event NotificationClickListener defines the action
     */
    open fun addClickEvent(id: Int, event: NotificationClickListener) {
        // A second event for the same id replaces the first, and the LinkedHashMap keeps that key
        // at its first insertion position.
        actionListeners[id] = event
    }
    /**
     * The listener map lives in the companion, so every instance reads and writes the same map,
     * and a new config does not clear earlier entries.
     */
    companion object {
        @JvmField
        var actionListeners: MutableMap<Int, NotificationClickListener> = LinkedHashMap()
    }
}
