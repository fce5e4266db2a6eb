/*
 * Carries out one named system action. It can turn the flashlight, Wi-Fi, Bluetooth or brightness
 * on, off or up and down, fire accessibility global actions, open settings screens, clear
 * notifications, launch or relaunch apps, or stop all scripts. Most branches depend only on the
 * action name; app launch also reads the first param. Branches that need a permission act at once
 * if it is held, and otherwise request it and act in the callback, so the effect can happen after
 * run has returned. The Boolean result is false for a null or unknown action, carries the outcome
 * of the branches that assign status, and is true everywhere else.
 */
package com.mimevia.taskbinder.runner

import android.Manifest
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_POWER_DIALOG
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_RECENTS
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color

import com.mimevia.androidjs.AndroidJsManager
import com.mimevia.automator.accessibility.AccessibilityService
import com.mimevia.automator.notification.NotificationListenerService
import com.mimevia.core.accessibility.AccessibilityServiceTool
import com.mimevia.core.floatmenu.FloatyWindowManger
import com.mimevia.core.permission.PermissionManage
import com.mimevia.room.entity.TaskAction
import com.mimevia.utils.AppUtils
import com.mimevia.utils.IntentUtils
import com.mimevia.utils.PermissionUtils
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.FlashlightUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils.SimpleCallback
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

/**
 * Holds no state of its own, so the stop, pause, resume and tag hooks have nothing to act on and
 * are left empty.
 */
class SystemActionRunner : TaskActionRunner {


    /**
     * Reports 0 as the type identifier for this runner.
     */
    override val type: Int
        get() = 0

    override fun stop() {

    }

    override fun pauseTag(tag: String) {

    }

    override fun stopTag(tag: String) {

    }

    override fun resume(tag: String) {

    }

    /**
     * Dispatches on actionname with a when, and each branch performs its own side effect directly.
     */
    override fun run(floatyTaskAction: TaskAction?): Boolean {
        // Starts as true and is overwritten only by branches that report an outcome, so branches
        // that only fire an action, or only request a permission, return true.
        var status = true;

        // A null action or a null actionname returns false before any branch runs.
        val actionName = floatyTaskAction?.actionname ?: return false


        when (actionName) {
            "打开闪光灯" -> {

                // The flashlight needs CAMERA. When it is missing, the request is asynchronous and
                // the light turns on only if the callback reports every permission granted, while
                // run has already returned true.
                if (PermissionUtils.isGranted("CAMERA")) {
                    FlashlightUtils.setFlashlightStatus(true)
                } else {
                    PermissionUtils.permission("CAMERA")
                        .callback { isAllGranted, _, _, _ ->
                            if (isAllGranted) {
                                FlashlightUtils.setFlashlightStatus(true)
                            }
                        }
                        .request()
                }

            }
            "切换闪光灯" -> {

                if (PermissionUtils.isGranted("CAMERA")) {
                    // Reads the current state and writes its negation, so two runs in a row
                    // restore the original state.
                    FlashlightUtils.setFlashlightStatus(!FlashlightUtils.isFlashlightOn())
                } else {
                    PermissionUtils.permission("CAMERA")
                        .callback { isAllGranted, _, _, _ ->
                            if (isAllGranted) {
                                // The state is read again inside the callback, so the toggle uses
                                // the state at grant time, not at request time.
                                FlashlightUtils.setFlashlightStatus(!FlashlightUtils.isFlashlightOn())
                            }
                        }
                        .request()
                }

            }

            "关闭闪光灯" -> {
                if (PermissionUtils.isGranted("CAMERA")) {
                    FlashlightUtils.setFlashlightStatus(false)
                } else {
                    PermissionUtils.permission("CAMERA")
                        .callback { isAllGranted, _, _, _ ->
                            if (isAllGranted) {
                                // Denial is silent here, with no toast, unlike the Wi-Fi and
                                // brightness branches.
                                FlashlightUtils.setFlashlightStatus(false)
                            }
                        }
                        .request()
                }
            }

            "模拟返回", "返回" -> {
                // The wait is called before getAccessibilityService. If the service is still null
                // afterwards, the !! throws a NullPointerException out of run instead of returning
                // false.
                AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                AccessibilityService.Companion.getAccessibilityService()!!
                    .performGlobalAction(GLOBAL_ACTION_BACK)
            }

            "切换通知栏" -> {
                AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                AccessibilityService.Companion.getAccessibilityService()!!
                    .performGlobalAction(GLOBAL_ACTION_NOTIFICATIONS)
            }

            "显示通知栏", "开启通知栏", "关闭通知栏" -> {
                AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                // The close name dismisses the shade and the other two open it. This is the only
                // global action branch whose result becomes the return value.
                status = AccessibilityService.Companion.getAccessibilityService()!!
                    .performGlobalAction(if (actionName == "关闭通知栏") GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE else GLOBAL_ACTION_NOTIFICATIONS)
            }

            "分屏" -> {
                AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                AccessibilityService.Companion.getAccessibilityService()!!
                    .performGlobalAction(GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN)
            }

            "截屏" -> {
                AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                AccessibilityService.Companion.getAccessibilityService()!!
                    .performGlobalAction(9) // GLOBAL_ACTION_TAKE_SCREENSHOT
            }

            "锁屏" -> {
                AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                AccessibilityService.Companion.getAccessibilityService()!!
                    .performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
            }

            "信息悬浮窗" -> {
                // Waits for the accessibility service before showing the observer info window and
                // then returns true without checking the window.
                AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                FloatyWindowManger.showObserverInfoFloaty()
                status = true
            }

            "进入显示设置页" -> {
                status = IntentUtils.toDisplaySettings()
            }

            "进入Apn管理页" -> {
                status = IntentUtils.toApnSettings()
            }

            "进入无障碍设置" -> {
                // The result of opening the accessibility settings is not captured, so this branch
                // returns true.
                AccessibilityServiceTool.goToAccessibilitySetting()
            }

            "进入飞行模式设置" -> {
                status = IntentUtils.toAirplaneModeSettings()
            }

            "进入飞行模式管理页" -> {
                // Opens the same airplane-mode screen as the previous branch under a second name.
                status = IntentUtils.toAirplaneModeSettings()
            }
            "调高亮度" -> {
                // Scales the current brightness by 1.1 and truncates it, so 100 becomes 110. Any
                // value below 10 stays the same, because the gain is under one and is dropped by
                // toInt; for example, 9 times 1.1 is 9.9, which becomes 9.
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_SETTINGS))
                    BrightnessUtils.setBrightness((BrightnessUtils.getBrightness() * 1.1).toInt())
                else {
                    ToastUtils.showLong("调高亮度需要应用获取 写入系统设置（WRITE_SETTINGS）权限，请开启此功能")
                    // The toast is shown first, then WRITE_SETTINGS is requested. On grant, the
                    // brightness is read again, so the 1.1 factor applies to whatever value is
                    // current at that moment.
                    PermissionUtils.requestWriteSettings(object : SimpleCallback {
                        override fun onGranted() {
                            BrightnessUtils.setBrightness((BrightnessUtils.getBrightness() * 1.1).toInt());
                        }

                        override fun onDenied() {

                            ToastUtils.make().setBgColor(Color.RED)
                                .show("写入系统设置被禁止，无法调整亮度")
                        }
                    });
                }
            }
            "调低亮度" -> {
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_SETTINGS))
                    // Scales by 0.9 and truncates, so 100 becomes 90, 5 becomes 4 (4.5 truncated),
                    // 1 becomes 0 and 0 stays 0.
                    BrightnessUtils.setBrightness((BrightnessUtils.getBrightness() * 0.9).toInt())
                else {
                    ToastUtils.showLong("调高亮度需要应用获取 写入系统设置（WRITE_SETTINGS）权限，请开启此功能")
                    PermissionUtils.requestWriteSettings(object : SimpleCallback {
                        override fun onGranted() {
                            BrightnessUtils.setBrightness((BrightnessUtils.getBrightness() * 0.9).toInt());
                        }

                        override fun onDenied() {

                            ToastUtils.make().setBgColor(Color.RED)
                                .show("写入系统设置被禁止，无法调整亮度")
                        }
                    });
                }
            }
            "模拟长按电源键", "长按电源键" -> {
                AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                AccessibilityService.Companion.getAccessibilityService()!!
                    .performGlobalAction(GLOBAL_ACTION_POWER_DIALOG)
            }
            "进入输入法管理页" -> {
                status = IntentUtils.toInputSettings()
            }

            "进入通知管理设置" -> {

                status = IntentUtils.toNotificationAccessSetting()
            }
            "清理通知栏" -> {
                // With no notification listener instance, the branch shows a toast and opens the
                // notification access screen instead of clearing. Run returns true either way.
                if (NotificationListenerService.instance == null) {
                    ToastUtils
                        .make()
                        .setBgColor(Color.GREEN)
                        .show("清理通知栏此功能需要获取通知栏所有权，获取后才能使用")
                    IntentUtils.toNotificationAccessSetting()
                } else {
                    // Clears every notification through the listener's cancelAllNotifications.
                    NotificationListenerService.instance!!.cancelAllNotifications()
                }
            }
            "进入开发者模式" -> {

                status = IntentUtils.toDeveloperSettings()
            }


            "返回主页", "模拟返回桌面", "Home" -> {


                // Unlike the other accessibility branches, this one does not wait. It falls back
                // to launching the home screen by intent whenever no accessibility service exists.
                if (AccessibilityService.Companion.getAccessibilityService() == null) {
                    val intent = Intent(Intent.ACTION_MAIN)
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application context rather than from an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addCategory(Intent.CATEGORY_HOME)
                    Utils.getApp().startActivity(intent)
                } else {
                    AccessibilityService.Companion.getAccessibilityService()!!
                        .performGlobalAction(GLOBAL_ACTION_HOME)
                }
            }

            "打开蓝牙" -> {

                // If PermissionManage does not allow this, the branch does nothing and shows no
                // prompt, and run still returns true.
                if (PermissionManage.isAllow(Utils.getApp(), "蓝牙")) {
                    // getDefaultAdapter returns null on devices without Bluetooth, which the null
                    // check below turns into a no-op.
                    val mBtAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (mBtAdapter != null) {
                        // The adapter is enabled only when it is currently off, so running this on
                        // an already-on adapter changes nothing.
                        if (!mBtAdapter.isEnabled) {
                            mBtAdapter.enable()
                        }
                    }
                }
            }


            "关闭蓝牙" -> {
                if (PermissionManage.isAllow(Utils.getApp(), "蓝牙")) {
                    val mBtAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (mBtAdapter != null) {
                        // The adapter is disabled only when it is currently on.
                        if (mBtAdapter.isEnabled) {
                            mBtAdapter.disable()
                        }
                    }
                }
            }

            "进入蓝牙管理页" -> {
                status = IntentUtils.toBlueToothSettings()
            }

            "打开wifi" -> {

                // Needs CHANGE_WIFI_STATE. Without it, Wi-Fi is enabled only from the grant
                // callback, and a denial shows a toast.
                if (PermissionUtils.isGranted(Manifest.permission.CHANGE_WIFI_STATE)) {
                    NetworkUtils.setWifiEnabled(true)
                } else {
                    PermissionUtils.permission(Manifest.permission.CHANGE_WIFI_STATE).callback(
                        object : SimpleCallback {
                            override fun onGranted() {
                                NetworkUtils.setWifiEnabled(true)
                            }

                            override fun onDenied() {
                                ToastUtils.showLong("没有权限打开wifi");
                            }
                        }).request()
                }
            }

            "关闭wifi" -> {

                if (PermissionUtils.isGranted(Manifest.permission.CHANGE_WIFI_STATE)) {
                    NetworkUtils.setWifiEnabled(false)
                } else {
                    PermissionUtils.permission(Manifest.permission.CHANGE_WIFI_STATE).callback(
                        object : SimpleCallback {
                            override fun onGranted() {
                                NetworkUtils.setWifiEnabled(false)
                            }

                            override fun onDenied() {
                                ToastUtils.showLong("没有权限关闭wifi");
                            }
                        }).request()
                }
            }

            "切换wifi" -> {

                if (PermissionUtils.isGranted(Manifest.permission.CHANGE_WIFI_STATE)) {
                    // Toggles by reading the current Wi-Fi state and writing its negation, with
                    // the same permission fallback as the on and off branches.
                    NetworkUtils.setWifiEnabled(!NetworkUtils.getWifiEnabled())
                } else {
                    PermissionUtils.permission(Manifest.permission.CHANGE_WIFI_STATE).callback(
                        object : SimpleCallback {
                            override fun onGranted() {
                                // The state is read again at grant time, so the toggle reflects
                                // Wi-Fi as it is when permission arrives.
                                NetworkUtils.setWifiEnabled(!NetworkUtils.getWifiEnabled())
                            }

                            override fun onDenied() {
                                ToastUtils.showLong("没有权限打开wifi");
                            }
                        }).request()
                }
            }

            "进入wifi管理页" -> {
                status = IntentUtils.toWifiSetting()
            }

            "最近任务", "打开最近任务" -> {
                AccessibilityServiceTool.waitForAccessibilityServiceEnabled()
                AccessibilityService.Companion.getAccessibilityService()!!
                    .performGlobalAction(GLOBAL_ACTION_RECENTS)
            }

            "进入vpn管理页" -> {
                status = IntentUtils.toVpnSettings()
            }

            "进入音量设置页" -> {
                status = IntentUtils.toSoundSettings()
            }

            "进入应用管理类", "进入应用管理页" -> {

                status = IntentUtils.toAppManager()
            }

            "进入系统设置" -> {
                status = IntentUtils.toSettings()
            }

            "音量+" -> {
            }

            "音量-" -> {
            }

            "音量静音" -> {
            }

            "启动应用" -> {
                // The first param names the app. The project's AppUtils resolves it to a package
                // name, and a null result is reported as uninstalled rather than as a failure, so
                // run still returns true.
                if (floatyTaskAction.params[0] != null) {
                    // 判断是否安装

                    val packageName = AppUtils.getPackageName(floatyTaskAction.params[0])
                    if (packageName != null) {
                        // Uses the fully qualified utilcode AppUtils, because the imported name
                        // AppUtils refers to the project's own class.
                        com.blankj.utilcode.util.AppUtils.launchApp(packageName)
                    } else {
                        ToastUtils.showLong(floatyTaskAction.params[0].toString() + "已经卸载")
                    }
                } else {
                    ToastUtils.showLong("启动应用为空 请选择要启动应用")
                }

            }

            "回到首页" -> {
                // Restarts this application itself, not the app in params.
                com.blankj.utilcode.util.AppUtils.relaunchApp()
            }

            "关闭所有", "停止所有" -> {
                // Stops every script running in the shared AndroidJsManager engine service.
                AndroidJsManager.getInstance().androidJs.scriptEngineService.stopAll(0);
            }


            else -> {
                // Any unrecognised action name makes run return false.
                status = false
            }
        }
        return status
    }
}
