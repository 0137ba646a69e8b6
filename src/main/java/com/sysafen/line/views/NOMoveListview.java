/*
 * A GridView that measures itself to the full height of all its rows and refuses drag moves, so it
 * does not scroll on its own.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NOMoveListview extends GridView {


    public NOMoveListview(Context context) {
        super(context);
    }

    public NOMoveListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NOMoveListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置不滚动
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, and with AT_MOST the
        // grid takes the height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Only ACTION_MOVE is refused; down and up events still reach GridView, so item taps keep
        // working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE)

        {
            return false;

        }
        return super.onTouchEvent(ev);

    }

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        super.setOnScrollChangeListener(l);
    }
}
