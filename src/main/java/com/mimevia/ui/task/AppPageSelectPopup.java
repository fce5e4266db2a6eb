/*
 * Bottom popup that lets the user pick an app page, delivered as an ActivityInfo, through an
 * embedded AppPageSelectView. The flags given to the constructor are passed to that view in
 * onCreate, and its data is loaded each time the popup is shown. A pick is forwarded to the
 * optional callback and then closes the popup.
 */
package com.mimevia.ui.task;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import com.mimevia.androidjs.R;
import com.mimevia.core.widget.AppPageSelectView;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class AppPageSelectPopup extends BottomPopupView {
    Callback<ActivityInfo> callback;

    AppPageSelectView appPageSelectView;
    TextView tvtitle;
    int flags = 0;

    /**
     * Flags and callback are only stored here; the view exists only after onCreate.
     */
    public AppPageSelectPopup(Context context, int flags, Callback<ActivityInfo> callback) {
        super(context);
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        // The save button is hidden because choosing a page closes the popup by itself.
        findViewById(R.id.bt_save).setVisibility(GONE);
        tvtitle = findViewById(R.id.tv_title);
        tvtitle.setText(R.string.apppageselect);
        appPageSelectView = findViewById(R.id.apppageselect);
        appPageSelectView.setAppflags(flags);
        appPageSelectView.setCallback(new Callback<ActivityInfo>() {
            @Override
            public void call(ActivityInfo activityInfo) {
                // The callback is optional; the popup closes whether or not it is set.
                if(callback!=null){
                    callback.call(activityInfo);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Reloads the page list on every show, not only on creation.
        appPageSelectView.loadAppdata();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.float_apppage;
    }

    @Override
    protected int getMaxHeight() {
        // The height is capped at the app screen height minus the status bar height.
        return ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight();
    }
}
