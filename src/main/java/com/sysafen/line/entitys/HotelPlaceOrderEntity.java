/*
 * Mutable data holder for one hotel booking. It holds two stay strings, contact strings, a pay-way
 * string, a list of integer passenger ids and one nested product, and that product carries its own
 * list of price entries. Every accessor reads or writes its field with no checks or copying, so
 * callers must fill the object before passing it on. A list given to a setter stays shared with
 * the caller. The one exception is PricesBean.getSalePrice, which turns a missing sale price into
 * zero and stores that zero back.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class HotelPlaceOrderEntity {

    /**
     * checkin and checkout are plain strings that nothing here parses or compares, so any date
     * format or ordering rule is left to whoever sets them.
     */
    private String checkin;
    private String checkout;
    private String contactName;
    private String contactPhone;
    private String payWay;
    /**
     * Null until setProduct is called, and getProduct returns it as is, so reading product fields
     * on a fresh object throws NullPointerException.
     */
    private ProductBean product;

    /**
     * setPassengerIds keeps the caller's list by reference, so later changes to that list show up
     * here. The field is null until it is set.
     */
    private List<Integer> passengerIds;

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

    public List<Integer> getPassengerIds() {
        return passengerIds;
    }

    public String getPayWay() {
        return payWay;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setPassengerIds(List<Integer> passengerIds) {
        this.passengerIds = passengerIds;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    /**
     * Nested product data. cancel, priceChange and hotelInvoice are primitive booleans and read
     * false when never set, while lowestPrice is a boxed Double that stays null if unset.
     */
    public static class ProductBean {
        private String hotelId;
        private String roomId;
        private String productId;
        private String breakfast;
        private boolean cancel;
        private String cancelDesc;
        private boolean priceChange;
        private Double lowestPrice;
        private String source;
        private String hotelKey;
        private String priceKey;
        private boolean hotelInvoice;
        /**
         * Kept by reference and null until setPrices. Each entry has its own date string and two
         * Double amounts.
         */
        private List<PricesBean> prices;

        /**
         * Per-entry price data. Only salePrice gets a default when read; price does not.
         */
        public static class PricesBean {
            private String date;
            private Double price;
            private Double salePrice;

            public String getDate() {
                return date;
            }

            /**
             * May return null, so unboxing the result without a check throws NullPointerException.
             */
            public Double getPrice() {
                return price;
            }

            /**
             * When salePrice is null, this stores 0.0 into the field before returning it, so a
             * read also changes the object. For example, if salePrice was never set, the first
             * call returns 0.0, and the field then holds 0.0 even though no setter was called.
             */
            public Double getSalePrice() {
                if (null == salePrice) {
                    salePrice = 0d;
                }
                return salePrice;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public void setSalePrice(Double salePrice) {
                this.salePrice = salePrice;
            }
        }

        public String getBreakfast() {
            return breakfast;
        }

        public String getCancelDesc() {
            return cancelDesc;
        }

        public String getHotelId() {
            return hotelId;
        }

        public String getHotelKey() {
            return hotelKey;
        }

        public Double getLowestPrice() {
            return lowestPrice;
        }

        public String getPriceKey() {
            return priceKey;
        }

        public List<PricesBean> getPrices() {
            return prices;
        }

        public String getProductId() {
            return productId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSource() {
            return source;
        }

        public boolean isCancel() {
            return cancel;
        }

        public boolean isHotelInvoice() {
            return hotelInvoice;
        }

        public boolean isPriceChange() {
            return priceChange;
        }

        public void setBreakfast(String breakfast) {
            this.breakfast = breakfast;
        }

        public void setCancel(boolean cancel) {
            this.cancel = cancel;
        }

        public void setCancelDesc(String cancelDesc) {
            this.cancelDesc = cancelDesc;
        }

        public void setHotelId(String hotelId) {
            this.hotelId = hotelId;
        }

        public void setHotelInvoice(boolean hotelInvoice) {
            this.hotelInvoice = hotelInvoice;
        }

        public void setHotelKey(String hotelKey) {
            this.hotelKey = hotelKey;
        }

        public void setLowestPrice(Double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public void setPriceChange(boolean priceChange) {
            this.priceChange = priceChange;
        }

        public void setPriceKey(String priceKey) {
            this.priceKey = priceKey;
        }

        public void setPrices(List<PricesBean> prices) {
            this.prices = prices;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

}
