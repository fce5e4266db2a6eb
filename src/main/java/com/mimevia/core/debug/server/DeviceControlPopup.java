/*
 * Bottom-sheet popup that hosts a DeviceControlView for one DebugDevice, handing it the device
 * once the layout exists and dismissing when the close label is tapped.
 */
package com.mimevia.core.debug.server;

import android.content.Context;

import com.mimevia.androidjs.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class DeviceControlPopup extends BottomPopupView {

    private DebugDevice device;
    private DeviceControlView deviceControlView;

    public DeviceControlPopup(Context context, DebugDevice device) {
        super(context);
        this.device = device;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_close).setOnClickListener(view -> {
            dismiss();
        });
        // The device is passed here rather than in the constructor because the popup's child views
        // exist only after onCreate inflates the layout.
        deviceControlView = findViewById(R.id.devicecontrol);
        deviceControlView.setDevice(device);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_device_control;
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at the screen height minus the status bar height.
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
    }
}
