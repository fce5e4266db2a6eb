package com.mimevia.core.ui.inflater;

import android.content.Context;
import android.view.View;

import java.util.Map;

/**
 * Makes the view for a layout node, given the node's attributes.
 */
public interface ViewCreator<V extends View> {
    V create(Context context, Map<String, String> attrs);
}
