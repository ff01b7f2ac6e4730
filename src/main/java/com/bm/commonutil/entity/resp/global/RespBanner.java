/*
 * Holds one advertising banner entry as a plain mutable bean of ten private fields, each read and
 * written directly by its own getter and setter with no checks. Int fields default to 0 and String
 * fields to null until a setter runs.
 */
package com.bm.commonutil.entity.resp.global;

/**
 * 广告Banner
 */
public class RespBanner {
    /**
     * Two-level category: a first-level id and name here, then a second-level id and name below;
     * nothing checks that the ids and names agree.
     */
    private int advertClassOneId;
    private String advertClassOneName;
    private int advertClassTwoId;
    private String advertClassTwoName;
    private int advertId;
    /**
     * An int flag rather than a boolean, so any int value is stored unchanged.
     */
    private int isEnable;
    private String jumpLink;
    /**
     * Stored as given; this class never orders banners itself.
     */
    private int sort;
    private String title;
    private String url;

    public int getAdvertClassOneId() {
        return advertClassOneId;
    }

    public String getAdvertClassOneName() {
        return advertClassOneName;
    }

    public int getAdvertClassTwoId() {
        return advertClassTwoId;
    }

    public String getAdvertClassTwoName() {
        return advertClassTwoName;
    }

    public int getAdvertId() {
        return advertId;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAdvertClassOneId(int advertClassOneId) {
        this.advertClassOneId = advertClassOneId;
    }

    public void setAdvertClassOneName(String advertClassOneName) {
        this.advertClassOneName = advertClassOneName;
    }

    public void setAdvertClassTwoId(int advertClassTwoId) {
        this.advertClassTwoId = advertClassTwoId;
    }

    public void setAdvertClassTwoName(String advertClassTwoName) {
        this.advertClassTwoName = advertClassTwoName;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
