/*
 * One page of meal orders: an int offset and a list of RecordsBean, each record a flat mutable set
 * of order fields. Getters and setters pass values through with no defaults, null checks or
 * copying. Every String getter may therefore return null, and the records list is null until
 * setRecords.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class MealOrderEntity {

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
     * Each record is filled only through its setters. No field is derived from another, so related
     * values such as mealNum and avgBudget must be kept consistent by the caller.
     */
    public static class RecordsBean {

        private int id;
        private String orderNo;
        private String orderTime;
        /**
         * mealTime and orderTime are plain strings that are neither parsed nor compared here.
         */
        private String mealTime;
        /**
         * mealNum and avgBudget are ints that default to 0 when unset, and nothing checks that
         * they are positive.
         */
        private int mealNum;
        /**
         * An int code with no constants or mapping defined in this class, so what each value means
         * is decided by the code that reads it.
         */
        private int status;
        private String cityName;
        private String address;
        /**
         * Returned unchanged, with no empty-value fallback, unlike the insured name and phone in
         * InstancesOrderEntity.
         */
        private String concatName;
        private String concatPhone;
        private int avgBudget;
        private String mealPrefer;
        private String remark;

        public String getAddress() {
            return address;
        }

        public int getAvgBudget() {
            return avgBudget;
        }

        public String getCityName() {
            return cityName;
        }

        public String getConcatName() {
            return concatName;
        }

        public String getConcatPhone() {
            return concatPhone;
        }

        public int getId() {
            return id;
        }

        public int getMealNum() {
            return mealNum;
        }

        public String getMealPrefer() {
            return mealPrefer;
        }

        public String getMealTime() {
            return mealTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAvgBudget(int avgBudget) {
            this.avgBudget = avgBudget;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setConcatName(String concatName) {
            this.concatName = concatName;
        }

        public void setConcatPhone(String concatPhone) {
            this.concatPhone = concatPhone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMealNum(int mealNum) {
            this.mealNum = mealNum;
        }

        public void setMealPrefer(String mealPrefer) {
            this.mealPrefer = mealPrefer;
        }

        public void setMealTime(String mealTime) {
            this.mealTime = mealTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
