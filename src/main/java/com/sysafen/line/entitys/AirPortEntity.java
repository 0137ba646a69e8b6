package com.sysafen.line.entitys;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A city with its code, used for flight and train cities. It is indexed by its name in the city
 * pickers, and lists of it are kept as JSON in SharedPreferences.
 */
public class AirPortEntity implements IndexableEntity {

    private String cityName;
    private String cityCode;
    /**
     * Set by the index list; transient keeps it out of the stored JSON.
     */
    private transient String pinyin;

    public AirPortEntity() {
    }

    public AirPortEntity(String cityName, String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String getFieldIndexBy() {
        return cityName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.cityName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
