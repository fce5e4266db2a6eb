package com.mimevia.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mimevia.event.AppActionRunner;
import com.mimevia.event.EventMessage;
import com.mimevia.event.ScanResult;
import com.mimevia.network.AppConfigManager;
import com.mimevia.ui.BaseMainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's main screen: one bottom tab per fragment type. The tabs come from the config key
 * "key_fragment_types" (a dash-separated list such as "主页-市场-本地脚本"), or from the built-in
 * list when the config has none. It is also the app-wide receiver of scan results and of app
 * event ids posted as EventMessage.
 */
public class MainActivity extends BaseMainActivity {

    /**
     * Works from any context; outside an Activity the screen starts in a new task.
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String[] getBaseFragmentTypes() {
        return new String[]{"主页", "市场", "本地脚本", "任务管理", "教程"};
    }

    /**
     * Null (no key, or an empty value) makes the base class use getBaseFragmentTypes().
     */
    @Override
    public String getFragmentTypes() {
        String types = AppConfigManager.INSTANCE.getKeyValue("key_fragment_types");
        if (TextUtils.isEmpty(types)) {
            return null;
        }
        return types.trim();
    }

    /**
     * Results of the QR scanner (CustomCaptureActivity) are routed by their request action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResult(ScanResult result) {
        if (result == null || result.content == null) {
            return;
        }
        AppActionRunner.handlerscanresult(this, result.action, result.content);
    }

    /**
     * Codes the base classes know (-100 ban, 53 shutdown, 600 tab switch) go to them; every other
     * code is tried as an app event id (feedback, agreement, permission popup, ...). Sticky, so the
     * ban that UserManager finds in the saved login before any screen exists shows here at start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void handlerUserViewAction(EventMessage message) {
        switch (message.action) {
            case -100:
            case 53:
            case 600:
                super.handlerUserViewAction(message);
                return;
            default:
                // Scans of a picture arrive as an EventMessage carrying the decoded text, under
                // the request code the scanner was opened with (70 by default, -1 from the tags).
                if (message.message instanceof String) {
                    AppActionRunner.handlerscanresult(this, message.action, (String) message.message);
                    return;
                }
                break;
        }
        AppActionRunner.runeventid(this, message.action);
    }
}
