package com.mimevia.core.ui.inflater.inflaters;

import android.view.ViewGroup;

import androidx.constraintlayout.core.widgets.Optimizer;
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
                view.setOptimizationLevel(parseOptimizationLevel(value));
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

    private static int parseOptimizationLevel(String value) {
        int level = 0;
        for (String flag : value.split("\\|")) {
            switch (flag.trim()) {
                case "none":
                case "legacy": level |= Optimizer.OPTIMIZATION_NONE; break;
                case "standard": level |= Optimizer.OPTIMIZATION_STANDARD; break;
                case "direct": level |= Optimizer.OPTIMIZATION_DIRECT; break;
                case "barrier": level |= Optimizer.OPTIMIZATION_BARRIER; break;
                case "chains": level |= Optimizer.OPTIMIZATION_CHAIN; break;
                case "dimensions": level |= Optimizer.OPTIMIZATION_DIMENSIONS; break;
                case "ratio": level |= Optimizer.OPTIMIZATION_RATIO; break;
                case "groups": level |= Optimizer.OPTIMIZATION_GROUPS; break;
                case "graph": level |= Optimizer.OPTIMIZATION_GRAPH; break;
                case "graph_wrap": level |= Optimizer.OPTIMIZATION_GRAPH_WRAP; break;
                case "cache_measures": level |= Optimizer.OPTIMIZATION_CACHE_MEASURES; break;
                case "dependency_ordering": level |= Optimizer.OPTIMIZATION_DEPENDENCY_ORDERING; break;
                case "grouping": level |= Optimizer.OPTIMIZATION_GROUPING; break;
                default: level |= Integer.parseInt(flag.trim()); break;
            }
        }
        return level;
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
