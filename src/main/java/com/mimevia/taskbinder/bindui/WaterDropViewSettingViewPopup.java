/*
 * A bottom-sheet popup that hosts a WaterDropViewSettingView for one float tag, plus a close
 * button. show() builds it through XPopup. The tag passed in at construction is handed to the
 * setting view once the popup's layout has been created in onCreate.
 */
package com.mimevia.taskbinder.bindui;

import android.content.Context;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.mimevia.androidjs.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class WaterDropViewSettingViewPopup extends BottomPopupView {

    private ImageButton tvclose;
    private WaterDropViewSettingView settingView;
    private String settag;

    public static void show(Context context, String floatTaskTag) {
        new XPopup.Builder(context).asCustom(new WaterDropViewSettingViewPopup(context, floatTaskTag)).show();
    }

    public WaterDropViewSettingViewPopup(@NonNull Context context, String floattag) {
        super(context);
        this.settag = floattag;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvclose = findViewById(R.id.tv_close);
        settingView = findViewById(R.id.waterdropsetting);
        tvclose.setOnClickListener((v) -> {
            dismiss();
        });
        // The tag is applied here rather than in the constructor because settingView exists only
        // after onCreate has found it in the inflated layout.
        settingView.setSettag(settag);

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_waterdropviewsetting;
    }
}
