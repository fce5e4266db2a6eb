package com.mimevia.automator;

import android.text.TextUtils;

import com.mimevia.automator.filter.Filter;
import com.mimevia.automator.search.SearchAlgorithm;
import com.mimevia.core.accessibility.AccessibilityConfig;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A chain of node conditions, e.g. new UiGlobalSelector().className("android.widget.Button")
 * .text("OK"); a node matches when it meets every condition. findOf searches the tree under a
 * root depth first.
 */
public class UiGlobalSelector {

    private final List<Filter> mFilters = new ArrayList<>();

    public UiGlobalSelector() {
    }

    public UiGlobalSelector clear() {
        mFilters.clear();
        return this;
    }

    public UiGlobalSelector add(Filter filter) {
        mFilters.add(filter);
        return this;
    }

    public UiGlobalSelector windowTitle(String title) {
        return add(node -> Objects.equals(title, node.windowTitle()));
    }

    /**
     * Matches the short id ("btn_ok") or the full id ("com.example:id/btn_ok").
     */
    public UiGlobalSelector id(String id) {
        return add(node -> id != null && (id.equals(node.fullId()) || id.equals(node.id())));
    }

    public UiGlobalSelector desc(String desc) {
        return add(node -> Objects.equals(desc, node.desc()));
    }

    /**
     * A name without a package means a class of android.widget.
     */
    public UiGlobalSelector className(String className) {
        final String full = className != null && !className.contains(".") ? "android.widget." + className : className;
        return add(node -> Objects.equals(full, node.className()));
    }

    public UiGlobalSelector packageName(String packageName) {
        return add(node -> Objects.equals(packageName, node.packageName()));
    }

    public UiGlobalSelector text(String text) {
        return add(node -> Objects.equals(text, node.text()));
    }

    public UiGlobalSelector visibleToUser(boolean b) {
        return add(node -> node.visibleToUser() == b);
    }

    public UiGlobalSelector accessibilityFocused(boolean b) {
        return add(node -> node.accessibilityFocused() == b);
    }

    public UiGlobalSelector checked(boolean b) {
        return add(node -> node.checked() == b);
    }

    public UiGlobalSelector clickable(boolean b) {
        return add(node -> node.clickable() == b);
    }

    public UiGlobalSelector contextClickable(boolean b) {
        return add(node -> node.contextClickable() == b);
    }

    public UiGlobalSelector dismissable(boolean b) {
        return add(node -> node.dismissable() == b);
    }

    public UiGlobalSelector enabled(boolean b) {
        return add(node -> node.enabled() == b);
    }

    public UiGlobalSelector scrollable(boolean b) {
        return add(node -> node.scrollable() == b);
    }

    public UiGlobalSelector focusable(boolean b) {
        return add(node -> node.focusable() == b);
    }

    public UiGlobalSelector longClickable(boolean b) {
        return add(node -> node.longClickable() == b);
    }

    public UiGlobalSelector editable(boolean b) {
        return add(node -> node.editable() == b);
    }

    public UiGlobalSelector selected(boolean b) {
        return add(node -> node.selected() == b);
    }

    public UiGlobalSelector depth(int depth) {
        return add(node -> node.depth() == depth);
    }

    public UiGlobalSelector drawingOrder(int order) {
        return add(node -> node.drawingOrder() == order);
    }

    public UiGlobalSelector row(int row) {
        return add(node -> node.row() == row);
    }

    public UiGlobalSelector rowCount(int rowCount) {
        return add(node -> node.rowCount() == rowCount);
    }

    public UiGlobalSelector rowSpan(int rowSpan) {
        return add(node -> node.rowSpan() == rowSpan);
    }

    public UiGlobalSelector column(int column) {
        return add(node -> node.column() == column);
    }

    public UiGlobalSelector columnCount(int columnCount) {
        return add(node -> node.columnCount() == columnCount);
    }

    public UiGlobalSelector columnSpan(int columnSpan) {
        return add(node -> node.columnSpan() == columnSpan);
    }

    public UiGlobalSelector indexInParent(int index) {
        return add(node -> node.indexInParent() == index);
    }

    /**
     * Every node under root (root included) that meets all conditions. With the unintended guard
     * on, nodes of this app are never returned.
     */
    public UiObjectCollection findOf(UiObject root) {
        final List<Filter> filters = new ArrayList<>(mFilters);
        final boolean guard = AccessibilityConfig.isUnintendedGuardEnabled();
        final String self = Utils.getApp().getPackageName();
        Filter all = node -> {
            if (guard && TextUtils.equals(self, node.packageName())) {
                return false;
            }
            for (Filter f : filters) {
                if (!f.filter(node)) {
                    return false;
                }
            }
            return true;
        };
        return new UiObjectCollection(DFS.search(root, all, Integer.MAX_VALUE));
    }

    private static final SearchAlgorithm DFS = new SearchAlgorithm() {
        @Override
        public ArrayList<UiObject> search(UiObject root, Filter filter, int limit) {
            ArrayList<UiObject> result = new ArrayList<>();
            if (root.getNode() != null) {
                visit(root, filter, limit, result);
            }
            return result;
        }

        private void visit(UiObject node, Filter filter, int limit, ArrayList<UiObject> result) {
            if (result.size() >= limit) {
                return;
            }
            if (filter.filter(node)) {
                result.add(node);
            }
            for (int i = 0; i < node.childCount(); i++) {
                UiObject child = node.child(i);
                if (child != null) {
                    visit(child, filter, limit, result);
                }
            }
        }
    };
}
