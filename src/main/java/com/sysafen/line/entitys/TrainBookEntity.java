/*
 * Describes a booked train ticket as plain fields with getters and setters, plus a nested list of
 * fee lines. Each setter stores its value unchanged and each getter returns it. Unset Strings and
 * the list read as null, and unset ints read as 0.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class TrainBookEntity {

    /**
     * A primitive int, so an entity whose id was never set reports 0.
     */
    private int id;
    private String depTime;
    private String arrTime;
    private String arrDate;
    private String trainNo;
    private String depStation;
    /**
     * Travel time and seat count are ints with no unit or range check, and both default to 0.
     */
    private int travelTime;
    private String arrCity;
    private int seatCount;
    private String seatType;
    private String depDate;
    private String depCity;
    private String arrStation;
    /**
     * Kept by reference: the getter returns the same list the setter stored, so changes to it are
     * shared.
     */
    private List<FeeItemsBean> feeItems;

    public List<FeeItemsBean> getFeeItems() {
        return feeItems;
    }

    public void setFeeItems(List<FeeItemsBean> feeItems) {
        this.feeItems = feeItems;
    }

    public String getArrCity() {
        return arrCity;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getArrStation() {
        return arrStation;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getDepCity() {
        return depCity;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepStation() {
        return depStation;
    }

    public String getDepTime() {
        return depTime;
    }

    public int getId() {
        return id;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public String getSeatType() {
        return seatType;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public int getTravelTime() {
        return travelTime;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setArrStation(String arrStation) {
        this.arrStation = arrStation;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setDepCity(String depCity) {
        this.depCity = depCity;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepStation(String depStation) {
        this.depStation = depStation;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public void setTravelTime(int travelTime) {
        this.travelTime = travelTime;
    }


    /**
     * A separate type from TicketOrderEntity.FeeItemsBean and
     * TrainOrderEntity.RecordsBean.FeeItemsBean, with no count field. A list of one cannot be
     * assigned to a field expecting another.
     */
    public static class FeeItemsBean {

        private String feeCategory;
        /**
         * The price is a primitive double, so a missing price reads as 0.0 rather than null.
         */
        private double itemPrice;
        private String itemName;


        public String getFeeCategory() {
            return feeCategory;
        }

        public String getItemName() {
            return itemName;
        }

        public double getItemPrice() {
            return itemPrice;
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
