// Stand-in for XPopup 2.x (com.lxj.xpopup): a popup shown in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    /** The inflated content (getImplLayoutId), set before onCreate. */
    protected View contentView;

    public CenterPopupView(@NonNull Context context) {
        super(context, PLACE_CENTER);
    }

    @Override
    protected View createImplView() {
        contentView = super.createImplView();
        return contentView;
    }
}
