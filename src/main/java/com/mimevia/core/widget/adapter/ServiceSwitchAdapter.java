/*
 * Builds a drawer list of switch rows and group headers for permissions, services and floating
 * windows, chosen by a dash-separated key string from AppConfigManager. The constructor turns each
 * key into a DrawerMenuItem through getDrawerMenuItem, which also files it in drawerMenuItemMap.
 * The handlers, syncSwitchState and the accessibility event subscriber use that map to find a row
 * and redraw it through setChecked. Handlers read the row's switch as the requested state, and
 * several compare it with the real system state before opening settings screens, dialogs or
 * floaties. The adapter registers on the default EventBus in its constructor and unregisters when
 * detached from its RecyclerView.
 */
package com.mimevia.core.widget.adapter;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.ServiceManager;
import com.mimevia.androidjs.R;
import com.mimevia.automator.accessibility.AccessibilityService;
import com.mimevia.automator.accessibility.AccessibilityServiceEvent;
import com.mimevia.automator.notification.NotificationListenerService;
import com.mimevia.automator.receiver.DeviceManger;
import com.mimevia.core.accessibility.AccessibilityServiceTool;
import com.mimevia.core.dialog.NotAskAgainDialog;
import com.mimevia.core.floatmenu.FloatyWindowManger;
import com.mimevia.core.widget.drawer.DrawerMenuAdapter;
import com.mimevia.core.widget.drawer.DrawerMenuGroup;
import com.mimevia.core.widget.drawer.DrawerMenuItem;
import com.mimevia.core.widget.drawer.DrawerMenuItemViewHolder;
import com.mimevia.network.AppConfigManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzf.easyfloat.EasyFloat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import moe.shizuku.api.ShizukuService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceSwitchAdapter extends DrawerMenuAdapter {

    /**
     * Used to start activities, build dialogs and check permissions in the handlers.
     */
    private Context mContext;
    /**
     * Keys from the config string, in display order.
     */
    private String[] datas = null;
    /**
     * A LinkedHashMap keeps the keys in insertion order. A key that appears twice maps to the
     * later item, while both rows stay in the list.
     */
    private Map<String, DrawerMenuItem> drawerMenuItemMap = new LinkedHashMap();

    public ServiceSwitchAdapter(Context context, String from) {
        mContext = context;
        EventBus.getDefault().register(this);
        // With no config key given, the popup_permissiondebug entry is read.
        if (from == null) from = "popup_permissiondebug";
        // menu entries are configured as a dash-separated list of keys
        String denvalue = AppConfigManager.INSTANCE.getKeyValue(from);
        // An empty or missing config value falls back to the developekeys string resource.
        if (TextUtils.isEmpty(denvalue)) {
            denvalue = context.getString(R.string.developekeys);
        }
        // Example: "服务-Shizuku-无障碍服务" gives three keys and so three rows: a group header, the
        // Shizuku switch and the accessibility switch.
        datas = denvalue.split("-");
        if (datas != null && datas.length > 0) {
            // This replaces the base adapter's item list. getDrawerMenuItem returns an item for
            // every key, so each key adds exactly one row.
            mDrawerMenuItems = new ArrayList<>();
            for (int i = 0; i < datas.length; i++) {
                DrawerMenuItem model = getDrawerMenuItem(datas[i]);
                if (model != null) mDrawerMenuItems.add(model);
            }
        }
    }


    /**
     * Maps a config key to its row. Most switch rows take an icon, title, summary, an int that is
     * either 0 or a preference key resource, and a handler method that receives the row's view
     * holder. The header keys give a DrawerMenuGroup. The item is stored in drawerMenuItemMap
     * under the key before it is returned, which is how later lookups by key find it.
     */
    private DrawerMenuItem getDrawerMenuItem(String key) {
        DrawerMenuItem drawerMenuItem;
        switch (key) {
            case "调试传输":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_debugtocontent, R.string.text_debug_content, R.string.summary_debug_content,this::gotoDebugPage);
                break;
            case "Shizuku":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_root_64dp, R.string.text_shizuku, R.string.summary_shizuku, 0, this::requestshizukupermission);
                break;
            case "无障碍服务":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_accessibility_service_64dp, R.string.text_accessibility_service, R.string.summary_accessibility_service, 0, this::enableOrDisableAccessibilityService);
                break;
            case "服务":
                drawerMenuItem = new DrawerMenuGroup(R.string.text_service_card);
                break;
            case "开发":
                drawerMenuItem = new DrawerMenuGroup(R.string.text_script_develop);
                break;
            case "设备管理者":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_phonelink_setup_black_24dp, R.string.text_deviceadmin, R.string.summary_deviceadmin, R.string.key_deviceadmin, this::toggleDeviceadmin);
                break;
            case "信息悬浮球":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_info_black_48dp, R.string.text_info_floating_window, R.string.summary_info_float, 0, this::showOrDismissInfoFloatingWindow);
                break;
            case "位置悬浮":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_zhunxin, R.string.float_point, R.string.sumary_point_float, 0, this::showOrDismissPointFloat);
                break;
            case "语音唤醒":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_wakeup_48dp, R.string.text_wakeup, R.string.summary_voice_wakeup, R.string.key_wakeup, this::toggleWakeUp);
                break;
            case "通知所有权":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_ali_notification, R.string.text_notification_permission, R.string.summary_notification, 0, this::goToNotificationServiceSettings);
                break;
            case "忽略电池优化":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_battery_charging_full_black_48dp, R.string.text_ignorebatterypermisson, R.string.summary_battery, R.string.key_ignorebattery, this::toggleIgnoreBattery);
                break;
            case "使用统计权限":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_ali_notification, R.string.text_usage_stats_permission, R.string.summary_usage, 0, this::goToUsageStatsSettings);
                break;
            case "音量下键控制":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_volume, R.string.text_volume_down_control, R.string.summary_volume_control, R.string.key_use_volume_control_running, this::changeVoiceDownControl);
                // The row shows the setting with the default the app acts on (on).
                drawerMenuItem.setChecked(Pref.isRunningVolumeControlEnabled());
                break;
            case "开发悬浮球":
                drawerMenuItem = new DrawerMenuItem(0, R.drawable.ic_zhunxin, R.string.text_developer_floating_window, R.string.summary_develop_float, 0, this::showOrDismissDeveloperFloatingWindow);
                break;
            // Unknown keys still get a row, as a header titled with the app name, and a map entry.
            default:
                drawerMenuItem = new DrawerMenuGroup(R.string.app_name);
        }
        drawerMenuItemMap.put(key, drawerMenuItem);
        return drawerMenuItem;
    }

    private void gotoDebugPage(DrawerMenuItemViewHolder holder) {
        Actions.goLogPage(mContext, true);
    }

    /**
     * Writes the switch state straight to the default preferences under
     * key_use_volume_control_running, the same key the row was built with; apply() saves
     * asynchronously.
     */
    private void changeVoiceDownControl(DrawerMenuItemViewHolder holder) {
        Pref.def().edit().putBoolean(StringUtils.getString(R.string.key_use_volume_control_running), holder.getSwitchCompat().isChecked()).apply();
    }

    /**
     * "tag_observerinfo" is also the tag syncSwitchState checks when it restores this row.
     */
    private void showOrDismissInfoFloatingWindow(DrawerMenuItemViewHolder holder) {
        if (holder.getSwitchCompat().isChecked()) {
            FloatyWindowManger.INSTANCE.showObserverInfoFloaty();
        } else {
            EasyFloat.dismiss("tag_observerinfo");
        }
    }

    private void toggleWakeUp(DrawerMenuItemViewHolder holder) {
        if (holder.getSwitchCompat().isChecked()) {
            ServiceManager.getInstance().startWakeUpservice(mContext);
        } else {
            ServiceManager.getInstance().stopWakeUpservice(mContext);
        }
    }

    /**
     * Both branches check the "pointfloat" tag first, so repeated toggles neither open a second
     * point floaty nor dismiss one that is not showing.
     */
    private void showOrDismissPointFloat(DrawerMenuItemViewHolder holder) {
        if (holder.getSwitchCompat().isChecked()) {
            if (!EasyFloat.isShow("pointfloat")) {
                FloatyWindowManger.INSTANCE.showPointActionFloat(mContext, "pointfloat");
            }
        } else {
            if (EasyFloat.isShow("pointfloat")) EasyFloat.dismiss("pointfloat");
        }
    }

    /**
     * Turning the switch on runs the install, connection and permission checks in
     * showShizukuInstallpopup. Turning it off asks for confirmation and, if confirmed and Shizuku
     * is installed, launches its app. This method does not flip the switch back either way;
     * showshizukustate recomputes it from the binder and permission.
     */
    public void requestshizukupermission(DrawerMenuItemViewHolder holder) {
        if (holder.getSwitchCompat().isChecked()) {
            showShizukuInstallpopup(mContext);
        } else {
            new XPopup.Builder(mContext)
                    .asConfirm(mContext.getString(R.string.text_alt_close), mContext.getString(R.string.text_alter_close_shizuku), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (AppUtils.isAppInstalled("moe.shizuku.privileged.api")) {
                                mContext.startActivity(IntentUtils.getLaunchAppIntent("moe.shizuku.privileged.api"));
                            }
                        }
                    }, new OnCancelListener() {
                        // Cancelling does nothing, so the switch stays off.
                        @Override
                        public void onCancel() {
                        }
                    })
                    .setCancelText(mContext.getString(R.string.cancel))
                    .setConfirmText(mContext.getString(R.string.text_confirm_close))
                    .show();
        }
    }


    /**
     * Settles the Shizuku row in steps. If Shizuku is not installed, a dialog offers the download
     * page. If it is installed but the binder does not answer, the row is unchecked and Shizuku is
     * launched. If the binder answers and API_V23 is granted, the row is checked. Otherwise the
     * permission is requested and the row follows the result.
     */
    private void showShizukuInstallpopup(Context context) {
        // The row is looked up by key rather than taken from a holder, since the permission
        // callbacks run later; setChecked ignores a null item when the key is not configured.
        DrawerMenuItem d = drawerMenuItemMap.get("Shizuku");
        if (!AppUtils.isAppInstalled("moe.shizuku.privileged.api")) {
            new XPopup.Builder(context).asConfirm(context.getString(R.string.install_shizuku), context.getString(R.string.text_no_shizuku), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    com.mimevia.utils.IntentUtils.browse(context.getString(R.string.text_url_shizuku));
                }
            }).show();
        } else {
            if (!ShizukuService.pingBinder()) {
                setChecked(d, false);
                mContext.startActivity(IntentUtils.getLaunchAppIntent("moe.shizuku.privileged.api"));
            } else if (ContextCompat.checkSelfPermission(mContext, "moe.shizuku.manager.permission.API_V23") == PackageManager.PERMISSION_GRANTED) {
                setChecked(d, true);
            } else {
                com.mimevia.utils.PermissionUtils.permission("moe.shizuku.manager.permission.API_V23").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Both outcomes are applied on the UI thread after the same 300 ms delay.
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setChecked(d, true);
                            }
                        }, 300);
                    }

                    @Override
                    public void onDenied() {
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setChecked(d, false);
                            }
                        }, 300);
                    }
                }).request();
            }
        }
    }

    /**
     * Turning the switch on starts the battery-optimization exemption request. Turning it off
     * cannot revoke the exemption here, so the switch is reset to whether the app is still exempt;
     * for example, an app that is still exempt has its switch put back on.
     */
    private void toggleIgnoreBattery(DrawerMenuItemViewHolder holder) {
        if (holder.getSwitchCompat().isChecked()) {
            com.mimevia.utils.PermissionUtils.ignoreBatteryOptimization();
        } else {
            if (com.mimevia.utils.PermissionUtils.isIgnoreBatteryOptimization()) {
                holder.getSwitchCompat().setChecked(true);
            } else {
                holder.getSwitchCompat().setChecked(false);
            }
        }
    }

    /**
     * Re-reads the real state of each configured row and redraws it. The rows covered are the
     * floaty, foreground service, battery exemption, accessibility, notification listener, usage
     * stats, device admin and Shizuku. Keys that were not configured are skipped by the null
     * checks, and rows behind an SDK check keep their current state on older versions.
     */
    public void syncSwitchState() {
        if (drawerMenuItemMap.get("信息悬浮球") != null) {
            setChecked(drawerMenuItemMap.get("信息悬浮球"), EasyFloat.isShow("tag_observerinfo"));
        }
        if (drawerMenuItemMap.get("通知栏快捷键") != null) {
            setChecked(drawerMenuItemMap.get("通知栏快捷键"), Pref.isForegroundServiceEnabled());
        }
        if (drawerMenuItemMap.get("忽略电池优化") != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setChecked(drawerMenuItemMap.get("忽略电池优化"), com.mimevia.utils.PermissionUtils.isIgnoreBatteryOptimization());
            }
        }
        if (drawerMenuItemMap.get("无障碍服务") != null) {
            setChecked(drawerMenuItemMap.get("无障碍服务"), AccessibilityServiceTool.isAccessibilityServiceEnabled(mContext));
        }
        if (drawerMenuItemMap.get("通知所有权") != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // The row counts as on only when the listener permission is enabled and the
                // service instance exists, so a granted but unbound listener shows as off.
                setChecked(drawerMenuItemMap.get("通知所有权"), com.mimevia.utils.PermissionUtils.isNotificationListenerEnable() && (NotificationListenerService.getInstance() != null));
            }
        }
        if (drawerMenuItemMap.get("使用统计权限") != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setChecked(drawerMenuItemMap.get("使用统计权限"), com.mimevia.utils.PermissionUtils.isOpPermissionGranted(mContext, AppOpsManager.OPSTR_GET_USAGE_STATS));
            }
        }
        if (drawerMenuItemMap.get("设备管理者") != null) {
            setChecked(drawerMenuItemMap.get("设备管理者"), com.mimevia.utils.PermissionUtils.isDeviceAdmin());
        }
        showshizukustate();
    }


    /**
     * The row is checked only when the Shizuku binder answers and API_V23 is granted. Below API 23
     * the row is left unchanged, since Context.checkSelfPermission needs API 23.
     */
    public void showshizukustate() {
        if (drawerMenuItemMap.get("Shizuku") != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setChecked(drawerMenuItemMap.get("Shizuku"), ShizukuService.pingBinder() && mContext.checkSelfPermission("moe.shizuku.manager.permission.API_V23") == PackageManager.PERMISSION_GRANTED);
            }
        }
    }

    /**
     * Acts only when the switch and the real service state disagree. A switch turned on while the
     * service is disabled opens the enable flow, and one turned off while it is enabled tries
     * disable(). Matching states do nothing.
     */
    void enableOrDisableAccessibilityService(DrawerMenuItemViewHolder holder) {
        boolean enabled = AccessibilityServiceTool.isAccessibilityServiceEnabled(mContext);
        boolean checked = holder.getSwitchCompat().isChecked();
        if (checked && !enabled) {
            enableAccessibilityService();
        } else if (!checked && enabled) {
            // fall back to the system settings when the service can't stop itself
            if (!AccessibilityService.Companion.disable()) {
                AccessibilityServiceTool.goToAccessibilitySetting();
            }
        }
    }

    public void enableAccessibilityService() {
        AccessibilityServiceTool.openAccessibilityService(mContext, com.mimevia.automator.accessibility.AccessibilityServiceTool.sAccessibilityServiceClass);
    }

    /**
     * EventBus delivers this on the main thread, so the row can be redrawn directly. When the
     * accessibility key is not configured, setChecked gets null and returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccessbilityServiceEvent(AccessibilityServiceEvent e) {
        setChecked(drawerMenuItemMap.get("无障碍服务"), e.open);
    }

    /**
     * Works like setChecked, but for the row's progress mode.
     */
    private void setProgress(DrawerMenuItem drawerMenuItem, boolean progressMode) {
        drawerMenuItem.setProgress(progressMode);
        notifyItemChanged(drawerMenuItem);
    }

    /**
     * The single path for updating a row: it changes the model, then asks the base adapter to
     * redraw that item. The null guard covers keys missing from the config.
     */
    private void setChecked(DrawerMenuItem drawerMenuItem, boolean checked) {
        if (drawerMenuItem == null) return;
        drawerMenuItem.setChecked(checked);
        notifyItemChanged(drawerMenuItem);
    }

    /**
     * Does nothing below API 22. Otherwise it opens the notification-listener settings when the
     * switch and the service state differ. Because && binds tighter than ||, a checked switch with
     * no instance, or an unchecked one with an instance, opens the settings, while matching states
     * do nothing.
     */
    void goToNotificationServiceSettings(DrawerMenuItemViewHolder viewHolder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        boolean enabled = NotificationListenerService.getInstance() != null;
        if (viewHolder.getSwitchCompat().isChecked() && !enabled || !viewHolder.getSwitchCompat().isChecked() && enabled) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            mContext.startActivity(intent);
        }
    }

    void goToUsageStatsSettings(DrawerMenuItemViewHolder viewHolder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        // Usage access is read through AppOpsManager OPSTR_GET_USAGE_STATS, the same check
        // syncSwitchState uses.
        boolean enabled = com.mimevia.utils.PermissionUtils.isOpPermissionGranted(mContext, AppOpsManager.OPSTR_GET_USAGE_STATS);

        if (viewHolder.getSwitchCompat().isChecked() && !enabled) {
            // Turning the switch on without the grant first shows an explaining dialog, whose
            // dismissal makes the request. When show() returns null, the request is made here
            // directly.
            if (new NotAskAgainDialog.Builder(mContext, "PermissionView.usage_stats")
                    .title(R.string.text_usage_stats_permission)
                    .content(R.string.description_usage_stats_permission)
                    .positiveText(R.string.confirm)
                    .dismissListener(dialog -> com.mimevia.utils.IntentUtils.requestAppUsagePermission(mContext))
                    .show() == null) {
                com.mimevia.utils.IntentUtils.requestAppUsagePermission(mContext);
            }
        }
        // Turning the switch off while access is granted opens the same request screen.
        if (!viewHolder.getSwitchCompat().isChecked() && enabled) {
            com.mimevia.utils.IntentUtils.requestAppUsagePermission(mContext);
        }
    }

    /**
     * Turning the switch on starts the device admin request from the current top activity. Turning
     * it off while the app is admin asks first: cancel puts the switch back on and confirm
     * disables the device manager. When the app is not admin, turning it off does nothing.
     */
    private void toggleDeviceadmin(DrawerMenuItemViewHolder viewHolder) {
        if (viewHolder.getSwitchCompat().isChecked()) {
            com.mimevia.utils.PermissionUtils.requestDeviceAdmin(ActivityUtils.getTopActivity());
        } else {
            if (com.mimevia.utils.PermissionUtils.isDeviceAdmin()) {
                new MaterialDialog.Builder(mContext).title(R.string.alter).content(R.string.devicemangeclosealter).negativeText(R.string.cancel).positiveText(R.string.text_confirm_close).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        viewHolder.getSwitchCompat().setChecked(true);
                        dialog.dismiss();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        DeviceManger.getInstance().disableDeviceManager();
                    }
                }).show();
            }
        }
    }

    /**
     * The row is looked up by key so its state can follow the result of showUiAnalyFloaty. If the
     * "uianaly" floaty is already showing, only a toast appears and the row stays as it is.
     * Turning the switch off dismisses the floaty only when it is showing.
     */
    void showOrDismissDeveloperFloatingWindow(DrawerMenuItemViewHolder viewHolder) {
        DrawerMenuItem model = drawerMenuItemMap.get("开发悬浮球");
        if (viewHolder.getSwitchCompat().isChecked()) {
            boolean f = EasyFloat.isShow("uianaly");
            if (f) {
                ToastUtils.getDefaultMaker();
                ToastUtils.showLong(R.string.developfloatyshowed);
            } else {
                setChecked(model, FloatyWindowManger.INSTANCE.showUiAnalyFloaty(Utils.getApp(), null));
            }
        } else {
            if (EasyFloat.isShow("uianaly"))
                EasyFloat.dismiss("uianaly");
        }
    }

    private void showDegbugContextDialog(DrawerMenuItemViewHolder holder) {
        Actions.showinputDebugUploadDialog(mContext);
    }

    /**
     * Balances the register call in the constructor; the isRegistered check means a second detach
     * does not unregister twice.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
