/*
 * Report request that names the company or resume being reported through coverComplaintId and adds
 * a coverComplaintType code, free text and a url. Every field is a plain value with a getter and
 * setter, and nothing is validated here, so absent ints are 0 and absent strings are null.
 */
package com.bm.commonutil.entity.req.global;

public class ReqReport {

    /**
     * 被举报企业/人才的公司id或简历id
     */
    private int coverComplaintId;
    private String complaintContent;
    private String url;
    private String content;
    /**
     * The allowed type codes for the reported target are not defined in this class.
     */
    private int coverComplaintType;


    public String getComplaintContent() {
        return complaintContent;
    }

    public String getContent() {
        return content;
    }

    public int getCoverComplaintId() {
        return coverComplaintId;
    }

    public int getCoverComplaintType() {
        return coverComplaintType;
    }

    public String getUrl() {
        return url;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverComplaintId(int coverComplaintId) {
        this.coverComplaintId = coverComplaintId;
    }

    public void setCoverComplaintType(int coverComplaintType) {
        this.coverComplaintType = coverComplaintType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
