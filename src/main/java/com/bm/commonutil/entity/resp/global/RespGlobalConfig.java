/*
 * Pairs a numeric id with a string value. id is 0 and value is null until set.
 */
package com.bm.commonutil.entity.resp.global;

public class RespGlobalConfig {
    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
