package com.huawei.hms.videoeditor.screenrecord.enums;

/**
 * Delivered through HVERecordListener.onRecordError together with a message.
 */
public enum HVEErrorCode {

    /**
     * If the recording permission is not granted when recording the screen, this error is reported.
     */
    PERMISSION_ERROR,
    /**
     * This mobile phone has not enough memory to record.
     */
    LOW_MEMORY,
    /**
     * An error occurs during screen recording.
     */
    ON_RECORD,
    /**
     * The screen recording services are terminated.
     */
    SERVICE_ERROR
}
