package com.huawei.hms.videoeditor.screenrecord.enums;

/**
 * Delivered through HVERecordListener.onRecordStateChange.
 */
public enum HVERecordState {
    /**
     * The status of screen recording is unknown.
     */
    NONE, //none

    /**
     * The screen recording is started.
     */
    START,  //start

    /**
     * The screen recording ends.
     */
    STOP
}
