/*
 * The cells are built once, at construction, as a flat list, and one adapter renders that list on
 * a seven-column grid. The chosen range lives in start and end. onDayClick and setRange change it
 * and then redraw all cells, and bind compares each day with start, end and today to colour it.
 * Every date passes through dayOf, so equality and order depend on the date alone.
 */
package com.sysafen.line.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Vertical list of months, from this month on, each a grid of days under a weekday header, for
 * choosing a stay: the first tap picks the start day, a later day tapped next picks the end day,
 * and a tap on the start day or before it starts over. Days before today cannot be chosen.
 */
public class SCalendarVertical extends FrameLayout {
    private static final int MONTHS = 6;
    private static final int TYPE_MONTH = 0;
    private static final int TYPE_DAY = 1;
    private static final int COLOR_CHOSEN = 0xFF11C6DE;
    /**
     * Same colour as COLOR_CHOSEN at a lower alpha, shading the days between the two chosen ones.
     */
    private static final int COLOR_IN_RANGE = 0x3311C6DE;
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_DISABLED = 0xFFBBBBBB;
    /**
     * Header labels in Sunday-first order, which matches the blank count buildCells takes from
     * Calendar.SUNDAY.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Hears each choice: end is null while only the start day is chosen.
     */
    public interface OnChooseListener {
        void onChoose(Calendar start, Calendar end);
    }

    /**
     * Holds, for each grid position, a MonthTitle, a null blank or a day Calendar; only buildCells
     * adds to it.
     */
    private final List<Object> cells = new ArrayList<>();
    /**
     * Captured once when the view is built, with its time cleared, and used to disable earlier
     * days and to mark today.
     */
    private final Calendar today;
    private Calendar start, end;
    private OnChooseListener onChooseListener;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public SCalendarVertical(Context context) {
        this(context, null);
    }

    public SCalendarVertical(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCalendarVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.calendar_layout_vertical, this, true);
        int[] weekIds = {R.id.tv_week_01, R.id.tv_week_02, R.id.tv_week_03, R.id.tv_week_04,
                R.id.tv_week_05, R.id.tv_week_06, R.id.tv_week_07};
        for (int i = 0; i < weekIds.length; i++) {
            ((TextView) findViewById(weekIds[i])).setText(WEEK[i]);
        }
        today = dayOf(Calendar.getInstance());
        buildCells();

        adapter = new CalendarAdapter();
        GridLayoutManager manager = new GridLayoutManager(context, 7);
        // Month titles take all seven spans, so every month starts on a fresh row and its blanks
        // line the 1st up under the right weekday.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == TYPE_MONTH ? 7 : 1;
            }
        });
        RecyclerView rv = findViewById(R.id.rvCalendar);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
    }

    /**
     * Returns a new Calendar with only year, month and day set and every time field cleared. Two
     * days built this way compare equal and order by date alone, whatever time of day the source
     * held.
     */
    private static Calendar dayOf(Calendar c) {
        Calendar d = Calendar.getInstance();
        d.clear();
        d.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return d;
    }

    /**
     * Each month is a title cell, blank cells (null) up to the weekday of the 1st, then its days.
     */
    private void buildCells() {
        Calendar month = dayOf(today);
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < MONTHS; m++) {
            cells.add(new MonthTitle(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
            // DAY_OF_WEEK counts from SUNDAY as 1, so if the 1st falls on a Wednesday (4), three
            // blank cells fill Sunday to Tuesday.
            int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < blanks; i++) {
                cells.add(null);
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, d);
                cells.add(day);
            }
            month.add(Calendar.MONTH, 1);
        }
    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.onChooseListener = listener;
    }

    public Calendar getStart() {
        return start;
    }

    public Calendar getEnd() {
        return end;
    }

    /**
     * Sets the chosen range from code; end may be null.
     */
    public void setRange(Calendar start, Calendar end) {
        // Going through dayOf drops any time of day, so the equals checks in bind still match the
        // day cells.
        this.start = start == null ? null : dayOf(start);
        this.end = end == null ? null : dayOf(end);
        adapter.notifyDataSetChanged();
    }

    private void onDayClick(Calendar day) {
        // Days before today are ignored: nothing changes and the listener is not called.
        if (day.before(today)) {
            return;
        }
        // A new start is taken when none is set, when a full range is already chosen, or when the
        // day is not after the start; otherwise the day ends the range. With the 10th as start,
        // tapping the 12th sets the end, while tapping the 8th or the 10th makes that day the new
        // start.
        if (start == null || end != null || !day.after(start)) {
            start = day;
            end = null;
        } else {
            end = day;
        }
        // All cells are rebound, because every day between the old and new ends may change colour.
        adapter.notifyDataSetChanged();
        if (onChooseListener != null) {
            onChooseListener.onChoose(start, end);
        }
    }

    private static class MonthTitle {
        final int year, month;

        MonthTitle(int year, int month) {
            this.year = year;
            this.month = month;
        }
    }

    private class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Nulls and days are both TYPE_DAY, so blank cells use the day layout and span one
            // column.
            return cells.get(position) instanceof MonthTitle ? TYPE_MONTH : TYPE_DAY;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_MONTH) {
                return new MonthHolder(inflater.inflate(R.layout.calendar_item_month, parent, false));
            }
            return new DayHolder(inflater.inflate(R.layout.calendar_item_day, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object cell = cells.get(position);
            if (holder instanceof MonthHolder) {
                MonthTitle title = (MonthTitle) cell;
                ((MonthHolder) holder).title.setText(String.format("%s年%s月", title.year, title.month));
            } else {
                ((DayHolder) holder).bind((Calendar) cell);
            }
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }

    private static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;

        MonthHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_month_title);
        }
    }

    private class DayHolder extends RecyclerView.ViewHolder {
        final ImageView bg;
        final TextView day, small;

        DayHolder(View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.iv_day_bg);
            day = itemView.findViewById(R.id.tv_day);
            small = itemView.findViewById(R.id.tv_day_small);
        }

        void bind(final Calendar date) {
            // A blank keeps its grid slot while hidden. Its click listener is cleared because a
            // recycled holder may still carry one from an earlier day.
            if (date == null) {
                itemView.setVisibility(INVISIBLE);
                itemView.setOnClickListener(null);
                return;
            }
            itemView.setVisibility(VISIBLE);
            day.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
            boolean isStart = date.equals(start);
            boolean isEnd = date.equals(end);
            // Strictly between start and end; the two ends themselves take the chosen branch
            // below.
            boolean inRange = start != null && end != null && date.after(start) && date.before(end);
            if (isStart || isEnd) {
                bg.setBackgroundColor(COLOR_CHOSEN);
                day.setTextColor(Color.WHITE);
                small.setTextColor(Color.WHITE);
                // Labels the start as check-in (入住) and the end as check-out (离店).
                small.setText(isStart ? "入住" : "离店");
            } else {
                bg.setBackgroundColor(inRange ? COLOR_IN_RANGE : Color.TRANSPARENT);
                boolean past = date.before(today);
                day.setTextColor(past ? COLOR_DISABLED : COLOR_TEXT);
                small.setTextColor(COLOR_CHOSEN);
                // Only today gets a caption, and the text is cleared on other days so a recycled
                // holder loses an old one.
                small.setText(date.equals(today) ? "今天" : "");
            }
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(date);
                }
            });
        }
    }
}
