/*
 * Turns hotel codes into display text and measures distances for hotel listings. The breakfast and
 * star mappings are fixed in code. The two order-status lookups read a string array resource found
 * by name through Resourceutils.getArrayID, whose entries hold two hyphen-joined parts, and they
 * translate in opposite directions across it. The two distance methods share one AMap
 * straight-line measurement and differ only in output: a number of kilometres, or a text with its
 * unit. Failures inside the lookups and distance methods are caught and yield a default value
 * instead of an exception.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.text.DecimalFormat;

public class HotelUtils {

    /**
     * 获取早餐
     */
    public static String getBreakfast(String a_breakfast) {
        // Empty input and any code other than the five listed below both leave this default.
        String breakfastStr = "未知";
        try {
            if (!TextUtils.isEmpty(a_breakfast)) {
                if ("NO_BREAKFAST".equals(a_breakfast)) {
                    breakfastStr = "无早";
                } else if ("SINGLE_BREAKFAST".equals(a_breakfast)) {
                    breakfastStr = "单早";
                } else if ("DOUBLE_BREAKFAST".equals(a_breakfast)) {
                    breakfastStr = "双早";
                } else if ("FREE_BREAKFAST".equals(a_breakfast)) {
                    breakfastStr = "免费早餐";
                } else if ("CHARGE_BREAKFAST".equals(a_breakfast)) {
                    breakfastStr = "收费早餐";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return breakfastStr;
    }

    public static String getHotelTypeValue(Context context, String text) {
        String result = "";
        try {
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            // The array is resolved by name at run time. If it is missing, the id is 0,
            // getStringArray throws, and the catch returns an empty string.
            String[] array = context.getResources().getStringArray(Resourceutils.getArrayID(context, "hotel_order_status_value"));
            for (String str : array) {
                // Entries are read as "first-second" and only parts 0 and 1 are used, so "A-B-C"
                // behaves like "A-B". An entry without a hyphen throws out of bounds, and the
                // catch returns "".
                String[] a = str.split("-");
                // Matches on the second part and returns the first, e.g. text "B" with entry "A-B"
                // gives "A". Null or empty text was turned into "" above, so equals cannot throw.
                if (text.equals(a[1])) {
                    result = a[0];
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getHotelValue(Context context, String text) {
        String result = "";
        try {
            String[] array = context.getResources().getStringArray(Resourceutils.getArrayID(context, "hotel_order_status_value"));
            for (String str : array) {
                String[] a = str.split("-");
                // Opposite direction to getHotelTypeValue: matches the first part and returns the
                // second. Text is not null-checked here, so null throws and the catch returns "".
                if (text.equals(a[0])) {
                    result =  a[1];
                    break;
                }
            }
            // A match whose second part is "ALL" is reported as an empty string, so the catch-all
            // entry gives the caller nothing.
            if(result.equals("ALL")){
                result = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 获取酒店等级
     */
    public static String getStar(int hotel_star) {
        // Level 2 and every value other than 3, 4 or 5, including 0 and 1, end with this same
        // label.
        String starStr = "经济型";
        if (hotel_star == 2) {
            starStr = "经济型";
        } else if (hotel_star == 3) {
            starStr = "舒适型";
        } else if (hotel_star == 4) {
            starStr = "高档型";
        } else if (hotel_star == 5) {
            starStr = "豪华型";
        }
        return starStr;
    }

    /**
     * 计算两点距离（公里）
     */
    public static double getDistance(double jing, double wei, double myjing, double myWei) {
        double distance = 0;
        try {
            // LatLng takes latitude first, so wei is used as latitude and jing as longitude; the
            // second point follows the same order with myWei and myjing.
            LatLng latLng = new LatLng(wei, jing);
            LatLng latLng2 = new LatLng(myWei, myjing);
            float f = AMapUtils.calculateLineDistance(latLng, latLng2);
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            // Metres are divided into kilometres and rounded to one decimal through a text
            // round-trip, e.g. 1234.5 m gives 1.2345, formatted "1.2", parsed 1.2. Any failure
            // leaves 0.
            double m = Double.parseDouble(decimalFormat.format(f / 1000));
            distance = m;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return distance;
    }

    /**
     * 返回两点距离
     */
    public static String getDistanceStr(double jing, double wei, double myjing, double myWei) {
        String distanceStr = "";
        try {
            LatLng latLng = new LatLng(wei, jing);
            LatLng latLng2 = new LatLng(myWei, myjing);
            float f = AMapUtils.calculateLineDistance(latLng, latLng2);
            // Distances of 1000 m or more are shown in kilometres, e.g. 1500 m gives "1.5km".
            // Shorter ones stay in metres with one decimal, e.g. 850.26 gives "850.3m".
            if (f >= 1000) {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                String str = decimalFormat.format(f / 1000);
                distanceStr = str + "km";
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                String str = decimalFormat.format(f);
                distanceStr = String.format("%sm", str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return distanceStr;
    }
}
