package com.mimevia.chart.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mimevia.chart.AAOptionsModel.AAOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Draws the chart described by an AAOptions natively on a Canvas: "bar" (horizontal bars, one row
 * per category), "column" (vertical bars), "line"/"spline"/"area" and "pie". Points are plain
 * numbers or [name, value] pairs; category names come from xAxis.categories or from the pairs.
 * When the content is taller than the view (see AAScrollablePlotArea.minHeight and the number of
 * bars), the chart scrolls vertically. callBack is told once a chart has been drawn.
 */
public class AAChartView extends View {

    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewClickEventMessage(AAChartView aaChartView, String message);
    }

    private static final int[] DEFAULT_COLORS = {0xFF1E90FF, 0xFFEF476F, 0xFFFFD066, 0xFF04D69F,
            0xFF25547C, 0xFF9B5DE5, 0xFFF15BB5, 0xFF00BBF9};

    protected AAChartViewCallBack callBack;
    protected AAOptions options;

    private final float density;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint seriesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final List<String> categories = new ArrayList<>();
    private final List<double[]> values = new ArrayList<>();
    private double maxValue = 0;
    private int scrollOffset = 0;
    private float lastTouchY;
    private boolean notified = false;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(11 * sp);
        textPaint.setColor(Color.DKGRAY);
        titlePaint.setTextSize(16 * sp);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setFakeBoldText(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        gridPaint.setColor(0xFFE6E6E6);
        gridPaint.setStrokeWidth(density);
        seriesPaint.setStrokeWidth(2 * density);
    }

    public void setCallBack(AAChartViewCallBack callBack) {
        this.callBack = callBack;
    }

    public AAOptions getOptions() {
        return options;
    }

    /**
     * Replaces the chart with the one described by the options.
     */
    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
        prepareData();
        scrollOffset = 0;
        notified = false;
        requestLayout();
        invalidate();
    }

    /**
     * Same as drawing new options: the old chart is replaced.
     */
    public void aa_refreshChartWithChartOptions(AAOptions options) {
        aa_drawChartWithChartOptions(options);
    }

    private String chartType() {
        String type = options != null && options.chart != null ? options.chart.type : null;
        return type == null ? "column" : type.toLowerCase(Locale.ROOT);
    }

    private void prepareData() {
        categories.clear();
        values.clear();
        maxValue = 0;
        if (options == null || options.series == null) {
            return;
        }
        String[] given = options.xAxis != null ? options.xAxis.categories : null;
        int points = 0;
        for (AASeriesElement element : options.series) {
            points = Math.max(points, element == null || element.data == null ? 0 : element.data.length);
        }
        for (int i = 0; i < points; i++) {
            String name = given != null && i < given.length ? given[i] : null;
            if (name == null) {
                for (AASeriesElement element : options.series) {
                    Object[] pair = element != null && element.data != null && i < element.data.length ? asPair(element.data[i]) : null;
                    if (pair != null && pair.length > 1) {
                        name = String.valueOf(pair[0]);
                        break;
                    }
                }
            }
            categories.add(name == null ? String.valueOf(i + 1) : name);
        }
        for (AASeriesElement element : options.series) {
            double[] v = new double[points];
            for (int i = 0; element != null && element.data != null && i < element.data.length; i++) {
                v[i] = toNumber(element.data[i]);
                maxValue = Math.max(maxValue, v[i]);
            }
            values.add(v);
        }
    }

    /** A [name, value] point as an array: a Java array, or a list (a script's array arrives as one). */
    private static Object[] asPair(Object point) {
        return point instanceof Object[] ? (Object[]) point : point instanceof List ? ((List<?>) point).toArray() : null;
    }

    private static double toNumber(Object point) {
        Object[] pair = asPair(point);
        if (pair != null) {
            point = pair.length > 1 ? pair[1] : (pair.length == 1 ? pair[0] : null);
        }
        if (point instanceof Number) {
            return ((Number) point).doubleValue();
        }
        if (point != null) {
            try {
                return Double.parseDouble(point.toString());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    private int seriesColor(int index) {
        AASeriesElement element = options.series[index];
        if (element != null && element.color != null) {
            try {
                return Color.parseColor(element.color);
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (options.colors != null && options.colors.length > 0) {
            try {
                return Color.parseColor(options.colors[index % options.colors.length]);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return DEFAULT_COLORS[index % DEFAULT_COLORS.length];
    }

    private float titleHeight() {
        return options != null && options.title != null && !TextUtils.isEmpty(options.title.text)
                ? titlePaint.getTextSize() * 2f : 8 * density;
    }

    /**
     * Height needed to show the whole chart without squeezing it.
     */
    private int contentHeight(int viewHeight) {
        int minHeight = 0;
        if (options != null && options.chart != null && options.chart.scrollablePlotArea != null
                && options.chart.scrollablePlotArea.minHeight != null) {
            minHeight = Math.round(options.chart.scrollablePlotArea.minHeight * density);
        }
        int needed = minHeight;
        if ("bar".equals(chartType())) {
            float row = Math.max(24 * density, values.size() * 14 * density + 10 * density);
            needed = Math.max(needed, Math.round(titleHeight() + categories.size() * row + 48 * density));
        }
        return Math.max(viewHeight, needed);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(Math.round(320 * density), widthMeasureSpec);
        int desired = contentHeight(Math.round(240 * density));
        int height = resolveSize(desired, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (options != null && options.chart != null && options.chart.backgroundColor != null) {
            try {
                canvas.drawColor(Color.parseColor(options.chart.backgroundColor));
            } catch (IllegalArgumentException ignored) {
            }
        }
        int contentHeight = contentHeight(getHeight());
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        canvas.save();
        canvas.translate(0, -scrollOffset);
        float left = getPaddingLeft() + 8 * density;
        float right = getWidth() - getPaddingRight() - 8 * density;
        float top = getPaddingTop();
        if (options != null && options.title != null && !TextUtils.isEmpty(options.title.text)) {
            canvas.drawText(options.title.text, getWidth() / 2f, top + titlePaint.getTextSize() * 1.3f, titlePaint);
        }
        top += titleHeight();
        float bottom = contentHeight - getPaddingBottom() - 8 * density;
        if (categories.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("暂无数据", getWidth() / 2f, (top + bottom) / 2f, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            String type = chartType();
            if ("bar".equals(type)) {
                drawBars(canvas, left, top, right, bottom);
            } else if ("pie".equals(type)) {
                drawPie(canvas, left, top, right, bottom);
            } else {
                drawVertical(canvas, type, left, top, right, bottom);
            }
        }
        canvas.restore();
        if (!notified && options != null) {
            notified = true;
            if (callBack != null) {
                post(() -> {
                    if (callBack != null) callBack.chartViewDidFinishLoad(this);
                });
            }
        }
    }

    private double axisMax() {
        if (maxValue <= 0) return 1;
        double magnitude = Math.pow(10, Math.floor(Math.log10(maxValue)));
        double step = magnitude;
        while (maxValue / step > 5) step *= 2;
        return Math.ceil(maxValue / step) * step;
    }

    private static String formatValue(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    private String yTitle() {
        return options.yAxis != null && options.yAxis.title != null ? options.yAxis.title.text : null;
    }

    private void drawBars(Canvas canvas, float left, float top, float right, float bottom) {
        float labelWidth = 0;
        for (String c : categories) {
            labelWidth = Math.max(labelWidth, Math.min(textPaint.measureText(c), (right - left) * 0.35f));
        }
        float plotLeft = left + labelWidth + 6 * density;
        float plotBottom = bottom - textPaint.getTextSize() * 2.5f;
        double max = axisMax();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // value grid with labels below
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= 4; i++) {
            float x = plotLeft + (right - plotLeft) * i / 4f;
            canvas.drawLine(x, top, x, plotBottom, gridPaint);
            canvas.drawText(formatValue(max * i / 4), x, plotBottom + textPaint.getTextSize() * 1.2f, textPaint);
        }
        String yTitle = yTitle();
        if (!TextUtils.isEmpty(yTitle)) {
            canvas.drawText(yTitle, (plotLeft + right) / 2f, plotBottom + textPaint.getTextSize() * 2.4f, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        float row = (plotBottom - top) / categories.size();
        int seriesCount = values.size();
        float barHeight = Math.min(row * 0.7f / Math.max(1, seriesCount), 18 * density);
        for (int i = 0; i < categories.size(); i++) {
            float rowTop = top + row * i;
            float cy = rowTop + row / 2f;
            String label = TextUtils.ellipsize(categories.get(i), textPaint, labelWidth, TextUtils.TruncateAt.END).toString();
            canvas.drawText(label, plotLeft - 4 * density, cy - (fm.ascent + fm.descent) / 2f, textPaint);
            float groupTop = cy - barHeight * seriesCount / 2f;
            for (int s = 0; s < seriesCount; s++) {
                double v = values.get(s)[i];
                float barRight = plotLeft + (float) (v / max) * (right - plotLeft);
                seriesPaint.setColor(seriesColor(s));
                seriesPaint.setStyle(Paint.Style.FILL);
                rect.set(plotLeft, groupTop + barHeight * s, barRight, groupTop + barHeight * (s + 1) - density);
                canvas.drawRect(rect, seriesPaint);
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(formatValue(v), barRight + 3 * density, rect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
                textPaint.setTextAlign(Paint.Align.RIGHT);
            }
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawVertical(Canvas canvas, String type, float left, float top, float right, float bottom) {
        double max = axisMax();
        float valueLabelWidth = 0;
        for (int i = 0; i <= 4; i++) valueLabelWidth = Math.max(valueLabelWidth, textPaint.measureText(formatValue(max * i / 4)) + 6 * density);
        float plotLeft = left + valueLabelWidth;
        float plotBottom = bottom - textPaint.getTextSize() * 2.5f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= 4; i++) {
            float y = plotBottom - (plotBottom - top) * i / 4f;
            canvas.drawLine(plotLeft, y, right, y, gridPaint);
            canvas.drawText(formatValue(max * i / 4), plotLeft - 4 * density, y - (fm.ascent + fm.descent) / 2f, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        float column = (right - plotLeft) / categories.size();
        for (int i = 0; i < categories.size(); i++) {
            String label = TextUtils.ellipsize(categories.get(i), textPaint, column * 0.95f, TextUtils.TruncateAt.END).toString();
            canvas.drawText(label, plotLeft + column * (i + 0.5f), plotBottom + textPaint.getTextSize() * 1.3f, textPaint);
        }
        String yTitle = yTitle();
        if (!TextUtils.isEmpty(yTitle)) {
            canvas.drawText(yTitle, (plotLeft + right) / 2f, plotBottom + textPaint.getTextSize() * 2.5f, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        int seriesCount = values.size();
        if ("column".equals(type)) {
            float barWidth = column * 0.7f / Math.max(1, seriesCount);
            for (int i = 0; i < categories.size(); i++) {
                float groupLeft = plotLeft + column * (i + 0.15f);
                for (int s = 0; s < seriesCount; s++) {
                    float barTop = plotBottom - (float) (values.get(s)[i] / max) * (plotBottom - top);
                    seriesPaint.setColor(seriesColor(s));
                    seriesPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(groupLeft + barWidth * s, barTop, groupLeft + barWidth * (s + 1) - density, plotBottom, seriesPaint);
                }
            }
            return;
        }
        for (int s = 0; s < seriesCount; s++) {
            Path path = new Path();
            for (int i = 0; i < categories.size(); i++) {
                float x = plotLeft + column * (i + 0.5f);
                float y = plotBottom - (float) (values.get(s)[i] / max) * (plotBottom - top);
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            int color = seriesColor(s);
            if ("area".equals(type) || "areaspline".equals(type)) {
                Path area = new Path(path);
                area.lineTo(plotLeft + column * (categories.size() - 0.5f), plotBottom);
                area.lineTo(plotLeft + column * 0.5f, plotBottom);
                area.close();
                seriesPaint.setStyle(Paint.Style.FILL);
                seriesPaint.setColor((color & 0x00FFFFFF) | 0x55000000);
                canvas.drawPath(area, seriesPaint);
            }
            seriesPaint.setStyle(Paint.Style.STROKE);
            seriesPaint.setColor(color);
            canvas.drawPath(path, seriesPaint);
            seriesPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < categories.size(); i++) {
                float x = plotLeft + column * (i + 0.5f);
                float y = plotBottom - (float) (values.get(s)[i] / max) * (plotBottom - top);
                canvas.drawCircle(x, y, 3 * density, seriesPaint);
            }
        }
    }

    private void drawPie(Canvas canvas, float left, float top, float right, float bottom) {
        double[] v = values.isEmpty() ? new double[0] : values.get(0);
        double sum = 0;
        for (double d : v) sum += Math.max(0, d);
        if (sum <= 0) return;
        float size = Math.min(right - left, bottom - top) * 0.8f;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        rect.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        float start = -90f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < v.length; i++) {
            float sweep = (float) (Math.max(0, v[i]) / sum * 360f);
            seriesPaint.setStyle(Paint.Style.FILL);
            seriesPaint.setColor(DEFAULT_COLORS[i % DEFAULT_COLORS.length]);
            canvas.drawArc(rect, start, sweep, true, seriesPaint);
            double mid = Math.toRadians(start + sweep / 2f);
            float lx = cx + (float) Math.cos(mid) * size * 0.62f;
            float ly = cy + (float) Math.sin(mid) * size * 0.62f;
            canvas.drawText(categories.get(i), lx, ly, textPaint);
            start += sweep;
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int contentHeight = contentHeight(getHeight());
        if (contentHeight <= getHeight()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += Math.round(lastTouchY - event.getY());
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
