/*
 * Wraps an int code with a StatusBean payload about an appeal. The payload holds a creator id,
 * content, operation text, a link and a status number.
 */
package com.bm.commonutil.entity.resp.global;

import java.io.Serializable;

public class RespAppealStatus {
    private int code;
    /**
     * Null until set, so check it before reading its fields.
     */
    private StatusBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public StatusBean getData() {
        return data;
    }

    public void setData(StatusBean data) {
        this.data = data;
    }

    /**
     * Serializable on its own, unlike the enclosing class, so the payload can be serialized
     * without the code field.
     */
    public static class StatusBean implements Serializable {
        private String createId;
        private String content;
        private String operateContent;
        private String url;
        /**
         * A bare int that defaults to 0. This class gives no meaning to particular values.
         */
        private int userAppealStatus;

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOperateContent() {
            return operateContent;
        }

        public void setOperateContent(String operateContent) {
            this.operateContent = operateContent;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getUserAppealStatus() {
            return userAppealStatus;
        }

        public void setUserAppealStatus(int userAppealStatus) {
            this.userAppealStatus = userAppealStatus;
        }
    }
}
