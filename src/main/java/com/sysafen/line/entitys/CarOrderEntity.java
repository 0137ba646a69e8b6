/*
 * Holds one server page of car orders. Neither class has setters or constructors, so values come
 * only from deserialization, and each field name must match the key it is read from.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * One page of car orders: an offset plus the records in that page.
 */
public class CarOrderEntity {

    /**
     * Read back from the reply as it is; this class does no paging arithmetic with it.
     */
    private int offset;
    private List<RecordsBean> records;

    public int getOffset() {
        return offset;
    }

    /**
     * Null when the reply has no records entry, and empty when the page holds no orders.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One car order. status is 0 booking, 1 done, 2 failed, 3 expired.
     */
    public static class RecordsBean {

        private int status;
        private String orderNo;
        private String orderTime;
        private String carUsage;
        private String carType;
        private String carNum;
        private String depTime;
        /**
         * Passenger count arrives as a String, not a number, so convert it before any arithmetic.
         */
        private String passengerNum;
        private boolean containDriver;
        private String tripInfo;
        private String contactName;
        private String contactPhone;
        private String remark;

        public String getCarNum() {
            return carNum;
        }

        public String getCarType() {
            return carType;
        }

        public String getCarUsage() {
            return carUsage;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getDepTime() {
            return depTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPassengerNum() {
            return passengerNum;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getTripInfo() {
            return tripInfo;
        }

        public boolean isContainDriver() {
            return containDriver;
        }
    }
}
