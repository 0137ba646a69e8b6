/*
 * Holds the criteria of one hotel search as a single mutable object: city, two stay strings,
 * keyword, coordinates, price bounds, a star list, distance and page number. Some getters
 * substitute defaults for missing values so callers receive non-null results. The setters store
 * whatever they are given.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;

public class HotelSearchEntity {
    private String cityName;
    private String checkIn;
    private String checkout;
    private String keyword;
    private Double lat;
    private Double lon;
    /**
     * Both bounds are ints defaulting to 0, and nothing here checks that minPrice is at most
     * maxPrice.
     */
    private int minPrice;
    private int maxPrice;
    /**
     * Starts as an empty LinkedList, so getStars is non-null on a new object. setStars(null)
     * replaces it, after which getStars returns null. The list is handed out by reference, so
     * callers can add to it directly.
     */
    private List<Integer> stars = new LinkedList<>();
    private int distance;
    private int pageNumber;

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckout() {
        return checkout;
    }

    public String getCityName() {
        // Null or empty both come back as "", so callers can concatenate or compare without a null
        // check.
        return TextUtils.isEmpty(cityName) ? "" : cityName;
    }

    public int getDistance() {
        return distance;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Returns 0.0 when lat is null, so an unset coordinate and a real 0.0 look the same to
     * callers. getLon follows the same rule.
     */
    public Double getLat() {
        if (null == lat) {
            return 0.0d;
        }
        return lat;
    }

    public Double getLon() {
        if (null == lon) {
            return 0.0d;
        }
        return lon;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public List<Integer> getStars() {
        return stars;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setStars(List<Integer> stars) {
        this.stars = stars;
    }
}
