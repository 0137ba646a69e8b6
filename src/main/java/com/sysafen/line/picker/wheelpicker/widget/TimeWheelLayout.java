/*
 * Picks a time of day on hour, minute and optional second wheels whose ranges narrow at the edges
 * of a start..end window. The chosen values live in the selected fields. setRange and wheel events
 * cascade hour, then minutes, then seconds, and each step clamps its value into the wheel's new
 * range before the next step reads it. Only the hour, minute and second of the start and end
 * entities are read, so the window lies within one day. onInit sets a two-digit formatter, hides
 * the meridiem wheel and applies a full-day window, so the wheels have items before any caller
 * sets a range.
 */
package com.sysafen.line.picker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysafen.line.R;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelview.contract.WheelFormatter;
import com.sysafen.line.picker.wheelview.widget.NumberWheelView;
import com.sysafen.line.picker.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * 24-hour hour, minute and (in HOUR_24_HAS_SECOND mode) second wheels limited to a range of the
 * day. The meridiem wheel of the layout is not used.
 */
public class TimeWheelLayout extends BaseWheelLayout {
    /**
     * Values for setTimeMode. Any value other than HOUR_24_HAS_SECOND hides the second wheel and
     * its label.
     */
    public static final int HOUR_24_NO_SECOND = 0;
    public static final int HOUR_24_HAS_SECOND = 1;

    private NumberWheelView hourWheel, minuteWheel, secondWheel;
    private WheelView meridiemWheel;
    private TextView hourLabel, minuteLabel, secondLabel;
    private DatimeEntity startValue, endValue;
    /**
     * These fields back the getters. They start at 0 and are moved into range only through select.
     */
    private int selectedHour, selectedMinute, selectedSecond;

    public TimeWheelLayout(Context context) {
        super(context);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int provideLayoutRes() {
        return R.layout.wheel_picker_time;
    }

    @Override
    protected void onInit(View view) {
        hourWheel = view.findViewById(R.id.wheel_picker_time_hour_wheel);
        minuteWheel = view.findViewById(R.id.wheel_picker_time_minute_wheel);
        secondWheel = view.findViewById(R.id.wheel_picker_time_second_wheel);
        meridiemWheel = view.findViewById(R.id.wheel_picker_time_meridiem_wheel);
        hourLabel = view.findViewById(R.id.wheel_picker_time_hour_label);
        minuteLabel = view.findViewById(R.id.wheel_picker_time_minute_label);
        secondLabel = view.findViewById(R.id.wheel_picker_time_second_label);
        meridiemWheel.setVisibility(GONE);
        WheelFormatter twoDigits = new WheelFormatter() {
            @Override
            public String formatItem(@NonNull Object item) {
                // Pads each number to two digits, so 5 shows as 05.
                return String.format("%02d", (Integer) item);
            }
        };
        for (WheelView w : provideWheelViews()) {
            w.setOnWheelChangedListener(this);
            w.setFormatter(twoDigits);
        }
        setTimeMode(HOUR_24_NO_SECOND);
        // Full-day window with no default value, so the selection starts at 00:00:00.
        setRange(new DatimeEntity(0, 0, 0, 0, 0, 0), new DatimeEntity(0, 0, 0, 23, 59, 59), null);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.<WheelView>asList(hourWheel, minuteWheel, secondWheel);
    }

    public void setTimeMode(int timeMode) {
        int visibility = timeMode == HOUR_24_HAS_SECOND ? VISIBLE : GONE;
        // Hiding the second wheel doesn't stop changeSeconds from limiting it, so
        // getSelectedSecond can still return a non-zero value in HOUR_24_NO_SECOND mode.
        secondWheel.setVisibility(visibility);
        secondLabel.setVisibility(visibility);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabel.setText(hour);
        minuteLabel.setText(minute);
        secondLabel.setText(second);
    }

    /**
     * Limits the wheels to the times of day of start..end and selects defaultValue's time, moved
     * into that range; null keeps the current selection.
     */
    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue) {
        startValue = start;
        endValue = end;
        // With a null defaultValue the previous selection is kept and only re-clamped to the new
        // window.
        if (defaultValue != null) {
            selectedHour = defaultValue.getHour();
            selectedMinute = defaultValue.getMinute();
            selectedSecond = defaultValue.getSecond();
        }
        // Only hours between the two endpoints are offered. Minutes and seconds are limited
        // afterwards according to the chosen hour.
        hourWheel.setRange(start.getHour(), end.getHour(), 1);
        selectedHour = select(hourWheel, selectedHour);
        changeMinutes();
    }

    private int select(NumberWheelView wheel, int value) {
        // Treats the first and last items as the bounds and clamps to them, e.g. range 8..17 and
        // value 20 give 17. setDefaultValue then finds the clamped value among the items and
        // selects it.
        Integer first = wheel.getItem(0);
        Integer last = wheel.getItem(wheel.getItemCount() - 1);
        int v = Math.max(first, Math.min(last, value));
        wheel.setDefaultValue(v);
        return v;
    }

    private void changeMinutes() {
        // Minutes are cut only on the boundary hours. With start 08:30 and end 17:15, hour 8
        // offers 30..59, hour 17 offers 0..15, and other hours offer 0..59.
        int min = selectedHour == startValue.getHour() ? startValue.getMinute() : 0;
        int max = selectedHour == endValue.getHour() ? endValue.getMinute() : 59;
        minuteWheel.setRange(min, max, 1);
        selectedMinute = select(minuteWheel, selectedMinute);
        changeSeconds();
    }

    private void changeSeconds() {
        // Seconds are cut only at the exact start or end minute, e.g. start 08:30:20 limits 08:30
        // to seconds 20..59.
        boolean atStart = selectedHour == startValue.getHour() && selectedMinute == startValue.getMinute();
        boolean atEnd = selectedHour == endValue.getHour() && selectedMinute == endValue.getMinute();
        secondWheel.setRange(atStart ? startValue.getSecond() : 0, atEnd ? endValue.getSecond() : 59, 1);
        selectedSecond = select(secondWheel, selectedSecond);
    }

    @Override
    public void onWheelSelected(WheelView wheelView, int position) {
        if (wheelView == hourWheel) {
            // Takes the value at the settled position, then cascades so the lower wheels are
            // re-clamped. A minute change leaves the hour alone.
            selectedHour = hourWheel.<Integer>getItem(position);
            changeMinutes();
        } else if (wheelView == minuteWheel) {
            selectedMinute = minuteWheel.<Integer>getItem(position);
            changeSeconds();
        } else if (wheelView == secondWheel) {
            selectedSecond = secondWheel.<Integer>getItem(position);
        }
        // Runs after the cascade, so the selected fields are already clamped by then.
        notifyChanged();
    }

    public int getSelectedHour() {
        return selectedHour;
    }

    public int getSelectedMinute() {
        return selectedMinute;
    }

    public int getSelectedSecond() {
        return selectedSecond;
    }
}
