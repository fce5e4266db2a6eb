package com.mimevia.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.haibin.calendarview.Calendar;
import com.mimevia.TestDevice;
import com.mimevia.calendar.js.JsMonthView;
import com.mimevia.core.ui.widget.JsCalendarView;
import com.mimevia.core.widget.ScriptUsageAnalyView;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.HistoryUsage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Job 3: the usage chart draws bars from its series; the script calendar's month view marks days. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartAndCalendarTest {

    private Activity activity;

    @Before
    public void setUp() {
        TestDevice.setUp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Bitmap draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void usageChartDrawsABarPerScriptAsLongAsItsCount() throws Exception {
        AppDatabase.getInstance().historyUsageDao().deleteAll();
        for (String name : new String[]{"甲脚本", "甲脚本", "甲脚本", "乙脚本"}) {
            HistoryUsage usage = new HistoryUsage();
            usage.name = name;
            AppDatabase.getInstance().historyUsageDao().insert(usage);
        }
        ScriptUsageAnalyView chart = new ScriptUsageAnalyView(activity);
        assertTrue(TestDevice.waitFor(() -> chart.getOptions() != null, 5));
        assertEquals("bar", chart.getOptions().chart.type);

        // the longest run of the series colour in a pixel row is a bar: 3 uses draw it 3 times as long as 1
        Bitmap bitmap = draw(chart, 600, 800);
        List<Integer> bars = new ArrayList<>();
        int last = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            int run = 0, longest = 0;
            for (int x = 0; x < bitmap.getWidth(); x++) {
                run = bitmap.getPixel(x, y) == 0xFF1E90FF ? run + 1 : 0;
                longest = Math.max(longest, run);
            }
            if (longest > 0 && last == 0) bars.add(longest);
            last = longest;
        }
        assertEquals(bars.toString(), 2, bars.size());
        int longer = Math.max(bars.get(0), bars.get(1)), shorter = Math.min(bars.get(0), bars.get(1));
        assertEquals(3.0, longer / (double) shorter, 0.1);
    }

    @Test
    public void scriptMonthViewDrawsEachDayAndMarksTheTappedOne() throws Exception {
        JsCalendarView calendar = new JsCalendarView(activity);
        activity.setContentView(calendar);
        calendar.setMonthView(JsMonthView.class);
        JsMonthView month = find(calendar, JsMonthView.class);
        List<Calendar> drawn = new ArrayList<>();
        List<Calendar> marked = new ArrayList<>();
        month.setMonthDrawer(new JsMonthView.MonthDrawer() {
            @Override
            public boolean onDrawSelected(Canvas canvas, Calendar day, int x, int y, boolean hasScheme) {
                marked.add(day);
                return false;
            }

            @Override
            public void onDrawScheme(Canvas canvas, Calendar day, int x, int y) {
            }

            @Override
            public void onDrawText(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
                drawn.add(day);
            }
        });
        draw(calendar, 700, 900);
        // six weeks of days, this month's all among them
        assertEquals(42, drawn.size());
        java.util.Calendar today = java.util.Calendar.getInstance();
        long thisMonth = drawn.stream().filter(Calendar::isCurrentMonth).count();
        assertEquals(today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH), thisMonth);
        assertTrue(drawn.stream().anyMatch(Calendar::isCurrentDay));

        // a tap on the cell of the third row, fourth column marks that day
        Calendar tapped = drawn.get(2 * 7 + 3);
        float x = 3.5f * month.getWidth() / 7, y = 2.5f * month.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        drawn.clear();
        marked.clear();
        draw(calendar, 700, 900);
        assertEquals(List.of(tapped), marked);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
