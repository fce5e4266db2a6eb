/*
 * Extends TextView with marquee scrolling, text painted through a Shader, an animated shimmer,
 * size setters that write layout params, and a counting number animation. Shader setup runs
 * through initStyle. While mShader exists, initStyle reuses it, so later colour, position,
 * tile-mode or width changes apply only after setShader(null) clears it. With shimmer on,
 * onMeasure records the measured width and builds the gradient if none exists. onDraw then slides
 * that gradient across the text and schedules the next frame.
 */
package com.mimevia.core.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

public class JsTextView extends TextView {
    private boolean marquee = false;
    private boolean shimmer = false;
    /**
     * shimmerspeed is the delay in milliseconds between shimmer frames.
     */
    private int shimmercentercolor = 0xFFFFFFFF,
            shimmerstartcolor = 0xFF888888,
            shimmerendcolor = 0xFF888888,
            shimmerspeed = 50;
    private int[] colors;
    private float[] positions;
    private Shader.TileMode shimmertilemode = Shader.TileMode.CLAMP;
    private Shader mShader;
    /**
     * mshimmerWidth is the gradient's span in pixels; mTranslate is the gradient's current x
     * offset.
     */
    private int mshimmerWidth = 0, mTranslate = 0;
    private Matrix mGradientMatrix;
    /**
     * While this is false, onDraw stops scheduling shimmer frames.
     */
    private boolean mAnimating = true;

    public JsTextView(Context context) {
        super(context, null);
        init();
    }

    public JsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public JsTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public int getShimmerWidth() {
        return mshimmerWidth;
    }

    public JsTextView setShimmerWidth(int width) {
        mshimmerWidth = width;
        return this;
    }

    public boolean isMarquee() {
        return marquee;
    }

    /**
     * Passing false only stores the flag; it does not undo the single-line and ellipsize settings
     * from an earlier true.
     */
    public JsTextView setMarquee(boolean marquee) {
        this.marquee = marquee;
        initMarquee();
        return this;
    }

    public void initMarquee() {
        if (this.marquee) {
            setFocusable(true);
            setFocusableInTouchMode(true);
            setSingleLine();
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            setMarqueeRepeatLimit(-1);
        }
    }

    public boolean isShimmer() {
        return shimmer;
    }

    /**
     * Builds the shader at once if a width is known; before measuring, the build is left to
     * onMeasure. Turning shimmer off keeps any shader already built, and initStyle puts it back on
     * the paint.
     */
    public JsTextView setShimmer(boolean shimmer) {
        this.shimmer = shimmer;
        initStyle();
        return this;
    }

    public JsTextView setShaderTileMode(int tileMode) {
        // 0 gives CLAMP, 1 REPEAT, 2 MIRROR, and 3 DECAL on API 31 and up; any other value leaves
        // the mode unchanged.
        if (tileMode == 0) this.shimmertilemode = Shader.TileMode.CLAMP;
        else if (tileMode == 1) this.shimmertilemode = Shader.TileMode.REPEAT;
        else if (tileMode == 2) this.shimmertilemode = Shader.TileMode.MIRROR;
        else if (tileMode == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            this.shimmertilemode = Shader.TileMode.DECAL;
        return this;
    }

    public JsTextView setPosition(float... moreposition) {
        // Null spreads the colours evenly. Otherwise LinearGradient needs one position per colour,
        // three for the default shimmer colours, and throws IllegalArgumentException on a
        // mismatch.
        if (moreposition == null || moreposition.length == 0) this.positions = null;
        else this.positions = moreposition;
        return this;
    }

    public JsTextView setColors(int... morecolor) {
        if (morecolor == null || morecolor.length == 0) this.colors = null;
        else this.colors = morecolor;
        return this;
    }

    public JsTextView setShimmerColor(int startColor, int centerColor, int endColor) {
        shimmerstartcolor = startColor;
        shimmercentercolor = centerColor;
        shimmerendcolor = endColor;
        return this;
    }

    public JsTextView setShimmerColors(int startColor, int centerColor, int endColor) {
        return setShimmerColor(startColor, centerColor, endColor);
    }

    public Shader getShader() {
        return mShader;
    }

    public JsTextView setShader(Shader shader) {
        mShader = shader;
        return this;
    }

    public JsTextView setShimmerSpeed(int speed) {
        shimmerspeed = speed;
        return this;
    }

    /**
     * @return str String
     */
    public String text() {
        return getText().toString();
    }

    /**
     * 作用同 setText ()
     *
     * @param text CharSequence
     */
    public void text(CharSequence text) {
        setText(text);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    @Override
    public boolean isFocused() {
        // TextView runs a marquee only while the view reports focus or selection, so reporting
        // focus while marquee is on keeps the text scrolling without real focus.
        return this.marquee || super.isFocused();
    }

    @Override
    public void setHeight(int pixels) {
        // Writes into the existing layout params. Without params, as during inflation, TextView's own
        // setter applies the height.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            super.setHeight(pixels);
            return;
        }
        params.height = pixels;
        setLayoutParams(params);
    }

    @Override
    public void setWidth(int pixels) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            super.setWidth(pixels);
            return;
        }
        params.width = pixels;
        setLayoutParams(params);
    }

    public void setWidthHeight(int width, int height) {
        // Unlike setWidth and setHeight, this needs layout params to already exist.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // While shimmer is on, each measure replaces any width from setShimmerWidth with the
        // measured width.
        if (this.shimmer) {
            mshimmerWidth = getMeasuredWidth();
            if (mShader == null) initStyle();
        }
    }

    public void init() {

    }

    /**
     * An explicit shader takes precedence. Otherwise shimmer or colours build a LinearGradient
     * that spans mshimmerWidth px. The shader is set on the paint.
     */
    public JsTextView initStyle() {
        if (mShader != null) {
            getPaint().setShader(mShader);
        } else if (shimmer) {
            // The matrix is created only here, so onDraw animates only gradients built by this
            // branch; an explicit shader set first is drawn without moving.
            mGradientMatrix = new Matrix();
            if (mshimmerWidth == 0) mshimmerWidth = getMeasuredWidth();
            // With no width yet, onMeasure builds the gradient once a width is known.
            if (mshimmerWidth != 0) mShader = new LinearGradient(0, 0, mshimmerWidth, 0,
                    colors != null ? colors : new int[]{shimmerstartcolor, shimmercentercolor, shimmerendcolor},
                    positions == null ? null : positions, shimmertilemode);
        } else if (colors != null) {
            // This branch also uses mshimmerWidth, so with shimmer off the gradient's span is
            // whatever setShimmerWidth gave.
            mShader = new LinearGradient(0, 0, mshimmerWidth, 0,
                    colors, positions, shimmertilemode);
        }
        // A shader built here is used as well.
        if (mShader != null) getPaint().setShader(mShader);
        return this;
    }

    public boolean isAnimating() {
        return this.mAnimating;
    }

    public void setAnimating(boolean animating) {
        this.mAnimating = animating;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each frame moves the gradient right by a tenth of the width and jumps back to minus the
        // width once it passes twice the width. For 200px the offset runs 20, 40, ... 400, then
        // 420 resets it to -200.
        if (this.shimmer && mshimmerWidth != 0 && mAnimating && mGradientMatrix != null) {
            mTranslate += mshimmerWidth / 10;
            if (mTranslate > mshimmerWidth * 2) {
                mTranslate = -mshimmerWidth;
            }
            mGradientMatrix.setTranslate(mTranslate, 0);
            mShader.setLocalMatrix(mGradientMatrix);
            postInvalidateDelayed(shimmerspeed);
        }
    }

    public void startNumberDanceAnimation(float start, float end, int pointAfter, long duration) {
        ValueAnimator scoreAnimation = ValueAnimator.ofFloat(start, end).setDuration(duration);
        // pointAfter 2 gives "%.2f", so 3.14159 shows as "3.14". String.format uses the default
        // locale, which decides the decimal separator.
        final String format = "%." + pointAfter + "f";
        scoreAnimation.setInterpolator(new AccelerateInterpolator());
        scoreAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.format(format, animation.getAnimatedValue()));
            }
        });
        scoreAnimation.start();
    }
}
