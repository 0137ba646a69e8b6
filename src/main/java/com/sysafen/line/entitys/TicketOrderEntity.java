/*
 * Holds one flight ticket offer or order as plain fields, each with a getter and setter, plus a
 * nested list of fee lines. Nothing is computed or checked: every setter stores its argument as
 * given, and every getter returns the stored value. Until they are set, String and list fields
 * stay null and primitive fields stay 0 or false. The fee list is kept by reference, so any change
 * made through the list returned by getFeeItems is seen by every holder of this entity.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class TicketOrderEntity {

    /**
     * The discount is kept as text, unlike the three int prices below, so this class does no
     * arithmetic with it and never relates it to any price.
     */
    private String discount;
    /**
     * The three prices are ints, so a fractional amount cannot be stored in them. The fee lines in
     * FeeItemsBean carry their price as a double instead.
     */
    private int pubPrice;
    private int civilPrice;
    private int fullPrice;
    private String airCode;
    private String airName;
    private String flightNo;
    private String depAirportCode;
    private String depAirportName;
    private String arrAirportCode;
    private String arrAirportName;
    private String depCityCode;
    private String depCityName;
    private String arrCityCode;
    private String arrCityName;
    private String stopCities;
    /**
     * The stop count is a number and stopCities is one String, and they are set separately.
     * Nothing here keeps them in agreement; for example, stop can be 2 while stopCities is null.
     */
    private int stop;
    private String title;
    /**
     * The optimal flag and optimalReason are independent fields, so a reason may be present while
     * the flag is false, or missing while it is true.
     */
    private boolean optimal;
    private String optimalReason;
    /**
     * Dates and times are plain Strings that are never parsed or checked, so their format is
     * whatever the setter received.
     */
    private String depTime;
    private String arrTime;
    private String depDate;
    private String arrDate;
    /**
     * These counts and measures are primitive ints that default to 0. A value of 0 cannot be told
     * apart from a field that was never set.
     */
    private int baggage;
    private int flyTime;
    private int flyDistance;
    private int seatNum;
    private String depTerm;
    private String arrTerm;
    private String planeType;
    private String cabinCode;
    private String cabinType;
    private boolean gov;
    private String tags;
    private String bookingType;
    private String bookingTime;
    private String protocolUrl;
    /**
     * Stays null until setFeeItems is called, so callers iterating over getFeeItems must allow for
     * null as well as for an empty list.
     */
    private List<FeeItemsBean> feeItems;

    /**
     * Returns the same List object that setFeeItems stored, not a copy.
     */
    public List<FeeItemsBean> getFeeItems() {
        return feeItems;
    }

    public void setFeeItems(List<FeeItemsBean> feeItems) {
        this.feeItems = feeItems;
    }

    /**
     * The id is a primitive int and defaults to 0, while policyId is an Integer and can stay null.
     */
    private int id;
    private Integer policyId;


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

    public String getArrCityCode() {
        return arrCityCode;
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

    public int getBaggage() {
        return baggage;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getCabinCode() {
        return cabinCode;
    }

    public String getCabinType() {
        return cabinType;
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

    public String getDepCityCode() {
        return depCityCode;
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

    public int getFlyDistance() {
        return flyDistance;
    }

    public int getFlyTime() {
        return flyTime;
    }

    public int getFullPrice() {
        return fullPrice;
    }

    public int getId() {
        return id;
    }

    public String getOptimalReason() {
        return optimalReason;
    }

    public String getPlaneType() {
        return planeType;
    }

    /**
     * Unboxes the Integer field into an int, so policyId must have been set before this call. If
     * it is still null, the unboxing throws NullPointerException.
     */
    public int getPolicyId() {
        return policyId;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public int getPubPrice() {
        return pubPrice;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public int getStop() {
        return stop;
    }

    public String getStopCities() {
        return stopCities;
    }

    public String getTags() {
        return tags;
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

    public void setAirCode(String airCode) {
        this.airCode = airCode;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public void setArrAirportName(String arrAirportName) {
        this.arrAirportName = arrAirportName;
    }

    public void setArrCityCode(String arrCityCode) {
        this.arrCityCode = arrCityCode;
    }

    public void setArrCityName(String arrCityName) {
        this.arrCityName = arrCityName;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setArrTerm(String arrTerm) {
        this.arrTerm = arrTerm;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setBaggage(int baggage) {
        this.baggage = baggage;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setCabinCode(String cabinCode) {
        this.cabinCode = cabinCode;
    }

    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

    public void setCivilPrice(int civilPrice) {
        this.civilPrice = civilPrice;
    }

    public void setDepAirportCode(String depAirportCode) {
        this.depAirportCode = depAirportCode;
    }

    public void setDepAirportName(String depAirportName) {
        this.depAirportName = depAirportName;
    }

    public void setDepCityCode(String depCityCode) {
        this.depCityCode = depCityCode;
    }

    public void setDepCityName(String depCityName) {
        this.depCityName = depCityName;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepTerm(String depTerm) {
        this.depTerm = depTerm;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setFlyDistance(int flyDistance) {
        this.flyDistance = flyDistance;
    }

    public void setFlyTime(int flyTime) {
        this.flyTime = flyTime;
    }

    public void setFullPrice(int fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setGov(boolean gov) {
        this.gov = gov;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptimal(boolean optimal) {
        this.optimal = optimal;
    }

    public void setOptimalReason(String optimalReason) {
        this.optimalReason = optimalReason;
    }

    public void setPlaneType(String planeType) {
        this.planeType = planeType;
    }

    /**
     * One of two overloads that write the same field. An Integer argument binds here and may be
     * null; a plain int argument binds to the int overload instead.
     */
    public void setPolicyId(Integer policyId) {
        this.policyId = policyId;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setPubPrice(int pubPrice) {
        this.pubPrice = pubPrice;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public void setStopCities(String stopCities) {
        this.stopCities = stopCities;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * An int argument such as setPolicyId(5) binds here by exact match, and the value is autoboxed
     * to Integer 5 in the shared field. Through this overload the field can never become null.
     */
    public void setPolicyId(int policy) {
        this.policyId = policy;
    }

    /**
     * A static nested class, so it can be created without an enclosing TicketOrderEntity. It is a
     * separate type from TrainBookEntity.FeeItemsBean despite the shared simple name, and it adds
     * a count field.
     */
    public static class FeeItemsBean {

        private String feeCategory;
        /**
         * The item price is a double and count an int. No line total is computed here from the
         * two, so multiplying them is left to the caller.
         */
        private double itemPrice;
        private String itemName;
        private int count;

        public int getCount() {
            return count;
        }

        public String getFeeCategory() {
            return feeCategory;
        }

        public String getItemName() {
            return itemName;
        }

        public double getItemPrice() {
            return itemPrice;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFeeCategory(String feeCategory) {
            this.feeCategory = feeCategory;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemPrice(double itemPrice) {
            this.itemPrice = itemPrice;
        }
    }
}
