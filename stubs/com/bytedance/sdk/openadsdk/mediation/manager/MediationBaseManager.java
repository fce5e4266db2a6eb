package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: mediation facts of one ad.
 */
public interface MediationBaseManager {
    /** Price info of the shown ad; null until the ad has been shown. */
    MediationAdEcpmInfo getShowEcpm();
}
