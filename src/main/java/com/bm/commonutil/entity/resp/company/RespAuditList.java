/*
 * Wraps a list of audit records, each with content text, an int status and a failure remark
 * string.
 */
package com.bm.commonutil.entity.resp.company;

import java.util.List;

public class RespAuditList {
    /**
     * Null until set, not an empty list; the setter keeps the given reference.
     */
    private List<AuditBean> list;

    public List<AuditBean> getList() {
        return list;
    }

    public void setList(List<AuditBean> list) {
        this.list = list;
    }

    public static class AuditBean {
        private String content;
        /**
         * An int code with no constants or checks here, so its values are defined by whatever
         * fills it.
         */
        private int status;
        private String sysUserFailRemark;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSysUserFailRemark() {
            return sysUserFailRemark;
        }

        public void setSysUserFailRemark(String sysUserFailRemark) {
            this.sysUserFailRemark = sysUserFailRemark;
        }
    }
}
