package com.mimevia.core.ui.inflater.inflaters;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mimevia.core.ui.inflater.ResourceParser;

import java.util.Map;

/**
 * ConstraintLayout attributes. The children's constraints ("layout_constraint*") are layout
 * parameters and handled with them in BaseViewInflater.
 */
public class ConstraintLayoutLayoutInflater<V extends ConstraintLayout> extends ViewGroupInflater<V> {

    public ConstraintLayoutLayoutInflater(ResourceParser resourceParser) {
        super(resourceParser);
    }

    @Override
    public boolean setAttr(V view, String attr, String value, ViewGroup parent, Map<String, String> attrs) {
        switch (attr) {
            case "optimizationLevel":
                view.setOptimizationLevel(Integer.parseInt(value));
                return true;
            case "maxWidth":
                view.setMaxWidth(com.mimevia.core.ui.inflater.util.Dimensions.parseToIntPixel(value, view));
                return true;
            case "maxHeight":
                view.setMaxHeight(com.mimevia.core.ui.inflater.util.Dimensions.parseToIntPixel(value, view));
                return true;
        }
        return super.setAttr(view, attr, value, parent, attrs);
    }

    /**
     * Constraints may name views declared later, so they are applied again once all children
     * exist.
     */
    @Override
    public void applyPendingAttributesOfChildren(V view) {
        view.requestLayout();
    }
}
