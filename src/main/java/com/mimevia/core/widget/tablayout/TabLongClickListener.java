/*
 * Callback for a long press on a tab, given its view and position.
 */
package com.mimevia.core.widget.tablayout;

import android.view.View;

public interface TabLongClickListener {
    boolean onViewLongClick(View view, int position);
}
