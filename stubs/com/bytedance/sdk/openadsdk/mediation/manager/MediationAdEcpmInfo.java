package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: price, network and slot of a shown ad.
 */
public interface MediationAdEcpmInfo {
    /** eCPM as a decimal string. */
    String getEcpm();

    String getSdkName();

    String getSlotId();
}
