package com.mimevia.core.widget.lrc;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scrolling lyrics view. loadLrc takes LRC text ("[mm:ss.xx]line", several time tags per line
 * allowed); updateTime(ms) moves the highlight to the line being sung and scrolls it to the middle.
 * Dragging shows an indicator line with the time of the line under it and a play icon; tapping the
 * icon reports that line through OnPlayIndicatorLineListener. After lrcTouchDelay ms without touch
 * the view scrolls back to the current line.
 */
public class LrcView extends View {

    public interface OnPlayIndicatorLineListener {
        void onPlay(long time, String content);
    }

    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    private static class Line {
        long time;
        String text;
        StaticLayout layout;
    }

    private final List<Line> lines = new ArrayList<>();
    private final TextPaint normalPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint currentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint indicatorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint noLrcPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private int normalColor = Color.GRAY;
    private int currentPlayLineColor = Color.parseColor("#FF2196F3");
    private int currentIndicateLineTextColor = Color.BLACK;
    private int noLrcTextColor = Color.GRAY;
    private String noLrcText = "暂无歌词";
    private float lrcTextSize;
    private float noLrcTextSize;
    private int lineSpaceHeight;
    private boolean currentTextBold = true;
    private boolean indicatorTextBold = false;

    private Drawable playDrawable;
    private int iconWidth;
    private int iconHeight;
    private int iconLineGap;
    private int indicatorMargin;
    private int touchDelay = 3000;
    private int indicatorTouchDelay = 2500;

    private int currentLine = 0;
    private float offset = 0f;
    private boolean touching = false;
    private boolean showIndicator = false;
    private float lastY;
    private ValueAnimator scrollAnimator;
    private final Rect playRect = new Rect();
    private OnPlayIndicatorLineListener onPlayIndicatorLineListener;

    private final Runnable hideIndicator = () -> {
        showIndicator = false;
        smoothScrollToLine(currentLine);
    };

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        lrcTextSize = 16 * sp;
        noLrcTextSize = 16 * sp;
        lineSpaceHeight = Math.round(16 * density);
        iconWidth = iconHeight = Math.round(24 * density);
        iconLineGap = Math.round(8 * density);
        indicatorMargin = Math.round(8 * density);
        normalPaint.setTextAlign(Paint.Align.LEFT);
        noLrcPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextAlign(Paint.Align.LEFT);
        indicatorPaint.setTextSize(12 * sp);
        indicatorPaint.setColor(Color.GRAY);
        indicatorLinePaint.setColor(Color.GRAY);
        indicatorLinePaint.setStrokeWidth(density);
        applyPaints();
    }

    private void applyPaints() {
        normalPaint.setTextSize(lrcTextSize);
        normalPaint.setColor(normalColor);
        currentPaint.setTextSize(lrcTextSize);
        currentPaint.setColor(currentPlayLineColor);
        currentPaint.setFakeBoldText(currentTextBold);
        indicatorPaint.setFakeBoldText(indicatorTextBold);
        rebuildLayouts();
        invalidate();
    }

    // ---- data ----

    /**
     * Parses LRC text; lines without a time tag are skipped.
     */
    public void loadLrc(String lrc) {
        lines.clear();
        if (lrc != null) {
            for (String raw : lrc.split("\\r?\\n")) {
                Matcher m = TIME_TAG.matcher(raw);
                List<Long> times = new ArrayList<>();
                int end = 0;
                while (m.find()) {
                    long min = Long.parseLong(m.group(1));
                    long sec = Long.parseLong(m.group(2));
                    String fraction = m.group(3);
                    long millis = 0;
                    if (fraction != null) {
                        millis = Long.parseLong(fraction);
                        if (fraction.length() == 1) millis *= 100;
                        else if (fraction.length() == 2) millis *= 10;
                    }
                    times.add(min * 60000 + sec * 1000 + millis);
                    end = m.end();
                }
                String text = raw.substring(end).trim();
                for (long t : times) {
                    Line line = new Line();
                    line.time = t;
                    line.text = text;
                    lines.add(line);
                }
            }
        }
        Collections.sort(lines, (a, b) -> Long.compare(a.time, b.time));
        currentLine = 0;
        offset = 0;
        rebuildLayouts();
        invalidate();
    }

    public boolean hasLrc() {
        return !lines.isEmpty();
    }

    /**
     * Moves the highlight to the line playing at the given time (ms).
     */
    public void updateTime(long time) {
        if (lines.isEmpty()) {
            return;
        }
        int line = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).time <= time) {
                line = i;
            } else {
                break;
            }
        }
        if (line != currentLine) {
            currentLine = line;
            if (!touching && !showIndicator) {
                smoothScrollToLine(line);
            } else {
                invalidate();
            }
        }
    }

    public void setOnPlayIndicatorLineListener(OnPlayIndicatorLineListener listener) {
        this.onPlayIndicatorLineListener = listener;
    }

    public void setNoLrcText(String text) {
        noLrcText = text;
        invalidate();
    }

    // ---- setters used by the layout inflater ----

    public void setLrcIndicatorTextBold(boolean bold) {
        indicatorTextBold = bold;
        applyPaints();
    }

    public void setLrcCurrentTextBold(boolean bold) {
        currentTextBold = bold;
        applyPaints();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        applyPaints();
    }

    public void setCurrentPlayLineColor(int color) {
        currentPlayLineColor = color;
        applyPaints();
    }

    public void setCurrentIndicateLineTextColor(int color) {
        currentIndicateLineTextColor = color;
        invalidate();
    }

    public void setNoLrcTextColor(int color) {
        noLrcTextColor = color;
        invalidate();
    }

    public void setNoLrcTextSize(int size) {
        noLrcTextSize = size;
        invalidate();
    }

    public void setLrcTextSize(int size) {
        lrcTextSize = size;
        applyPaints();
    }

    public void setLrcLineSpaceHeight(int height) {
        lineSpaceHeight = height;
        invalidate();
    }

    public void setPlayDrawable(Drawable drawable) {
        playDrawable = drawable;
        invalidate();
    }

    public void setIconWidth(int width) {
        iconWidth = width;
        invalidate();
    }

    public void setIconHeight(int height) {
        iconHeight = height;
        invalidate();
    }

    public void setIconLineGap(int gap) {
        iconLineGap = gap;
        invalidate();
    }

    public void setIndicatorTextSize(int size) {
        indicatorPaint.setTextSize(size);
        invalidate();
    }

    public void setIndicatorTextColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorLineColor(int color) {
        indicatorLinePaint.setColor(color);
        invalidate();
    }

    public void setIndicatorLineWidth(int width) {
        indicatorLinePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setIndicatorMargin(int margin) {
        indicatorMargin = margin;
        invalidate();
    }

    public void setTouchDelay(int delay) {
        touchDelay = delay;
    }

    public void setIndicatorTouchDelay(int delay) {
        indicatorTouchDelay = delay;
    }

    // ---- layout and drawing ----

    private int textWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * (iconWidth + iconLineGap));
    }

    private void rebuildLayouts() {
        if (getWidth() == 0) {
            return;
        }
        int width = textWidth();
        for (Line line : lines) {
            line.layout = new StaticLayout(line.text, normalPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rebuildLayouts();
        offset = lineOffset(currentLine);
    }

    /**
     * Scroll offset that puts the given line in the middle.
     */
    private float lineOffset(int index) {
        float y = 0;
        for (int i = 0; i < index && i < lines.size(); i++) {
            y += lineHeight(i) + lineSpaceHeight;
        }
        if (index < lines.size()) {
            y += lineHeight(index) / 2f;
        }
        return y;
    }

    private float lineHeight(int i) {
        StaticLayout layout = lines.get(i).layout;
        return layout == null ? lrcTextSize : layout.getHeight();
    }

    /** The line whose area holds the middle of the view at the current offset. */
    private int lineAtCenter() {
        float y = 0;
        for (int i = 0; i < lines.size(); i++) {
            float h = lineHeight(i) + lineSpaceHeight;
            if (offset < y + h) {
                return i;
            }
            y += h;
        }
        return Math.max(0, lines.size() - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        if (lines.isEmpty()) {
            noLrcPaint.setColor(noLrcTextColor);
            noLrcPaint.setTextSize(noLrcTextSize);
            canvas.drawText(noLrcText == null ? "" : noLrcText, getWidth() / 2f, centerY, noLrcPaint);
            return;
        }
        if (lines.get(0).layout == null) {
            rebuildLayouts();
        }
        int indicated = showIndicator ? lineAtCenter() : -1;
        float left = getPaddingLeft() + iconWidth + iconLineGap;
        float y = centerY - offset;
        for (int i = 0; i < lines.size(); i++) {
            StaticLayout layout = lines.get(i).layout;
            float h = lineHeight(i);
            if (y + h >= 0 && y <= getHeight() && layout != null) {
                TextPaint paint = layout.getPaint();
                int color = i == currentLine ? currentPlayLineColor
                        : (i == indicated ? currentIndicateLineTextColor : normalColor);
                paint.setColor(color);
                paint.setFakeBoldText(i == currentLine && currentTextBold);
                canvas.save();
                canvas.translate(left, y);
                layout.draw(canvas);
                canvas.restore();
            }
            y += h + lineSpaceHeight;
        }
        if (showIndicator) {
            drawIndicator(canvas, centerY, indicated);
        }
    }

    private void drawIndicator(Canvas canvas, float centerY, int line) {
        int iconLeft = getPaddingLeft();
        playRect.set(iconLeft, Math.round(centerY - iconHeight / 2f), iconLeft + iconWidth, Math.round(centerY + iconHeight / 2f));
        if (playDrawable != null) {
            playDrawable.setBounds(playRect);
            playDrawable.draw(canvas);
        } else {
            // a plain play triangle
            android.graphics.Path path = new android.graphics.Path();
            path.moveTo(playRect.left, playRect.top);
            path.lineTo(playRect.right, playRect.centerY());
            path.lineTo(playRect.left, playRect.bottom);
            path.close();
            canvas.drawPath(path, indicatorLinePaint);
        }
        String time = formatTime(lines.get(line).time);
        float timeWidth = indicatorPaint.measureText(time);
        float lineStart = playRect.right + indicatorMargin;
        float lineEnd = getWidth() - getPaddingRight() - timeWidth - indicatorMargin;
        canvas.drawLine(lineStart, centerY, lineEnd, centerY, indicatorLinePaint);
        Paint.FontMetrics fm = indicatorPaint.getFontMetrics();
        canvas.drawText(time, getWidth() - getPaddingRight() - timeWidth, centerY - (fm.ascent + fm.descent) / 2f, indicatorPaint);
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void smoothScrollToLine(int line) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        float target = lineOffset(line);
        if (!isAttachedToWindow()) {
            offset = target;
            invalidate();
            return;
        }
        scrollAnimator = ValueAnimator.ofFloat(offset, target);
        scrollAnimator.setDuration(300);
        scrollAnimator.setInterpolator(new DecelerateInterpolator());
        scrollAnimator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        scrollAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lines.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(hideIndicator);
                if (scrollAnimator != null) {
                    scrollAnimator.cancel();
                }
                touching = true;
                lastY = event.getY();
                if (showIndicator && playRect.contains(Math.round(event.getX()), Math.round(event.getY()))) {
                    return true;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (Math.abs(dy) > 0) {
                    showIndicator = true;
                    offset = Math.max(0, Math.min(lineOffset(lines.size() - 1), offset - dy));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                touching = false;
                if (showIndicator && playRect.contains(Math.round(event.getX()), Math.round(event.getY()))) {
                    int line = lineAtCenter();
                    showIndicator = false;
                    if (onPlayIndicatorLineListener != null) {
                        onPlayIndicatorLineListener.onPlay(lines.get(line).time, lines.get(line).text);
                    }
                    currentLine = line;
                    smoothScrollToLine(line);
                } else if (showIndicator) {
                    postDelayed(hideIndicator, indicatorTouchDelay);
                } else {
                    postDelayed(() -> smoothScrollToLine(currentLine), touchDelay);
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                postDelayed(hideIndicator, indicatorTouchDelay);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideIndicator);
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public String getCurrentLineText() {
        return lines.isEmpty() ? "" : lines.get(currentLine).text;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(getCurrentLineText()) && lines.isEmpty();
    }
}
