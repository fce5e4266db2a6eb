/*
 * Coordinator layout whose whole content comes from inflating fragment_task_float into itself. All
 * constructors funnel into the three-argument one, so inflation happens exactly once.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mimevia.androidjs.R;

public class TaskManageView extends CoordinatorLayout {
    public TaskManageView(@NonNull  Context context) {
        this(context,null);
    }

    public TaskManageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskManageView(@NonNull  Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as root attaches the inflated views directly as children.
        inflate(context, R.layout.fragment_task_float,this);
    }

}
