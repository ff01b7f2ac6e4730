/*
 * List wrapper of ListBean rows, each an article with an int id, author, title, content, and
 * create and update times. The rows are Serializable but the wrapper is not.
 */
package com.bm.commonutil.entity.resp.personal;

import java.io.Serializable;
import java.util.List;

public class RespGovList {
    /**
     * Null until set; check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds the same author, title, content and updateTime as RespGovDetail, plus
     * governmentInformationId and createTime.
     */
    public static class ListBean implements Serializable {
        private String author;
        private String content;
        /**
         * Two long times that default to 0. No check orders createTime before updateTime.
         */
        private long createTime;
        private int governmentInformationId;
        private String title;
        private long updateTime;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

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

        public int getGovernmentInformationId() {
            return governmentInformationId;
        }

        public void setGovernmentInformationId(int governmentInformationId) {
            this.governmentInformationId = governmentInformationId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
