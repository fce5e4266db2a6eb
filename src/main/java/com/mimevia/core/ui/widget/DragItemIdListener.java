package com.mimevia.core.ui.widget;

/**
 * Gives each row a stable id, so rows keep their identity while being dragged.
 */
public interface DragItemIdListener {
    long getItemId(int position);
}
