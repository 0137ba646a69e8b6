/*
 * Describes one flight offer as a flat set of fields: airline, airports, cities, terminals, dates
 * and times, cabin, several price and fee amounts, flight figures, tags, and optimal-choice flags.
 * The class stores and returns these values without deriving anything, so no total is computed
 * from pubPrice, taxFee and serviceFee, and no duration is computed from the date and time
 * strings. Unset int and long fields read as 0, unset booleans as false, and unset strings,
 * policyId and tags as null.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class TicketOfferEntity {
    private String airCode;
    private String airName;
    private String arrAirportCode;
    private String arrAirportName;
    private String arrCityCode;
    private String arrCityName;
    /**
     * Both ends' dates and times are raw strings stored without parsing, so their format is
     * whatever the caller supplied.
     */
    private String arrDate;
    private String arrTerm;
    private String arrTime;
    /**
     * baggage, the price and fee fields, flyDistance, flyTime, seatNum and stop are ints, so they
     * hold whole numbers only. A value such as 12.5 must be converted before it can be set, and 0
     * cannot be told apart from a value never set.
     */
    private int baggage;
    private String cabinCode;
    private String cabinType;
    private int civilPrice;
    private String depAirportCode;
    private String depAirportName;
    private String depCityCode;
    private String depCityName;
    private String depDate;
    private String depTerm;
    private String depTime;
    /**
     * discount is a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String discount;
    private int flightIndex;
    private String flightNo;
    private int flyDistance;
    private int flyTime;
    private int fullPrice;
    private boolean gov;
    /**
     * id is a String here, unlike the int and Integer ids in the order entities, so comparing two
     * ids needs equals rather than ==.
     */
    private String id;
    /**
     * optimal and optimalReason are set independently. Nothing keeps optimalReason null when
     * optimal is false, or filled when it is true.
     */
    private boolean optimal;
    private String optimalReason;
    private String planeType;
    /**
     * policyId is the only boxed number in the class, so it alone among the numbers can be null.
     * Unboxing it into an int without a check throws NullPointerException.
     */
    private Integer policyId;
    private int pubPrice;
    /**
     * searchTimestamp is a long, so values above 2147483647 fit without overflow. The class never
     * compares it to any clock.
     */
    private long searchTimestamp;
    private int seatNum;
    private int serviceFee;
    /**
     * stop is an int and stopCities a single string; nothing ties the two together or splits the
     * string.
     */
    private int stop;
    private String stopCities;
    private int taxFee;
    private String title;
    /**
     * tags is returned as the same list that was set, so editing the returned list changes this
     * offer.
     */
    private List<String> tags;

    public String getAirCode() { return airCode;}

    public String getAirName() { return airName;}

    public String getArrAirportCode() { return arrAirportCode;}

    public String getArrAirportName() { return arrAirportName;}

    public String getArrCityCode() { return arrCityCode;}

    public String getArrCityName() { return arrCityName;}

    public String getArrDate() { return arrDate;}

    public String getArrTerm() { return arrTerm;}

    public String getArrTime() { return arrTime;}

    public int getBaggage() { return baggage;}

    public String getCabinCode() { return cabinCode;}

    public String getCabinType() { return cabinType;}

    public int getCivilPrice() { return civilPrice;}

    public String getDepAirportCode() { return depAirportCode;}

    public String getDepAirportName() { return depAirportName;}

    public String getDepCityCode() { return depCityCode;}

    public String getDepCityName() { return depCityName;}

    public String getDepDate() { return depDate;}

    public String getDepTerm() { return depTerm;}

    public String getDepTime() { return depTime;}

    public String getDiscount() { return discount;}

    public int getFlightIndex() { return flightIndex;}

    public String getFlightNo() { return flightNo;}

    public int getFlyDistance() { return flyDistance;}

    public int getFlyTime() { return flyTime;}

    public int getFullPrice() { return fullPrice;}

    public String getId() { return id;}

    public String getOptimalReason() { return optimalReason;}

    public String getPlaneType() { return planeType;}

    public Integer getPolicyId() { return policyId;}

    public int getPubPrice() { return pubPrice;}

    public long getSearchTimestamp() { return searchTimestamp;}

    public int getSeatNum() { return seatNum;}

    public int getServiceFee() { return serviceFee;}

    public int getStop() { return stop;}

    public String getStopCities() { return stopCities;}

    public List<String> getTags() { return tags;}

    public int getTaxFee() { return taxFee;}

    public String getTitle() { return title;}

    public boolean isGov() { return gov;}

    public boolean isOptimal() { return optimal;}

    public void setAirCode(String airCode) { this.airCode = airCode;}

    public void setAirName(String airName) { this.airName = airName;}

    public void setArrAirportCode(String arrAirportCode) { this.arrAirportCode = arrAirportCode;}

    public void setArrAirportName(String arrAirportName) { this.arrAirportName = arrAirportName;}

    public void setArrCityCode(String arrCityCode) { this.arrCityCode = arrCityCode;}

    public void setArrCityName(String arrCityName) { this.arrCityName = arrCityName;}

    public void setArrDate(String arrDate) { this.arrDate = arrDate;}

    public void setArrTerm(String arrTerm) { this.arrTerm = arrTerm;}

    public void setArrTime(String arrTime) { this.arrTime = arrTime;}

    public void setBaggage(int baggage) { this.baggage = baggage;}

    public void setCabinCode(String cabinCode) { this.cabinCode = cabinCode;}

    public void setCabinType(String cabinType) { this.cabinType = cabinType;}

    public void setCivilPrice(int civilPrice) { this.civilPrice = civilPrice;}

    public void setDepAirportCode(String depAirportCode) { this.depAirportCode = depAirportCode;}

    public void setDepAirportName(String depAirportName) { this.depAirportName = depAirportName;}

    public void setDepCityCode(String depCityCode) { this.depCityCode = depCityCode;}

    public void setDepCityName(String depCityName) { this.depCityName = depCityName;}

    public void setDepDate(String depDate) { this.depDate = depDate;}

    public void setDepTerm(String depTerm) { this.depTerm = depTerm;}

    public void setDepTime(String depTime) { this.depTime = depTime;}

    public void setDiscount(String discount) { this.discount = discount;}

    public void setFlightIndex(int flightIndex) { this.flightIndex = flightIndex;}

    public void setFlightNo(String flightNo) { this.flightNo = flightNo;}

    public void setFlyDistance(int flyDistance) { this.flyDistance = flyDistance;}

    public void setFlyTime(int flyTime) { this.flyTime = flyTime;}

    public void setFullPrice(int fullPrice) { this.fullPrice = fullPrice;}

    public void setGov(boolean gov) { this.gov = gov;}

    public void setId(String id) { this.id = id;}

    public void setOptimal(boolean optimal) { this.optimal = optimal;}

    public void setOptimalReason(String optimalReason) { this.optimalReason = optimalReason;}

    public void setPlaneType(String planeType) { this.planeType = planeType;}

    public void setPolicyId(Integer policyId) { this.policyId = policyId;}

    public void setPubPrice(int pubPrice) { this.pubPrice = pubPrice;}

    public void setSearchTimestamp(long searchTimestamp) { this.searchTimestamp = searchTimestamp;}

    public void setSeatNum(int seatNum) { this.seatNum = seatNum;}

    public void setServiceFee(int serviceFee) { this.serviceFee = serviceFee;}

    public void setStop(int stop) { this.stop = stop;}

    public void setStopCities(String stopCities) { this.stopCities = stopCities;}

    public void setTags(List<String> tags) { this.tags = tags;}

    public void setTaxFee(int taxFee) { this.taxFee = taxFee;}

    public void setTitle(String title) { this.title = title;}
}
