package com.mimevia.ui.calendar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.mimevia.Actions;
import com.mimevia.androidjs.databinding.ActivitySignBinding;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.SignEvent;
import com.mimevia.ui.BaseActivity;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Daily check-in calendar. The header shows the chosen day (year, month and day, Chinese lunar
 * date); tapping today's box signs in once per day and the count of check-ins this month is shown.
 * Below, the script usage history of the chosen day is listed; the calendar button picks another
 * day.
 */
public class SignActivity extends BaseActivity {

    /**
     * Kind of SignEvent written here (SignEvent.data): the daily check-in.
     */
    public static final int SIGN_DAILY = 1;

    private ActivitySignBinding binding;
    private final Calendar mSelected = Calendar.getInstance();

    public static void go(Context context) {
        Intent intent = new Intent(context, SignActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imBack.setOnClickListener(v -> finish());
        binding.ibCalendar.setOnClickListener(v -> pickDay());
        binding.flCurrent.setOnClickListener(v -> signToday());
        binding.ivFunc.setOnClickListener(v -> Actions.showRulePopup(this));
        binding.ivMore.setOnClickListener(v -> Actions.showHistoryPopup(this));
        binding.tvAll.setOnClickListener(v -> selectDay(Calendar.getInstance()));
        binding.tvCurrentDay.setText(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        selectDay(Calendar.getInstance());
    }

    private void pickDay() {
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar day = Calendar.getInstance();
            day.set(year, month, dayOfMonth);
            selectDay(day);
        }, mSelected.get(Calendar.YEAR), mSelected.get(Calendar.MONTH), mSelected.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void selectDay(Calendar day) {
        mSelected.setTimeInMillis(day.getTimeInMillis());
        mSelected.set(Calendar.HOUR_OF_DAY, 0);
        mSelected.set(Calendar.MINUTE, 0);
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        binding.tvYear.setText(String.valueOf(mSelected.get(Calendar.YEAR)));
        binding.tvMonthDay.setText((mSelected.get(Calendar.MONTH) + 1) + "月" + mSelected.get(Calendar.DAY_OF_MONTH) + "日");
        binding.tvLunar.setText(lunarText(mSelected));
        binding.history.setSelectday(mSelected.getTimeInMillis());
        loadMonthCount();
    }

    /**
     * Chinese lunar month and day, for example "农历 四月初十" (empty before Android 7).
     */
    private static String lunarText(Calendar day) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        android.icu.util.ChineseCalendar chinese = new android.icu.util.ChineseCalendar(day.getTime());
        int month = chinese.get(android.icu.util.ChineseCalendar.MONTH) + 1;
        int date = chinese.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
        String[] months = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
        String[] tens = {"初", "十", "廿", "三"};
        String[] units = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String dayText;
        if (date == 10) {
            dayText = "初十";
        } else if (date == 20) {
            dayText = "二十";
        } else if (date == 30) {
            dayText = "三十";
        } else {
            dayText = tens[date / 10] + units[date % 10];
        }
        return "农历 " + (leap ? "闰" : "") + months[month - 1] + "月" + dayText;
    }

    private static int yearAndMonth(Calendar day) {
        return day.get(Calendar.YEAR) * 100 + day.get(Calendar.MONTH) + 1;
    }

    private static int date(Calendar day) {
        return yearAndMonth(day) * 100 + day.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Check-ins in the month of the chosen day.
     */
    private void loadMonthCount() {
        Calendar day = (Calendar) mSelected.clone();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() {
                List<SignEvent> events = AppDatabase.getInstance().signEventDao()
                        .findym(SIGN_DAILY, day.get(Calendar.YEAR), yearAndMonth(day));
                return events == null ? 0 : events.size();
            }

            @Override
            public void onSuccess(Integer count) {
                binding.tvAll.setText((day.get(Calendar.MONTH) + 1) + "月已签到 " + count + " 天");
            }
        });
    }

    /**
     * Records today's check-in unless there is one already.
     */
    private void signToday() {
        Calendar today = Calendar.getInstance();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                List<SignEvent> done = AppDatabase.getInstance().signEventDao()
                        .findymdd(SIGN_DAILY, today.get(Calendar.YEAR), yearAndMonth(today), date(today), 1);
                if (done != null && !done.isEmpty()) {
                    return false;
                }
                SignEvent event = new SignEvent();
                event.data = SIGN_DAILY;
                event.number = 1;
                event.year = today.get(Calendar.YEAR);
                event.yearandmouth = yearAndMonth(today);
                event.nowdate = date(today);
                event.time = System.currentTimeMillis();
                AppDatabase.getInstance().signEventDao().insert(event);
                return true;
            }

            @Override
            public void onSuccess(Boolean signed) {
                ToastUtils.showShort(signed ? "签到成功" : "今天已经签到过了");
                selectDay(today);
            }
        });
    }
}
