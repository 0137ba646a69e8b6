/*
 * Turns a non-null wheel item into the string shown for it.
 */
package com.sysafen.line.picker.wheelview.contract;

import androidx.annotation.NonNull;

public interface WheelFormatter {
    String formatItem(@NonNull Object item);
}
