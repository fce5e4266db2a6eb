package com.mimevia.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class ViewUtils {

    /**
     * Finds a descendant of root (root included) whose id (a resource or a layout inflater id) is named id, e.g. "btn_ok" for
     * an id declared as @+id/btn_ok. Null when there is none.
     */
    public static View findViewByStringId(View root, String id) {
        if (root == null || id == null) return null;
        int resId = com.mimevia.core.ui.inflater.util.Ids.parse(id);
        if (resId != 0) {
            View view = root.findViewById(resId);
            if (view != null) return view;
        }
        return findByEntryName(root, id);
    }

    private static View findByEntryName(View view, String id) {
        if (view.getId() != View.NO_ID) {
            try {
                if (id.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (Exception ignored) {
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByEntryName(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Whether the point (x, y), given relative to the list item that holds v, falls inside v.
     * Offsets and translations of v and its parents up to the item view are taken into account.
     */
    public static boolean hitTest(View v, int x, int y) {
        if (v == null || v.getVisibility() != View.VISIBLE) return false;
        float left = v.getLeft() + v.getTranslationX();
        float top = v.getTop() + v.getTranslationY();
        ViewParent parent = v.getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)
                && !(((View) parent).getParent() instanceof RecyclerView)) {
            View p = (View) parent;
            left += p.getLeft() + p.getTranslationX();
            top += p.getTop() + p.getTranslationY();
            parent = p.getParent();
        }
        float right = left + v.getWidth();
        float bottom = top + v.getHeight();
        return x >= left && x <= right && y >= top && y <= bottom;
    }
}
