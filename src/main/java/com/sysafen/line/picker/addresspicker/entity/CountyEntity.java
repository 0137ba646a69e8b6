package com.sysafen.line.picker.addresspicker.entity;

import com.sysafen.line.picker.wheelview.contract.TextProvider;

/**
 * A county or district. Read from the address asset with Gson, so the fields carry its keys.
 */
public class CountyEntity implements TextProvider {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String provideText() {
        return name;
    }
}
