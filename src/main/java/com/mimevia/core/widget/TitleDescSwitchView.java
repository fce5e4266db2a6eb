/*
 * Card showing a title, a summary, a switch and an icon tinted green when the switch is on and red
 * when it is off. Text, colors and switch visibility come from XML attributes or the setters.
 * setChecked refreshes the tint, and so does the view becoming visible. Click callbacks reach
 * callers through OnClickCheckedChangeListener.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.cardview.widget.CardView;

import com.mimevia.androidjs.R;
import com.mimevia.androidjs.databinding.ViewTitleDescSwitchBinding;

public class TitleDescSwitchView extends CardView {

    private String title;
    private String summary;
    private boolean showSwitch = true;
    private int titlecolor= Color.BLACK;
    private int summarycolor=Color.GRAY;
    /**
     * Set once in init; every method after construction reaches the views through it.
     */
    private ViewTitleDescSwitchBinding binding;
    public interface OnClickCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
    public TitleDescSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public TitleDescSwitchView(Context context) {
        this(context,null);
    }

    /**
     * When attrs is null (built from code), colors stay black and gray, no title is set, and
     * the switch is shown. Built from XML, the switch is visible unless the attribute hides it.
     */
    private void init(Context context, AttributeSet attrs) {
        if(attrs!=null) {
            // Each value is read before recycle below, after which the array must not be used.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleDescSwtich);
            title = array.getString(R.styleable.TitleDescSwtich_title);
            summary = array.getString(R.styleable.TitleDescSwtich_summary);
            titlecolor = array.getColor(R.styleable.TitleDescSwtich_titleTextColor, Color.BLACK);
            summarycolor = array.getColor(R.styleable.TitleDescSwtich_summaryTextColor, Color.GRAY);
            showSwitch = array.getBoolean(R.styleable.TitleDescSwtich_switch_visibility, true);
            array.recycle();
        }
        // The two-argument binding inflate attaches the layout's views straight to this card.
        binding = ViewTitleDescSwitchBinding.inflate(LayoutInflater.from(context),this);
        if(title!=null) {
            binding.tvTitle.setText(title);
        }
        binding.tvTitle.setTextColor(titlecolor);
        if(summary!=null) {
            binding.tvSummary.setText(summary);
        }
        binding.tvSummary.setTextColor(summarycolor);
        binding.swOpen.setVisibility(showSwitch?VISIBLE:GONE);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // A switch state changed while the view was hidden is reflected in the tint here.
        if(visibility== VISIBLE) {
            binding.imIcon.setColorFilter(binding.swOpen.isChecked()? Color.GREEN : Color.RED);
        }
    }

    /**
     * Keeps the switch and the icon tint in step. The listener from setCheckedChanged is not
     * called, because it reacts to clicks only.
     */
    public void setChecked(boolean allow) {
        binding.swOpen.setChecked(allow);
        binding.imIcon.setColorFilter(allow? Color.GREEN : Color.RED);
    }

    public boolean isChecked() {
        return  binding.swOpen.isChecked();
    }

    public void setTitle(String title) {
        this.title = title;
        binding.tvTitle.setText(title);
    }

    public void setSummary(String summary) {
        this.summary = summary;
        binding.tvSummary.setText(summary);
    }

    public void setTitlecolor(int titlecolor) {
        this.titlecolor = titlecolor;
        binding.tvTitle.setTextColor(titlecolor);
    }

    public void setSummarycolor(int summarycolor) {
        this.summarycolor = summarycolor;
        binding.tvSummary.setTextColor(summarycolor);
    }
    /**
     * Listens for clicks rather than checked changes, so only user taps are reported, with the
     * state after the tap has flipped the switch. The icon tint is not updated here, and each call
     * replaces the previous listener.
     */
    public void setCheckedChanged( OnClickCheckedChangeListener checkedChangeListener) {
        binding.swOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedChangeListener.onCheckedChanged(binding.swOpen, binding.swOpen.isChecked());
            }
        });
    }
}
