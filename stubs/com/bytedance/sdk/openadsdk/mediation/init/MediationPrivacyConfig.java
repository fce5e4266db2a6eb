package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: privacy answers for the mediation layer.
 */
public abstract class MediationPrivacyConfig {
    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }
}
