/*
 * Declares a MotionLayout inflater that adds no attributes or creator of its own and only forwards
 * the parser to BaseViewInflater.
 */
package com.mimevia.core.ui.inflater.inflaters;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.mimevia.core.ui.inflater.ResourceParser;

public class JsMotionLayoutInflater<V extends MotionLayout> extends BaseViewInflater {


    public JsMotionLayoutInflater(ResourceParser parser) {
        super(parser);
    }

}
