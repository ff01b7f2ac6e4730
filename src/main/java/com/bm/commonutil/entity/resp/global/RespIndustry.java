/*
 * One industry entry: an int type id plus its display name, both plain fields with no checks.
 */
package com.bm.commonutil.entity.resp.global;

public class RespIndustry {
    private int industryTypeId;
    private String name;

    public int getIndustryTypeId() {
        return industryTypeId;
    }

    public void setIndustryTypeId(int industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
