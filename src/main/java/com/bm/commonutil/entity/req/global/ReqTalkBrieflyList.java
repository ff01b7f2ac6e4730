/*
 * Carries an array of IM ids to look up as one batch; the array stays null until it is set.
 */
package com.bm.commonutil.entity.req.global;

public class ReqTalkBrieflyList {

    /*需要查询聊天对象的IMId集合*/
    private String[] imIds;

    public String[] getImIds() {
        return imIds;
    }

    public void setImIds(String[] imIds) {
        this.imIds = imIds;
    }
}
