package com.mimevia.automator;

import java.util.ArrayList;
import java.util.List;

/**
 * The nodes a selector found, in search order.
 */
public class UiObjectCollection {

    private final List<UiObject> mNodes;

    public UiObjectCollection(List<UiObject> nodes) {
        mNodes = nodes == null ? new ArrayList<UiObject>() : nodes;
    }

    public int size() {
        return mNodes.size();
    }

    public boolean isEmpty() {
        return mNodes.isEmpty();
    }

    public UiObject get(int i) {
        return mNodes.get(i);
    }

    public UiObject[] toArray() {
        return mNodes.toArray(new UiObject[0]);
    }
}
