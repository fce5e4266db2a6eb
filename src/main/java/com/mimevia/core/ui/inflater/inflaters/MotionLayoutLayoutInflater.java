/*
 * Reuses ConstraintLayoutLayoutInflater's attribute handling unchanged for MotionLayout, adding
 * only a constructor that forwards the parser.
 */
package com.mimevia.core.ui.inflater.inflaters;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.mimevia.core.ui.inflater.ResourceParser;

public class MotionLayoutLayoutInflater<V extends MotionLayout> extends ConstraintLayoutLayoutInflater<V> {

    public MotionLayoutLayoutInflater(ResourceParser parser) {
        super(parser);
    }


}
