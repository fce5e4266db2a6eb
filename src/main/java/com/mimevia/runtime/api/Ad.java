package com.mimevia.runtime.api;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.mimevia.advice.AdviceManager;
import com.mimevia.advice.Interface.BannerListener;
import com.mimevia.advice.Interface.InterstialListener;
import com.mimevia.advice.Interface.RewardListener;

/**
 * Ads for scripts, through the app's current ad provider (AdviceManager). Each call answers
 * whether the ad was requested; the listener forms hear the outcome (onNoAd when there is none).
 */
public class Ad  {
    public boolean showBanner (ViewGroup viewGroup){
        return showBanner(viewGroup, null);
    }

    public boolean showBanner(ViewGroup viewGroup, BannerListener listener) {
        return AdviceManager.getInstance().showAdBanner(viewGroup.getContext(), viewGroup, viewGroup.getWidth(), viewGroup.getHeight(), listener);
    }

    public boolean  showChaping(){
        return showChaping(null);
    }

    public boolean showChaping(InterstialListener listener) {
        return AdviceManager.getInstance().showAdInterstitial(ActivityUtils.getTopActivity(), "vertical", 1, listener);
    }

    public boolean showReward(String score_id) {
        return showReward(score_id, null);
    }

    public boolean showReward(String score_id, RewardListener listener) {
        return AdviceManager.getInstance().showAdRewardVideo(ActivityUtils.getTopActivity(), score_id, 1, listener);
    }
}
