package com.sysafen.line.events;

import r.d.a.c;

public class EventBusUtils {

    public static void sendMessage(int type) {
        MessageEvent event = new MessageEvent();
        event.setType(type);
        c.f().q(event);
    }

    public static void sendMessage(int type, String city, double lon, double lat) {
        MessageEvent event = new MessageEvent();
        event.setType(type);
        event.setLatitude(lat);
        event.setLongitude(lon);
        event.setCity(city);
        c.f().q(event);
    }

    public static void sendMessage(String date) {
        MessageEvent event = new MessageEvent();
        event.setStatus(date);
        c.f().q(event);
    }

}
