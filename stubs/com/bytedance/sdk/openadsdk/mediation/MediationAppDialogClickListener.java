package com.bytedance.sdk.openadsdk.mediation;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: button callback of the open-or-install dialog.
 */
public interface MediationAppDialogClickListener {
    void onButtonClick(int type);
}
