package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: user info used to pick a mediation traffic segment.
 */
public class MediationConfigUserInfoForSegment {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
