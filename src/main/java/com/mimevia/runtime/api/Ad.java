package com.mimevia.runtime.api;

import android.view.ViewGroup;

public class Ad  {
    public void showBanner (ViewGroup viewGroup){

    }

    public void  showChaping(){

    }

    public void showReward(String score_id) {
    }
}
