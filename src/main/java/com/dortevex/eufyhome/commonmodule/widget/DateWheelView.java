/*
 * Presents an hour and minute picker built from wheel views inflated from a layout. It uses a
 * 24-hour wheel, or a 12-hour wheel plus an AM/PM wheel, according to the system time format.
 * Callers must run an initTimeItem variant first, because it fills the wheels and sets the AM/PM
 * wheel's visibility. Both setTime and getSelectedHour choose their index mapping from that
 * visibility. Any wheel change goes through onItemSelected to a single listener, which then reads
 * the values back through getSelectedHour and getSelectedMin.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.widget.wheelview.LoopView;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择时间的布局，具体格式取决于系统设置
 */
public class DateWheelView extends FrameLayout
        implements com.dortevex.eufyhome.commonmodule.widget.wheelview.OnItemSelectedListener {

    private LoopView mHourLoopView = null;
    /**
     * Shown only in 12-hour mode; its visibility is the flag that every hour conversion below
     * checks.
     */
    private LoopView mClockLoopView = null;
    private LoopView mMinLoopView = null;
    private OnItemSelectedListener mOnItemSelectedListener = null;

    public DateWheelView(Context context) {
        this(context, null);
    }

    public DateWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.date_wheel_layout, this, true);

        mHourLoopView = (LoopView)findViewById(R.id.hour_lv);
        mClockLoopView = (LoopView)findViewById(R.id.hour_clock);
        mMinLoopView = (LoopView)findViewById(R.id.min_lv);
    }

    /**
     * Registers this view on all three wheels, so a change on any wheel reaches the listener as
     * one callback with no arguments; passing null keeps the wheels registered but stops the
     * forwarding.
     */
    public void setListener(OnItemSelectedListener l) {
        mOnItemSelectedListener = l;
        mHourLoopView.setListener(this);
        mClockLoopView.setListener(this);
        mMinLoopView.setListener(this);
    }

    public void initTimeItem(long timeMillis) {
        initTimeItem();
        setTime(timeMillis);
    }

    public void initTimeItem(int hour, int min) {
        initTimeItem();
        setTime(hour,min);
    }

    /**
     * Rebuilds the items of every wheel on each call; the minute wheel holds 60 entries, so a
     * minute value equals its index.
     */
    public void initTimeItem() {
        boolean is24Hour = Utils.is24HourMode(getContext());
        List<String> hours = new LinkedList<>();
        List<String> mins = new LinkedList<>();

        for(int i=0; i < 60; i++) {
            mins.add(Utils.changeTimeFormat(i));
        }
        mMinLoopView.setItems(mins);

        if (is24Hour) {
            mClockLoopView.setVisibility(GONE);
            for (int i = 0; i < 24; i++) {
                hours.add(Utils.changeTimeFormat(i));
            }

            mHourLoopView.setItems(hours);

        } else {
            mClockLoopView.setVisibility(VISIBLE);
            List<String> clocks = new LinkedList<>();

            Collections.addAll(clocks, getResources()
                .getStringArray(R.array.am_pm_array));
            mClockLoopView.setItems(clocks);

            // Labels run from 1 to 12, so index 0 holds 1 and index 11 holds 12, which the
            // conversions in setTime and getSelectedHour rely on.
            for(int i=1; i <= 12; i++) {
                hours.add(Utils.changeTimeFormat(i));
            }

            mHourLoopView.setItems(hours);
        }
    }

    public void setTime() {
        setTime(System.currentTimeMillis());
    }

    public void setTime(long timeMillis) {
        // Calendar.getInstance uses the device's default time zone, so the wheels show local
        // wall-clock time.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(timeMillis));
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        setTime(hour, min);
    }

    public void setTime(int hour, int min) {
        LogUtil.d(this, "setTime() " + hour + ":" + min);

        mMinLoopView.setCurrentPosition(min);

        // 12-hour mapping, where 0 and 12 both land on index 11, the 12 label: 13:05 gives hour
        // index 13%12-1 = 0 (label 1) and clock index 13/12 = 1, while 00:30 gives index 11 with
        // clock index 0.
        if (mClockLoopView.getVisibility() == VISIBLE) {
            mHourLoopView.setCurrentPosition(hour%12 == 0 ? 11: hour%12 -1);
            mClockLoopView.setCurrentPosition(hour / 12);
        } else {
            mHourLoopView.setCurrentPosition(hour);
        }
    }

    /**
     * Reverses setTime's 12-hour mapping and returns an hour from 0 to 23.
     */
    public int getSelectedHour() {
        int hour;

        if (mClockLoopView.getVisibility() == VISIBLE) {
            // Index 11 is the 12 label, which means hour 0 on clock index 0 and 12 on clock index
            // 1, so it skips the general formula.
            if (11 == mHourLoopView.getSelectedItem()) {
                hour = mClockLoopView.getSelectedItem() == 0 ? 0 : 12;
            } else {
                // E.g. clock 1 with hour index 0 gives (12+0+1)%24 = 13, and clock 0 with index 10
                // gives 11.
                hour = (mClockLoopView.getSelectedItem() * 12 + mHourLoopView.getSelectedItem() + 1) % 24;
            }
            LogUtil.d(this, "getSelectedHour() mClockLoopView.getSelectedItem() = " + mClockLoopView.getSelectedItem() + ", mHourLoopView.getSelectedItem() = " + mHourLoopView.getSelectedItem());
        } else {
            // In 24-hour mode the index is the hour itself.
            hour = mHourLoopView.getSelectedItem();
            LogUtil.d(this, "getSelectedHour() mClockLoopView.getSelectedItem() = " + mClockLoopView.getSelectedItem());
        }

        return hour;
    }

    public int getSelectedMin() {
        return mMinLoopView.getSelectedItem();
    }

    @Override
    public void onItemSelected(int position) {
        // The wheel position is dropped here; listeners read the current values through the
        // getters.
        if (null != mOnItemSelectedListener) {
            mOnItemSelectedListener.onItemSelected();
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected();
    }
}
