/*
 * Exposes banner, interstitial and rewarded-video ads to scripts by delegating each call to the
 * AdviceManager singleton.
 */
package com.mimevia.runtime.api;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.mimevia.advice.AdviceManager;

/**
 * Ads for scripts, through the app's current ad provider (AdviceManager).
 */
public class Ad  {
    public void showBanner (ViewGroup viewGroup){
        // The banner takes the container's current width and height, which are zero before it is
        // laid out.
        AdviceManager.getInstance().showAdBanner(viewGroup.getContext(), viewGroup, viewGroup.getWidth(), viewGroup.getHeight(), null);
    }

    public void  showChaping(){
        // Interstitial and reward ads attach to whichever activity is topmost when called.
        AdviceManager.getInstance().showAdInterstitial(ActivityUtils.getTopActivity(), "vertical", 1, null);
    }

    public void showReward(String score_id) {
        AdviceManager.getInstance().showAdRewardVideo(ActivityUtils.getTopActivity(), score_id, 1, null);
    }
}
