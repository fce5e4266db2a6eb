/*
 * Bottom sheet popup built from popup_permisson_server. onCreate binds the title, the close button
 * and the service switch view, and the close button dismisses the sheet. Its height is capped at
 * 85% of the screen.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.mimevia.androidjs.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ScriptPermissionPopup extends BottomPopupView {
    public ScriptPermissionPopup(@NonNull Context context) {
        super(context);
    }

    AppCompatTextView title;
    ImageView close;
    ServiceSwitchView serviceRecyclerView;

    @Override
    protected void onCreate() {
        super.onCreate();
        title = (AppCompatTextView) findViewById(R.id.title);
        close = (ImageView) findViewById(R.id.close);
        serviceRecyclerView = (ServiceSwitchView) findViewById(R.id.service);
        close.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_permisson_server;
    }

    /**
     * Truncates 85% of the screen height; for a 2000 px screen this returns 1700.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

}
