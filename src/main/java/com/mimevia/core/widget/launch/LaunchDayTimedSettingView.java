/*
 * Edits a daily schedule: a 24-hour time picker sets the time of day, and up to seven check boxes
 * set the days of the week. The day choice is stored as a bit mask in mDayFlag. Check box i stands
 * for day i + 1, through the bit TimeUtils.getDayOfWeekTimeFlag returns for that day. setDayFlag
 * pushes a mask into the boxes, and getDayFlag rebuilds the mask from them.
 */
package com.mimevia.core.widget.launch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import com.mimevia.androidjs.R;
import com.mimevia.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LaunchDayTimedSettingView extends RelativeLayout {
    TimePicker mDailyTaskTimePicker;
    private LinearLayout ll_day_week;
    private int mDayFlag = 0;
    private List<CheckBox> mDayOfWeekCheckBoxes = new ArrayList<>();


    public LaunchDayTimedSettingView(Context context) {
        this(context, null);
    }


    public LaunchDayTimedSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context, attrs);
    }

    public void initview(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_launch_daytime, this);
        mDailyTaskTimePicker = findViewById(R.id.task_time_picker);
        ll_day_week = findViewById(R.id.ll_day_week);
        findDayOfWeekCheckBoxes(ll_day_week);
    }

    /**
     * Only the hour and minute of the timestamp reach the picker. getTimeMills later combines them
     * with seconds set to 0 through TimeUtils.getTodayMills.
     */
    public void setTimeMills(long timemills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timemills);
        mDailyTaskTimePicker.setIs24HourView(true);
        mDailyTaskTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        mDailyTaskTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
    }

    /**
     * A depth-first walk in layout order, so the order of the boxes decides which day each one
     * stands for. The size check after each child runs again at every level as the recursion
     * returns, which stops collection at seven boxes.
     */
    public void findDayOfWeekCheckBoxes(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof CheckBox) {
                mDayOfWeekCheckBoxes.add((CheckBox) child);
            } else if (child instanceof ViewGroup) {
                findDayOfWeekCheckBoxes((ViewGroup) child);
            }
            if (mDayOfWeekCheckBoxes.size() >= 7) break;
        }
    }

    public long getTimeMills() {
        return TimeUtils.getTodayMills(mDailyTaskTimePicker.getCurrentHour(),
                mDailyTaskTimePicker.getCurrentMinute(), 0);

    }

    /**
     * 127 checks every box and 0 clears every box. Any other mask checks box i when the bit for
     * day i + 1 is set, so a mask holding only day 1's bit checks just the first box.
     */
    public void setDayFlag(long dayFlag) {
        mDayFlag = (int) (dayFlag);
        if (dayFlag == 127) {
            for (int i = 0; i < mDayOfWeekCheckBoxes.size(); i++) {
                mDayOfWeekCheckBoxes.get(i).setChecked(true);
            }
        } else if (dayFlag == 0) {
            for (int i = 0; i < mDayOfWeekCheckBoxes.size(); i++) {
                mDayOfWeekCheckBoxes.get(i).setChecked(false);
            }
        } else {
            for (int i = 0; i < mDayOfWeekCheckBoxes.size(); i++) {
                mDayOfWeekCheckBoxes.get(i).setChecked(hasDayOfWeek(i + 1));
            }
        }
    }


    public boolean hasDayOfWeek(int dayOfWeek) {
        return (mDayFlag & TimeUtils.getDayOfWeekTimeFlag(dayOfWeek)) != 0;
    }


    /**
     * Overwrites mDayFlag from the boxes, so later hasDayOfWeek calls reflect what the user
     * checked.
     */
    public int getDayFlag() {
        mDayFlag = 0;
        for (int i = 0; i < mDayOfWeekCheckBoxes.size(); i++) {
            if (mDayOfWeekCheckBoxes.get(i).isChecked()) {
                mDayFlag |= TimeUtils.getDayOfWeekTimeFlag(i + 1);
            }
        }
        return mDayFlag;
    }

}
