/*
 * Runs a foreground service that mirrors the screen into an ImageReader through a MediaProjection
 * and hands the frames to script engines. A client binds to get a ScreenRecordBinder, and its
 * upDateConfig stores the projection permission Intent and options, builds the capture chain and
 * starts orientation tracking. A dedicated Looper thread receives each frame. In sync mode, frames
 * are parked in an atomic slot that capture() takes from. In async mode, they are pushed to the
 * registered listeners. Errors raised off the caller's thread are kept in a volatile field and
 * rethrown by the next capture(). release() and onDestroy tear the chain down in the same order:
 * looper, projection, display, reader.
 */
package com.mimevia.core.screencapture;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.widget.RemoteViews;

import com.mimevia.androidjs.R;
import com.mimevia.automator.accessibility.ScreenMetrics;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.core.looper.ThreadCompat;
import com.mimevia.core.ui.activity.LogActivity;
import com.mimevia.runtime.exception.ScriptException;
import com.mimevia.runtime.exception.ScriptInterruptedException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ScreenRecorderService extends Service {
    public MediaProjection mMediaProjection;
    public MediaProjectionManager mProjectionManager;

    /**
     * Engines registered through upDateConfig; release() tears the capture chain down only once
     * this list is empty, so several scripts can share one projection.
     */
    public ArrayList<ScriptEngine> usedengines;
    private int mScreenDensity;

    private Intent mData;

    @Override
    public IBinder onBind(Intent intent) {
        return new ScreenRecordBinder();
    }

    private static final String LOG_TAG = "ScreenRecorderService";
    private VirtualDisplay mVirtualDisplay;

    private ImageReader mImageReader;

    /**
     * 监听旋屏,如果旋屏,重新拿新方向的横竖坐标系,重现初始化截屏环境
     */
    private OrientationEventListener mOrientationEventListener;

    /**
     * Starts at -1 until upDateConfig copies the option. The value 0 means follow the device
     * rotation, and any other value is passed to ScreenMetrics as a fixed orientation.
     */
    private int mOrientation = -1;

    /**
     * 检测到的实际标准屏幕方向
     */
    private int mDetectedOrientation;

    /**
     * Written by the orientation listener and by setSyncImageReader off the script thread. It is
     * rethrown once by capture() and then cleared.
     */
    private volatile Exception mException;
    /**
     * Volatile because it is assigned on the acquire thread but quit from the service and binder
     * threads.
     */
    private volatile Looper mImageAcquireLooper;

    public ArrayList<ScreenCapturer.OnScreenCaptureAvailableListener> mOnScreenCaptureAvailableListeners;
    /**
     * Frame last returned by capture(). It stays open for the caller until the next capture() or
     * release() closes it.
     */
    private volatile Image mUnderUsingImage;
    /**
     * Single-slot hand-off between the acquire thread and capture(). Both sides use
     * getAndSet(null), so each frame is taken by exactly one party, and an untaken stale frame is
     * closed by the producer.
     */
    private volatile AtomicReference<Image> mCachedImage = new AtomicReference<>();
    public ScreenCapturer.Options mOptions;

    @Override
    public void onCreate() {
        super.onCreate();
        usedengines=new ArrayList<>();
        mOnScreenCaptureAvailableListeners=new ArrayList<>();
        mProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    @Override
    public void onDestroy() {
        if (mImageAcquireLooper != null) {
            mImageAcquireLooper.quit();
        }
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
        }
        if (mImageReader != null) {
            mImageReader.close();
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
        super.onDestroy();
    }

    /**
     * Action 2 comes from the notification's stop button built in createNotificationChannel. Any
     * other start promotes the service to the foreground and asks the system to restart it if
     * killed.
     */
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        //如果脚本未执行完成的情况下,强制停止
        int aciton = intent.getIntExtra("action", -1);
        if (aciton == 2) {
            // Listeners are told to stop before stopSelf so running scripts can end their capture
            // work.
            for (int i = 0; i < mOnScreenCaptureAvailableListeners.size(); i++) {
                mOnScreenCaptureAvailableListeners.get(i).onStop();
            }
            stopSelf();
            return START_NOT_STICKY;
        } else {
            createNotificationChannel();
            return START_STICKY;
        }

    }

    public volatile boolean nullimg = false;

    //旋屏重新配置环境
    private void observeOrientation(ScreenCapturer binder) {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
        mOrientationEventListener = new OrientationEventListener(getApplicationContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                final int o = getResources().getConfiguration().orientation;
                // Refreshes only in follow-device mode (0), and only when the configuration
                // orientation really changed, so the sensor's frequent callbacks do not rebuild
                // the display on every degree.
                if (mOrientation == 0 && mDetectedOrientation != o) {
                    mDetectedOrientation = o;
                    try {
                        // This runs on the main thread, so a failure is stored for capture()
                        // instead of being thrown here.
                        refreshVirtualDisplay(o, binder);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mException = e;
                    }
                }
            }
        };
        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        }
    }

    /**
     * Tears down the whole chain before rebuilding. The old reader and display cannot be resized,
     * and the old projection is stopped, so a new one is requested from a copy of the stored
     * permission Intent.
     */
    private void refreshVirtualDisplay(int orientation, ScreenCapturer binder) {
        if (mImageAcquireLooper != null) {
            mImageAcquireLooper.quit();
        }
        if (mImageReader != null) {
            mImageReader.close();
        }
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
        }
        mMediaProjection = mProjectionManager.getMediaProjection(Activity.RESULT_OK, (Intent) mData.clone());
        final int h, w;
        // setOrientation can pass -1 straight through, which uses the size given in the options.
        // Every other value derives width and height from the screen metrics for that orientation.
        if (orientation == -1) {
            w = mOptions.width;
            h = mOptions.height;
        } else {
            w = ScreenMetrics.getOrientationAwareScreenWidth(orientation);
            h = ScreenMetrics.getOrientationAwareScreenHeight(orientation);
        }
        initVirtualDisplay(w, h, mScreenDensity);
        startAcquireImageLoop(binder);
    }

    //开启处理imageReader的流程
    private void startAcquireImageLoop(ScreenCapturer binder) {
        // Listener callbacks need a Looper. This thread owns one, which lets
        // refreshVirtualDisplay, release and onDestroy stop it with quit().
        new Thread(() -> {
            Looper.prepare();
            mImageAcquireLooper = Looper.myLooper();
            Handler mHandler = new Handler();
            setImageListener(mHandler, binder);
            Looper.loop();
        }).start();
    }

    //设置监听imageReader
    private void setImageListener(Handler handler, ScreenCapturer binder) {
        ImageReader.OnImageAvailableListener listener;
        // The listener kind is fixed per refresh by mOptions.async. Changing the mode needs a new
        // upDateConfig.
        if (mOptions.async) {
            listener = new ScreenCapturer.AsyncImageAvailableListener(binder);
        } else {
            listener = new ScreenCapturer.SyncImageAvailableListener(binder);
        }
        mImageReader.setOnImageAvailableListener(listener, handler);
    }

    //初始化截屏环境
    private void initVirtualDisplay(int w, int h, int screenDensity) {
        // Async keeps one buffer, since each frame is closed right after its listeners run. Sync
        // allows three, so the cached frame, the one held by the caller and an incoming one can
        // coexist.
        mImageReader = ImageReader.newInstance(w, h, PixelFormat.RGBA_8888, mOptions.async ? 1 : 3);
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenRecorderService",
                w, h, screenDensity, 16 /*VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR*/,
                mImageReader.getSurface(), null, null);
    }

    //拿到ScreenRecorderService的binder
    public class ScreenRecordBinder extends Binder implements ScreenCapturer {

        public MediaProjectionManager getProjectManager() {
            return mProjectionManager;
        }

        public MediaProjection getMediaProjection() {
            return mMediaProjection;
        }

        //综合屏幕旋转方向和自定的方向,更改截屏的横竖坐标系
        public void setOrientation(int orientation) {
            // A repeated value is ignored, so the costly rebuild happens only on a real change.
            if (mOrientation == orientation) {
                return;
            }
            mOrientation = orientation;
            mDetectedOrientation = getResources().getConfiguration().orientation;
            // Example: with orientation 0 and a landscape configuration, the landscape value is
            // passed on. With an explicit value, that value is used whatever the device reports.
            int o = mOrientation == 0 ? mDetectedOrientation : mOrientation;
            refreshVirtualDisplay(o, this);
        }

        /**
         * Busy-waits for the next sync frame, closing the previously returned one. For that
         * reason, a caller must finish with an Image before calling capture() again.
         */
        public Image capture() {
            if (mOptions.async) {
                throw new IllegalStateException("capture() is not available in async mode");
            }
            Exception exception = mException;
            if (exception != null) {
                mException = null;
                throw new ScriptException(exception);
            }
            Thread thread = ThreadCompat.currentThread();
            // Spins without sleeping until a frame arrives. Interrupting the thread is the only
            // way out when no frame comes.
            while (!thread.isInterrupted()) {
                Image image = mCachedImage.getAndSet(null);
                if (image != null) {
                    if (mUnderUsingImage != null) {
                        mUnderUsingImage.close();
                    }
                    mUnderUsingImage = image;
                    return image;
                }
                // BusyWait 截屏中
            }
            throw new ScriptInterruptedException("截屏,线程已中断");
        }

        /**
         * Detaches one engine and its listener. The shared chain, both held frames and the
         * orientation listener are freed and the service stopped only when no engine remains.
         */
        public void release(ScriptEngine engine, ScreenCapturer.OnScreenCaptureAvailableListener onScreenCaptureAvailableListener) {
            if (engine != null) {
                usedengines.remove(engine);
            }


            if (onScreenCaptureAvailableListener != null) {
                onScreenCaptureAvailableListener.onStop();
                mOnScreenCaptureAvailableListeners.remove(onScreenCaptureAvailableListener);
            }

            if (usedengines.size() > 0)
                return;

            usedengines.clear();

            if (mImageAcquireLooper != null) {
                mImageAcquireLooper.quit();
            }
            if (mMediaProjection != null) {
                mMediaProjection.stop();
                mMediaProjection = null;
            }
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
            }
            if (mImageReader != null) {
                mImageReader.close();
            }
            if (mUnderUsingImage != null) {
                mUnderUsingImage.close();
            }
            Image image = mCachedImage.getAndSet(null);
            if (image != null) {
                image.close();
            }


            if (mOrientationEventListener != null) {
                mOrientationEventListener.disable();
            }
            stopSelf();
        }

        public ScreenCapturer.Options getScreenCaptureOptions() {
            return mOptions;
        }

        /**
         * Must run before capture() or any refresh, because mData and mOptions stay null until it
         * is called. A repeated engine is not added twice, but every call rebuilds the display.
         */
        public void upDateConfig(ScriptEngine engine, Intent data, ScreenCapturer.Options options, android.os.Handler handler) {
            if (engine != null && !usedengines.contains(engine)) {
                usedengines.add(engine);
            }
            mData = data;
            mOptions = options;
            mScreenDensity = options.density;
            mOrientation = mOptions.orientation;
            mDetectedOrientation = getResources().getConfiguration().orientation;
            int o = mOrientation == 0 ? mDetectedOrientation : mOrientation;
            refreshVirtualDisplay(o, this);
            observeOrientation(this);
        }

        public void setImageCaptureCallback(OnScreenCaptureAvailableListener onScreenCaptureAvailableListener) {
            mOnScreenCaptureAvailableListeners.add(onScreenCaptureAvailableListener);
        }

        /**
         * Keeps only the newest frame. The uncollected cached one is closed first so the reader's
         * three buffers are not exhausted. A failure is stored for capture().
         */
        public void setSyncImageReader(final ImageReader imageReader) {
            try {
                Image image = mCachedImage.getAndSet(null);
                if (image != null) {
                    image.close();
                }
                Image image1 = imageReader.acquireLatestImage();
                mCachedImage.set(image1);
            } catch (Exception e) {
                mException = e;
            }
        }

        /**
         * Frames are dropped unless a listener exists. The Image is closed after all listeners
         * return, so a listener must copy what it needs during onCaptureAvailable.
         */
        public void setAsynImageReader(final ImageReader imageReader) {
            if (mOnScreenCaptureAvailableListeners.size() > 0) {
                Image img = imageReader.acquireNextImage();
                for (int i = 0; i < mOnScreenCaptureAvailableListeners.size(); i++) {
                    mOnScreenCaptureAvailableListeners.get(i).onCaptureAvailable(img);
                }
                img.close();
            }
        }
    }

    /**
     * Builds the ongoing notification whose stop button restarts this service with action 2 and
     * whose body opens LogActivity. The call also makes the service a foreground service.
     */
    private void createNotificationChannel() {
        RemoteViews view = new RemoteViews(getPackageName(), R.layout.remoteview_screenrecordservice);
        view.setTextViewText(R.id.tv_title, getString(R.string.capturescreenservice));
        view.setOnClickPendingIntent(R.id.bt_stop, PendingIntent.getService(this, 2,
                new Intent(this, ScreenRecorderService.class).putExtra("action", 2), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));

        Notification.Builder builder = new Notification.Builder(
                getApplicationContext()); //获取一个Notification构造器
        Intent nfIntent = new Intent(this, LogActivity.class); //点击后跳转的界面
        builder.setContentIntent(
                PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)) // 设置PendingIntent
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.app_icon))
                // 设置下拉列表中的图标(大图标)
                .setCustomContentView(view)
                .setSmallIcon(R.mipmap.app_icon)// 设置状态栏内的小图标
                .setContentText(getString(R.string.capturescreening))//
                // 设置上下文内容
                .setWhen(System.currentTimeMillis()); // 设置该通知发生的时间

        /*以下是对Android 8.0的适配*/
        //普通notification适配
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ONE_ID = "notification_id";
            builder.setChannelId(CHANNEL_ONE_ID);
            // Recreating a channel with the same ID on each start only updates it. Low importance
            // keeps the notification silent and out of the way.
            NotificationChannel notificationChannel =
                    new NotificationChannel(CHANNEL_ONE_ID, getString(R.string.screenservice),
                            NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(
                    NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }
        Notification notification = builder.build(); // 获取构建好的Notification
        notification.defaults = Notification.DEFAULT_SOUND;
        // Must run on every non-stop start so the service keeps its foreground status while the
        // projection is active.
        startForeground(110, notification);
    }

    /**
     * Stops the service through stopService rather than onStartCommand, so the teardown is done by
     * onDestroy.
     */
    public static void forcestop(Context c) {
        Intent intent = new Intent(c, ScreenRecorderService.class);
        intent.putExtra("action", "forcestop");
        c.stopService(intent);
    }
}
