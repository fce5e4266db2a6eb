package com.mimevia.automator.filter;

import com.mimevia.automator.UiObject;

/**
 * One condition of a selector: true when the node meets it.
 */
public interface Filter {

    boolean filter(UiObject node);
}
