package com.sysafen.line.entitys;

/**
 * A mailing contact with phone, address and email.
 */
public class ContactAddrEntity {

    private int id;
    /**
     * 1 is a title row and 2 a content row of the list. The server does not send it, so it
     * starts as 2.
     */
    private int type = 2;
    private String contactName;
    private String contactPhone;
    private String address;
    private String email;

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
