package com.mimevia.core.zxing;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.mimevia.androidjs.R;
import com.mimevia.ui.BaseActivity;

/**
 * Base of the scanner screens. The layout (getLayoutId) holds a SurfaceView with id surfaceView
 * for the camera preview, a ViewfinderView with id viewfinderView and optionally a torch button
 * with id ivTorch; the CaptureHelper does the scanning and reports reads to onResultCallback.
 */
public abstract class CaptureActivity extends BaseActivity implements OnCaptureCallback {

    protected SurfaceView surfaceView;
    protected ViewfinderView viewfinderView;
    protected View ivTorch;

    private CaptureHelper mCaptureHelper;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(getLayoutId());
        surfaceView = findViewById(R.id.surfaceView);
        viewfinderView = findViewById(R.id.viewfinderView);
        ivTorch = findViewById(R.id.ivTorch);
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
    }

    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    protected void onPause() {
        mCaptureHelper.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mCaptureHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mCaptureHelper.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
