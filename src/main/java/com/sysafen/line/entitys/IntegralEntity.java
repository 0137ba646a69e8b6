/*
 * Read-only holder for one goods item that can be redeemed with points: its id, goodsName, imgUrl
 * and integralNum. It is exposed only through getters.
 */
package com.sysafen.line.entitys;

/**
 * Goods that can be redeemed with points.
 */
public class IntegralEntity {

    /**
     * Boxed Integer, so unlike the int fields it can be null when no value is filled in.
     */
    private Integer id;
    private String goodsName;
    private int integralNum;
    private String imgUrl;

    public String getGoodsName() {
        return goodsName;
    }

    public Integer getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIntegralNum() {
        return integralNum;
    }
}
