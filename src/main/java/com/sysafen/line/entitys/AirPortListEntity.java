/*
 * Parse target for one airport_list.txt group; with no setters, only deserialization fills it.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * One group of airport_list.txt: the cities listed under it.
 */
public class AirPortListEntity {

    private List<CityListBean> cityList;

    /**
     * Null when the group has no cityList entry.
     */
    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {

        private String cityName;
        private String cityCode;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
