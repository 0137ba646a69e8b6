/*
 * Source-only int constants checked by IntDef for the wheel's scroll state: idle, dragging or
 * scrolling, as passed to the listener's state callback.
 */
package com.sysafen.line.picker.wheelview.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//WheelView Scroll State
@IntDef({ScrollState.IDLE, ScrollState.DRAGGING, ScrollState.SCROLLING})
@Retention(RetentionPolicy.SOURCE)
public @interface ScrollState {
    int IDLE = 0;       //静止
    int DRAGGING = 1;   //拖曳中
    int SCROLLING = 2;  //滚动中
}
