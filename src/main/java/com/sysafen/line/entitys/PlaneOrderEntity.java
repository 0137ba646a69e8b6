/*
 * Models a page of flight orders as an offset plus a list of RecordsBean orders. Each order
 * carries route, schedule, contact, invoice and payment fields, along with two nested lists:
 * FeeItemsBean for itemized charges and OrderInsurancesBean for attached insurance. All four
 * classes only store and return values and do no arithmetic, so nothing ties orderAmount to the
 * sum of the fee item and insurance prices. Lists come back as the same objects that were set.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class PlaneOrderEntity {
    /**
     * An unset offset reads as 0, which cannot be told apart from an explicit 0.
     */
    private int offset;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {return records;}

    public void setRecords(List<RecordsBean> records) {this.records = records;}

    public static class RecordsBean {
        private String airName;
        private String arrCity;
        private String arrDate;
        private String arrTime;
        private boolean canInvoice;
        /**
         * changeOrderId and id are boxed, so either may be null when never set. The boolean flags,
         * by contrast, read as false in that case.
         */
        private Long changeOrderId;
        private String contactName;
        private String contactPhone;
        private String depCity;
        private String depDate;
        private String depTime;
        /**
         * feeItems and orderInsurances may be null or empty, and their getters return exactly the
         * list that was set.
         */
        private List<FeeItemsBean> feeItems;
        private String flightNo;
        private boolean gov;
        private Integer id;
        private boolean invoiced;
        /**
         * orderAmount, itemPrice and insurancePrice are doubles, so any sum built from them
         * follows binary floating-point rules. For example, 0.1 + 0.2 yields 0.30000000000000004,
         * so comparing totals for equality needs rounding.
         */
        private double orderAmount;
        private List<OrderInsurancesBean> orderInsurances;
        private String orderStatus;
        private String orderTime;
        /**
         * payOrderNo is a plain string, and nothing here links it to the payOrderNo field of
         * PayOrderEntity.
         */
        private String payOrderNo;

        public String getAirName() { return airName;}

        public String getArrCity() { return arrCity;}

        public String getArrDate() { return arrDate;}

        public String getArrTime() { return arrTime;}

        public Long getChangeOrderId() { return changeOrderId;}

        public String getContactName() { return contactName;}

        public String getContactPhone() { return contactPhone;}

        public String getDepCity() { return depCity;}

        public String getDepDate() { return depDate;}

        public String getDepTime() { return depTime;}

        public List<FeeItemsBean> getFeeItems() { return feeItems;}

        public String getFlightNo() { return flightNo;}

        public Integer getId() { return id;}

        public double getOrderAmount() { return orderAmount;}

        public List<OrderInsurancesBean> getOrderInsurances() { return orderInsurances;}

        public String getOrderStatus() { return orderStatus;}

        public String getOrderTime() { return orderTime;}

        public String getPayOrderNo() { return payOrderNo;}

        /**
         * Boolean flags use is-prefixed getters (isCanInvoice, isGov, isInvoiced), while every
         * other field uses a get-prefixed one.
         */
        public boolean isCanInvoice() { return canInvoice;}

        public boolean isGov() { return gov;}

        public boolean isInvoiced() { return invoiced;}

        public void setAirName(String airName) { this.airName = airName;}

        public void setArrCity(String arrCity) { this.arrCity = arrCity;}

        public void setArrDate(String arrDate) { this.arrDate = arrDate;}

        public void setArrTime(String arrTime) { this.arrTime = arrTime;}

        public void setCanInvoice(boolean canInvoice) { this.canInvoice = canInvoice;}

        public void setChangeOrderId(Long changeOrderId) { this.changeOrderId = changeOrderId;}

        public void setContactName(String contactName) { this.contactName = contactName;}

        public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone;}

        public void setDepCity(String depCity) { this.depCity = depCity;}

        public void setDepDate(String depDate) { this.depDate = depDate;}

        public void setDepTime(String depTime) { this.depTime = depTime;}

        public void setFeeItems(List<FeeItemsBean> feeItems) { this.feeItems = feeItems;}

        public void setFlightNo(String flightNo) { this.flightNo = flightNo;}

        public void setGov(boolean gov) { this.gov = gov;}

        public void setId(Integer id) { this.id = id;}

        public void setInvoiced(boolean invoiced) { this.invoiced = invoiced;}

        public void setOrderAmount(double orderAmount) { this.orderAmount = orderAmount;}

        public void setOrderInsurances(List<OrderInsurancesBean> orderInsurances) { this.orderInsurances = orderInsurances;}

        public void setOrderStatus(String orderStatus) { this.orderStatus = orderStatus;}

        public void setOrderTime(String orderTime) { this.orderTime = orderTime;}

        public void setPayOrderNo(String payOrderNo) { this.payOrderNo = payOrderNo;}

        /**
         * Represents one line of an order's charges: a category string, a name and a double price.
         * Nothing here groups items by feeCategory.
         */
        public static class FeeItemsBean {
            private String feeCategory;
            private String itemName;
            private double itemPrice;

            public String getFeeCategory() { return feeCategory;}

            public String getItemName() { return itemName;}

            public double getItemPrice() { return itemPrice;}

            public void setFeeCategory(String feeCategory) { this.feeCategory = feeCategory;}

            public void setItemName(String itemName) { this.itemName = itemName;}

            public void setItemPrice(double itemPrice) { this.itemPrice = itemPrice;}
        }

        /**
         * Represents one insurance attached to an order, holding only its name and price, with no
         * id or link back to its order.
         */
        public static class OrderInsurancesBean {
            private String insuranceName;
            private double insurancePrice;

            public String getInsuranceName() { return insuranceName;}

            public double getInsurancePrice() { return insurancePrice;}

            public void setInsuranceName(String insuranceName) { this.insuranceName = insuranceName;}

            public void setInsurancePrice(double insurancePrice) { this.insurancePrice = insurancePrice;}
        }
    }
}
