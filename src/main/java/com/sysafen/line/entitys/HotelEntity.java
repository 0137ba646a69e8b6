/*
 * Hotel search result filled from the reply; it has no setters or constructor, so it is read-only
 * once parsed.
 */
package com.sysafen.line.entitys;

/**
 * A hotel of a search.
 */
public class HotelEntity {

    private String key;
    private String hotelName;
    private String frontUrl;
    /**
     * Two numbers separated by a comma.
     */
    private String location;
    private String openDate;
    /**
     * score is a String while star is an int, so each needs its own formatting.
     */
    private String score;
    private int star;
    /**
     * Average price is a double, unlike the int prices of flights.
     */
    private double avPrice;
    private String phone;
    private String address;

    public String getAddress() {
        return address;
    }

    public double getAvPrice() {
        return avPrice;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getKey() {
        return key;
    }

    public String getLocation() {
        return location;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getScore() {
        return score;
    }

    public int getStar() {
        return star;
    }
}
