/*
 * Holds a single name string, null until set, with plain accessors.
 */
package com.bm.commonutil.entity.req.company;

public class ReqQccCompanyDetail {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
