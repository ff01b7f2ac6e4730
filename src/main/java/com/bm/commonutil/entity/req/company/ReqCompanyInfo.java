/*
 * Request body carrying a companyId and an int isResultAlbumUrlList whose values this class does
 * not limit; both read 0 until set.
 */
package com.bm.commonutil.entity.req.company;

public class ReqCompanyInfo {
    private int companyId;
    private int isResultAlbumUrlList;

    public ReqCompanyInfo(){

    }

    public int getCompanyId() {
        return companyId;
    }

    public int getIsResultAlbumUrlList() {
        return isResultAlbumUrlList;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setIsResultAlbumUrlList(int isResultAlbumUrlList) {
        this.isResultAlbumUrlList = isResultAlbumUrlList;
    }
}
