/*
 * Read-only holder for the device's located place: city, district and street names plus a
 * longitude and latitude. It has getters but no setters, so the values stay as they were filled
 * in.
 */
package com.sysafen.line.entitys;

/**
 * The located place of the device.
 */
public class LocationCityEntity {

    private String city;
    private String district;
    private String street;
    private double longitude;
    private double latitude;

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStreet() {
        return street;
    }
}
