package com.mimevia.core.debug.remote.service;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.blankj.utilcode.util.ToastUtils;
import com.mimevia.Pref;
import com.mimevia.androidjs.R;
import com.mimevia.core.debug.remote.SocketIoManager;
import com.mimevia.core.ui.activity.LogActivity;

/**
 * Foreground service that keeps the web control (socket.io) connection of the last web control
 * config open while "key_web_control_hamibot" is on, so commands from the web reach this device.
 * Its notification's stop button turns web control off.
 */
public class HamibotCommandService extends ForegroundService {

    private static final int NOTIFICATION_ID = 1103;

    @Override
    public IBinder onBind(Intent paramIntent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotification(R.layout.remoteview_screenrecordservice, "网页控制服务运行中", "点击停止网页控制",
                    LogActivity.class, R.mipmap.app_icon, "webcontrol_id", NOTIFICATION_ID, "网页控制",
                    NotificationManager.IMPORTANCE_LOW);
        }
        if (!SocketIoManager.getInstance().isConnected() && !SocketIoManager.getInstance().openLast()) {
            ToastUtils.showLong("请先在云控中心填写网页控制配置");
            Pref.setWebControlHamibotEnabled(false);
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null && intent.getIntExtra("action", -1) == 2) {
            Pref.setWebControlHamibotEnabled(false);
            stopSelf();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        SocketIoManager.getInstance().disconnectIfNeeded();
        super.onDestroy();
    }
}
