/*
 * Holds the name and mobile string of one search result, both plain and unchecked.
 */
package com.bm.commonutil.entity.resp.personal;

public class RespSearchPersonal {
    private String mobile;
    private String name;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
