/*
 * Provides an abstract card for one setting row with an icon, title, description, switch and
 * settings button. Subclasses give the title, text, icon and on state through the abstract
 * getters. updateui copies these into the views and runs whenever the card becomes visible. A tap
 * on the card or on the switch goes to the subclass onClick, checked changes go to
 * onCheckedChanged, and the settings icon goes to showSettings. Subclasses that return true from
 * isEventBus are registered with the default EventBus only while attached.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.cardview.widget.CardView;

import com.mimevia.androidjs.databinding.ViewSettingSwitchListBinding;
import com.mimevia.utils.DrawableUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class SettingSwitchListView extends CardView implements View.OnClickListener {

    public String title;
    public String desc;
    public String key;
    public String icon;
    public ViewSettingSwitchListBinding binding;

    public SettingSwitchListView(Context context) {
        this(context, null);
    }

    public SettingSwitchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        // The elevation and radius defaults apply only to cards built in code; inflated cards keep
        // their XML attributes.
        if (attrs == null) {
            this.setCardElevation(2f);
            this.setRadius(2f);
        }

        binding = ViewSettingSwitchListBinding.inflate(LayoutInflater.from(context), this);
        binding.imSetting.setOnClickListener(v -> showSettings());
        // The switch and the card share one onClick, so a tap on the switch both flips it, firing
        // onCheckedChanged, and calls onClick.
        binding.swButton.setOnClickListener(this);
        binding.swButton.setOnCheckedChangeListener(this::onCheckedChanged);
        setOnClickListener(this);
    }

    protected abstract String getDesc();

    protected abstract String getTitle();

    protected abstract boolean isOpen();

    protected abstract boolean isEventBus();

    protected abstract String getIcon();

    /**
     * Returns no settings icon by default; subclasses override it to show one on the settings
     * button.
     */
    public String getSettingsIcon() {
        return null;
    }

    protected abstract void showSettings();


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check matters because EventBus throws when a subscriber registers
        // twice, which could happen if the card is attached again.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        if (isEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }


    public abstract void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    @Override
    public abstract void onClick(View v);

    public void updateui() {
        binding.tvTitle.setText(getTitle());
        binding.tvDesc.setText(getDesc());
        // setChecked fires the checked-change listener when the state differs, so a refresh can
        // call the subclass onCheckedChanged.
        binding.swButton.setChecked(isOpen());
        DrawableUtils.setImage(getContext(), getIcon(), binding.imIcon);
        DrawableUtils.setImage(getContext(), getSettingsIcon(), binding.imSetting);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Refreshes only when becoming visible, and prints any exception so a subclass getter that
        // fails, for example with no data bound yet, does not crash the layout pass.
        if (visibility == View.VISIBLE) {
            try {
                updateui();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
