/*
 * Wraps one int cityCircleId, which reads 0 until a setter stores another value.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqCityCompany {
    private int cityCircleId;

    public int getCityCircleId() {
        return cityCircleId;
    }

    public void setCityCircleId(int cityCircleId) {
        this.cityCircleId = cityCircleId;
    }
}
