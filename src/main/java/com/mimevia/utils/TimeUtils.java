package com.mimevia.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for tasks and run info. Days of the week are numbered 1 (Monday) to 7 (Sunday); a
 * weekly task keeps one bit per day, getDayOfWeekTimeFlag(1) = 0b0000001 for Monday up to
 * getDayOfWeekTimeFlag(7) = 0b1000000 for Sunday, so 0b1111111 is every day.
 */
public class TimeUtils {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * The flag bit of a day numbered 1 (Monday) to 7 (Sunday); 0 for any other number.
     */
    public static long getDayOfWeekTimeFlag(int dayOfWeek) {
        if (dayOfWeek < 1 || dayOfWeek > 7) return 0;
        return 1L << (dayOfWeek - 1);
    }

    /**
     * Today's day of the week, 1 (Monday) to 7 (Sunday).
     */
    public static int getNowDayofWeek2() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Calendar counts Sunday as 1 and Saturday as 7.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /**
     * Local midnight of the day millis falls on.
     */
    public static long getDayStartFromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The time of day of millis, placed on today's date. For example millis at 08:30 three days
     * ago gives today 08:30.
     */
    public static long getTodayMills(long millis) {
        Calendar source = Calendar.getInstance();
        source.setTimeInMillis(millis);
        return getTodayMills(source.get(Calendar.HOUR_OF_DAY), source.get(Calendar.MINUTE), source.get(Calendar.SECOND));
    }

    /**
     * Today at hour:minute:second, local time.
     */
    public static long getTodayMills(int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * A short description of millis relative to now: "刚刚", "25秒前", "3分钟前", "今天 08:30",
     * "昨天 21:10", "5分钟后", "明天 07:00", or the full date and time further away.
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span >= 0) {
            if (span < SECOND) return "刚刚";
            if (span < MINUTE) return span / SECOND + "秒前";
            if (span < HOUR) return span / MINUTE + "分钟前";
            long todayStart = getDayStartFromMillis(now);
            if (millis >= todayStart) return format("今天 HH:mm", millis);
            if (millis >= todayStart - DAY) return format("昨天 HH:mm", millis);
            return format("yyyy-MM-dd HH:mm", millis);
        }
        span = -span;
        if (span < MINUTE) return Math.max(1, span / SECOND) + "秒后";
        if (span < HOUR) return span / MINUTE + "分钟后";
        long tomorrowStart = getDayStartFromMillis(now) + DAY;
        if (millis < tomorrowStart) return format("今天 HH:mm", millis);
        if (millis < tomorrowStart + DAY) return format("明天 HH:mm", millis);
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * A duration in seconds as text, e.g. 3725 gives "1小时2分5秒", 65 gives "1分5秒" and 5 gives
     * "5秒". Negative values count as 0.
     */
    public static String formatSeconds(long seconds) {
        if (seconds < 0) seconds = 0;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) builder.append(days).append("天");
        if (days > 0 || hours > 0) builder.append(hours).append("小时");
        if (days > 0 || hours > 0 || minutes > 0) builder.append(minutes).append("分");
        builder.append(secs).append("秒");
        return builder.toString();
    }

    public static String millis2String(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
