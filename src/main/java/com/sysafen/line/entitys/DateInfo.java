package com.sysafen.line.entitys;

/**
 * One day cell of the date dialog. Blank cells before the first day of a month have an empty
 * day and date and cannot be selected.
 */
public class DateInfo {

    /**
     * yyyy-MM-dd
     */
    private String date;
    /**
     * Day of the month as shown in the cell.
     */
    private String day;
    public boolean canSelect;
    public boolean isSelected;
    /**
     * Midnight of the day in milliseconds; 0 for a blank cell.
     */
    public long timestamp;

    public DateInfo(String date, String day, long timestamp, boolean canSelect, boolean isSelected) {
        this.date = date;
        this.day = day;
        this.timestamp = timestamp;
        this.canSelect = canSelect;
        this.isSelected = isSelected;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }
}
