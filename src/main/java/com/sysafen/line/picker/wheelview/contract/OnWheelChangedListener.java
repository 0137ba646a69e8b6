/*
 * Callback contract a WheelView reports to: a running offset while the position holds, each
 * ScrollState change, loop completion, and each newly selected position.
 */
package com.sysafen.line.picker.wheelview.contract;

import com.sysafen.line.picker.wheelview.annotation.ScrollState;
import com.sysafen.line.picker.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /**
     * 当滚动，position不发生改变时，不断地回调
     */
    void onWheelScrolled(WheelView wheelView, int offset);

    /**
     * state变化回调
     */
    void onWheelScrollStateChanged(WheelView wheelView, @ScrollState int state);

    /**
     * 循环滚动位置改变时回调
     */
    void onWheelLoopFinished(WheelView wheelView);

    /**
     * position改变时回调
     */
    void onWheelSelected(WheelView wheelView, int position);
}
