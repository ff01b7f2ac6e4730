/*
 * Joins or leaves a city circle: cityCircleId picks the circle, and status is CIRCLE_JOIN (1) or
 * CIRCLE_EXIT (0). An unset status is 0, which is the exit code.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqJoinCircle {

    public static final int CIRCLE_JOIN = 1;
    public static final int CIRCLE_EXIT = 0;


    private int cityCircleId;


    /*1加入   0退出*/
    private int status;

    public int getCityCircleId() {
        return cityCircleId;
    }

    public int getStatus() {
        return status;
    }

    public void setCityCircleId(int cityCircleId) {
        this.cityCircleId = cityCircleId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
