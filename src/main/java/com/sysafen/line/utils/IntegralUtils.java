/*
 * Translates integral codes and labels using two string array resources looked up by name, each
 * entry holding two hyphen-joined parts. getIntegralTypeValue searches integral_type_value by the
 * second part and returns the first. getIntegralValue searches integral_order_status_value by the
 * first part, returns the second, and blanks "ALL". Both turn null text into "" and return "" when
 * nothing matches or the resource cannot be read.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.text.TextUtils;

public class IntegralUtils {

    public static String getIntegralTypeValue(Context context, String text) {
        String result = "";
        try {
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            String[] array = context.getResources().getStringArray(Resourceutils.getArrayID(context, "integral_type_value"));
            for (String str : array) {
                String[] a = str.split("-");
                // With an entry "A-B", text "B" returns "A". An entry lacking a hyphen throws out
                // of bounds, and the catch returns "".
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


    public static String getIntegralValue(Context context, String text) {
        String result = "";
        try {
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            String[] array = context.getResources().getStringArray(Resourceutils.getArrayID(context, "integral_order_status_value"));
            for (String str : array) {
                String[] a = str.split("-");
                // Reverse direction of getIntegralTypeValue, on a different array: matches the
                // first part and returns the second.
                if (text.equals(a[0])) {
                    result =  a[1];
                    break;
                }
            }
            // "ALL" maps to an empty string, so the catch-all entry yields nothing to the caller.
            if(result.equals("ALL")){
                result = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
