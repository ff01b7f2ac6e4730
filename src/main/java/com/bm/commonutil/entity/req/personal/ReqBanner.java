/*
 * Query for carousel banners, filtered by a two-level audience id and an enabled flag.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqBanner {

    /*轮播图 1级	父适用人群id*/
    private int advertClassOneId;
    /*轮播图 2级	子适用人群id*/
    private int advertClassTwoId;
    /*是否可用*/
    private int isEnable;

    /**
     * A bare instance queries level-one id 94, level-two id 95 and isEnable 1, so callers only
     * need to set the fields they want to change.
     */
    public ReqBanner() {
        super();
        this.advertClassOneId = 94;
        this.advertClassTwoId = 95;
        this.isEnable = 1;
    }

    public int getAdvertClassOneId() {
        return advertClassOneId;
    }

    public int getAdvertClassTwoId() {
        return advertClassTwoId;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setAdvertClassOneId(int advertClassOneId) {
        this.advertClassOneId = advertClassOneId;
    }

    public void setAdvertClassTwoId(int advertClassTwoId) {
        this.advertClassTwoId = advertClassTwoId;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }
}
