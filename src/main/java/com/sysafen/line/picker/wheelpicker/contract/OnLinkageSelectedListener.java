package com.sysafen.line.picker.wheelpicker.contract;

/**
 * Called whenever the items shown by linked wheels change. third is null when the third wheel is
 * not in use.
 */
public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
