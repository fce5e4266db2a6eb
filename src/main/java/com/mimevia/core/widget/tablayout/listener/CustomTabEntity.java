/*
 * Gives one tab's title plus its selected and unselected icon values.
 */
package com.mimevia.core.widget.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

}
