/*
 * Plain mutable holder of four string properties, each with a getter and setter and no validation.
 * Every field stays null until set, so callers must allow for missing values.
 */
package com.bm.commonutil.bean;

public class AdditionalPropertiesBean {
    private String abbreviation;
    private String duty;
    private String userId;
    private String userName;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
