/*
 * Scrollable panel of switches, one for each system permission or service: storage, accessibility,
 * overlay drawing, system settings, notification access, screen capture, battery optimization,
 * usage stats and device admin. Turning a switch on starts the matching request or opens the
 * matching settings screen. Most listeners never set their own switch. Instead, syncstate reads
 * the real state back into every switch each time the window becomes visible, so returning from a
 * settings screen refreshes the panel. The storage, system-setting and battery switches also
 * update themselves once their request answers or after a delay.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewPermissionBinding;
import com.mimevia.automator.notification.NotificationListenerService;
import com.mimevia.constant.MyPermissionConstants;
import com.mimevia.core.accessibility.AccessibilityServiceTool;
import com.mimevia.core.screencapture.ScreenRecorderService;
import com.mimevia.utils.IntentUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class PermissionLocalView extends NestedScrollView {
    /**
     * Inflated in initview with this view as parent and attached, so every switch used below lives
     * inside this scroll view, and both the listeners and syncstate reach the switches through it.
     */
    ViewPermissionBinding binding;

    public PermissionLocalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initview(context, attrs);
    }

    public PermissionLocalView(@NonNull Context context) {
        this(context, null);
    }


    private void initview(Context context, AttributeSet attrs) {
        binding = ViewPermissionBinding.inflate(LayoutInflater.from(context), this, true);

        binding.superSwitchStorage.setCheckedChanged(new TitleDescSwitchView.OnClickCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Whatever the user answers, the callback sets the switch from the current storage
                // grant rather than from isChecked. A denial therefore turns the switch back off.
                com.mimevia.utils.PermissionUtils.permission(MyPermissionConstants.GROUP_STORAGE)
                        .callback(new PermissionUtils.SingleCallback() {
                            @Override
                            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                                binding.superSwitchStorage.setChecked(com.mimevia.utils.PermissionUtils.isGrandedStorage());

                            }
                        }).request();
            }
        });
        binding.superSwitchAccessibility.setCheckedChanged(new TitleDescSwitchView.OnClickCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only turning the switch on acts here. Turning it off leaves the service running,
                // and the next syncstate shows its real state again.
                if (isChecked) {
                    AccessibilityServiceTool.enableAccessibilityService();
                }
            }
        });
        binding.superSwitchFloaty.setCheckedChanged(new TitleDescSwitchView.OnClickCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Below API 23 (M) nothing is requested, and the overlay screen is also
                    // skipped when the grant already exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!com.mimevia.utils.PermissionUtils.isGrantedDrawOverlays()) {
                            com.mimevia.utils.PermissionUtils.manageDrawOverlays();
                        }
                    }
                }
            }
        });
        binding.superSwitchSystemsetting.setCheckedChanged(new TitleDescSwitchView.OnClickCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        // The switch is set from the actual outcome, true on grant and false on
                        // denial. Each update is posted through the switch view so it runs on the
                        // UI thread.
                        com.mimevia.utils.PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                buttonView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        buttonView.setChecked(true);
                                    }
                                });

                            }

                            @Override
                            public void onDenied() {
                                buttonView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        buttonView.setChecked(false);
                                    }
                                });

                            }
                        });
                    }
                }
            }
        });

        binding.superSwitchNotification.setCheckedChanged(new TitleDescSwitchView.OnClickCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Only opens the notification access screen. The switch is later set by
                    // whether the listener service has a live instance.
                    IntentUtils.toNotificationAccessSetting();
                }
            }
        });
        binding.superSwitchCapture.setCheckedChanged(new TitleDescSwitchView.OnClickCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning capture on only shows a notice whose confirm does nothing. Turning it
                // off asks first, and only a confirm forces the recorder service to stop.
                if (isChecked) {

                    new XPopup.Builder(getContext())
                            .asConfirm(getContext().getString(R.string.alter), getContext().getString(R.string.text_stop_screenrecordservice_auto)
                                    , new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                        }
                                    })
                            .show();
                } else {
                    new XPopup.Builder(getContext())
                            .asConfirm(getContext().getString(R.string.alter), getContext().getString(R.string.text_stop_screenrecordservice)
                                    , new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            ScreenRecorderService.forcestop(getContext());
                                        }
                                    })
                            .show();
                }
            }
        });

        // Tapping the title of the required group opens the app's own permission settings page.
        binding.superTitleMust.setOnClickListener(view -> IntentUtils.toAppPermissionSetting());
        binding.superSwitchIgnorebattery.setCheckedChanged(new TitleDescSwitchView.OnClickCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        com.mimevia.utils.PermissionUtils.ignoreBatteryOptimization();
                        // The battery request returns before the user answers. After 2 * 1000 ms
                        // (2 seconds) the switch is re-read from the real state, and any exception
                        // from that read or update is dropped.
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    binding.superSwitchIgnorebattery.setChecked(com.mimevia.utils.PermissionUtils.isIgnoreBatteryOptimization());
                                } catch (Exception ignore) {
                                }
                            }
                        }, 2 * 1000);

                    }
                }
            }
        });
        binding.superSwitchAppusestate.setCheckedChanged(new TitleDescSwitchView.OnClickCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        IntentUtils.requestAppUsagePermission(getContext());
                    }
                }
            }
        });
        binding.superSwitchDeviceadmin.setCheckedChanged(new TitleDescSwitchView.OnClickCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // deviceadmintime counts checks. The first check (count 1) asks for device
                    // admin through the top activity. The second check (count 2) opens the device
                    // admin settings screen and resets the count to 0, so a third check asks
                    // again.
                    deviceadmintime++;

                    if (deviceadmintime <= 1) {
                        com.mimevia.utils.PermissionUtils.requestDeviceAdmin(ActivityUtils.getTopActivity());
                    } else {
                        IntentUtils.toDeviceAdmin();
                        deviceadmintime = 0;
                    }
                }

            }
        });
    }

    /**
     * Kept between device-admin switch presses for the life of this view. Only the device-admin
     * listener changes it.
     */
    int deviceadmintime = 0;

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Runs each time the window becomes visible, such as on return from a settings screen that
        // a switch opened, so the switches match what the user changed there.
        if (visibility == View.VISIBLE) {
            syncstate();
        }
    }

    /**
     * 同步权限状态
     */
    private void syncstate() {
        // Every switch is set from the current system state, not from what was last tapped.
        binding.superSwitchStorage.setChecked(com.mimevia.utils.PermissionUtils.isGrandedStorage());
        binding.superSwitchAccessibility.setChecked(AccessibilityServiceTool.isAccessibilityServiceEnabled(getContext()));
        binding.superSwitchFloaty.setChecked(com.mimevia.utils.PermissionUtils.canDrawOverlays());
        binding.superSwitchSystemsetting.setChecked(com.mimevia.utils.PermissionUtils.isGrantedWriteSettings());
        //非必要权限
        binding.superSwitchIgnorebattery.setChecked(com.mimevia.utils.PermissionUtils.isIgnoreBatteryOptimization());
        binding.superSwitchAppusestate.setChecked(com.mimevia.utils.PermissionUtils.isPackageUsageState());
        binding.superSwitchDeviceadmin.setChecked(com.mimevia.utils.PermissionUtils.isDeviceAdmin());
        // The notification switch follows whether the listener service has an instance. The
        // capture switch follows whether ScreenRecorderService is running.
        binding.superSwitchNotification.setChecked(com.mimevia.automator.notification.NotificationListenerService.getInstance() != null);
        binding.superSwitchCapture.setChecked(ServiceUtils.isServiceRunning(ScreenRecorderService.class));
    }
}
