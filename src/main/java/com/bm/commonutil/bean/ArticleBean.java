/*
 * Holds one article record as a mutable bean with identifiers, two site id/name pairs, title,
 * content, cover link, source, like count, status and three timestamps. Every field is read and
 * written only through its plain getter and setter. There are no checks, conversions or derived
 * values, so whatever a caller or mapper sets comes back unchanged. Until they are set, text
 * fields are null and numeric fields are 0.
 */
package com.bm.commonutil.bean;

public class ArticleBean {
    /**
     * The identifier is held as text, and no format is enforced here.
     */
    private String       articleId;
    /**
     * The site one and site two id/name pairs are four independent fields. Setting an id never
     * updates its name, so callers must keep each pair in step themselves.
     */
    private String       articleSiteOneId;
    private String       articleSiteOneName;
    private String       articleSiteTwoId;
    private String       articleSiteTwoName;
    private String       content;
    private String       coverUrl;
    /**
     * The three time fields are plain long values with no unit or zone applied here, and an unset
     * time reads as 0.
     */
    private long         createTime;
    /**
     * likeCount and status are stored exactly as given. Nothing bounds them or maps status to
     * meanings, so any int, including a negative one, passes through.
     */
    private int          likeCount;
    private long         releaseTime;
    private String       source;
    private int          status;
    private String       title;
    private long         updateTime;
    public String getArticleId() {
        return articleId;
    }
    public String getArticleSiteOneId() {
        return articleSiteOneId;
    }
    public String getArticleSiteOneName() {
        return articleSiteOneName;
    }
    public String getArticleSiteTwoId() {
        return articleSiteTwoId;
    }
    public String getArticleSiteTwoName() {
        return articleSiteTwoName;
    }
    public String getContent() {
        return content;
    }
    public String getCoverUrl() {
        return coverUrl;
    }
    public long getCreateTime() {
        return createTime;
    }
    public int getLikeCount() {
        return likeCount;
    }
    public long getReleaseTime() {
        return releaseTime;
    }
    public String getSource() {
        return source;
    }
    public int getStatus() {
        return status;
    }
    public String getTitle() {
        return title;
    }
    public long getUpdateTime() {
        return updateTime;
    }
    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
    public void setArticleSiteOneId(String articleSiteOneId) {
        this.articleSiteOneId = articleSiteOneId;
    }
    public void setArticleSiteOneName(String articleSiteOneName) {
        this.articleSiteOneName = articleSiteOneName;
    }
    public void setArticleSiteTwoId(String articleSiteTwoId) {
        this.articleSiteTwoId = articleSiteTwoId;
    }
    public void setArticleSiteTwoName(String articleSiteTwoName) {
        this.articleSiteTwoName = articleSiteTwoName;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
