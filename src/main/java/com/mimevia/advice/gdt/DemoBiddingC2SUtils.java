package com.mimevia.advice.gdt;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * Client-to-server (C2S) bidding report for GDT ads. The app asks no other network for the same
 * slot, so a loaded GDT ad is always the winner and is reported as such at its own eCPM.
 */
public class DemoBiddingC2SUtils {

    public static void reportBiddingWinLoss(RewardVideoAD rewardVideoAD) {
        if (rewardVideoAD == null) {
            return;
        }
        rewardVideoAD.sendWinNotification(rewardVideoAD.getECPM());
    }
}
