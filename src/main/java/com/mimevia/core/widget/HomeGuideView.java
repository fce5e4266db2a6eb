package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.mimevia.androidjs.databinding.FragmentGuideBinding;

/**
 * "首页引导": the guide on the home tab, fragment_guide inflated straight into this view: the bar
 * buttons that the app config gives (barbuttons) above the help groups.
 */
public class HomeGuideView extends FrameLayout {

    FragmentGuideBinding binding;

    public HomeGuideView(Context context) {
        this(context, null);
    }

    public HomeGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FragmentGuideBinding.inflate(LayoutInflater.from(context), this);
    }
}
