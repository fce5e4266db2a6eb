/*
 * A bottom popup built from popup_history that is as tall as the app screen minus the navigation
 * bar, with a close control.
 */
package com.mimevia.core.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mimevia.androidjs.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class HistoryPopup extends BottomPopupView {
    private Boolean showClose = true;

    public HistoryPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // showClose starts true. When it is false, the close view is hidden instead of being wired
        // to dismiss.
        if (showClose) {
            findViewById(R.id.tv_close).setOnClickListener(v -> {
                dismiss();
            });
        } else {
            findViewById(R.id.tv_close).setVisibility(GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_history;
    }

    @Override
    protected int getPopupHeight() {
        // For example, an app screen height of 2340 px and a 130 px navigation bar give 2210 px.
        return ScreenUtils.getAppScreenHeight() - BarUtils.getNavBarHeight();
    }

}
