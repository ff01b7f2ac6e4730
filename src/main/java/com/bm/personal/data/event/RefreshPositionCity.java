/*
 * Immutable event carrying a city code, a city name and the name of the page that triggered it.
 * All three are set once in the constructor without checks and are only read through getters.
 */
package com.bm.personal.data.event;

/**
 * 刷新职位城市通知
 */
public class RefreshPositionCity {

    private final int cityCode;
    private final String cityName;
    /**
     * 触发的页面
     */
    private final String targetPage;

    public RefreshPositionCity(int cityCode, String cityName, String targetPage) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.targetPage = targetPage;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTargetPage() {
        return targetPage;
    }
}
