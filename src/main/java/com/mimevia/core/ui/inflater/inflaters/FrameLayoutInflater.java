package com.mimevia.core.ui.inflater.inflaters;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mimevia.core.ui.inflater.ResourceParser;

import java.util.Map;

/**
 * FrameLayout attributes: "measureAllChildren" and "foregroundGravity".
 */
public class FrameLayoutInflater<V extends FrameLayout> extends ViewGroupInflater<V> {

    public FrameLayoutInflater(ResourceParser resourceParser) {
        super(resourceParser);
    }

    @Override
    public boolean setAttr(V view, String attr, String value, ViewGroup parent, Map<String, String> attrs) {
        switch (attr) {
            case "measureAllChildren":
                view.setMeasureAllChildren(Boolean.parseBoolean(value));
                return true;
            case "foregroundGravity":
                view.setForegroundGravity(parseGravity(value));
                return true;
        }
        return super.setAttr(view, attr, value, parent, attrs);
    }
}
