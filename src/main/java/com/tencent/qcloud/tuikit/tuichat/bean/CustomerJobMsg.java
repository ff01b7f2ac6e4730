/*
 * Holds one custom chat message's data as plain fields. customMsgType says which kind the message
 * is, and the mobile, WeChat, link, file, personal-id, content and job fields carry what that kind
 * needs. The fields not in use stay null or 0. The fields with setters can be filled in code.
 * content, jobId and jobCard have only getters, and JobCardBean has only getters too, so they get
 * values only when the object is filled field by field, as a JSON parser does.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * The JSON body of the app's job-related custom chat messages (ChatJobMsgCreateUtil builds them,
 * the job-message renderers show them): the type code and the fields that type carries. The app
 * builds no job card (150) or assistant-change tip (130, 160, 170); it only shows received ones.
 */
public class CustomerJobMsg {

    /**
     * Decides which of the other fields the reader uses. It is 0 when never set.
     */
    private int customMsgType;
    private String myMobile;
    private String otherMobile;
    private String myVx;
    private String otherVx;
    private String url;
    private String fileUrl;
    private String fileName;
    private String userPersonalId;
    private String content;
    /**
     * A job id at the top level, separate from jobCard's own jobId; each is read through its own
     * getter.
     */
    private int jobId;
    /**
     * Null unless a card object was filled in.
     */
    private JobCardBean jobCard;

    public int getCustomMsgType() {
        return customMsgType;
    }

    public void setCustomMsgType(int customMsgType) {
        this.customMsgType = customMsgType;
    }

    public String getMyMobile() {
        return myMobile;
    }

    public void setMyMobile(String myMobile) {
        this.myMobile = myMobile;
    }

    public String getOtherMobile() {
        return otherMobile;
    }

    public void setOtherMobile(String otherMobile) {
        this.otherMobile = otherMobile;
    }

    public String getMyVx() {
        return myVx;
    }

    public void setMyVx(String myVx) {
        this.myVx = myVx;
    }

    public String getOtherVx() {
        return otherVx;
    }

    public void setOtherVx(String otherVx) {
        this.otherVx = otherVx;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUserPersonalId() {
        return userPersonalId;
    }

    public void setUserPersonalId(String userPersonalId) {
        this.userPersonalId = userPersonalId;
    }

    public String getContent() {
        return content;
    }

    public int getJobId() {
        return jobId;
    }

    public JobCardBean getJobCard() {
        return jobCard;
    }

    /**
     * One job's display data: ids and sizes as ints, names and places as strings, and pay as
     * minPay and maxPay with payType. yearSalary, settlementMethod, jobNature, jobCategory,
     * jobYear and edu are further int codes. None of these fields can be changed after filling.
     */
    public static class JobCardBean {

        private int jobId;
        private int jobType;
        private String jobName;
        private String abbreviation;
        private String industryTypeName;
        private int staffSize;
        private String jobLocation;
        private String workAddressShow;
        private int minPay;
        private int maxPay;
        private int payType;
        private int yearSalary;
        private int settlementMethod;
        private int jobNature;
        private int jobCategory;
        private int jobYear;
        private int edu;

        public int getJobId() {
            return jobId;
        }

        public int getJobType() {
            return jobType;
        }

        public String getJobName() {
            return jobName;
        }

        public String getAbbreviation() {
            return abbreviation;
        }

        public String getIndustryTypeName() {
            return industryTypeName;
        }

        public int getStaffSize() {
            return staffSize;
        }

        public String getJobLocation() {
            return jobLocation;
        }

        public String getWorkAddressShow() {
            return workAddressShow;
        }

        public int getMinPay() {
            return minPay;
        }

        public int getMaxPay() {
            return maxPay;
        }

        public int getPayType() {
            return payType;
        }

        public int getYearSalary() {
            return yearSalary;
        }

        public int getSettlementMethod() {
            return settlementMethod;
        }

        public int getJobNature() {
            return jobNature;
        }

        public int getJobCategory() {
            return jobCategory;
        }

        public int getJobYear() {
            return jobYear;
        }

        public int getEdu() {
            return edu;
        }
    }
}
