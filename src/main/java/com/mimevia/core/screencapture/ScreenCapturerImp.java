package com.mimevia.core.screencapture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.view.OrientationEventListener;

import com.mimevia.automator.accessibility.ScreenMetrics;
import com.mimevia.config.bean.script.ScriptEngine;
import com.mimevia.runtime.exception.ScriptException;
import com.mimevia.runtime.exception.ScriptInterruptedException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Screen capture without a service, used below Android 10 where a MediaProjection may be held by
 * any component. It works like ScreenRecorderService.ScreenRecordBinder: a virtual display mirrors
 * the screen into an ImageReader whose frames are taken on an own looper thread, either kept for
 * capture() (sync) or handed to the listeners (async); rotation rebuilds the display when the
 * orientation follows the device.
 */
public class ScreenCapturerImp implements ScreenCapturer {

    private final Context mContext;
    private final MediaProjectionManager mProjectionManager;
    private Intent mData;

    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private ImageReader mImageReader;
    private OrientationEventListener mOrientationEventListener;
    private volatile Looper mImageAcquireLooper;
    private volatile Exception mException;
    private volatile Image mUnderUsingImage;
    private final AtomicReference<Image> mCachedImage = new AtomicReference<>();
    private final ArrayList<ScriptEngine> mUsedEngines = new ArrayList<>();
    private final ArrayList<OnScreenCaptureAvailableListener> mListeners = new ArrayList<>();
    private Options mOptions;
    private int mOrientation = -1;
    private int mDetectedOrientation;

    public ScreenCapturerImp(Context context, Intent data) {
        mContext = context.getApplicationContext();
        mData = data;
        mProjectionManager = (MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    @Override
    public synchronized void upDateConfig(ScriptEngine scriptEngine, Intent data, Options options, Handler handler) {
        if (scriptEngine != null && !mUsedEngines.contains(scriptEngine)) {
            mUsedEngines.add(scriptEngine);
        }
        if (data != null) {
            mData = data;
        }
        mOptions = options;
        mOrientation = options.orientation;
        mDetectedOrientation = mContext.getResources().getConfiguration().orientation;
        refreshVirtualDisplay(mOrientation == ORIENTATION_AUTO ? mDetectedOrientation : mOrientation);
        observeOrientation();
    }

    private void observeOrientation() {
        if (mOrientationEventListener != null) {
            return;
        }
        mOrientationEventListener = new OrientationEventListener(mContext) {
            @Override
            public void onOrientationChanged(int orientation) {
                int o = mContext.getResources().getConfiguration().orientation;
                if (mOrientation == ORIENTATION_AUTO && mDetectedOrientation != o) {
                    mDetectedOrientation = o;
                    try {
                        refreshVirtualDisplay(o);
                    } catch (Exception e) {
                        mException = e;
                    }
                }
            }
        };
        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        }
    }

    private synchronized void refreshVirtualDisplay(int orientation) {
        tearDownDisplay();
        mMediaProjection = mProjectionManager.getMediaProjection(Activity.RESULT_OK, (Intent) mData.clone());
        int w;
        int h;
        if (orientation == -1) {
            w = mOptions.width;
            h = mOptions.height;
        } else {
            w = ScreenMetrics.getOrientationAwareScreenWidth(orientation);
            h = ScreenMetrics.getOrientationAwareScreenHeight(orientation);
        }
        mImageReader = ImageReader.newInstance(w, h, PixelFormat.RGBA_8888, mOptions.async ? 1 : 3);
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenCapturerImp",
                w, h, mOptions.density, 16 /*VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR*/,
                mImageReader.getSurface(), null, null);
        final ImageReader reader = mImageReader;
        new Thread(() -> {
            Looper.prepare();
            mImageAcquireLooper = Looper.myLooper();
            ImageReader.OnImageAvailableListener listener = mOptions.async
                    ? new AsyncImageAvailableListener(this)
                    : new SyncImageAvailableListener(this);
            reader.setOnImageAvailableListener(listener, new Handler());
            Looper.loop();
        }).start();
    }

    private void tearDownDisplay() {
        if (mImageAcquireLooper != null) {
            mImageAcquireLooper.quit();
            mImageAcquireLooper = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }

    @Override
    public void setOrientation(int orientation) {
        if (mOrientation == orientation) {
            return;
        }
        mOrientation = orientation;
        mDetectedOrientation = mContext.getResources().getConfiguration().orientation;
        refreshVirtualDisplay(mOrientation == ORIENTATION_AUTO ? mDetectedOrientation : mOrientation);
    }

    /**
     * Waits for the next frame; the image returned by the previous call is closed then.
     */
    @Override
    public Image capture() {
        if (mOptions == null || mOptions.async) {
            throw new IllegalStateException("capture() is not available in async mode");
        }
        Exception exception = mException;
        if (exception != null) {
            mException = null;
            throw new ScriptException(exception);
        }
        Thread thread = Thread.currentThread();
        while (!thread.isInterrupted()) {
            Image image = mCachedImage.getAndSet(null);
            if (image != null) {
                if (mUnderUsingImage != null) {
                    mUnderUsingImage.close();
                }
                mUnderUsingImage = image;
                return image;
            }
            Thread.yield();
        }
        throw new ScriptInterruptedException("截屏,线程已中断");
    }

    @Override
    public synchronized void release(ScriptEngine scriptEngine, OnScreenCaptureAvailableListener listener) {
        if (scriptEngine != null) {
            mUsedEngines.remove(scriptEngine);
        }
        if (listener != null) {
            listener.onStop();
            mListeners.remove(listener);
        }
        // shared by all engines; torn down after the last one
        if (!mUsedEngines.isEmpty()) {
            return;
        }
        tearDownDisplay();
        if (mUnderUsingImage != null) {
            mUnderUsingImage.close();
            mUnderUsingImage = null;
        }
        Image image = mCachedImage.getAndSet(null);
        if (image != null) {
            image.close();
        }
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }
    }

    @Override
    public Options getScreenCaptureOptions() {
        return mOptions;
    }

    @Override
    public void setSyncImageReader(ImageReader imageReader) {
        try {
            Image old = mCachedImage.getAndSet(null);
            if (old != null) {
                old.close();
            }
            mCachedImage.set(imageReader.acquireLatestImage());
        } catch (Exception e) {
            mException = e;
        }
    }

    @Override
    public void setAsynImageReader(ImageReader imageReader) {
        if (mListeners.isEmpty()) {
            return;
        }
        Image image = imageReader.acquireNextImage();
        if (image == null) {
            return;
        }
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onCaptureAvailable(image);
        }
        image.close();
    }

    @Override
    public void setImageCaptureCallback(OnScreenCaptureAvailableListener callback) {
        mListeners.add(callback);
    }
}
