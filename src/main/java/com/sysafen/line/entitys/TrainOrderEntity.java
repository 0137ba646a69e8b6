/*
 * Holds one page of train orders: an int offset and a list of RecordsBean entries, each describing
 * one order with its stations, times, prices, contact details and fee lines. Most getters return
 * the stored field unchanged, so unset wrapper fields read as null. Two getters normalise their
 * value: getCanInvoice turns null into false, and getTicketEntrance turns null or empty into "".
 * The toString method reads the raw fields and so shows them without that normalisation.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

import java.util.List;

public class TrainOrderEntity {

    /**
     * The offset is a primitive int defaulting to 0, stored alongside the records list. The class
     * does not relate it to the list size.
     */
    private int offset;
    private List<RecordsBean> records;

    public int getOffset() {
        return offset;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A static nested class for one order. It can be created without an enclosing
     * TrainOrderEntity.
     */
    public static class RecordsBean {

        private String orderType;
        private String arrDate;
        private String trainType;
        private String orderStatus;
        private String remark;
        private String depDate;
        private String trainNum;
        /**
         * Order amount and seat price are separate Doubles. Neither is computed from the other or
         * from feeItems.
         */
        private Double orderAmount;
        private String orderTime;
        private Boolean startStation;
        private Integer id;
        private Double seatPrice;
        private Boolean endStation;
        private String payOrderNo;
        private String arrStation;
        private Boolean invoiced;
        private Boolean canInvoice;
        private String depTime;
        private String takeTime;
        private String contactName;
        private Integer takeDays;
        private String seatName;
        private String contactPhone;
        private String depStation;
        private String arrTime;
        private List<FeeItemsBean> feeItems;
        /**
         * May be null or empty when stored; callers reading it through the getter always get a
         * non-null String.
         */
        private String ticketEntrance;


        public String getArrDate() {
            return arrDate;
        }

        public String getArrStation() {
            return arrStation;
        }

        public String getArrTime() {
            return arrTime;
        }

        /**
         * Null-guarded: returns false when canInvoice is null, so the result never needs a null
         * check. For example, unset gives false and Boolean.TRUE gives true.
         */
        public Boolean getCanInvoice() {
            return canInvoice != null && canInvoice;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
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

        /**
         * Returns the same field as isEndStation and may be null. The startStation and invoiced
         * fields have the same two-getter pairing.
         */
        public Boolean getEndStation() {
            return endStation;
        }

        public List<FeeItemsBean> getFeeItems() {
            return feeItems;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Unlike getCanInvoice, this returns the raw wrapper, so it can be null and unboxing it
         * throws when it is.
         */
        public Boolean getInvoiced() {
            return invoiced;
        }

        public Double getOrderAmount() {
            return orderAmount;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getSeatName() {
            return seatName;
        }

        public Double getSeatPrice() {
            return seatPrice;
        }

        public Boolean getStartStation() {
            return startStation;
        }

        public Integer getTakeDays() {
            return takeDays;
        }

        public String getTakeTime() {
            return takeTime;
        }

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so either case returns
         * "". Any other value is returned unchanged.
         */
        public String getTicketEntrance() {
            return TextUtils.isEmpty(ticketEntrance)?"":ticketEntrance;
        }

        public String getTrainNum() {
            return trainNum;
        }

        public String getTrainType() {
            return trainType;
        }

        public Boolean isEndStation() {
            return endStation;
        }

        public Boolean isInvoiced() {
            return invoiced;
        }

        public Boolean isStartStation() {
            return startStation;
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

        public void setCanInvoice(Boolean canInvoice) {
            this.canInvoice = canInvoice;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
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

        public void setEndStation(Boolean endStation) {
            this.endStation = endStation;
        }

        public void setFeeItems(List<FeeItemsBean> feeItems) {
            this.feeItems = feeItems;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInvoiced(Boolean invoiced) {
            this.invoiced = invoiced;
        }

        public void setOrderAmount(Double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        public void setSeatPrice(Double seatPrice) {
            this.seatPrice = seatPrice;
        }

        public void setStartStation(Boolean startStation) {
            this.startStation = startStation;
        }

        public void setTakeDays(Integer takeDays) {
            this.takeDays = takeDays;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public void setTicketEntrance(String ticketEntrance) {
            this.ticketEntrance = ticketEntrance;
        }

        public void setTrainNum(String trainNum) {
            this.trainNum = trainNum;
        }

        public void setTrainType(String trainType) {
            this.trainType = trainType;
        }

        /**
         * Reads the fields directly rather than through the getters. A null canInvoice therefore
         * prints as null, not false, and a null ticketEntrance prints in quotes as 'null'. The fee
         * list is printed via the List toString, and FeeItemsBean does not override toString, so
         * its entries show as default object strings. Contact name and phone are included in the
         * output.
         */
        @Override
        public String toString() {
            return "RecordsBean{" +
                    "orderType='" + orderType + '\'' +
                    ", arrDate='" + arrDate + '\'' +
                    ", trainType='" + trainType + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", remark='" + remark + '\'' +
                    ", depDate='" + depDate + '\'' +
                    ", trainNum='" + trainNum + '\'' +
                    ", orderAmount=" + orderAmount +
                    ", orderTime='" + orderTime + '\'' +
                    ", startStation=" + startStation +
                    ", id=" + id +
                    ", seatPrice=" + seatPrice +
                    ", endStation=" + endStation +
                    ", payOrderNo='" + payOrderNo + '\'' +
                    ", arrStation='" + arrStation + '\'' +
                    ", ticketEntrance='" + ticketEntrance + '\'' +
                    ", invoiced=" + invoiced +
                    ", canInvoice=" + canInvoice +
                    ", depTime='" + depTime + '\'' +
                    ", takeTime='" + takeTime + '\'' +
                    ", contactName='" + contactName + '\'' +
                    ", takeDays=" + takeDays +
                    ", seatName='" + seatName + '\'' +
                    ", contactPhone='" + contactPhone + '\'' +
                    ", depStation='" + depStation + '\'' +
                    ", arrTime='" + arrTime + '\'' +
                    ", feeItems=" + feeItems +
                    '}';
        }

        /**
         * Unlike the fee classes in the other entities, this one holds its price as a Double
         * wrapper, so getItemPrice can return null.
         */
        public static class FeeItemsBean {

            private String feeCategory;
            private Double itemPrice;
            private String itemName;

            public String getFeeCategory() {
                return feeCategory;
            }

            public String getItemName() {
                return itemName;
            }

            public Double getItemPrice() {
                return itemPrice;
            }

            public void setFeeCategory(String feeCategory) {
                this.feeCategory = feeCategory;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemPrice(Double itemPrice) {
                this.itemPrice = itemPrice;
            }
        }
    }
}
