package com.mimevia.automator.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One capture of the screen for layout analysis: the node tree of the active window, the trees of
 * all windows the accessibility service reports (in the service's order), and the foreground app
 * page at capture time.
 */
public class AnalyObject {

    public String apppkg;
    public String appactivity;

    private final NodeInfo mRootActiveNodeInfo;
    private final Map<AccessibilityWindowInfo, NodeInfo> mWindowInfos;

    public AnalyObject(NodeInfo rootActiveNodeInfo, Map<AccessibilityWindowInfo, NodeInfo> windowInfos,
                       String apppkg, String appactivity) {
        mRootActiveNodeInfo = rootActiveNodeInfo;
        mWindowInfos = windowInfos;
        this.apppkg = apppkg;
        this.appactivity = appactivity;
    }

    /**
     * Copies the active window and, when allWindows is set, every window of the service.
     */
    public static AnalyObject capture(android.accessibilityservice.AccessibilityService service, boolean allWindows,
                                      String apppkg, String appactivity) {
        Map<AccessibilityWindowInfo, NodeInfo> windows = new LinkedHashMap<>();
        NodeInfo active = null;
        if (allWindows) {
            List<AccessibilityWindowInfo> list = service.getWindows();
            for (AccessibilityWindowInfo window : list) {
                AccessibilityNodeInfo root = window.getRoot();
                NodeInfo info = NodeInfo.capture(root, window.getId(), titleOf(window));
                windows.put(window, info);
                if (window.isActive() && active == null) {
                    active = info;
                }
            }
        }
        if (active == null) {
            AccessibilityNodeInfo root = service.getRootInActiveWindow();
            if (root != null) {
                AccessibilityWindowInfo window = root.getWindow();
                active = NodeInfo.capture(root, root.getWindowId(), window == null ? null : titleOf(window));
            }
        }
        if (apppkg == null && active != null) {
            apppkg = active.getPackageName();
        }
        return new AnalyObject(active, windows, apppkg == null ? "" : apppkg, appactivity == null ? "" : appactivity);
    }

    private static String titleOf(AccessibilityWindowInfo window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CharSequence title = window.getTitle();
            return title == null ? null : title.toString();
        }
        return null;
    }

    public NodeInfo getRootActiveNodeInfo() {
        return mRootActiveNodeInfo;
    }

    public Map<AccessibilityWindowInfo, NodeInfo> getWindowInfos() {
        return mWindowInfos;
    }

    public NodeInfo getNodeInfo(AccessibilityWindowInfo window) {
        return mWindowInfos.get(window);
    }
}
