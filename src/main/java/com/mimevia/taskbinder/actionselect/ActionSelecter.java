/*
 * Contract for a selector page: tab title, type code and page view.
 */
package com.mimevia.taskbinder.actionselect;

import android.view.View;

public interface ActionSelecter {
    public String getName();
    public int getType();
    public View getSelectVew();
}
