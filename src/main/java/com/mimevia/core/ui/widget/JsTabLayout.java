/*
 * A TabLayout whose normal and selected tab text colours can be set one at a time. Each setter
 * takes the other colour from its stored field or, when that field is unset, from the current tab
 * text colours. setTitles appends one tab per string, in order.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class JsTabLayout extends TabLayout {
    /**
     * -1 marks a colour as unset. Because -1 is also the int of opaque white, that colour reads as
     * unset.
     */
    private int textColor = -1;
    private int selectedTextColor = -1;

    public JsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public JsTabLayout(Context context) {
        this(context, null);
    }

    public JsTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public int getTextColor() {
        return textColor;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        ColorStateList colorsList = getTabTextColors();
        setTabTextColors(textColor == -1 ? colorsList.getDefaultColor() : textColor, selectedTextColor);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        ColorStateList colorsList = getTabTextColors();
        setTabTextColors(textColor, selectedTextColor == -1 ? colorsList.getColorForState(SELECTED_STATE_SET, colorsList.getDefaultColor()) : selectedTextColor);
    }

    public void setTitles(String... array) {
        for (int i = 0; i < array.length; i++) {
            addTab(newTab().setText(array[i]));
        }
    }
}
