package com.sysafen.line.entitys;

/**
 * The mailing fee of an invoice.
 */
public class InvoiceFeeEntity {

    private double price;

    public double getPrice() {
        return price;
    }
}
