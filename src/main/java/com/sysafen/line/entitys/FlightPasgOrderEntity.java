/*
 * Passenger row of a flight order, filled from the reply; select is the only field with a setter.
 */
package com.sysafen.line.entitys;

/**
 * A passenger of a flight order. select is only kept on the client.
 */
public class FlightPasgOrderEntity {

    private int id;
    private String name;
    private String idcNo;
    private String phone;
    private String pnr;
    private String ticketNo;
    /**
     * Starts false after parsing unless the reply carries it; setSelect changes it only on this
     * object.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getIdcNo() {
        return idcNo;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPnr() {
        return pnr;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
