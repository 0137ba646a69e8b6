/*
 * Holds one server page of hotel orders, each record nesting its nightly prices and its guests as
 * lists. The bean classes are static nested classes, so a deserializer can create them without an
 * outer instance. None has setters, so all values come from the reply.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * One page of hotel orders: an offset plus the records in that page.
 */
public class HotelOrderEntity {

    private int offset;
    private List<RecordsBean> records;

    /**
     * Returned as read, as with car orders; nothing here computes the next page.
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Null when the reply lacks a records entry.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One hotel order with its nightly prices and guests.
     */
    public static class RecordsBean {

        private int id;
        /**
         * Status is a String here, unlike the int status of car orders.
         */
        private String orderStatus;
        private String payOrderNo;
        private String hotelName;
        private String hotelAddress;
        private String location;
        private String roomName;
        private int roomCount;
        private String checkin;
        private String checkout;
        /**
         * Total held as a double; this class does not derive it from hotelPrices.
         */
        private double orderAmount;
        private String contactName;
        private String contactPhone;
        private String breakfast;
        /**
         * Two independent flags, both false when absent from the reply.
         */
        private boolean canInvoice;
        private boolean invoiced;
        /**
         * Either list is null when its entry is missing, so check before iterating.
         */
        private List<HotelPricesBean> hotelPrices;
        private List<PassengersBean> passengers;

        public String getBreakfast() {
            return breakfast;
        }

        public String getCheckin() {
            return checkin;
        }

        public String getCheckout() {
            return checkout;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getHotelAddress() {
            return hotelAddress;
        }

        public String getHotelName() {
            return hotelName;
        }

        public List<HotelPricesBean> getHotelPrices() {
            return hotelPrices;
        }

        public int getId() {
            return id;
        }

        public String getLocation() {
            return location;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public List<PassengersBean> getPassengers() {
            return passengers;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public String getRoomName() {
            return roomName;
        }

        public boolean isCanInvoice() {
            return canInvoice;
        }

        public boolean isInvoiced() {
            return invoiced;
        }

        /**
         * The price of one night.
         */
        public static class HotelPricesBean {

            /**
             * The night's date is kept as the string sent, with its price beside it.
             */
            private String stayDate;
            private double salePrice;

            public double getSalePrice() {
                return salePrice;
            }

            public String getStayDate() {
                return stayDate;
            }
        }

        /**
         * A guest of the order.
         */
        public static class PassengersBean {

            /**
             * idcNo is held as a String, so leading zeros and letters survive parsing.
             */
            private String name;
            private String phone;
            private String idcNo;

            public String getIdcNo() {
                return idcNo;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
