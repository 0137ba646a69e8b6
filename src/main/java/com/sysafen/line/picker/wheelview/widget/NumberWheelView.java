/*
 * Wheel view whose data is a numeric range built by setRange. The inherited setData is blocked
 * outside the layout editor, and the editor gets ten preview numbers instead.
 */
package com.sysafen.line.picker.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public List<?> generatePreviewData() {
        List<Integer> mockData = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            mockData.add(i);
        }
        return mockData;
    }

    /**
     * 设置数据请使用{@link #setRange(int, int, int)}
     *
     * @param data no use
     */
    @Deprecated
    @Override
    public void setData(List<?> data) {
        // Outside edit mode any call throws, so data can only come from setRange; in the editor
        // the argument is ignored and the preview list is shown.
        if (!isInEditMode()) {
            throw new UnsupportedOperationException("Use setRange instead");
        }
        super.setData(generatePreviewData());
    }

    /**
     * 设置数据源范围
     *
     * @param startNum entry start from startNum
     * @param endNum   entry end to endNum
     * @param step     step length
     */
    public void setRange(int startNum, int endNum, int step) {
        // The bounds are put in ascending order, so setRange(10, 1, 3) yields 1, 4, 7, 10.
        int start = Math.min(startNum, endNum);
        int end = Math.max(startNum, endNum);
        // This is only a capacity hint, one less than the item count when the step divides evenly;
        // a step of zero throws ArithmeticException here.
        int size = (end - start) / step;
        List<Integer> data = new ArrayList<>(size);
        for (int i = start; i <= end; i += step) {
            data.add(i);
        }

        super.setData(data);
    }

    public void setRange(float startNum, float endNum, float step) {
        float start = Math.min(startNum, endNum);
        float end = Math.max(startNum, endNum);
        int size = (int) ((end - start) / step);
        List<Float> data = new ArrayList<>(size);
        // Each value is the running float sum, so it carries the rounding of every step added so
        // far.
        for (float i = start; i <= end; i += step) {
            data.add(i);
        }

        super.setData(data);
    }
}
