package com.sysafen.line.entitys;

/**
 * An insurance product. passengers is the count it is bought for, set on the client.
 */
public class InsuranceEntity {

    private int id;
    private String name;
    private String content;
    private double price;
    private int passengers;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPassengers() {
        return passengers;
    }

    public double getPrice() {
        return price;
    }

    public void setPassengers(int passengers) {
        this.passengers = passengers;
    }
}
