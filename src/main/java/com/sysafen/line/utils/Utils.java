package com.sysafen.line.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sysafen.line.entitys.SeatTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Status labels, seat preferences and the next-day arrival check.
 */
public class Utils {

    /**
     * Flight order status code to its label, from plane_order_status_value.
     */
    public static String getPayOrderStatus(Context context, String status) {
        return getValueByKey(context, status, "plane_order_status_value");
    }

    /**
     * Hotel order status code to its label, from hotel_order_status_value.
     */
    public static String getHotelPayOrderStatus(Context context, String status) {
        return getValueByKey(context, status, "hotel_order_status_value");
    }

    /**
     * Looks key up among the "label-CODE" entries of the named string array and returns the label
     * of the entry whose code equals key. Null becomes "", and no match gives "".
     */
    public static String getValueByKey(Context context, String key, String arrayName) {
        String result = "";
        try {
            if (TextUtils.isEmpty(key)) {
                key = "";
            }
            String[] array = context.getResources().getStringArray(Resourceutils.getArrayID(context, arrayName));
            for (String str : array) {
                String[] a = str.split("-");
                if (key.equals(a[1])) {
                    result = a[0];
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * True when the arrival time (HH:mm) is earlier in the day than the departure time, that is
     * when the arrival falls on a later day.
     */
    public static boolean isDayBeforDay(String depTime, String arrTime) {
        return DateUtils.compareTime(depTime, arrTime, DateUtils.FORMAT_TIME) == 1;
    }

    /**
     * Seat preferences from the "label-CODE" entries of seat_type_value; the code is what is sent
     * as seatRequest.
     */
    public static List<SeatTypeEntity> getSeatType(Context context) {
        List<SeatTypeEntity> list = new ArrayList<>();
        try {
            String[] array = context.getResources().getStringArray(Resourceutils.getArrayID(context, "seat_type_value"));
            for (String str : array) {
                String[] a = str.split("-");
                list.add(new SeatTypeEntity(a[0], a[1]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
