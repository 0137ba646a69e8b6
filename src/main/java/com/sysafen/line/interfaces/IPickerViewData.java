package com.sysafen.line.interfaces;

/**
 * Implemented by entity classes whose text is shown in a picker view.
 */
public interface IPickerViewData {

    /**
     * Pick up the content to display in the pickerview.
     *
     * @return String to be displayed for your data type.
     */
    String getPickerViewText();
}
