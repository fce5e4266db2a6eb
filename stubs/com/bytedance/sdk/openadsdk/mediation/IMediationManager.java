package com.bytedance.sdk.openadsdk.mediation;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: what TTAdSdk.getMediationManager() returns.
 */
public interface IMediationManager {
    /** Returns 0 when there is no downloaded app to offer, in which case listener is not called. */
    int showOpenOrInstallAppDialog(MediationAppDialogClickListener listener);
}
