/*
 * ModalDialog whose body is a DatimeWheelLayout. Pressing 确定 runs onOk, which reads the six
 * selected fields from the layout and passes them to the listener before the sheet closes. With no
 * listener set, confirming only closes the sheet.
 */
package com.sysafen.line.picker.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;

/**
 * Bottom sheet for picking a date and time; 确定 reports the selection.
 */
public class DatimePicker extends ModalDialog {
    private DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener onDatimePickedListener;

    public DatimePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        // Called from the ModalDialog constructor. The field has no initializer, so this
        // assignment survives.
        wheelLayout = new DatimeWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        if (onDatimePickedListener != null) {
            onDatimePickedListener.onDatimePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                    wheelLayout.getSelectedDay(), wheelLayout.getSelectedHour(), wheelLayout.getSelectedMinute(),
                    wheelLayout.getSelectedSecond());
        }
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.onDatimePickedListener = listener;
    }

    /**
     * Callers use this to set the range, modes and labels before showing the sheet.
     */
    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }
}
