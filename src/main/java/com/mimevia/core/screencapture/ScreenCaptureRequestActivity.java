package com.mimevia.core.screencapture;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Invisible (translucent) activity that asks for the screen-capture permission when the caller has
 * no activity of its own to ask from. The answer reaches the callback as with
 * ScreenCaptureRequester.ActivityScreenCaptureRequester: from Android 10 on through the bound
 * ScreenRecorderService, below that through a ScreenCapturerImp.
 */
public class ScreenCaptureRequestActivity extends Activity {

    private static final int REQUEST_CODE_MEDIA_PROJECTION = 17777;

    // Handed over from request(); a callback object cannot travel in the Intent.
    private static ScreenCaptureRequester.Callback sPendingCallback;

    private ScreenCaptureRequester.Callback mCallback;

    public static void request(Context context, ScreenCaptureRequester.Callback callback) {
        sPendingCallback = callback;
        Intent intent = new Intent(context, ScreenCaptureRequestActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // recreated while the system dialog was up; its result comes to the new instance
            mCallback = (ScreenCaptureRequester.Callback) getLastNonConfigurationInstance();
            return;
        }
        mCallback = sPendingCallback;
        sPendingCallback = null;
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE_MEDIA_PROJECTION);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return mCallback;
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_MEDIA_PROJECTION) {
            return;
        }
        final ScreenCaptureRequester.Callback callback = mCallback;
        mCallback = null;
        finish();
        if (callback == null) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            callback.onRequestResult(resultCode, null, null);
            return;
        }
        final Context app = getApplicationContext();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            Intent intent = new Intent(app, ScreenRecorderService.class).putExtra("data", data);
            app.startService(intent);
            app.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    callback.onRequestResult(resultCode, data, (ScreenRecorderService.ScreenRecordBinder) service);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
        } else {
            callback.onRequestResult(resultCode, data, new ScreenCapturerImp(app, data));
        }
    }
}
