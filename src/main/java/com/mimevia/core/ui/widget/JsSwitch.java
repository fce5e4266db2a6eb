/*
 * Restyles the platform Switch on API 23 and later as a rounded pill. init builds one
 * GradientDrawable for the track and one for the thumb, and wraps each in a single-layer
 * LayerDrawable. The sizing setters convert their dp arguments to pixels and store them in fields.
 * updateSize and updateRadius then push those numbers into the layers, and invalidate re-attaches
 * the drawables and tints. Two-state tint lists colour the track and thumb by checked state.
 * Optional on/off labels are SpannableStrings sized at a third of the thumb height.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Switch;

import com.mimevia.androidjs.R;
import com.blankj.utilcode.util.SizeUtils;

public class JsSwitch extends Switch {
    private GradientDrawable mThumbgd, mTrackgd;
    private LayerDrawable mThumbld, mTrackld;
    private int mThumbWidth, mThumbHeight, mRadius, mPadding;
    private CharSequence mTextOn, mTextOff;
    private SpannableString mTextOnSpan, mTextOffSpan;
    private TextPaint mTextPaint;
    /**
     * Tint of the track in the checked state; init sets it.
     */
    private String track_color;
    /**
     * Custom label colours. A value of 0 counts as unset, and setThumbTexts adds them only when
     * both are non-zero.
     */
    private int mTextOnColor, mTextOffColor;

    public int getTextOnColor() {
        return mTextOnColor;
    }

    public void setTextOnColor(int textOnColor) {
        mTextOnColor = textOnColor;
    }

    public int getTextOffColor() {
        return mTextOffColor;
    }

    public void setTextOffColor(int textOffColor) {
        mTextOffColor = textOffColor;
    }

    public int getThumbHeight() {
        return mThumbHeight;
    }

    public TextPaint getTextPaint() {
        return mTextPaint;
    }

    public void setTextPaint(TextPaint textPaint) {
        mTextPaint = textPaint;
    }

    public SpannableString getTextOnSpan() {
        return mTextOnSpan;
    }

    public void setTextOnSpan(SpannableString textOnSpan) {
        mTextOnSpan = textOnSpan;
    }

    public SpannableString getTextOffSpan() {
        return mTextOffSpan;
    }

    public void setTextOffSpan(SpannableString textOffSpan) {
        mTextOffSpan = textOffSpan;
    }

    public int getPadding() {
        return mPadding;
    }

    /**
     * Stores a pixel value as given, with no dp conversion and no change to the layers. The layers
     * pick it up at the next updateSize or updateRadius.
     */
    public void setPadding(int padding) {
        mPadding = padding;
    }

    public int getmThumbWidth() {
        return mThumbWidth;
    }

    public int getRadius() {
        return mRadius;
    }


    public GradientDrawable getTrackgd() {
        return mTrackgd;
    }

    public void setTrackgd(GradientDrawable trackgd) {
        mTrackgd = trackgd;
    }


    public GradientDrawable getThumbgd() {
        return mThumbgd;
    }

    public void setThumbgd(GradientDrawable thumbgd) {
        mThumbgd = thumbgd;
    }


    public LayerDrawable getTrackld() {
        return mTrackld;
    }

    public void setTrackld(LayerDrawable trackld) {
        mTrackld = trackld;
    }


    public LayerDrawable getThumbld() {
        return mThumbld;
    }

    public void setThumbld(LayerDrawable thumbld) {
        mThumbld = thumbld;
    }

    public JsSwitch(Context context) {
        this(context, null);
    }

    public JsSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.switchStyle);
    }

    public JsSwitch(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, defStyle);
        if (Build.VERSION.SDK_INT >= 23) {
            init();
        }
    }

    public JsSwitch(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        if (Build.VERSION.SDK_INT >= 23) {
            init();
        }
    }

    /**
     * Gated to API 23 because LayerDrawable layer sizing and gravity, and the Switch tint setters,
     * need that level. Below it the switch keeps the platform look and the drawable fields stay
     * null.
     */
    private void init() {
        try {
            track_color = "#4cb0f9";
            mTextOn = "on";
            mTextOff = "off";
            mThumbWidth = SizeUtils.dp2px(24);
            mThumbHeight = SizeUtils.dp2px(24);
            mRadius = SizeUtils.dp2px(12);
            mPadding = SizeUtils.dp2px(1);
            mTrackgd = new GradientDrawable();
            mTrackld = new LayerDrawable(new Drawable[]{mTrackgd});
            mThumbgd = new GradientDrawable();
            mThumbld = new LayerDrawable(new Drawable[]{mThumbgd});
            // The track layer is inset by one padding on its left side only.
            mTrackld.setPadding(mPadding, 0, 0, 0);
            mThumbld.setLayerGravity(0, Gravity.CENTER_VERTICAL);
            updateSize();
            updateRadius();
            setTrackDrawable(mTrackld);
            setThumbDrawable(mThumbld);
            // The thumb is white in both states. The track list gives the unchecked colour first
            // and the checked colour, track_color, second.
            setThumbTintList(createColorStateList("#FFFFFF", "#FFFFFF"));
            setTrackTintList(createColorStateList("#7A999999", track_color));
            // SRC makes the tint replace the gradient's own colour instead of blending with it.
            setTrackTintMode(PorterDuff.Mode.SRC);
        } catch (Exception e) {

        }
    }

    /**
     * Guarded because the drawables exist only after init. With the defaults (thumb 24dp, padding
     * 1dp), the track layer becomes 46dp by 24dp and the thumb layer 22dp by 22dp.
     */
    public void updateSize() {
        if (mTrackgd != null && mTrackld != null && mThumbgd != null && mThumbld != null) {
            mTrackld.setLayerWidth(0, (mThumbWidth * 2 - mPadding * 2));
            mTrackld.setLayerHeight(0, mThumbHeight);
            mThumbld.setLayerWidth(0, (mThumbWidth - mPadding * 2));
            mThumbld.setLayerHeight(0, (mThumbHeight - mPadding * 2));
            invalidate();
        }
    }

    /**
     * On API 23 and later, this puts each gradient back into layer 0 of its LayerDrawable and sets
     * the track and thumb drawables again. It then reapplies the current tint lists before the
     * normal invalidate, so size, radius and padding changes reach the Switch. The null checks
     * cover the time before init has built the layers.
     */
    @Override
    public void invalidate() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (mThumbld != null) {
                mThumbld.setDrawable(0, mThumbgd);
                setTrackDrawable(mTrackld);
            }
            if (mTrackld != null) {
                mTrackld.setDrawable(0, mTrackgd);
                setThumbDrawable(mThumbld);
            }
            setTrackTintList(getTrackTintList());
            setThumbTintList(getThumbTintList());
        }
        super.invalidate();
    }

    /**
     * Unlike updateSize, this has no null guard, so init must have run first. The thumb corner is
     * the track corner minus the padding: the defaults of 12dp and 1dp give 11dp.
     */
    public void updateRadius() {
        mTrackgd.setCornerRadius(mRadius);
        mThumbgd.setCornerRadius(mRadius - mPadding);
        invalidate();
    }

    /**
     * 设置滑块宽度
     *
     * @param w 宽度（DP）
     */
    public void setThumbWidth(int w) {
        mThumbWidth = SizeUtils.dp2px(w);
        updateSize();
    }

    /**
     * 设置滑块高度
     *
     * @param h 高度
     */
    public void setThumbHeight(int h) {
        // The label size follows the thumb at a third of its height; a 30dp thumb gives a 10dp
        // size, passed as pixels. The spans are resized only after setThumbTexts has created them.
        mThumbHeight = SizeUtils.dp2px(h);
        if (mTextOn != null && mTextOff != null) {
            if (mTextOnSpan != null && mTextOn != null && mTextOff != null) {
                AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(mThumbHeight / 3, false);
                mTextOnSpan.setSpan(textSize, 0, mTextOn.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTextOffSpan.setSpan(textSize, 0, mTextOff.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            updateSize();
        }
    }

    /**
     * 设置滑块大小
     *
     * @param size 高度和宽度
     */
    public void setThumbSize(int size) {
        mThumbWidth = SizeUtils.dp2px(size);
        mThumbHeight = SizeUtils.dp2px(size);
        if (mTextOn != null && mTextOff != null) {
            if (mTextOnSpan != null) {
                AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(mThumbHeight / 3, false);
                mTextOnSpan.setSpan(textSize, 0, mTextOn.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTextOffSpan.setSpan(textSize, 0, mTextOff.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            updateSize();
        }
    }

    /**
     * 设置滑块圆角大小
     *
     * @param r 圆角大小（DP）
     */
    public void setRadius(int r) {
        mRadius = SizeUtils.dp2px(r);
        updateRadius();
    }

    /**
     * 设置滑块内边距
     *
     * @param p 大小
     */
    public void setThumbPadding(int p) {
        // Padding affects the track inset, both layer sizes and the thumb corner, so all three are
        // redone.
        mPadding = SizeUtils.dp2px(p);
        mTrackld.setPadding(mPadding, 0, 0, 0);
        updateSize();
        updateRadius();
    }

    /**
     * A negative state attribute matches when that state is absent, so the first colour applies
     * when unchecked and the second when checked. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    public ColorStateList createColorStateList(String normal, String checked) {
        int[][] states = new int[2][];
        states[0] = new int[]{-android.R.attr.state_checked};
        states[1] = new int[]{android.R.attr.state_checked};
        int[] colors = new int[]{Color.parseColor(normal), Color.parseColor(checked)};
        return new ColorStateList(states, colors);
    }

    /**
     * 设定文本
     *
     * @param text 文本
     * @return SpannableString
     */
    public SpannableString createTextSpan(CharSequence text) {
        // Before layout, and without a thumb height, getHeight() returns 0, so the label gets size
        // 0.
        SpannableString textSpan = new SpannableString(text);
        // The size is a third of the thumb height, or of the view height when no thumb height is set.
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan((mThumbHeight > 0 ? mThumbHeight : getHeight()) / 3, false);
        ForegroundColorSpan textColor = new ForegroundColorSpan(Color.parseColor("#FFFAFAFA"));
        textSpan.setSpan(textSize, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(textColor, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return textSpan;
    }

    /**
     * 设置滑块文本
     *
     * @param on  开启
     * @param off 关闭
     */
    public void setThumbTexts(String on, String off) {
        // Stores the texts and rebuilds both spans from scratch, which drops size and colour spans
        // from earlier calls. The custom colours are added again only when both are non-zero.
        // setShowText(true) makes the Switch draw the labels.
        mTextOn = on;
        mTextOff = off;
        setShowText(true);
        mTextOnSpan = createTextSpan(mTextOn);
        mTextOffSpan = createTextSpan(mTextOff);

        if (mTextOnColor != 0 && mTextOffColor != 0) {
            mTextOnSpan.setSpan(new ForegroundColorSpan(mTextOnColor), 0, mTextOn.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextOffSpan.setSpan(new ForegroundColorSpan(mTextOffColor), 0, mTextOff.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setTextOn(mTextOnSpan);
        setTextOff(mTextOffSpan);
    }

    /**
     * The colours are always stored. They are applied at once only if both labels exist; otherwise
     * the next setThumbTexts applies them.
     */
    public void setThumbTextColors(int on, int off) {
        mTextOnColor = on;
        mTextOffColor = off;
        if (mTextOnSpan != null && mTextOffSpan != null && mTextOn != null && mTextOff != null) {
            mTextOnSpan.setSpan(new ForegroundColorSpan(mTextOnColor), 0, mTextOn.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextOffSpan.setSpan(new ForegroundColorSpan(mTextOffColor), 0, mTextOff.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
    }
}
