/*
 * Holds one company name string for a list result; it stays null until set.
 */
package com.bm.commonutil.entity.resp.company;

public class RespQccCompanyList {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
