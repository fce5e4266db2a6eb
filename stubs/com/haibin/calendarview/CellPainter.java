// Stand-in for CalendarView 3.7 (com.haibin.calendarview): paints of the default day cells.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

final class CellPainter {
    static final int ACCENT = Color.parseColor("#FF3F7CF5");
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

    CellPainter(Context context) {
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        fill.setStyle(Paint.Style.FILL);
    }

    void selected(Canvas canvas, int x, int y, int w, int h) {
        fill.setColor(ACCENT);
        canvas.drawCircle(x + w / 2f, y + h / 2f, Math.min(w, h) * 0.4f, fill);
    }

    void scheme(Canvas canvas, int x, int y, int w, int h) {
        fill.setColor(Color.parseColor("#FFFF6D00"));
        canvas.drawCircle(x + w / 2f, y + h * 0.82f, h * 0.05f, fill);
    }

    void text(Canvas canvas, Calendar calendar, int x, int y, int w, int h, boolean isSelected) {
        if (isSelected) {
            text.setColor(Color.WHITE);
        } else if (calendar.isCurrentDay()) {
            text.setColor(ACCENT);
        } else if (calendar.isCurrentMonth()) {
            text.setColor(Color.parseColor("#FF333333"));
        } else {
            text.setColor(Color.parseColor("#FFBBBBBB"));
        }
        float baseline = y + h / 2f - (text.descent() + text.ascent()) / 2f;
        canvas.drawText(String.valueOf(calendar.getDay()), x + w / 2f, baseline, text);
    }
}
