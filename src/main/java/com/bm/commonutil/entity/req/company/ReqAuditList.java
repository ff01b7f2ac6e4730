/*
 * Carries a single int type, which reads 0 unless set, through a plain getter and setter.
 */
package com.bm.commonutil.entity.req.company;

public class ReqAuditList {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
