package com.mimevia.core.widget.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.mimevia.androidjs.databinding.ViewColorPickerBinding;

/**
 * Colour picker built on view_color_picker: a hue bar (view_color_bar, thumb view_location) and a
 * transparency bar (view_trans_bar, thumb view_trans_preview) with a preview swatch. Every change
 * of either bar reports the resulting ARGB colour to the OnColorChangeListener.
 */
public class ColorPickerView extends LinearLayout {

    private static final int[] HUE_COLORS = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF,
            0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};

    private ViewColorPickerBinding binding;
    private OnColorChangeListener onColorChangeListener;
    private OnProgressChangeListener onProgressChangeListener;
    /** 0..1 along the hue bar */
    private float huePosition = 0f;
    /** 0..1 along the transparency bar, 1 being opaque */
    private float alphaPosition = 1f;
    private final GradientDrawable transDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{Color.TRANSPARENT, Color.RED});

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = ViewColorPickerBinding.inflate(LayoutInflater.from(context), this, true);
        GradientDrawable hueDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, HUE_COLORS);
        float radius = 4 * getResources().getDisplayMetrics().density;
        hueDrawable.setCornerRadius(radius);
        transDrawable.setCornerRadius(radius);
        binding.viewColorBar.setBackground(hueDrawable);
        binding.viewTransBar.setBackground(transDrawable);
        binding.rlColorBar.setOnTouchListener((v, event) -> {
            huePosition = positionOf(binding.viewColorBar, event);
            update(true);
            return true;
        });
        binding.rlTransBar.setOnTouchListener((v, event) -> {
            alphaPosition = positionOf(binding.viewTransBar, event);
            update(true);
            if (onProgressChangeListener != null) {
                onProgressChangeListener.onProgressChanged(Math.round(alphaPosition * 255));
            }
            return true;
        });
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> moveThumbs());
        update(false);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.onColorChangeListener = listener;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.onProgressChangeListener = listener;
    }

    /**
     * Moves both bars to the given colour; the listener is not told.
     */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        huePosition = hsv[0] / 360f;
        alphaPosition = Color.alpha(color) / 255f;
        update(false);
    }

    public int getColor() {
        int rgb = Color.HSVToColor(new float[]{huePosition * 360f % 360f, 1f, 1f});
        return (Math.round(alphaPosition * 255) << 24) | (rgb & 0x00FFFFFF);
    }

    private float positionOf(View bar, MotionEvent event) {
        // the touch comes in the coordinates of the bar's parent
        float x = event.getX() - bar.getLeft();
        float width = Math.max(1, bar.getWidth());
        return Math.max(0f, Math.min(1f, x / width));
    }

    private void update(boolean notify) {
        int color = getColor();
        int opaque = color | 0xFF000000;
        transDrawable.setColors(new int[]{opaque & 0x00FFFFFF, opaque});
        binding.cpvColorPreview.setColor(color);
        moveThumbs();
        if (notify && onColorChangeListener != null) {
            onColorChangeListener.colorChanged(color);
        }
    }

    private void moveThumbs() {
        View colorBar = binding.viewColorBar;
        View location = binding.viewLocation;
        location.setTranslationX(colorBar.getLeft() - location.getLeft()
                + huePosition * colorBar.getWidth() - location.getWidth() / 2f);
        View transBar = binding.viewTransBar;
        View transThumb = binding.viewTransPreview;
        transThumb.setTranslationX(transBar.getLeft() - transThumb.getLeft()
                + alphaPosition * transBar.getWidth() - transThumb.getWidth() / 2f);
    }
}
