/*
 * Data holder for a price check on one hotel product: identifiers, a priceChange flag, a lowest
 * price, a key string, a source string and a list of price entries. Getters and setters pass
 * values straight through with no defaults.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class HotelPriceCheckEntity {

    private String hotelId;
    private String productId;
    /**
     * A primitive boolean, so it reads false when never set. lowestPrice is a boxed Double and
     * stays null instead.
     */
    private boolean priceChange;
    private Double lowestPrice;
    private String priceKey;
    private String source;
    private List<PricesBean> prices;

    public String getHotelId() {
        return hotelId;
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

    public String getSource() {
        return source;
    }

    public boolean isPriceChange() {
        return priceChange;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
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

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Has the same three fields as HotelPlaceOrderEntity.ProductBean.PricesBean but is a separate
     * type, so lists of one cannot be assigned to the other without copying each entry. Here
     * getSalePrice returns null when unset rather than 0.0.
     */
    public static class PricesBean {

        private String date;
        private Double price;
        private Double salePrice;

        public String getDate() {
            return date;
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

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setSalePrice(Double salePrice) {
            this.salePrice = salePrice;
        }
    }
}
