/*
 * One page of orders: an int offset plus a list of RecordsBean entries, each a flat set of order
 * fields. Both levels use plain getters and setters. The list is kept by reference and is null
 * until setRecords.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class IntegralOrderEntity {

    /**
     * Stored only and defaults to 0. Nothing in this class uses it to index or slice records.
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
     * A flat order record with no derived values. goodsPrice is a String while integralNum and
     * goodsNum are ints, so any sum or product of them needs the price parsed first.
     */
    public static class RecordsBean {

        private int id;
        private String goodsName;
        /**
         * Held as text, so a non-numeric value is accepted here and only fails when someone parses
         * it.
         */
        private String goodsPrice;
        private String orderTime;
        private String orderStatus;
        private int integralNum;
        private int goodsNum;

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getId() {
            return id;
        }

        public int getIntegralNum() {
            return integralNum;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegralNum(int integralNum) {
            this.integralNum = integralNum;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }
    }
}
