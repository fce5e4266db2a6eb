package com.mimevia.core.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * Owns the back camera while scanning (android.hardware.Camera): opens it on a preview surface,
 * picks a preview size close to the screen, keeps focus continuous, switches the torch, and
 * hands single preview frames to the decoder. Frames are delivered in the camera's landscape
 * orientation together with the display rotation, so the decoder can turn them upright.
 */
@SuppressWarnings("deprecation")
public class CameraManager {
    private static final String TAG = "CameraManager";

    private final Context mContext;
    private Camera mCamera;
    private Point mPreviewSize;
    private int mDisplayOrientation;
    private boolean mPreviewing;
    private boolean mTorchOn;
    private int mZoom;

    public CameraManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public synchronized boolean isOpen() {
        return mCamera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (mCamera != null) {
            return;
        }
        Camera camera;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            throw new IOException("camera not available", e);
        }
        if (camera == null) {
            throw new IOException("no back camera");
        }
        mCamera = camera;
        configure(camera);
        camera.setPreviewDisplay(holder);
    }

    private void configure(Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int degrees = displayRotationDegrees();
        mDisplayOrientation = (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(mDisplayOrientation);

        Camera.Parameters parameters = camera.getParameters();
        Point screen = screenSize();
        // the sensor is landscape; compare against the screen in the same orientation
        int targetW = Math.max(screen.x, screen.y);
        int targetH = Math.min(screen.x, screen.y);
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                long diff = Math.abs((long) size.width * targetH - (long) size.height * targetW)
                        + Math.abs(size.width - targetW);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w(TAG, "camera rejected parameters", e);
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        mPreviewSize = size == null ? new Point(targetW, targetH) : new Point(size.width, size.height);
    }

    private int displayRotationDegrees() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private Point screenSize() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point;
    }

    public synchronized void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    public synchronized void closeDriver() {
        if (mCamera != null) {
            stopPreview();
            mCamera.release();
            mCamera = null;
            mTorchOn = false;
        }
    }

    /**
     * The next preview frame goes to handler as message `what` with obj = byte[] (NV21),
     * arg1/arg2 = frame width/height.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (mCamera == null || !mPreviewing) {
            return;
        }
        mCamera.setOneShotPreviewCallback((data, camera) -> {
            Point size = mPreviewSize;
            if (handler != null && data != null && size != null) {
                handler.obtainMessage(what, size.x, size.y, data).sendToTarget();
            }
        });
    }

    public synchronized void setTorch(boolean on) {
        if (mCamera == null || on == mTorchOn) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes == null || !modes.contains(mode)) {
            return;
        }
        parameters.setFlashMode(mode);
        try {
            mCamera.setParameters(parameters);
            mTorchOn = on;
        } catch (RuntimeException e) {
            Log.w(TAG, "torch not switched", e);
        }
    }

    public synchronized boolean isTorchOn() {
        return mTorchOn;
    }

    /**
     * Zooms by a step (positive in, negative out) within what the camera supports.
     */
    public synchronized void zoom(int step) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        mZoom = Math.max(0, Math.min(parameters.getMaxZoom(), parameters.getZoom() + step));
        parameters.setZoom(mZoom);
        try {
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w(TAG, "zoom not set", e);
        }
    }

    public synchronized Point getPreviewSize() {
        return mPreviewSize;
    }

    /**
     * Clockwise degrees to turn a frame so it shows as on screen.
     */
    public synchronized int getDisplayOrientation() {
        return mDisplayOrientation;
    }

    /**
     * The scan frame in a view of the given size: a centred square of 5/8 of the shorter side.
     */
    public static Rect getFramingRect(int viewWidth, int viewHeight) {
        int size = Math.min(viewWidth, viewHeight) * 5 / 8;
        int left = (viewWidth - size) / 2;
        int top = (viewHeight - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }
}
