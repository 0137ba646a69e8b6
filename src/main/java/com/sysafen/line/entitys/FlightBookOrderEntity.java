/*
 * Read-only record of the flight booked in an order, filled from the reply; it has no setters. It
 * carries the same display fields as FlightsEntitys plus both airport codes, the arrival date and
 * a title. It has none of that class's search identifiers, cabin code, cabin type or discount.
 */
package com.sysafen.line.entitys;

/**
 * The booked flight of an order.
 */
public class FlightBookOrderEntity {

    private String airCode;
    private String airName;
    private String flightNo;
    private String planeType;
    private String depCityName;
    private String arrCityName;
    private String depAirportCode;
    private String depAirportName;
    private String arrAirportCode;
    private String arrAirportName;
    private String depTerm;
    private String arrTerm;
    /**
     * Date and time arrive as separate strings, so a departure moment needs both depDate and
     * depTime, and an arrival needs arrDate and arrTime.
     */
    private String depDate;
    private String depTime;
    private String arrDate;
    private String arrTime;
    /**
     * Minutes.
     */
    private int flyTime;
    private int stop;
    private String stopCities;
    /**
     * Both prices are ints, so no fractional amount can be held.
     */
    private int pubPrice;
    private int civilPrice;
    private boolean gov;
    private boolean optimal;
    private String title;

    public String getAirCode() {
        return airCode;
    }

    public String getAirName() {
        return airName;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    public String getArrAirportName() {
        return arrAirportName;
    }

    public String getArrCityName() {
        return arrCityName;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getArrTerm() {
        return arrTerm;
    }

    public String getArrTime() {
        return arrTime;
    }

    public int getCivilPrice() {
        return civilPrice;
    }

    public String getDepAirportCode() {
        return depAirportCode;
    }

    public String getDepAirportName() {
        return depAirportName;
    }

    public String getDepCityName() {
        return depCityName;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepTerm() {
        return depTerm;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public int getFlyTime() {
        return flyTime;
    }

    public String getPlaneType() {
        return planeType;
    }

    public int getPubPrice() {
        return pubPrice;
    }

    public int getStop() {
        return stop;
    }

    public String getStopCities() {
        return stopCities;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGov() {
        return gov;
    }

    public boolean isOptimal() {
        return optimal;
    }
}
