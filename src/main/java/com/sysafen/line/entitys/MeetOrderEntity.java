/*
 * Holds one page of order records as an offset paired with a list of RecordsBean rows, each a flat
 * set of order, contact, budget and status values behind plain getters and setters. Neither class
 * validates, converts or copies anything: every setter stores its argument as given and every
 * getter returns the stored value or reference. An unset int field reads as 0 and an unset String
 * or List field reads as null.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class MeetOrderEntity {
    private int offset;
    /**
     * The getter returns this same list object, so adding to or removing from the returned list
     * also changes this entity's records.
     */
    private List<RecordsBean> records;

    public int getOffset() { return offset;}

    public List<RecordsBean> getRecords() { return records;}

    public void setOffset(int offset) { this.offset = offset;}

    public void setRecords(List<RecordsBean> records) { this.records = records;}

    /**
     * orderTime and startTime are kept as raw strings, with no parsing or format check here, and
     * budgetAmount and status hold whole numbers only.
     */
    public static class RecordsBean {
        private String address;
        private int budgetAmount;
        private String cityName;
        private String contactName;
        private String contactPhone;
        private int id;
        private String membersDesc;
        private String orderNo;
        private String orderTime;
        private String startTime;
        private int status;

        public String getAddress() { return address;}

        public int getBudgetAmount() { return budgetAmount;}

        public String getCityName() { return cityName;}

        public String getContactName() { return contactName;}

        public String getContactPhone() { return contactPhone;}

        public int getId() { return id;}

        public String getMembersDesc() { return membersDesc;}

        public String getOrderNo() { return orderNo;}

        public String getOrderTime() { return orderTime;}

        public String getStartTime() { return startTime;}

        public int getStatus() { return status;}

        public void setAddress(String address) { this.address = address;}

        public void setBudgetAmount(int budgetAmount) { this.budgetAmount = budgetAmount;}

        public void setCityName(String cityName) { this.cityName = cityName;}

        public void setContactName(String contactName) { this.contactName = contactName;}

        public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone;}

        public void setId(int id) { this.id = id;}

        public void setMembersDesc(String membersDesc) { this.membersDesc = membersDesc;}

        public void setOrderNo(String orderNo) { this.orderNo = orderNo;}

        public void setOrderTime(String orderTime) { this.orderTime = orderTime;}

        public void setStartTime(String startTime) { this.startTime = startTime;}

        public void setStatus(int status) { this.status = status;}
    }
}
