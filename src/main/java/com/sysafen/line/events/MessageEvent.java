package com.sysafen.line.events;

/**
 * Payload posted through EventBusUtils: a type code, or a status naming a business line
 * (Constans.HOTEL, FLIGHT ...), or a located city with its coordinates.
 */
public class MessageEvent {

    private int type;
    private String status;
    private String city;
    private double latitude;
    private double longitude;

    public MessageEvent() {
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
