package com.mimevia.core.ui.inflater.inflaters;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mimevia.core.ui.inflater.ResourceParser;

import java.util.HashMap;
import java.util.Map;

/**
 * LinearLayout attributes: orientation, gravity, weightSum, baselineAligned and dividers.
 */
public class LinearLayoutInflater<V extends LinearLayout> extends ViewGroupInflater<V> {

    /** "vertical" and "horizontal" to the LinearLayout (and RecyclerView) constants. */
    public static final Map<String, Integer> ORIENTATIONS = new HashMap<>();

    static {
        ORIENTATIONS.put("vertical", LinearLayout.VERTICAL);
        ORIENTATIONS.put("horizontal", LinearLayout.HORIZONTAL);
    }

    public LinearLayoutInflater(ResourceParser resourceParser) {
        super(resourceParser);
    }

    @Override
    public boolean setAttr(V view, String attr, String value, ViewGroup parent, Map<String, String> attrs) {
        switch (attr) {
            case "orientation": {
                Integer orientation = ORIENTATIONS.get(value);
                if (orientation == null) {
                    throw new IllegalArgumentException("orientation: " + value);
                }
                view.setOrientation(orientation);
                return true;
            }
            case "gravity":
                view.setGravity(parseGravity(value));
                return true;
            case "weightSum":
                view.setWeightSum(Float.parseFloat(value));
                return true;
            case "baselineAligned":
                view.setBaselineAligned(Boolean.parseBoolean(value));
                return true;
            case "divider":
                view.setDividerDrawable(getDrawables().parse(view, value));
                return true;
            case "showDividers": {
                int mode = LinearLayout.SHOW_DIVIDER_NONE;
                if (value.contains("beginning")) mode |= LinearLayout.SHOW_DIVIDER_BEGINNING;
                if (value.contains("middle")) mode |= LinearLayout.SHOW_DIVIDER_MIDDLE;
                if (value.contains("end")) mode |= LinearLayout.SHOW_DIVIDER_END;
                view.setShowDividers(mode);
                return true;
            }
        }
        return super.setAttr(view, attr, value, parent, attrs);
    }
}
