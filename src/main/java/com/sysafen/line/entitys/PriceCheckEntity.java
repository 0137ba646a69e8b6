/*
 * Holds a price check for one product over a stay: check-in and check-out strings, a room count,
 * and a list of PricesBean entries, each pairing a date string with price and salePrice. Nothing
 * here checks that the list has one entry per night between checkin and checkout, and nothing
 * multiplies prices by roomCount.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class PriceCheckEntity {

    private String checkin;
    private String checkout;
    private String productId;
    private List<PricesBean> prices;
    private int roomCount;

    public String getCheckin() { return checkin;}

    public String getCheckout() { return checkout;}

    public List<PricesBean> getPrices() { return prices;}

    public String getProductId() { return productId;}

    public int getRoomCount() { return roomCount;}

    public void setCheckin(String checkin) { this.checkin = checkin;}

    public void setCheckout(String checkout) { this.checkout = checkout;}

    public void setPrices(List<PricesBean> prices) { this.prices = prices;}

    public void setProductId(String productId) { this.productId = productId;}

    public void setRoomCount(int roomCount) { this.roomCount = roomCount;}

    public static class PricesBean {
        private String date;
        /**
         * price and salePrice are Double, so either may be null for a given date. Unboxing a null
         * one throws NullPointerException.
         */
        private Double price;
        private Double salePrice;

        public String getDate() { return date;}

        public Double getPrice() { return price;}

        public Double getSalePrice() { return salePrice;}

        public void setDate(String date) { this.date = date;}

        public void setPrice(Double price) { this.price = price;}

        public void setSalePrice(Double salePrice) { this.salePrice = salePrice;}
    }
}
