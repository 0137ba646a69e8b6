/*
 * Address-asset node for one province: its name and its city list. provideText supplies the wheel
 * label. cities starts as an empty list, so linkageSecondData gets an empty list rather than null
 * when nothing replaces it.
 */
package com.sysafen.line.picker.addresspicker.entity;

import com.sysafen.line.picker.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A province (or municipality) with its cities.
 */
public class ProvinceEntity implements TextProvider {
    private String name;
    private List<CityEntity> cities = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityEntity> getCities() {
        return cities;
    }

    @Override
    public String provideText() {
        return name;
    }
}
