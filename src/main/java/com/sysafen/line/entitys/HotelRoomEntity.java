/*
 * Data holder for one hotel room together with its bookable products, each product carrying its
 * own list of price entries. The outer class stores hotelId and roomId as int, while
 * HotelProductsBean stores them as String, so moving ids between the two needs an explicit
 * conversion. Getters return fields directly except getFloor and getRoomName, which turn a missing
 * value into an empty string. No setter validates or copies its argument.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

import java.util.List;

public class HotelRoomEntity {

    private String source;
    /**
     * hotelId, roomId and bedNum are ints that default to 0 when never set, so 0 cannot be told
     * apart from a missing value.
     */
    private int hotelId;
    private int roomId;
    private String roomName;
    private String bedSizeDesc;
    private String floor;
    private String roomArea;
    private String roomUrl;
    private int bedNum;
    /**
     * A boxed Double that may be null. Unboxing it without a check throws NullPointerException.
     */
    private Double lowestPrice;
    private String windowDesc;
    private String bedName;
    /**
     * Kept by reference and null until setHotelProducts. Unlike the floor and room name, it gets
     * no empty default.
     */
    private List<HotelProductsBean> hotelProducts;

    public String getBedName() {
        return bedName;
    }

    public int getBedNum() {
        return bedNum;
    }

    public String getBedSizeDesc() {
        return bedSizeDesc;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string. Null therefore becomes "", an
     * empty string comes back as empty, and anything else such as "12" is returned unchanged. The
     * result is never null, though setFloor(null) still stores null in the field.
     */
    public String getFloor() {
        return TextUtils.isEmpty(floor) ? "" : floor;
    }

    public int getHotelId() {
        return hotelId;
    }

    public List<HotelProductsBean> getHotelProducts() {
        return hotelProducts;
    }

    public Double getLowestPrice() {
        return lowestPrice;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * Uses the same rule as getFloor, so a null roomName yields "" and the field itself keeps
     * null.
     */
    public String getRoomName() {
        return TextUtils.isEmpty(roomName) ? "" : roomName;
    }

    public String getRoomUrl() {
        return roomUrl;
    }

    public String getSource() {
        return source;
    }

    public String getWindowDesc() {
        return windowDesc;
    }

    public void setBedName(String bedName) {
        this.bedName = bedName;
    }

    public void setBedNum(int bedNum) {
        this.bedNum = bedNum;
    }

    public void setBedSizeDesc(String bedSizeDesc) {
        this.bedSizeDesc = bedSizeDesc;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelProducts(List<HotelProductsBean> hotelProducts) {
        this.hotelProducts = hotelProducts;
    }

    public void setLowestPrice(Double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomUrl(String roomUrl) {
        this.roomUrl = roomUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWindowDesc(String windowDesc) {
        this.windowDesc = windowDesc;
    }

    /**
     * Per-product data with the same field names as HotelPlaceOrderEntity.ProductBean, except that
     * priceChange is a boxed Boolean here and its price entries add a people count. The two are
     * separate types, so data must be copied field by field to move from one to the other.
     */
    public static class HotelProductsBean {

        private String hotelId;
        private String roomId;
        private String productId;
        private String breakfast;
        private boolean cancel;
        private String cancelDesc;
        /**
         * Boxed, so it has three states: true, false and null when unset. getPriceChange returns
         * that null, and using the result directly in a condition then throws
         * NullPointerException.
         */
        private Boolean priceChange;
        private Double lowestPrice;
        private String source;
        private String hotelKey;
        private String priceKey;
        private boolean hotelInvoice;
        private List<PricesBean> prices;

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

        public Boolean getPriceChange() {
            return priceChange;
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

        public void setPriceChange(Boolean priceChange) {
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

        /**
         * Adds an int people count that defaults to 0. Neither price nor salePrice gets a default
         * here, so both may read null.
         */
        public static class PricesBean {

            private String date;
            private int people;
            private Double price;
            private Double salePrice;

            public String getDate() {
                return date;
            }

            public int getPeople() {
                return people;
            }

            public Double getPrice() {
                return price;
            }

            public Double getSalePrice() {
                return salePrice;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setPeople(int people) {
                this.people = people;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public void setSalePrice(Double salePrice) {
                this.salePrice = salePrice;
            }
        }
    }
}
