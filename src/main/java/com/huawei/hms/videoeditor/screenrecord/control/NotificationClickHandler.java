/*
 * Stops the current recording through ScreenRecordManager when the recording notification is
 * clicked.
 */
package com.huawei.hms.videoeditor.screenrecord.control;

import com.huawei.hms.videoeditor.screenrecord.data.HVENotificationConfig;

public class NotificationClickHandler implements HVENotificationConfig.NotificationClickListener {
    public NotificationClickHandler(HVENotificationConfig config) {}

    @Override
    public void onClick() {
        ScreenRecordManager.INSTANCE.stopRecord();
    }
}
