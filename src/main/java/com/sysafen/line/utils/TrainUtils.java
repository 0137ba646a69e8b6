package com.sysafen.line.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Train order statuses, from the "label-CODE" entries of train_order_status_value.
 */
public class TrainUtils {

    /**
     * Tab label to status code for the order request. "ALL" and no match give "".
     */
    public static String getTrainValue(Context context, String text) {
        String result = "";
        try {
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            String[] array = context.getResources().getStringArray(Resourceutils.getArrayID(context, "train_order_status_value"));
            for (String str : array) {
                String[] a = str.split("-");
                if (text.equals(a[0])) {
                    result = a[1];
                    break;
                }
            }
            if (result.equals("ALL")) {
                result = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Status code to its label, such as "待支付". No match gives "".
     */
    public static String getTrainTypeValue(Context context, String text) {
        return Utils.getValueByKey(context, text, "train_order_status_value");
    }
}
