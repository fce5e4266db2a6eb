/*
 * Two callbacks, each given a tab position: one on select, one on reselect.
 */
package com.mimevia.core.widget.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
