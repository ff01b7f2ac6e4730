/*
 * Wraps a list of follow-up records, each holding content text, a creator name and a creation
 * time.
 */
package com.bm.commonutil.entity.resp.company;

import java.util.List;

public class RespFollowList {
    private List<FollowBean> list;

    public List<FollowBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as is; no defensive copy is made.
     */
    public void setList(List<FollowBean> list) {
        this.list = list;
    }

    public static class FollowBean {
        private String content;
        /**
         * A raw long that reads 0 until set; the class does no formatting or time zone handling.
         */
        private long createTime;
        private String creatorName;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }
    }
}
