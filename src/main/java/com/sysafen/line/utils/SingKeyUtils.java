package com.sysafen.line.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers, per request key (the RequestKey header of RetrofitService), the sign key of the
 * latest request sent with it. A reply carries its sign key, so presenters can drop replies to
 * older requests.
 */
public class SingKeyUtils {

    private static final Map<String, String> REQUEST_KEYS = new ConcurrentHashMap<>();

    /**
     * Gives "" for a key that has not been sent yet.
     */
    public static String getRequestKey(String requestKey) {
        String signKey = REQUEST_KEYS.get(requestKey);
        return signKey == null ? "" : signKey;
    }

    public static void putRequestKey(String requestKey, String signKey) {
        REQUEST_KEYS.put(requestKey, signKey);
    }
}
