/*
 * Carries the inputs for a train booking: lists of booking, insurance and passenger ids, contact
 * details, a seat request and one nested TrainTripBean describing the trip and seat. Both classes
 * only store and return values; setters keep arguments unchanged and getters hand back the same
 * objects, including the List instances. Every field here is a reference type, so anything never
 * set stays null rather than taking a default.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class OrderBookEntity {
    /**
     * The three id lists are held by reference, so a caller that later edits the list it passed in
     * also changes this object's contents. Null and empty lists are both accepted.
     */
    private List<Integer> bookingIds;
    private String contactName;
    private String contactPhone;
    private List<Integer> insuranceIds;
    private List<Integer> passengerIds;
    private String seatRequest;
    private TrainTripBean trainTrip;

    public List<Integer> getBookingIds() { return bookingIds;}

    public String getContactName() { return contactName;}

    public String getContactPhone() { return contactPhone;}

    public List<Integer> getInsuranceIds() { return insuranceIds;}

    public List<Integer> getPassengerIds() { return passengerIds;}

    public String getSeatRequest() { return seatRequest;}

    public TrainTripBean getTrainTrip() { return trainTrip;}

    public void setBookingIds(List<Integer> bookingIds) { this.bookingIds = bookingIds;}

    public void setContactName(String contactName) { this.contactName = contactName;}

    public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone;}

    public void setInsuranceIds(List<Integer> insuranceIds) { this.insuranceIds = insuranceIds;}

    public void setPassengerIds(List<Integer> passengerIds) { this.passengerIds = passengerIds;}

    public void setSeatRequest(String seatRequest) { this.seatRequest = seatRequest;}

    public void setTrainTrip(TrainTripBean trainTrip) { this.trainTrip = trainTrip;}

    /**
     * Dates and times are stored as strings exactly as received. Nothing here checks that arrival
     * follows departure or that takeTime and takeDays agree with them.
     */
    public static class TrainTripBean {
        private String arrivalStationName;
        private String arrivalTime;
        private String departDate;
        private String departStationName;
        private String departTime;
        /**
         * These use Boolean rather than boolean, so each can be true, false or null. Assigning a
         * null result from its getter to a boolean throws NullPointerException.
         */
        private Boolean isEndStation;
        private Boolean isStartStation;
        private String seatKey;
        private String seatName;
        /**
         * seatPrice and takeDays are boxed as well, so they need a null check before being read
         * into double or int.
         */
        private Double seatPrice;
        private Integer takeDays;
        private String takeTime;
        private String trainNum;
        private String trainType;

        public String getArrivalStationName() { return arrivalStationName;}

        public String getArrivalTime() { return arrivalTime;}

        public String getDepartDate() { return departDate;}

        public String getDepartStationName() { return departStationName;}

        public String getDepartTime() { return departTime;}

        public String getSeatKey() { return seatKey;}

        public String getSeatName() { return seatName;}

        public Double getSeatPrice() { return seatPrice;}

        public Integer getTakeDays() { return takeDays;}

        public String getTakeTime() { return takeTime;}

        public String getTrainNum() { return trainNum;}

        public String getTrainType() { return trainType;}

        /**
         * These accessors keep the doubled prefix in isIsEndStation and isIsStartStation, and
         * renaming them changes the public method names that callers use.
         */
        public Boolean isIsEndStation() { return isEndStation;}

        public Boolean isIsStartStation() { return isStartStation;}

        public void setArrivalStationName(String arrivalStationName) { this.arrivalStationName = arrivalStationName;}

        public void setArrivalTime(String arrivalTime) { this.arrivalTime = arrivalTime;}

        public void setDepartDate(String departDate) { this.departDate = departDate;}

        public void setDepartStationName(String departStationName) { this.departStationName = departStationName;}

        public void setDepartTime(String departTime) { this.departTime = departTime;}

        public void setIsEndStation(Boolean isEndStation) { this.isEndStation = isEndStation;}

        public void setIsStartStation(Boolean isStartStation) { this.isStartStation = isStartStation;}

        public void setSeatKey(String seatKey) { this.seatKey = seatKey;}

        public void setSeatName(String seatName) { this.seatName = seatName;}

        public void setSeatPrice(Double seatPrice) { this.seatPrice = seatPrice;}

        public void setTakeDays(Integer takeDays) { this.takeDays = takeDays;}

        public void setTakeTime(String takeTime) { this.takeTime = takeTime;}

        public void setTrainNum(String trainNum) { this.trainNum = trainNum;}

        public void setTrainType(String trainType) { this.trainType = trainType;}
    }
}
