/*
 * Immutable event holding one circle id, fixed by whichever constructor is used and read through
 * its getter.
 */
package com.bm.personal.data.event;

/**
 * 修改圈子通知
 */
public class CircleUpdate {

    /**
     * 默认为 -1
     */
    private final int cityCircleId;

    public CircleUpdate() {
        cityCircleId = -1;
    }

    public int getCityCircleId() {
        return cityCircleId;
    }

    public CircleUpdate(int cityCircleId) {
        this.cityCircleId = cityCircleId;
    }
}
