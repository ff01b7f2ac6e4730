/*
 * Gathers the filters and paging values of a position search into one mutable bean: location,
 * company, education, category, nature, years, keyword, pay range, query type and status. Each
 * accessor stores or returns its field as is, with no checks or conversion, so any meaning of the
 * int codes lives in the code that reads the bean. Ints start at 0, and strings and the list start
 * at null, so an unset filter cannot be told apart from one set to 0.
 */
package com.bm.commonutil.entity.req.personal;

import java.util.List;

public class ReqPositionList {
    private String cityCode;
    /**
     * companyId is a string while companyIdList holds Integers; the class does not keep the two in
     * step, so setting one leaves the other unchanged.
     */
    private String companyId;
    private List<Integer> companyIdList;
    private int edu;
    private int jobCategory;
    private int jobNature;
    private int jobYear;
    private String keyWord;
    /**
     * Latitude and longitude are strings, so no parsing or range check happens here, and lat and
     * lon are set separately, so one can be filled while the other stays null.
     */
    private String lat;
    private int limit;
    private String lon;
    private int page;
    /**
     * The pay bounds are strings too, and nothing here compares minPay with maxPay or rejects a
     * minimum above the maximum.
     */
    private String maxPay;
    private String minPay;
    private int queryType;
    private int status;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<Integer> getCompanyIdList() {
        return companyIdList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through this bean.
     */
    public void setCompanyIdList(List<Integer> companyIdList) {
        this.companyIdList = companyIdList;
    }

    public int getEdu() {
        return edu;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public int getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(int jobCategory) {
        this.jobCategory = jobCategory;
    }

    public int getJobNature() {
        return jobNature;
    }

    public void setJobNature(int jobNature) {
        this.jobNature = jobNature;
    }

    public int getJobYear() {
        return jobYear;
    }

    public void setJobYear(int jobYear) {
        this.jobYear = jobYear;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getMaxPay() {
        return maxPay;
    }

    public void setMaxPay(String maxPay) {
        this.maxPay = maxPay;
    }

    public String getMinPay() {
        return minPay;
    }

    public void setMinPay(String minPay) {
        this.minPay = minPay;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
