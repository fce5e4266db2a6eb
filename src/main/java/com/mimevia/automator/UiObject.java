package com.mimevia.automator;

import android.graphics.Rect;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

/**
 * A live node of the screen (an AccessibilityNodeInfo) with its depth and index in the tree it was
 * reached from. Selectors search from a root made by createRoot.
 */
public class UiObject {

    private final AccessibilityNodeInfo mNode;
    private final int mDepth;
    private final int mIndexInParent;

    protected UiObject(AccessibilityNodeInfo node, int depth, int indexInParent) {
        mNode = node;
        mDepth = depth;
        mIndexInParent = indexInParent;
    }

    /**
     * The root of a search; a null node (no active window) gives a root without children.
     */
    public static UiObject createRoot(AccessibilityNodeInfo root) {
        return new UiObject(root, 0, 0);
    }

    public UiObjectCollection find(UiGlobalSelector selector) {
        return selector.findOf(this);
    }

    public AccessibilityNodeInfo getNode() {
        return mNode;
    }

    public int depth() {
        return mDepth;
    }

    public int indexInParent() {
        return mIndexInParent;
    }

    public int childCount() {
        return mNode == null ? 0 : mNode.getChildCount();
    }

    public UiObject child(int i) {
        AccessibilityNodeInfo child = mNode == null ? null : mNode.getChild(i);
        return child == null ? null : new UiObject(child, mDepth + 1, i);
    }

    public Rect bounds() {
        Rect rect = new Rect();
        if (mNode != null) {
            mNode.getBoundsInScreen(rect);
        }
        return rect;
    }

    public String text() {
        return mNode == null ? null : str(mNode.getText());
    }

    public String desc() {
        return mNode == null ? null : str(mNode.getContentDescription());
    }

    public String fullId() {
        return mNode == null ? null : mNode.getViewIdResourceName();
    }

    /**
     * The id without its "package:id/" part.
     */
    public String id() {
        String fullId = fullId();
        if (fullId == null) {
            return null;
        }
        int i = fullId.indexOf(":id/");
        return i >= 0 ? fullId.substring(i + 4) : fullId;
    }

    public String className() {
        return mNode == null ? null : str(mNode.getClassName());
    }

    public String packageName() {
        return mNode == null ? null : str(mNode.getPackageName());
    }

    public String windowTitle() {
        if (mNode == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        AccessibilityWindowInfo window = mNode.getWindow();
        return window == null ? null : str(window.getTitle());
    }

    public int drawingOrder() {
        return mNode != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? mNode.getDrawingOrder() : 0;
    }

    public boolean visibleToUser() {
        return mNode != null && mNode.isVisibleToUser();
    }

    public boolean accessibilityFocused() {
        return mNode != null && mNode.isAccessibilityFocused();
    }

    public boolean checked() {
        return mNode != null && mNode.isChecked();
    }

    public boolean clickable() {
        return mNode != null && mNode.isClickable();
    }

    public boolean contextClickable() {
        return mNode != null && mNode.isContextClickable();
    }

    public boolean dismissable() {
        return mNode != null && mNode.isDismissable();
    }

    public boolean enabled() {
        return mNode != null && mNode.isEnabled();
    }

    public boolean scrollable() {
        return mNode != null && mNode.isScrollable();
    }

    public boolean focusable() {
        return mNode != null && mNode.isFocusable();
    }

    public boolean longClickable() {
        return mNode != null && mNode.isLongClickable();
    }

    public boolean editable() {
        return mNode != null && mNode.isEditable();
    }

    public boolean selected() {
        return mNode != null && mNode.isSelected();
    }

    public int row() {
        AccessibilityNodeInfo.CollectionItemInfo info = mNode == null ? null : mNode.getCollectionItemInfo();
        return info == null ? 0 : info.getRowIndex();
    }

    public int rowSpan() {
        AccessibilityNodeInfo.CollectionItemInfo info = mNode == null ? null : mNode.getCollectionItemInfo();
        return info == null ? 0 : info.getRowSpan();
    }

    public int column() {
        AccessibilityNodeInfo.CollectionItemInfo info = mNode == null ? null : mNode.getCollectionItemInfo();
        return info == null ? 0 : info.getColumnIndex();
    }

    public int columnSpan() {
        AccessibilityNodeInfo.CollectionItemInfo info = mNode == null ? null : mNode.getCollectionItemInfo();
        return info == null ? 0 : info.getColumnSpan();
    }

    public int rowCount() {
        AccessibilityNodeInfo.CollectionInfo info = mNode == null ? null : mNode.getCollectionInfo();
        return info == null ? 0 : info.getRowCount();
    }

    public int columnCount() {
        AccessibilityNodeInfo.CollectionInfo info = mNode == null ? null : mNode.getCollectionInfo();
        return info == null ? 0 : info.getColumnCount();
    }

    private static String str(CharSequence s) {
        return s == null ? null : s.toString();
    }

    @Override
    public String toString() {
        return className() + "{id=" + fullId() + ", text=" + text() + ", desc=" + desc() + ", bounds=" + bounds()
                + ", depth=" + mDepth + "}";
    }
}
