package com.huawei.hms.videoeditor.event;

import android.util.Log;

/**
 * Stand-in for the Huawei video-editor SDK's analytics (HiAnalytics): nothing is uploaded; each
 * event is written to logcat (tag "HianalyticsLog") unless reporting is closed or
 * HVEEventApplication has not been initialised.
 */
public final class HianalyticsLogProvider {
    private static final String TAG = "HianalyticsLog";
    private static final HianalyticsLogProvider INSTANCE = new HianalyticsLogProvider();

    private HianalyticsLogProvider() {
    }

    public static HianalyticsLogProvider getInstance() {
        return INSTANCE;
    }

    public void postEvent(BaseEvent event) {
        if (event == null || HVEOmHaManager.getInstance().isClosed() || !HVEEventApplication.isInitialized()) {
            return;
        }
        Log.i(TAG, "event " + event.getEventId() + " type=" + event.getType() + " version=" + event.getVersion()
                + " data=" + event.getCustomizedData());
    }
}
