/*
 * Immutable event carrying the code and name of a chosen expected city, fixed in the constructor
 * and read through getters.
 */
package com.bm.personal.data.event;

/**
 * 修改期望城市通知
 */
public class ChangeExpectCity {

    private final int cityCode;
    private final String cityName;

    public ChangeExpectCity(int cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
