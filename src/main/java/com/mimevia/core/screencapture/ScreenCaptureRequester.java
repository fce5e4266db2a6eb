/*
 * Defines how a screen-capture permission request is made and how its outcome reaches the caller.
 * The abstract base keeps the returned intent and passes each result on to the registered
 * callback. cancel reports RESULT_CANCELED only while no result intent has been stored. The
 * activity-based requester opens the system MediaProjection consent screen from a host activity
 * and gets the answer through a mediator keyed by request code. It then builds a ScreenCapturer:
 * above Android P through a bound ScreenRecorderService, and otherwise directly.
 */
package com.mimevia.core.screencapture;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;

import com.mimevia.utils.app.OnActivityResultDelegate;
import com.blankj.utilcode.util.Utils;

public interface ScreenCaptureRequester {

    interface Callback {
        void onRequestResult(int result, Intent data, ScreenCapturer screenCapturer);
    }

    void request();

    void cancel();

    ScreenCaptureRequesterImpl setOnActivityResultCallback(Callback callback);

    abstract class AbstractScreenCaptureRequester implements ScreenCaptureRequester {

        /**
         * Non-null once a result intent has been stored; cancel checks it so that no cancellation
         * is reported after a real result.
         */
        protected Intent mResult;

        protected ScreenCaptureRequester.Callback mCallback;

        @Override
        public ScreenCaptureRequesterImpl setOnActivityResultCallback(Callback callback) {
            mCallback = callback;
            return null;
        }


        /**
         * data is stored before the callback runs, so a later cancel does nothing whenever data
         * was non-null.
         */
        public void onResult(int result, Intent data, ScreenCapturer screenCapturer) {
            mResult = data;
            if (mCallback != null) {
                mCallback.onRequestResult(result, data, screenCapturer);
            }
        }

        @Override
        public void cancel() {
            if (mResult != null) {
                return;
            }
            if (mCallback != null) {
                mCallback.onRequestResult(Activity.RESULT_CANCELED, null, null);
            }
        }
    }

    class ActivityScreenCaptureRequester extends AbstractScreenCaptureRequester implements OnActivityResultDelegate {

        private final static int REQUEST_CODE_MEDIA_PROJECTION = 17777;
        private OnActivityResultDelegate.Mediator mMediator;
        private Activity mActivity;

        public ActivityScreenCaptureRequester(Mediator mediator, Activity activity) {
            mMediator = mediator;
            mActivity = activity;
            // Registers under the request code so the activity result for that code is routed to
            // onActivityResult.
            mediator.addDelegate(REQUEST_CODE_MEDIA_PROJECTION, this);
        }

        @Override
        public void request() {
            mActivity.startActivityForResult(((MediaProjectionManager) mActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                    .createScreenCaptureIntent(), REQUEST_CODE_MEDIA_PROJECTION);
        }
        @Override
        public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
            mResult = data;
            // The delegate removes itself on the first result it receives, so each instance
            // handles one request.
            mMediator.removeDelegate(this);

            if (resultCode != Activity.RESULT_OK) {
                onResult(resultCode, null, null);
            } else {
                // Above Android P the capture runs through a service that is both started and
                // bound, and the binder it returns serves as the ScreenCapturer. The callback
                // fires only after the service connects.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    Intent intent = new Intent(mActivity, ScreenRecorderService.class).putExtra("data", data);
                    mActivity.startService(intent);
                    mActivity.bindService(intent, new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder service) {
                            onResult(resultCode, data, (ScreenRecorderService.ScreenRecordBinder) service);
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {
                        }
                    }, Context.BIND_AUTO_CREATE);
                } else {
                    // On P and below, the capturer is built directly from the application context
                    // and the consent intent.
                    onResult(resultCode, data, new ScreenCapturerImp(Utils.getApp(), data));
                }
            }
        }

    }

}
