/*
 * Joins a DateWheelLayout and a TimeWheelLayout from its layout resource and ties the time window
 * to the chosen date. setRange stores the bounds and lets the date layout pick and clamp the date.
 * changeTimeRange then gives the time layout either the whole day or, on the start or end day,
 * only the part inside the range. Date scrolls arrive through the date layout's changeCallback and
 * redo just the time window. The selection getters read straight from the two inner layouts.
 */
package com.sysafen.line.picker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A DateWheelLayout beside a TimeWheelLayout, limited together to one range: on the first and
 * last day of the range only the times inside it are offered.
 */
public class DatimeWheelLayout extends BaseWheelLayout {
    private DateWheelLayout dateWheelLayout;
    private TimeWheelLayout timeWheelLayout;
    /**
     * defaultValue is remembered so setRange(start, end) keeps using the last default given.
     */
    private DatimeEntity startValue, endValue, defaultValue;

    public DatimeWheelLayout(Context context) {
        super(context);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int provideLayoutRes() {
        return R.layout.wheel_picker_datime;
    }

    @Override
    protected void onInit(View view) {
        dateWheelLayout = view.findViewById(R.id.wheel_picker_date_wheel);
        timeWheelLayout = view.findViewById(R.id.wheel_picker_time_wheel);
        // Every date change rebuilds the time window, with no default, leaving the time choice to
        // TimeWheelLayout.setRange.
        dateWheelLayout.changeCallback = new Runnable() {
            @Override
            public void run() {
                changeTimeRange(null);
            }
        };
        // Runs inside the BaseWheelLayout constructor, where defaultValue is still null, so the
        // start of the range (now) is selected. The fields have no initializers, so these values
        // survive construction.
        setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        // Copies the date list before appending, so the time wheels follow the date wheels and the
        // date layout's own list is left unchanged.
        List<WheelView> list = new ArrayList<>(dateWheelLayout.provideWheelViews());
        list.addAll(timeWheelLayout.provideWheelViews());
        return list;
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    public void setTimeMode(int timeMode) {
        timeWheelLayout.setTimeMode(timeMode);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        timeWheelLayout.setTimeLabel(hour, minute, second);
    }

    /**
     * The value selected when the range is next set; null selects the start of the range.
     */
    public void setDefaultValue(DatimeEntity defaultValue) {
        this.defaultValue = defaultValue;
        // onInit always sets a range, so after construction this reapplies the current bounds with
        // the new default at once.
        if (startValue != null) {
            setRange(startValue, endValue, defaultValue);
        }
    }

    public void setRange(DatimeEntity start, DatimeEntity end) {
        setRange(start, end, defaultValue);
    }

    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue) {
        startValue = start;
        endValue = end;
        this.defaultValue = defaultValue;
        DatimeEntity value = defaultValue == null ? start : defaultValue;
        // The date layout clamps only the date part. The full value then goes to the time layout
        // as its default.
        dateWheelLayout.setRange(start, end, value);
        changeTimeRange(value);
    }

    private void changeTimeRange(DatimeEntity value) {
        int y = dateWheelLayout.getSelectedYear();
        int m = dateWheelLayout.getSelectedMonth();
        int d = dateWheelLayout.getSelectedDay();
        // With a start of 2024-05-10 14:30:00, choosing May 10 limits times to 14:30:00..23:59:59,
        // while other days get 00:00:00..23:59:59. When start and end share a day, both bounds
        // apply.
        DatimeEntity from = startValue.sameDate(y, m, d) ? startValue : new DatimeEntity(y, m, d, 0, 0, 0);
        DatimeEntity to = endValue.sameDate(y, m, d) ? endValue : new DatimeEntity(y, m, d, 23, 59, 59);
        timeWheelLayout.setRange(from, to, value);
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }

    /**
     * Date values come from the inner date layout's clamped fields, not from any state of this
     * class.
     */
    public int getSelectedYear() {
        return dateWheelLayout.getSelectedYear();
    }

    public int getSelectedMonth() {
        return dateWheelLayout.getSelectedMonth();
    }

    public int getSelectedDay() {
        return dateWheelLayout.getSelectedDay();
    }

    public int getSelectedHour() {
        return timeWheelLayout.getSelectedHour();
    }

    public int getSelectedMinute() {
        return timeWheelLayout.getSelectedMinute();
    }

    public int getSelectedSecond() {
        return timeWheelLayout.getSelectedSecond();
    }
}
