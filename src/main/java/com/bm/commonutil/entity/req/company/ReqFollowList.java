/*
 * Wraps one int serviceRecommendId, which reads 0 until a setter stores another value.
 */
package com.bm.commonutil.entity.req.company;

public class ReqFollowList {
    private int serviceRecommendId;

    public int getServiceRecommendId() {
        return serviceRecommendId;
    }

    public void setServiceRecommendId(int serviceRecommendId) {
        this.serviceRecommendId = serviceRecommendId;
    }
}
