package com.mimevia.automator.accessibility;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A copy of one accessibility node taken at capture time, with its place in the captured tree.
 * The attribute fields are private and read by name through reflection by NodeInfoView, so their
 * names must stay as they are; the getters give the same values.
 * <p>
 * The tree part (children, expand, position) is used by the layout tree and bounds views.
 */
public class NodeInfo {

    private int windowId;
    private String windowTitle;
    private boolean visibleToUser;
    // short id, e.g. "btn_ok"
    private String id;
    // resource id number of the full id in hex, e.g. "0x7f0800a1"
    private String idHex;
    // full id, e.g. "com.example:id/btn_ok"
    private String fullId;
    private Rect bounds;
    private int depth;
    private String desc;
    private String className;
    private String packageName;
    private String text;
    // child indexes from the root down to this node
    private List<Integer> path;
    private int drawingOrder;
    private boolean accessibilityFocused;
    private boolean checked;
    private boolean clickable;
    private boolean contextClickable;
    private boolean dismissable;
    private boolean editable;
    private boolean enabled;
    private boolean focusable;
    private int indexInParent;
    private boolean longClickable;
    private int row;
    private int rowCount;
    private int rowSpan;
    private int column;
    private int columnCount;
    private int columnSpan;
    private boolean selected;
    private boolean scrollable;

    private transient NodeInfo parent;
    private final transient List<NodeInfo> children = new ArrayList<>();
    private transient boolean expand;
    private transient boolean uishow;
    private transient int position;

    private NodeInfo() {
    }

    /**
     * Copies the node and its whole subtree. Nodes the system no longer reports are skipped.
     */
    public static NodeInfo capture(AccessibilityNodeInfo root, int windowId, String windowTitle) {
        if (root == null) {
            return null;
        }
        Map<String, Resources> resources = new HashMap<>();
        return capture(root, null, 0, 0, new ArrayList<Integer>(), windowId, windowTitle, resources);
    }

    private static NodeInfo capture(AccessibilityNodeInfo node, NodeInfo parent, int depth, int indexInParent,
                                    List<Integer> path, int windowId, String windowTitle,
                                    Map<String, Resources> resources) {
        NodeInfo info = new NodeInfo();
        info.parent = parent;
        info.depth = depth;
        info.indexInParent = indexInParent;
        info.path = path;
        info.windowId = windowId;
        info.windowTitle = windowTitle;
        info.bounds = new Rect();
        node.getBoundsInScreen(info.bounds);
        info.visibleToUser = node.isVisibleToUser();
        info.fullId = node.getViewIdResourceName();
        if (info.fullId != null) {
            int slash = info.fullId.indexOf(":id/");
            info.id = slash >= 0 ? info.fullId.substring(slash + 4) : info.fullId;
            info.idHex = resolveIdHex(info.fullId, resources);
        }
        info.desc = toStr(node.getContentDescription());
        info.className = toStr(node.getClassName());
        info.packageName = toStr(node.getPackageName());
        info.text = toStr(node.getText());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            info.drawingOrder = node.getDrawingOrder();
        }
        info.accessibilityFocused = node.isAccessibilityFocused();
        info.checked = node.isChecked();
        info.clickable = node.isClickable();
        info.contextClickable = node.isContextClickable();
        info.dismissable = node.isDismissable();
        info.editable = node.isEditable();
        info.enabled = node.isEnabled();
        info.focusable = node.isFocusable();
        info.longClickable = node.isLongClickable();
        info.selected = node.isSelected();
        info.scrollable = node.isScrollable();
        AccessibilityNodeInfo.CollectionItemInfo item = node.getCollectionItemInfo();
        if (item != null) {
            info.row = item.getRowIndex();
            info.rowSpan = item.getRowSpan();
            info.column = item.getColumnIndex();
            info.columnSpan = item.getColumnSpan();
        }
        AccessibilityNodeInfo.CollectionInfo collection = node.getCollectionInfo();
        if (collection != null) {
            info.rowCount = collection.getRowCount();
            info.columnCount = collection.getColumnCount();
        }
        // The root starts expanded so the tree view shows its first level.
        info.expand = parent == null;
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child == null) {
                continue;
            }
            List<Integer> childPath = new ArrayList<>(path);
            childPath.add(i);
            info.children.add(capture(child, info, depth + 1, i, childPath, windowId, windowTitle, resources));
        }
        return info;
    }

    private static String resolveIdHex(String fullId, Map<String, Resources> cache) {
        int slash = fullId.indexOf(":id/");
        if (slash < 0) {
            return null;
        }
        String pkg = fullId.substring(0, slash);
        try {
            Resources res = cache.get(pkg);
            if (res == null) {
                res = Utils.getApp().getPackageManager().getResourcesForApplication(pkg);
                cache.put(pkg, res);
            }
            int resId = res.getIdentifier(fullId.substring(slash + 4), "id", pkg);
            return resId == 0 ? null : "0x" + Integer.toHexString(resId);
        } catch (Exception e) {
            return null;
        }
    }

    private static String toStr(CharSequence s) {
        return s == null ? null : s.toString();
    }

    public int getWindowId() {
        return windowId;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public boolean getVisibleToUser() {
        return visibleToUser;
    }

    public String getId() {
        return id;
    }

    public String getIdHex() {
        return idHex;
    }

    public String getFullId() {
        return fullId;
    }

    public Rect getBoundsInScreen() {
        return bounds;
    }

    public int getDepth() {
        return depth;
    }

    public String getDesc() {
        return desc;
    }

    public String getClassName() {
        return className;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getText() {
        return text;
    }

    public List<Integer> getPath() {
        return path;
    }

    public int getDrawingOrder() {
        return drawingOrder;
    }

    public boolean getAccessibilityFocused() {
        return accessibilityFocused;
    }

    public boolean getChecked() {
        return checked;
    }

    public boolean getClickable() {
        return clickable;
    }

    public boolean getContextClickable() {
        return contextClickable;
    }

    public boolean getDismissable() {
        return dismissable;
    }

    public boolean getEditable() {
        return editable;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getFocusable() {
        return focusable;
    }

    public int getIndexInParent() {
        return indexInParent;
    }

    public boolean getLongClickable() {
        return longClickable;
    }

    public int getRow() {
        return row;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public int getColumn() {
        return column;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getColumnSpan() {
        return columnSpan;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getScrollable() {
        return scrollable;
    }

    public NodeInfo getParent() {
        return parent;
    }

    public List<NodeInfo> getChildren() {
        return children;
    }

    public int getChildSize() {
        return children.size();
    }

    public boolean getExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean getUishow() {
        return uishow;
    }

    /**
     * Marks the node as shown in the tree; showing it expands every ancestor so that a rebuilt
     * tree list reaches it.
     */
    public void setUishow(boolean uishow) {
        this.uishow = uishow;
        if (uishow) {
            for (NodeInfo p = parent; p != null; p = p.parent) {
                p.expand = true;
            }
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * "parent" when this node is an ancestor of other, "child" when it is a descendant of other,
     * otherwise "other".
     */
    public String getRelationShip(NodeInfo other) {
        if (other == null || other == this) {
            return "other";
        }
        for (NodeInfo p = other.parent; p != null; p = p.parent) {
            if (p == this) {
                return "parent";
            }
        }
        for (NodeInfo p = parent; p != null; p = p.parent) {
            if (p == other) {
                return "child";
            }
        }
        return "other";
    }

    /**
     * One line for the tree list: short class name, then id, text and description when present.
     */
    public String getSimpleInfo() {
        StringBuilder sb = new StringBuilder();
        if (className != null) {
            sb.append(className.substring(className.lastIndexOf('.') + 1));
        }
        if (!TextUtils.isEmpty(id)) {
            sb.append(" id=").append(id);
        }
        if (!TextUtils.isEmpty(text)) {
            sb.append(" text=").append(text);
        }
        if (!TextUtils.isEmpty(desc)) {
            sb.append(" desc=").append(desc);
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return className + "{id=" + fullId + ", text=" + text + ", desc=" + desc + ", bounds=" + bounds
                + ", depth=" + depth + ", path=" + path + "}";
    }
}
