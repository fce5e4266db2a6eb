package com.mimevia.core.zxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mimevia.core.zxing.camera.CameraManager;
import com.mimevia.core.zxing.camera.FrontLightMode;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Drives a scanner screen: camera on the SurfaceView while the screen is resumed, preview frames
 * decoded one at a time on a worker thread (only the part inside the scan frame), and each read
 * handed to the OnCaptureCallback after a beep/vibration. Settings are chained, e.g.
 * getCaptureHelper().playBeep(false).vibrate(true).decodeFormats(...).continuousScan(true).
 */
public class CaptureHelper implements CaptureLifecycle, CaptureTouchEvent, CaptureManager, OnCaptureListener,
        SurfaceHolder.Callback {
    private static final String TAG = "CaptureHelper";

    private static final int MSG_DECODE = 1;
    // A continuous scan waits this long before reading again, so one code is not read repeatedly.
    private static final long CONTINUOUS_SCAN_DELAY = 1500L;

    private final Activity mActivity;
    private final SurfaceView mSurfaceView;
    private final ViewfinderView mViewfinderView;
    private final View mTorchView;

    private final CameraManager mCameraManager;
    private final BeepManager mBeepManager;
    private final AmbientLightManager mAmbientLightManager;
    private final InactivityTimer mInactivityTimer;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    private final MultiFormatReader mReader = new MultiFormatReader();

    private OnCaptureCallback mOnCaptureCallback;
    private boolean mHasSurface;
    private boolean mResumed;
    private volatile boolean mScanning;

    private boolean mSupportVerticalCode = false;
    private boolean mContinuousScan = false;
    private boolean mSupportLuminanceInvert = false;
    private FrontLightMode mFrontLightMode = FrontLightMode.OFF;
    private Collection<BarcodeFormat> mDecodeFormats = DecodeFormatManager.ALL_FORMATS;
    private float mLastPinchDistance = -1;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View torchView) {
        mActivity = activity;
        mSurfaceView = surfaceView;
        mViewfinderView = viewfinderView;
        mTorchView = torchView;
        mCameraManager = new CameraManager(activity);
        mBeepManager = new BeepManager(activity);
        mAmbientLightManager = new AmbientLightManager(activity);
        mInactivityTimer = new InactivityTimer(activity);
        mBeepManager.setPlayBeep(true);
        updateHints();
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        mOnCaptureCallback = callback;
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        mBeepManager.setPlayBeep(playBeep);
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        mBeepManager.setVibrate(vibrate);
        return this;
    }

    /**
     * Also tries the frame turned a quarter, for bar codes held across the scan direction.
     */
    public CaptureHelper supportVerticalCode(boolean support) {
        mSupportVerticalCode = support;
        return this;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> formats) {
        mDecodeFormats = formats;
        updateHints();
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        mFrontLightMode = mode;
        if (mResumed && mCameraManager.isOpen()) {
            applyFrontLight();
        }
        return this;
    }

    public CaptureHelper tooDarkLux(float lux) {
        mAmbientLightManager.setTooDarkLux(lux);
        return this;
    }

    public CaptureHelper brightEnoughLux(float lux) {
        mAmbientLightManager.setBrightEnoughLux(lux);
        return this;
    }

    public CaptureHelper continuousScan(boolean continuous) {
        mContinuousScan = continuous;
        return this;
    }

    /**
     * Also tries light codes on a dark background.
     */
    public CaptureHelper supportLuminanceInvert(boolean support) {
        mSupportLuminanceInvert = support;
        return this;
    }

    private void updateHints() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, mDecodeFormats == null || mDecodeFormats.isEmpty()
                ? EnumSet.allOf(BarcodeFormat.class) : mDecodeFormats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        mReader.setHints(hints);
    }

    @Override
    public void onCreate() {
        mSurfaceView.getHolder().addCallback(this);
        if (mTorchView != null) {
            mTorchView.setOnClickListener(v -> {
                boolean on = !mCameraManager.isTorchOn();
                mCameraManager.setTorch(on);
                v.setSelected(on);
            });
        }
        mDecodeThread = new HandlerThread("zxing-decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
    }

    @Override
    public void onResume() {
        mResumed = true;
        mInactivityTimer.onResume();
        if (mHasSurface) {
            initCamera(mSurfaceView.getHolder());
        }
    }

    @Override
    public void onPause() {
        mResumed = false;
        mScanning = false;
        mInactivityTimer.onPause();
        mAmbientLightManager.stop();
        mCameraManager.closeDriver();
    }

    @Override
    public void onDestroy() {
        mInactivityTimer.shutdown();
        mMainHandler.removeCallbacksAndMessages(null);
        if (mDecodeThread != null) {
            mDecodeThread.quit();
            mDecodeThread = null;
        }
    }

    private void initCamera(SurfaceHolder holder) {
        if (mCameraManager.isOpen()) {
            return;
        }
        try {
            mCameraManager.openDriver(holder);
            mCameraManager.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "camera failed", e);
            ToastUtils.showShort("无法打开相机");
            return;
        }
        applyFrontLight();
        mScanning = true;
        requestFrame();
    }

    private void applyFrontLight() {
        mAmbientLightManager.stop();
        if (mFrontLightMode == FrontLightMode.ON) {
            mCameraManager.setTorch(true);
        } else if (mFrontLightMode == FrontLightMode.AUTO) {
            mAmbientLightManager.start(mCameraManager);
        } else {
            mCameraManager.setTorch(false);
        }
    }

    private void requestFrame() {
        if (mScanning && mDecodeHandler != null) {
            mCameraManager.requestPreviewFrame(mDecodeHandler, MSG_DECODE);
        }
    }

    // decode thread
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        int orientation = mCameraManager.getDisplayOrientation();
        byte[] frame = data;
        int frameW = width;
        int frameH = height;
        if (orientation == 90 || orientation == 270) {
            frame = rotateY(data, width, height, orientation);
            frameW = height;
            frameH = width;
        }
        try {
            LuminanceSource source = buildSource(frame, frameW, frameH);
            result = tryDecode(source);
            if (result == null && mSupportLuminanceInvert) {
                result = tryDecode(source.invert());
            }
            if (result == null && mSupportVerticalCode && source.isRotateSupported()) {
                result = tryDecode(source.rotateCounterClockwise());
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "decode failed", e);
        }
        final Result found = result;
        mMainHandler.post(() -> {
            if (found != null) {
                onHandleDecode(found, null, 1f);
            } else {
                requestFrame();
            }
        });
    }

    private LuminanceSource buildSource(byte[] frame, int frameW, int frameH) {
        int viewW = mSurfaceView.getWidth();
        int viewH = mSurfaceView.getHeight();
        Rect crop;
        if (viewW > 0 && viewH > 0) {
            Rect framing = mViewfinderView != null ? mViewfinderView.getFramingRect()
                    : CameraManager.getFramingRect(viewW, viewH);
            crop = new Rect(framing.left * frameW / viewW, framing.top * frameH / viewH,
                    framing.right * frameW / viewW, framing.bottom * frameH / viewH);
            crop.intersect(0, 0, frameW, frameH);
        } else {
            crop = new Rect(0, 0, frameW, frameH);
        }
        return new PlanarYUVLuminanceSource(frame, frameW, frameH, crop.left, crop.top,
                crop.width(), crop.height(), false);
    }

    private Result tryDecode(LuminanceSource source) {
        try {
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    // Turns the luminance (Y) plane of an NV21 frame by the display orientation.
    private static byte[] rotateY(byte[] data, int width, int height, int orientation) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte v = data[y * width + x];
                if (orientation == 90) {
                    rotated[x * height + (height - 1 - y)] = v;
                } else {
                    rotated[(width - 1 - x) * height + y] = v;
                }
            }
        }
        return rotated;
    }

    @Override
    public void onHandleDecode(Result result, Bitmap barcode, float scaleFactor) {
        if (!mResumed) {
            return;
        }
        mInactivityTimer.onActivity();
        mBeepManager.playBeepSoundAndVibrate();
        String text = result.getText();
        boolean handled = mOnCaptureCallback != null && mOnCaptureCallback.onResultCallback(text);
        if (!handled && !mContinuousScan) {
            mScanning = false;
            return;
        }
        if (mContinuousScan) {
            mMainHandler.postDelayed(this::requestFrame, CONTINUOUS_SCAN_DELAY);
        } else {
            mScanning = false;
        }
    }

    /**
     * Two-finger pinch zooms the camera.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            mLastPinchDistance = -1;
            return false;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mLastPinchDistance > 0) {
            float delta = distance - mLastPinchDistance;
            if (Math.abs(delta) > 12) {
                mCameraManager.zoom(delta > 0 ? 1 : -1);
                mLastPinchDistance = distance;
            }
        } else {
            mLastPinchDistance = distance;
        }
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!mHasSurface) {
            mHasSurface = true;
            if (mResumed) {
                initCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
    }

    @Override
    public BeepManager getBeepManager() {
        return mBeepManager;
    }

    @Override
    public AmbientLightManager getAmbientLightManager() {
        return mAmbientLightManager;
    }

    @Override
    public InactivityTimer getInactivityTimer() {
        return mInactivityTimer;
    }

    @Override
    public CameraManager getCameraManager() {
        return mCameraManager;
    }
}
