package com.sysafen.line.picker.wheelpicker.contract;

/**
 * Called when the date-time picker is confirmed. month counts from 1.
 */
public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
