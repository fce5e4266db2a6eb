package com.huawei.hms.videoeditor.screenrecord.enums;

/**
 * The configuration builder defaults to ADAPTIVE.
 */
public enum HVEOrientationMode {

    /**
     * The screen is in the adaptive status.
     */
    ADAPTIVE, // adaptive

    /**
     * The screen is in the portrait status.
     */
    PORTRAIT, // portrait

    /**
     * The screen is in the landscape status.
     */
    LANDSCAPE // landscape
}
