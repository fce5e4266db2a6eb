package com.mimevia.core.ui.inflater.inflaters;

import android.view.ViewGroup;

import com.mimevia.core.ui.inflater.ResourceParser;

import java.util.Map;

/**
 * Attributes of every ViewGroup (clipping, child drawing and focus handling) on top of the View
 * ones.
 */
public class ViewGroupInflater<V extends ViewGroup> extends BaseViewInflater<V> {

    public ViewGroupInflater(ResourceParser resourceParser) {
        super(resourceParser);
    }

    @Override
    public boolean setAttr(V view, String attr, String value, ViewGroup parent, Map<String, String> attrs) {
        switch (attr) {
            case "clipChildren":
                view.setClipChildren(Boolean.parseBoolean(value));
                return true;
            case "clipToPadding":
                view.setClipToPadding(Boolean.parseBoolean(value));
                return true;
            case "animateLayoutChanges":
                view.setLayoutTransition(Boolean.parseBoolean(value) ? new android.animation.LayoutTransition() : null);
                return true;
            case "descendantFocusability":
                switch (value) {
                    case "beforeDescendants":
                        view.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                        return true;
                    case "afterDescendants":
                        view.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                        return true;
                    case "blocksDescendants":
                        view.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                        return true;
                }
                return false;
            case "splitMotionEvents":
                view.setMotionEventSplittingEnabled(Boolean.parseBoolean(value));
                return true;
        }
        return super.setAttr(view, attr, value, parent, attrs);
    }

    /**
     * Runs after all children are added, for attributes that need them (none here).
     */
    public void applyPendingAttributesOfChildren(V view) {
    }
}
