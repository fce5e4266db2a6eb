package com.mimevia.core.widget.soulplanet.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * One "planet" of the sphere: a glowing star dot with the sign (name) below it and an optional
 * match line (for example a count and a tag) under the sign.
 */
public class PlanetView extends View {

    private final Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint matchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String sign = "";
    private String matchNumber = "";
    private String matchText = "";
    private int starColor = Color.WHITE;
    private boolean hasShadow = false;
    private final float density;

    public PlanetView(Context context) {
        this(context, null);
    }

    public PlanetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        // The blur mask filter needs software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        signPaint.setTextAlign(Paint.Align.CENTER);
        signPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        signPaint.setColor(Color.DKGRAY);
        matchPaint.setTextAlign(Paint.Align.CENTER);
        matchPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
        matchPaint.setColor(Color.GRAY);
        shadowPaint.setMaskFilter(new BlurMaskFilter(6 * density, BlurMaskFilter.Blur.NORMAL));
    }

    public void setSign(String sign) {
        this.sign = sign == null ? "" : sign;
        invalidate();
    }

    public String getSign() {
        return sign;
    }

    public void setStarColor(int color) {
        this.starColor = color;
        invalidate();
    }

    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
        invalidate();
    }

    /**
     * @param number shown first, e.g. a count
     * @param text   shown after it, e.g. a tag
     */
    public void setMatch(String number, String text) {
        this.matchNumber = number == null ? "" : number;
        this.matchText = text == null ? "" : text;
        invalidate();
    }

    public void setMatchColor(int color) {
        matchPaint.setColor(color);
        invalidate();
    }

    public void setSignColor(int color) {
        signPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(50 * density) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(65 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float cx = getPaddingLeft() + contentWidth / 2f;
        float radius = Math.min(contentWidth / 4f, 8 * density);
        float cy = getPaddingTop() + radius + 6 * density;
        if (hasShadow) {
            shadowPaint.setColor(starColor);
            shadowPaint.setAlpha(160);
            canvas.drawCircle(cx, cy, radius * 1.6f, shadowPaint);
        }
        starPaint.setColor(starColor);
        canvas.drawCircle(cx, cy, radius, starPaint);
        starPaint.setColor(Color.WHITE);
        starPaint.setAlpha(180);
        canvas.drawCircle(cx - radius / 3f, cy - radius / 3f, radius / 3f, starPaint);

        float y = cy + radius * 1.6f + signPaint.getTextSize();
        String shownSign = TextUtils.ellipsize(sign, new android.text.TextPaint(signPaint),
                Math.max(contentWidth * 1.8f, 1f), TextUtils.TruncateAt.END).toString();
        canvas.drawText(shownSign, cx, y, signPaint);
        String match = (matchNumber + " " + matchText).trim();
        if (!match.isEmpty()) {
            y += matchPaint.getTextSize() * 1.3f;
            canvas.drawText(match, cx, y, matchPaint);
        }
    }
}
