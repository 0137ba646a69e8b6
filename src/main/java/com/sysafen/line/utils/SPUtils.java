package com.sysafen.line.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysafen.line.ui.App;

/**
 * Reads and writes the app's SharedPreferences. Objects are stored as JSON under their class's
 * simple name, so UserInfo is kept under "UserInfo" (Constans.USER_INFO).
 */
public class SPUtils {

    private static final String FILE_NAME = "sysafen_line";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    /**
     * Gives null when nothing is stored; malformed JSON throws.
     */
    public static <T> T getObject(Class<T> clazz) {
        String json = getSp(App.getInstance()).getString(clazz.getSimpleName(), "");
        return GsonUtil.stringToObject(json, clazz);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static void saveObject(Object object) {
        getSp(App.getInstance()).edit()
                .putString(object.getClass().getSimpleName(), GsonUtil.objectToString(object))
                .apply();
    }
}
