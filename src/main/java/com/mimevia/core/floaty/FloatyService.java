package com.mimevia.core.floaty;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Host of the app's FloatyWindows, keyed by tag (a new window replaces the one of the same tag).
 * It is the application context, so it is always there; windows are added through its
 * WindowManager (needs the overlay permission) or through a given one, such as the
 * accessibility service's. Adding without the permission throws, which the callers
 * (FloatyWindowManger) turn into a permission request.
 */
public class FloatyService extends ContextWrapper {

    public static final FloatyService instance = new FloatyService(Utils.getApp());

    private final Map<String, FloatyWindow> mWindows = new LinkedHashMap<>();

    private FloatyService(Context base) {
        super(base.getApplicationContext());
    }

    public WindowManager getWindowManager() {
        return (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    }

    public void addWindow(String tag, FloatyWindow window) {
        addWindowWithWindowManager(tag, window, getWindowManager());
    }

    public void addWindowWithWindowManager(String tag, FloatyWindow window, WindowManager windowManager) {
        ensureMainThread();
        FloatyWindow old;
        synchronized (mWindows) {
            old = mWindows.remove(tag);
        }
        if (old != null && old != window) {
            old.close();
        }
        window.create(this, windowManager, tag);
        synchronized (mWindows) {
            mWindows.put(tag, window);
        }
    }

    public FloatyWindow getWindow(String tag) {
        synchronized (mWindows) {
            return mWindows.get(tag);
        }
    }

    public boolean removeWindow(String tag) {
        FloatyWindow window = getWindow(tag);
        if (window == null) {
            return false;
        }
        window.close();
        return true;
    }

    public void hideAllWindows() {
        ThreadUtils.runOnUiThread(() -> {
            for (FloatyWindow window : snapshot()) {
                window.hide();
            }
        });
    }

    public void showAllWindows() {
        ThreadUtils.runOnUiThread(() -> {
            for (FloatyWindow window : snapshot()) {
                window.show();
            }
        });
    }

    /**
     * Closes every window.
     */
    public void destroy() {
        ThreadUtils.runOnUiThread(() -> {
            for (FloatyWindow window : snapshot()) {
                window.close();
            }
        });
    }

    void onWindowClosed(String tag, FloatyWindow window) {
        synchronized (mWindows) {
            if (mWindows.get(tag) == window) {
                mWindows.remove(tag);
            }
        }
    }

    private List<FloatyWindow> snapshot() {
        synchronized (mWindows) {
            return new ArrayList<>(mWindows.values());
        }
    }

    private static void ensureMainThread() {
        if (!ThreadUtils.isMainThread()) {
            throw new IllegalStateException("floaty windows are added on the main thread");
        }
    }
}
