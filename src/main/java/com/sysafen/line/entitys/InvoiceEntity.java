package com.sysafen.line.entitys;

/**
 * An invoice title with its tax and bank details.
 */
public class InvoiceEntity {

    private int id;
    /**
     * 1 is a title row and 2 a content row of the list. The server does not send it, so it
     * starts as 2.
     */
    private int type = 2;
    private String title;
    private String taxNo;
    private String telephone;
    private String depositBank;
    private String bankAccount;
    private String address;

    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public int getId() {
        return id;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
