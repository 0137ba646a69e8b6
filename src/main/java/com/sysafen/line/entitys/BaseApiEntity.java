package com.sysafen.line.entitys;

/**
 * Envelope of every backend reply: a status code, a message and the payload in data. signKey and
 * timestamp are not sent by the server; RetrofitClient adds them to each reply, so callers can
 * tell which request a reply belongs to.
 */
public class BaseApiEntity<T> {

    private int code;
    private String message;
    /**
     * Declared as T so Gson fills it with the entity a call asks for; on a raw BaseApiEntity it
     * holds a LinkedTreeMap, a list or a String.
     */
    private T data;
    private String signKey;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getSignKey() {
        return signKey;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
