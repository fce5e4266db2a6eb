package com.huawei.hms.videoeditor.screenrecord.enums;

/**
 * Each constant carries the line count from its name, e.g. RES_720P has value 720; the builder
 * defaults to RES_1080P.
 */
public enum HVEResolutionMode {
    /**
     * The resolution of the recording screen is not greater than 480p(640 x 480).
     */
    RES_480P(480),

    /**
     * The resolution of the recording screen is not greater than 720p(1280 x 720).
     */
    RES_720P(720),

    /**
     * The resolution of the recording screen is not greater than 1080p(1920 x 1080).
     */
    RES_1080P(1080);

    public int mValue;

    HVEResolutionMode(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return this.mValue;
    }
}
