/*
 * Stores a station's display name alongside its pinyin spellings and a telecode as plain strings,
 * with getters and setters and no checks, so every field is null until set.
 */
package com.sysafen.line.entitys;

public class TrainStationEntity {

    private String stationName;
    private String pinYin;
    private String shortPinYin;
    /**
     * Kept as an opaque string; nothing here checks its length or characters.
     */
    private String telecode;

    public String getPinYin() {
        return pinYin;
    }

    public String getShortPinYin() {
        return shortPinYin;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTelecode() {
        return telecode;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public void setShortPinYin(String shortPinYin) {
        this.shortPinYin = shortPinYin;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setTelecode(String telecode) {
        this.telecode = telecode;
    }
}
