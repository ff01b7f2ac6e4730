/*
 * Wraps a list of recommendation entries for a response. Each RecommendBean holds a brokerage
 * amount, contact details, content, two int flags, a remark, an id, a status and a url. The nested
 * bean implements Serializable while the wrapper does not, and every accessor stores or returns
 * its field without checks.
 */
package com.bm.commonutil.entity.resp.company;

import java.io.Serializable;
import java.util.List;

public class RespRecommendList {
    /**
     * Null until set, and stored by reference.
     */
    private List<RecommendBean> list;

    public List<RecommendBean> getList() {
        return list;
    }

    public void setList(List<RecommendBean> list) {
        this.list = list;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class members; any member
     * change alters it and stops older serialized forms from being read back.
     */
    public static class RecommendBean implements Serializable {
        /**
         * brokerageAmount is an int with no unit given here; it reads 0 until set.
         */
        private int brokerageAmount;
        private String contactMobile;
        private String contacts;
        private String content;
        /**
         * isAssist and isDisclose are ints rather than booleans, so the setters accept any value
         * and the class gives none of them a meaning.
         */
        private int isAssist;
        private int isDisclose;
        private String remark;
        private int serviceRecommendId;
        private int status;
        private String url;

        public int getBrokerageAmount() {
            return brokerageAmount;
        }

        public void setBrokerageAmount(int brokerageAmount) {
            this.brokerageAmount = brokerageAmount;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsAssist() {
            return isAssist;
        }

        public void setIsAssist(int isAssist) {
            this.isAssist = isAssist;
        }

        public int getIsDisclose() {
            return isDisclose;
        }

        public void setIsDisclose(int isDisclose) {
            this.isDisclose = isDisclose;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getServiceRecommendId() {
            return serviceRecommendId;
        }

        public void setServiceRecommendId(int serviceRecommendId) {
            this.serviceRecommendId = serviceRecommendId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
