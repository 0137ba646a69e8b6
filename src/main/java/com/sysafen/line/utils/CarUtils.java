/*
 * Maps an order status to its configured value, using a string-array resource whose items are
 * "status-value" pairs.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.text.TextUtils;

public class CarUtils {
    /**
     * 获取用车订单状态配置值
     * @param activity 上下文
     * @param status 订单状态
     * @return 对应的配置值，未找到或为ALL时返回空字符串
     */
    public static String getCarValue(Context activity, String status){
        String resultValue = "";
        try{
            // Null becomes empty so that equals below cannot fail.
            status = TextUtils.isEmpty(status)?"":status;
            String[] stringArr = activity.getResources().getStringArray(Resourceutils.getArrayID(activity,"car_order_status_value"));
            for (String item:stringArr){      //循环字符串数组
                String[] arr = item.split("-");
                // An item without "-" that matches throws on arr[1], and the method returns "".
                if(status.equals(arr[0])){
                    resultValue = arr[1];
                    break;
                }
            }
            // "ALL" is reported as empty, the same as no match.
            if(resultValue.equals("ALL")){
                resultValue = "";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return resultValue;
    }
}
