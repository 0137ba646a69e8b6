/*
 * Holds one train passenger with identity, contact and seat details, plus a selection flag that
 * defaults to false. Plain getters and setters store and return values unchanged, except getCatNo
 * and getSeatNo, which return "" when the field is null or empty.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

public class TrainPasgerEntity {

    private String idcNo;
    private String name;
    private String catNo;
    private String phone;
    private Integer id;
    private String seatName;
    private Double seatPrice;
    private String seatNo;
    private String passengerNum;
    /**
     * Starts false, so a new passenger is unselected until setSelect(true) is called.
     */
    private boolean select = false;

    /**
     * TextUtils.isEmpty covers both null and a zero-length string, so this never returns null.
     */
    public String getCatNo() {
        return TextUtils.isEmpty(catNo) ? "" : catNo;
    }

    public Integer getId() {
        return id;
    }

    public String getIdcNo() {
        return idcNo;
    }

    public String getName() {
        return name;
    }

    public String getPassengerNum() {
        return passengerNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getSeatName() {
        return seatName;
    }

    /**
     * Like getCatNo, this gives "" for a null or empty seat number and the stored value otherwise.
     */
    public String getSeatNo() {
        return TextUtils.isEmpty(seatNo) ? "" : seatNo;
    }

    /**
     * Not null-guarded: it returns null if the seat price was never set.
     */
    public Double getSeatPrice() {
        return seatPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCatNo(String catNo) {
        this.catNo = catNo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdcNo(String idcNo) {
        this.idcNo = idcNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassengerNum(String passengerNum) {
        this.passengerNum = passengerNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public void setSeatPrice(Double seatPrice) {
        this.seatPrice = seatPrice;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
