/*
 * Describes one train service and its seat options as plain fields with getters and setters, plus
 * a nested list of SeatsBean. Every field uses a wrapper type (Boolean, Double, Integer) or
 * String, so any unset value reads as null rather than 0 or false. No method computes or checks
 * anything; getters return what the setters stored.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class TrainEntity {

    private String startStationName;
    /**
     * The station flags are Boolean wrappers and can be null. They are set independently of
     * startStationName and endStationName.
     */
    private Boolean endStation;
    private String trainType;
    private String endStationName;
    /**
     * The pre-sale period is a Double and takeDays an Integer, while takeTime is a String. None of
     * the three is derived from the others or from startTime and endTime.
     */
    private Double preSaleDay;
    private String startTime;
    private String trainNum;
    /**
     * Stored as given; it is not recomputed from the prices in seats, so the two can disagree.
     */
    private Double trainMinPrice;
    private String endTime;
    private String takeTime;
    private Integer takeDays;
    private Boolean startStation;
    private List<SeatsBean> seats;

    public String getEndStationName() {
        return endStationName;
    }

    public String getEndTime() {
        return endTime;
    }

    public Double getPreSaleDay() {
        return preSaleDay;
    }

    public List<SeatsBean> getSeats() {
        return seats;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getTakeDays() {
        return takeDays;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public Double getTrainMinPrice() {
        return trainMinPrice;
    }

    public String getTrainNum() {
        return trainNum;
    }

    public String getTrainType() {
        return trainType;
    }

    /**
     * Returns the Boolean wrapper, which is null if never set. Using it directly in a condition
     * unboxes it and throws NullPointerException when it is null.
     */
    public Boolean isEndStation() {
        return endStation;
    }

    public Boolean isStartStation() {
        return startStation;
    }

    public void setEndStation(Boolean endStation) {
        this.endStation = endStation;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPreSaleDay(Double preSaleDay) {
        this.preSaleDay = preSaleDay;
    }

    public void setSeats(List<SeatsBean> seats) {
        this.seats = seats;
    }

    public void setStartStation(Boolean startStation) {
        this.startStation = startStation;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTakeDays(Integer takeDays) {
        this.takeDays = takeDays;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public void setTrainMinPrice(Double trainMinPrice) {
        this.trainMinPrice = trainMinPrice;
    }

    public void setTrainNum(String trainNum) {
        this.trainNum = trainNum;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    /**
     * A static nested class for one seat option. Every field is a wrapper or String, so an unset
     * price or inventory reads as null.
     */
    public static class SeatsBean {

        private String seatName;
        private String key;
        /**
         * Bookable and inventory are set separately. An inventory of 0 does not force bookable to
         * false here.
         */
        private Boolean bookable;
        private Double price;
        private Integer inventory;

        public Integer getInventory() {
            return inventory;
        }

        public String getKey() {
            return key;
        }

        public Double getPrice() {
            return price;
        }

        public String getSeatName() {
            return seatName;
        }

        public Boolean isBookable() {
            return bookable;
        }

        public void setBookable(Boolean bookable) {
            this.bookable = bookable;
        }

        public void setInventory(Integer inventory) {
            this.inventory = inventory;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }
    }
}
