/*
 * One search result row. Getters cover what the list shows, while the identifying fields have none
 * and leave the object only when it is serialized whole for the quote request.
 */
package com.sysafen.line.entitys;

/**
 * One flight of a search. The whole object is sent back to get its quotes, so it keeps the
 * server's identifying fields too.
 */
public class FlightsEntitys {

    /**
     * id through cabinCode have no getters. Keep their names unchanged, since they travel back to
     * the server in the serialized object.
     */
    private String id;
    private long searchTimestamp;
    private int flightIndex;
    private String depCityCode;
    private String arrCityCode;
    private String depAirportCode;
    private String arrAirportCode;
    private String arrDate;
    private String cabinCode;
    private String airCode;
    private String airName;
    private String flightNo;
    private String planeType;
    private String depCityName;
    private String arrCityName;
    private String depAirportName;
    private String arrAirportName;
    private String depTerm;
    private String arrTerm;
    private String depDate;
    private String depTime;
    private String arrTime;
    /**
     * Minutes.
     */
    private int flyTime;
    private int stop;
    private String stopCities;
    /**
     * Whole-number prices, as in the booked-flight record.
     */
    private int pubPrice;
    private int civilPrice;
    private boolean gov;
    private boolean optimal;
    /**
     * Y, C, F or W.
     */
    private String cabinType;
    /**
     * Kept as the String the server sends, so parse it before comparing or computing.
     */
    private String discount;

    public String getAirCode() {
        return airCode;
    }

    public String getAirName() {
        return airName;
    }

    public String getArrAirportName() {
        return arrAirportName;
    }

    public String getArrCityName() {
        return arrCityName;
    }

    public String getArrTerm() {
        return arrTerm;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getCabinType() {
        return cabinType;
    }

    public int getCivilPrice() {
        return civilPrice;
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

    public String getDiscount() {
        return discount;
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

    public boolean isGov() {
        return gov;
    }

    public boolean isOptimal() {
        return optimal;
    }
}
