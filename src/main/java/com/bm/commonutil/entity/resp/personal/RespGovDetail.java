/*
 * Detail record for one article: author, title, body content and an update time as a long. It has
 * no id field, so the caller must keep track of which article it belongs to.
 */
package com.bm.commonutil.entity.resp.personal;

public class RespGovDetail {
    private String author;
    private String content;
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
