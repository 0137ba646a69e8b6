package com.sysafen.line.entitys;

import com.sysafen.line.interfaces.IPickerViewData;

/**
 * A city shown by name in the address wheel.
 */
public class CityEntity implements IPickerViewData {

    private String name;


    @Override
    public String getPickerViewText() {
        return name;
    }
}
