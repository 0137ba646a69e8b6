/*
 * Address-asset node for one city: its name and its county list. provideText supplies the label
 * the wheel shows. counties starts as an empty list, so the getter returns an empty list rather
 * than null when nothing replaces it.
 */
package com.sysafen.line.picker.addresspicker.entity;

import com.sysafen.line.picker.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A city with its counties.
 */
public class CityEntity implements TextProvider {
    private String name;
    private List<CountyEntity> counties = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CountyEntity> getCounties() {
        return counties;
    }

    @Override
    public String provideText() {
        return name;
    }
}
