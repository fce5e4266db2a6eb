/*
 * Inflates a settings bar and wires its three buttons: two open the settings activity and one
 * exits the app completely through Actions.exitCompletely.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.mimevia.Actions;
import com.mimevia.androidjs.databinding.ViewSettingprefBinding;
import com.mimevia.core.setting.AndroidJsSettingsActivity;

public class SettingCloseBottomView extends LinearLayoutCompat {

    ViewSettingprefBinding binding;

    public SettingCloseBottomView(Context context) {
        this(context, null);
    }

    public SettingCloseBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context);
    }

    private void initview(Context context) {
        // Passing true attaches the inflated views to this layout, so nothing else has to add
        // them.
        binding = ViewSettingprefBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setting.setOnClickListener(v -> AndroidJsSettingsActivity.go(v.getContext()));
        binding.exit.setOnClickListener(v -> Actions.exitCompletely(getContext()));
        binding.scriptsetting.setOnClickListener(v -> AndroidJsSettingsActivity.go(getContext()));
    }
}
