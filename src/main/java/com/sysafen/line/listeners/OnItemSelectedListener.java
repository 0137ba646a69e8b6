/*
 * Selection callback by index, plus an overload carrying an extra Object.
 */
package com.sysafen.line.listeners;

public interface OnItemSelectedListener {
    void onItemSelected(int index);

    void onItemSelected(int index,Object dateStr);
}
