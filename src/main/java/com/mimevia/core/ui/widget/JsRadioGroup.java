/*
 * Subclasses RadioGroup with only its two standard constructors, both passing straight to the
 * parent.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class JsRadioGroup extends RadioGroup {

    public JsRadioGroup(Context context) {
        super(context);
    }

    public JsRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
