/*
 * Full-screen XPopup view that shows the debug-server management layout. Its close icon dismisses
 * the popup, and its height is capped so that it fits below the status bar.
 */
package com.mimevia.core.debug;

import android.content.Context;

import com.mimevia.androidjs.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class DebugServerManagePopup extends FullScreenPopupView {
    public DebugServerManagePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_debug_server_manage;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.im_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2400 px screen with an 80 px status bar gives a maximum height of 2320
        // px.
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
    }
}
