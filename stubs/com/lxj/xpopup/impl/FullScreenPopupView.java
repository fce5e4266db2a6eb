// Stand-in for XPopup 2.x (com.lxj.xpopup): a popup covering the whole window.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(@NonNull Context context) {
        super(context, PLACE_FULLSCREEN);
    }
}
