/*
 * Keeps selectedYear, selectedMonth and selectedDay in step with three NumberWheelViews. setRange
 * fixes the year span and clamps the default year, then changeMonths and changeDays cascade: each
 * narrows the next wheel to the bounds valid for the chosen parent and clamps the selection into
 * them. Scrolling a wheel re-enters the cascade from that level, then notifyChanged informs an
 * enclosing layout. The getters report the clamped selected fields.
 */
package com.sysafen.line.picker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelview.widget.NumberWheelView;
import com.sysafen.line.picker.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels limited to a range: the months and days offered follow the year
 * and month chosen, so only dates inside the range can be picked.
 */
public class DateWheelLayout extends BaseWheelLayout {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;

    private NumberWheelView yearWheel, monthWheel, dayWheel;
    private TextView yearLabel, monthLabel, dayLabel;
    private DatimeEntity startValue, endValue;
    /**
     * The current choice; every cascade step clamps it, so a day of 31 becomes 30 once a 30-day
     * month is chosen.
     */
    private int selectedYear, selectedMonth, selectedDay;

    public DateWheelLayout(Context context) {
        super(context);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int provideLayoutRes() {
        return R.layout.wheel_picker_date;
    }

    @Override
    protected void onInit(View view) {
        yearWheel = view.findViewById(R.id.wheel_picker_date_year_wheel);
        monthWheel = view.findViewById(R.id.wheel_picker_date_month_wheel);
        dayWheel = view.findViewById(R.id.wheel_picker_date_day_wheel);
        yearLabel = view.findViewById(R.id.wheel_picker_date_year_label);
        monthLabel = view.findViewById(R.id.wheel_picker_date_month_label);
        dayLabel = view.findViewById(R.id.wheel_picker_date_day_label);
        for (WheelView w : provideWheelViews()) {
            w.setOnWheelChangedListener(this);
        }
        // Default range, running inside the constructor: today up to ten years ahead, with today
        // selected.
        DatimeEntity now = DatimeEntity.now();
        setRange(now, DatimeEntity.yearOnFuture(10), now);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.<WheelView>asList(yearWheel, monthWheel, dayWheel);
    }

    public void setDateMode(int dateMode) {
        // MONTH_DAY hides the year wheel and label, and YEAR_MONTH hides the day. Hidden wheels
        // still keep their ranges and values.
        int year = dateMode == MONTH_DAY ? GONE : VISIBLE;
        int day = dateMode == YEAR_MONTH ? GONE : VISIBLE;
        yearWheel.setVisibility(year);
        yearLabel.setVisibility(year);
        dayWheel.setVisibility(day);
        dayLabel.setVisibility(day);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    /**
     * Limits the wheels to start..end (the date part) and selects defaultValue, or start when it
     * is null or outside.
     */
    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue) {
        startValue = start;
        endValue = end;
        // Clamping works field by field, not on the whole date. With start 2024-05-10 and a
        // default of 2024-03-20, the year stays 2024, the month is raised to 5, and day 20 fits
        // 10..31, so 2024-05-20 is selected.
        DatimeEntity value = defaultValue == null ? start : defaultValue;
        selectedYear = value.getYear();
        selectedMonth = value.getMonth();
        selectedDay = value.getDay();
        yearWheel.setRange(start.getYear(), end.getYear(), 1);
        selectedYear = select(yearWheel, selectedYear);
        changeMonths();
    }

    /**
     * Clamps value between the wheel's first and last items and selects it. The ranges are
     * ascending with step 1 and never empty while start is not after end.
     */
    private int select(NumberWheelView wheel, int value) {
        Integer first = wheel.getItem(0);
        Integer last = wheel.getItem(wheel.getItemCount() - 1);
        int v = Math.max(first, Math.min(last, value));
        wheel.setDefaultValue(v);
        return v;
    }

    private void changeMonths() {
        // Only the start year begins at the start month, and only the end year stops at the end
        // month. With 2024-05-10..2034-05-10, 2024 offers 5..12, 2034 offers 1..5, and the years
        // between offer 1..12.
        int min = selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
        int max = selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheel.setRange(min, max, 1);
        selectedMonth = select(monthWheel, selectedMonth);
        changeDays();
    }

    private void changeDays() {
        Calendar c = Calendar.getInstance();
        // Clearing first, then setting day 1 with a zero-based month, makes getActualMaximum give
        // that month's length. For example, 2024 and month 2 give 29.
        c.clear();
        c.set(selectedYear, selectedMonth - 1, 1);
        // The start day is the lower bound only in the start year and month; the end day caps only
        // the end year and month.
        int min = selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() ? startValue.getDay() : 1;
        int max = selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth()
                ? endValue.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setRange(min, max, 1);
        selectedDay = select(dayWheel, selectedDay);
    }

    @Override
    public void onWheelSelected(WheelView wheelView, int position) {
        if (wheelView == yearWheel) {
            // Reads the value at the new position, then rebuilds the month and day wheels so they
            // fit the new year.
            selectedYear = yearWheel.<Integer>getItem(position);
            changeMonths();
        } else if (wheelView == monthWheel) {
            selectedMonth = monthWheel.<Integer>getItem(position);
            changeDays();
        } else if (wheelView == dayWheel) {
            selectedDay = dayWheel.<Integer>getItem(position);
        }
        // Runs after the cascade, so a listener such as DatimeWheelLayout sees the clamped final
        // date.
        notifyChanged();
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public NumberWheelView getYearWheelView() {
        return yearWheel;
    }

    public NumberWheelView getMonthWheelView() {
        return monthWheel;
    }

    public NumberWheelView getDayWheelView() {
        return dayWheel;
    }
}
