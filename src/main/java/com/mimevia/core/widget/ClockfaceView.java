package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.Locale;

/**
 * "黄历时钟表盘": the analog clock with an almanac block under it showing the date, the weekday,
 * the Chinese lunar date and the year's stem-branch name with its zodiac animal.
 */
public class ClockfaceView extends ClockView {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    private final Paint datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClockfaceView(Context context) {
        this(context, null);
    }

    public ClockfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setColor(Color.DKGRAY);
        datePaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        lunarPaint.setColor(Color.parseColor("#FFC62828"));
        lunarPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected float getExtraHeight() {
        return datePaint.getTextSize() * 1.5f + lunarPaint.getTextSize() * 1.5f + 8 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(Math.round(240 * density), widthMeasureSpec);
        int h = resolveSize(Math.round(Math.min(w, 240 * density) + getExtraHeight()), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Calendar now = Calendar.getInstance();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float bottom = getHeight() - getPaddingBottom();
        float lunarY = bottom - lunarPaint.getTextSize() * 0.5f;
        float dateY = lunarY - lunarPaint.getTextSize() * 1.5f;
        String date = String.format(Locale.CHINA, "%d年%d月%d日 %s", now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), WEEKDAYS[now.get(Calendar.DAY_OF_WEEK) - 1]);
        canvas.drawText(date, cx, dateY, datePaint);
        canvas.drawText(getLunarText(now), cx, lunarY, lunarPaint);
    }

    /**
     * For example "甲辰龙年 腊月初八".
     */
    public static String getLunarText(Calendar date) {
        ChineseCalendar lunar = new ChineseCalendar(date.getTime());
        int month = lunar.get(ChineseCalendar.MONTH);
        boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        // The cycle year runs 1..60, 1 being 甲子.
        int cycleYear = lunar.get(ChineseCalendar.YEAR) - 1;
        String yearName = STEMS[cycleYear % 10] + BRANCHES[cycleYear % 12] + ZODIAC[cycleYear % 12] + "年";
        return yearName + " " + (leap ? "闰" : "") + LUNAR_MONTHS[month] + "月" + lunarDay(day);
    }

    private static String lunarDay(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return LUNAR_DAY_TENS[day / 10] + DIGITS[day % 10 - 1];
    }
}
