/*
 * Hosts a tab bar linked to a view pager whose adapter is given two fixed titles, so each tab
 * shows one of the two pages.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimevia.androidjs.databinding.ViewScriptAnalyBinding;
import com.mimevia.core.widget.adapter.ViewPagerAdapter;

import java.util.Arrays;

public class ScriptAnalyView extends FrameLayout {
    ViewScriptAnalyBinding binding;

    public ScriptAnalyView(@NonNull Context context) {
        this(context,null);
    }

    public ScriptAnalyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs){
        binding= ViewScriptAnalyBinding.inflate(LayoutInflater.from(context),this,true);
        // The adapter is set before the tab layout is linked, so the tabs are built from the
        // adapter's titles.
        binding.viewpager.setAdapter(new ViewPagerAdapter(context).setTitles(Arrays.asList("工具使用记录","工具使用排行")));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }
}
