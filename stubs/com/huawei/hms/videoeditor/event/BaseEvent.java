package com.huawei.hms.videoeditor.event;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Huawei video-editor SDK's analytics event (com.huawei.hms.videoeditor.event):
 * one event the screen recorder reports through HianalyticsLogProvider.
 */
public abstract class BaseEvent {
    /** 0 for an API call, 1 for a recording event. */
    public abstract int getType();

    public abstract String getEventId();

    public abstract String getVersion();

    public abstract LinkedHashMap<String, String> getCustomizedData();
}
