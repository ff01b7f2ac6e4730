/*
 * Immutable holder for a single code string set at construction.
 */
package com.bm.commonutil.data.event;

public class WxLoginSuccess {

    private final String code;

    public WxLoginSuccess(String code){
        this.code=code;
    }

    public String getCode() {
        return code;
    }
}
