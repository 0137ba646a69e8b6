/*
 * Immutable date and time value in which month counts from 1. The factories read a Calendar and
 * add 1 to Calendar.MONTH, which counts from 0. The wheel layouts use it for range bounds and
 * defaults, and they use sameDate to compare only the date part.
 */
package com.sysafen.line.picker.wheelpicker.entity;

import java.util.Calendar;

/**
 * A date and time of day; month counts from 1.
 */
public class DatimeEntity {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public DatimeEntity(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    private static DatimeEntity of(Calendar c) {
        // Calendar.MONTH counts from 0, so March comes back as 2 and is stored as 3.
        return new DatimeEntity(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    public static DatimeEntity now() {
        return of(Calendar.getInstance());
    }

    /**
     * This moment, the given number of years ahead.
     */
    public static DatimeEntity yearOnFuture(int years) {
        Calendar c = Calendar.getInstance();
        // Calendar.add adjusts the day when it no longer exists, so Feb 29 plus one year becomes
        // Feb 28.
        c.add(Calendar.YEAR, years);
        return of(c);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    /**
     * Whether both fall on the same day.
     */
    public boolean sameDate(int year, int month, int day) {
        // Hour, minute and second are ignored, so the first and last instants of a day compare
        // equal here.
        return this.year == year && this.month == month && this.day == day;
    }
}
