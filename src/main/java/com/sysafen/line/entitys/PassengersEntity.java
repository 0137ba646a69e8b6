package com.sysafen.line.entitys;

/**
 * A saved traveller.
 */
public class PassengersEntity {

    private int id;
    private String name;
    private String idcard;
    private String phone;
    private String depositBank;
    private boolean gov;
    /**
     * Null when the server leaves it out.
     */
    private Boolean userPassenger;
    /**
     * 1 is a title row and 2 a content row of the list. The server does not send it, so it
     * starts as 2.
     */
    private int type = 2;

    public PassengersEntity() {
    }

    public String getDepositBank() {
        return depositBank;
    }

    public int getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public Boolean getUserPassenger() {
        return userPassenger;
    }

    public boolean isGov() {
        return gov;
    }

    public void setId(int id) {
        this.id = id;
    }
}
