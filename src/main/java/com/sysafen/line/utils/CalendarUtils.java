package com.sysafen.line.utils;

import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.DateInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds the month grids of the date dialog and the date strips of the search screens. Dates are
 * yyyy-MM-dd.
 */
public class CalendarUtils {

    /**
     * Months from the month of startDate through the month of endDate; startDate is preselected.
     */
    public static LinkedHashMap<Long, ArrayList<DateInfo>> getMonthMap(String startDate, String endDate) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(DateUtils.stringToDate(startDate, DateUtils.FORMAT_DATE));
        return getMonthMap(startDate, endDate, startCal);
    }

    /**
     * Months from the month of startCal through the month of endDate, keyed by the first day of
     * each month in milliseconds. Each month starts with blank cells up to its first weekday
     * (weeks start on Sunday). Only days from startDate to endDate can be selected, and startDate
     * is preselected.
     */
    public static LinkedHashMap<Long, ArrayList<DateInfo>> getMonthMap(String startDate, String endDate, Calendar startCal) {
        LinkedHashMap<Long, ArrayList<DateInfo>> monthMap = new LinkedHashMap<>();
        long start = dayStart(DateUtils.stringToDate(startDate, DateUtils.FORMAT_DATE));
        long end = dayStart(DateUtils.stringToDate(endDate, DateUtils.FORMAT_DATE));

        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(dayStart(startCal.getTime()));
        month.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat(DateUtils.FORMAT_DATE);
        while (month.getTimeInMillis() <= end) {
            ArrayList<DateInfo> days = new ArrayList<>();
            int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < blanks; i++) {
                days.add(new DateInfo("", "", 0, false, false));
            }
            Calendar day = (Calendar) month.clone();
            int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= count; i++) {
                day.set(Calendar.DAY_OF_MONTH, i);
                long time = day.getTimeInMillis();
                days.add(new DateInfo(format.format(day.getTime()), String.valueOf(i), time,
                        time >= start && time <= end, time == start));
            }
            monthMap.put(month.getTimeInMillis(), days);
            month.add(Calendar.MONTH, 1);
        }
        return monthMap;
    }

    public static String getDateByMillisecond(long millisecond, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millisecond));
    }

    /**
     * Days from today through the given number of days after date.
     */
    public static List<CalendarEntity> getCalendarToDay(String date, int days) {
        Calendar last = Calendar.getInstance();
        last.setTime(DateUtils.stringToDate(date, DateUtils.FORMAT_DATE));
        last.add(Calendar.DAY_OF_MONTH, days);
        return getCalendar(dayStart(new Date()), dayStart(last.getTime()));
    }

    /**
     * Days from date through the given number of days after it.
     */
    public static List<CalendarEntity> getCalendarAddDay(String date, int days) {
        Calendar first = Calendar.getInstance();
        first.setTime(DateUtils.stringToDate(date, DateUtils.FORMAT_DATE));
        Calendar last = (Calendar) first.clone();
        last.add(Calendar.DAY_OF_MONTH, days);
        return getCalendar(dayStart(first.getTime()), dayStart(last.getTime()));
    }

    public static String getCurrDate(String pattern) {
        return getCurrDate(pattern, 0);
    }

    /**
     * Today moved by the given number of days.
     */
    public static String getCurrDate(String pattern, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    private static List<CalendarEntity> getCalendar(long first, long last) {
        List<CalendarEntity> list = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(first);
        while (day.getTimeInMillis() <= last) {
            String dateStr = DateUtils.dateToString(day.getTime(), DateUtils.FORMAT_DATE);
            list.add(new CalendarEntity(DateUtils.dateToWeek(dateStr),
                    DateUtils.dateToString(day.getTime(), DateUtils.FORMAT_MONTH), dateStr));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * Midnight of the given day in milliseconds.
     */
    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
