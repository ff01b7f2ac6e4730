/*
 * Pairs a sender IM id with a receiver IM id; both are plain strings with no validation here.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqCommunicationJob {

    private String fromImId;
    private String toImId;


    public String getFromImId() {
        return fromImId;
    }

    public String getToImId() {
        return toImId;
    }

    public void setFromImId(String fromImId) {
        this.fromImId = fromImId;
    }

    public void setToImId(String toImId) {
        this.toImId = toImId;
    }
}
