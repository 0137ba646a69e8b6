package com.sysafen.line.entitys;

/**
 * One tab of the date strip: the weekday label, the short date shown and the date as yyyy-MM-dd.
 */
public class CalendarEntity {

    private String name;
    private String timeStr;
    private String dateStr;

    public CalendarEntity(String name, String timeStr, String dateStr) {
        this.name = name;
        this.timeStr = timeStr;
        this.dateStr = dateStr;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getName() {
        return name;
    }

    public String getTimeStr() {
        return timeStr;
    }
}
