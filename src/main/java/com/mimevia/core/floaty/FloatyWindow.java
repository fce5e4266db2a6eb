package com.mimevia.core.floaty;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * A window of its own on top of other apps, hosted by FloatyService. Subclasses build the content
 * in onCreateView and finish it in onViewCreated; the service creates the window when it is added
 * (FloatyService.addWindow). The default is a wrap-content window at the top-left that does not
 * take key focus; the type is the overlay type, or TYPE_ACCESSIBILITY_OVERLAY when the window is
 * added through the accessibility service's WindowManager.
 */
public abstract class FloatyWindow {

    private FloatyService mService;
    private WindowManager mWindowManager;
    private View mView;
    private WindowManager.LayoutParams mLayoutParams;
    private String mTag;
    private int mWindowType = defaultWindowType();
    private boolean mAttached;

    protected abstract View onCreateView(FloatyService service);

    protected void onViewCreated(View view) {
    }

    protected WindowManager.LayoutParams onCreateWindowLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    public static int defaultWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return WindowManager.LayoutParams.TYPE_PHONE;
    }

    /**
     * Called by FloatyService: builds the view and adds it to the window manager.
     */
    void create(FloatyService service, WindowManager windowManager, String tag) {
        mService = service;
        mWindowManager = windowManager;
        mTag = tag;
        mView = onCreateView(service);
        mLayoutParams = onCreateWindowLayoutParams();
        mLayoutParams.type = getWindowType();
        mWindowManager.addView(mView, mLayoutParams);
        mAttached = true;
        onViewCreated(mView);
    }

    public void setWindowType(int windowType) {
        mWindowType = windowType;
        if (mLayoutParams != null) {
            mLayoutParams.type = windowType;
        }
    }

    public int getWindowType() {
        return mWindowType;
    }

    public String getTag() {
        return mTag;
    }

    public View getView() {
        return mView;
    }

    public FloatyService getService() {
        return mService;
    }

    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    public WindowManager.LayoutParams getWindowLayoutParams() {
        return mLayoutParams;
    }

    public void updateWindowLayoutParams(WindowManager.LayoutParams params) {
        mLayoutParams = params;
        if (mAttached) {
            mWindowManager.updateViewLayout(mView, params);
        }
    }

    public boolean isShowing() {
        return mAttached && mView.getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (mView != null) {
            mView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (mView != null) {
            mView.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the window for good and drops it from the service.
     */
    public void close() {
        if (mAttached) {
            mAttached = false;
            try {
                mWindowManager.removeView(mView);
            } catch (IllegalArgumentException e) {
                // already removed
            }
        }
        if (mService != null) {
            mService.onWindowClosed(mTag, this);
        }
    }

    public void dismiss() {
        close();
    }
}
