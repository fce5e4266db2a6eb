package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: the mediation manager of a stand-in video ad. Its price
 * info exists once the ad has been shown; a placeholder earns nothing, so the eCPM is "0".
 */
final class ShownEcpm implements MediationBaseManager {
    private final String slotId;
    private MediationAdEcpmInfo shown;

    ShownEcpm(String slotId) {
        this.slotId = slotId;
    }

    void markShown() {
        shown = new MediationAdEcpmInfo() {
            @Override
            public String getEcpm() {
                return "0";
            }

            @Override
            public String getSdkName() {
                return "pangle";
            }

            @Override
            public String getSlotId() {
                return slotId;
            }
        };
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return shown;
    }
}
