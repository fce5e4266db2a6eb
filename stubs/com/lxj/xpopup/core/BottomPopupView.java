// Stand-in for XPopup 2.x (com.lxj.xpopup): a popup sliding up from the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context, PLACE_BOTTOM);
    }
}
