/*
 * Builds a MessageEvent from the given values and posts it on the default EventBus, so every
 * subscriber registered there receives it; fields not set keep their defaults.
 */
package com.sysafen.line.events;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void sendMessage(int type) {
        MessageEvent event = new MessageEvent();
        event.setType(type);
        EventBus.getDefault().post(event);
    }

    public static void sendMessage(int type, String city, double lon, double lat) {
        MessageEvent event = new MessageEvent();
        event.setType(type);
        event.setLatitude(lat);
        event.setLongitude(lon);
        event.setCity(city);
        EventBus.getDefault().post(event);
    }

    /**
     * Stores the argument as the event's status and leaves type unset.
     */
    public static void sendMessage(String date) {
        MessageEvent event = new MessageEvent();
        event.setStatus(date);
        EventBus.getDefault().post(event);
    }

}
