/*
 * Holds a city name and its numeric code as set. cityCode is 0 when unset, and nothing checks the
 * two against each other.
 */
package com.bm.commonutil.entity.resp.global;

public class RespCityByLatLon {
    private String city;
    private int cityCode;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }
}
