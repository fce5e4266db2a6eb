package com.mimevia.core.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityWindowInfo;

import com.mimevia.automator.accessibility.AccessibilityService;
import com.mimevia.automator.accessibility.AnalyObject;
import com.mimevia.automator.accessibility.NodeInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Takes snapshots of the screen's node trees through the accessibility service for the layout
 * analysis windows. A capture runs off the main thread; its AnalyObject is handed to the
 * listeners on the main thread.
 */
public class LayoutInspector {
    private static final String TAG = "layoutinspector";

    public interface CaptureAvailableListener {
        void onCaptureAvailable(AnalyObject analyObject);
    }

    private final Context mContext;
    private final CopyOnWriteArrayList<CaptureAvailableListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile boolean mCapturing = false;

    public LayoutInspector(Context context) {
        mContext = context.getApplicationContext();
    }

    public void addCaptureAvailableListener(CaptureAvailableListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public boolean removeCaptureAvailableListener(CaptureAvailableListener listener) {
        return mListeners.remove(listener);
    }

    public boolean isCapturing() {
        return mCapturing;
    }

    /**
     * Starts a capture. allWindows takes every window the service reports (status bar, dialogs,
     * input method ...) besides the active one; window, when given, becomes the root of the
     * snapshot instead of the active window.
     *
     * @return false when no capture starts (the accessibility service is not running or a capture
     * is already running); no listener is called then.
     */
    public boolean captureCurrentWindow(boolean allWindows, AccessibilityWindowInfo window) {
        final AccessibilityService service = AccessibilityService.Companion.getAccessibilityService();
        if (service == null) {
            LogUtils.d(TAG, "accessibility service not running");
            return false;
        }
        if (mCapturing) {
            return false;
        }
        mCapturing = true;
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<AnalyObject>() {
            @Override
            public AnalyObject doInBackground() throws Throwable {
                AnalyObject snapshot = AnalyObject.capture(service, allWindows || window != null,
                        ActivityInfoProvider.Companion.getLatestPackage(), ActivityInfoProvider.Companion.getLatestActivity());
                if (window != null && snapshot.getNodeInfo(window) != null) {
                    Map<AccessibilityWindowInfo, NodeInfo> windows = new LinkedHashMap<>(snapshot.getWindowInfos());
                    snapshot = new AnalyObject(snapshot.getNodeInfo(window), windows, snapshot.apppkg, snapshot.appactivity);
                }
                return snapshot;
            }

            @Override
            public void onSuccess(AnalyObject result) {
                mCapturing = false;
                if (result == null || result.getRootActiveNodeInfo() == null) {
                    LogUtils.d(TAG, "no window to capture");
                    return;
                }
                for (CaptureAvailableListener listener : mListeners) {
                    listener.onCaptureAvailable(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                mCapturing = false;
                LogUtils.e(TAG, t);
            }
        });
        return true;
    }
}
