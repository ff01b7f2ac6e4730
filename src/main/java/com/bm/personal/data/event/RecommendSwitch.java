/*
 * Immutable event carrying one on/off flag, fixed at construction.
 */
package com.bm.personal.data.event;

/**
 * 推荐开关通知
 */
public class RecommendSwitch {

    private final boolean on;

    public RecommendSwitch(boolean on) {
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
