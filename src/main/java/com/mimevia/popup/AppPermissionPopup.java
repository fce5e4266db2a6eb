/*
 * Bottom popup that only inflates the app permission layout and adds no behavior of its own; its
 * height is capped at full screen height minus the action bar height.
 */
package com.mimevia.popup;

import android.content.Context;

import com.mimevia.androidjs.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class AppPermissionPopup extends BottomPopupView {

    public AppPermissionPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_app_permission;
    }

    @Override
    protected int getMaxHeight() {
        return ScreenUtils.getScreenHeight() - BarUtils.getActionBarHeight();
    }
}
