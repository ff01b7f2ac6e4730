/*
 * Mutable data holder for one job category entry: a numeric category, a display name, an icon
 * resource ID and a selected flag, each read and written through plain getters and setters with no
 * checks.
 */
package com.bm.personal.entity;

public class SmartJob {
    private int jobCategory;
    private String categoryName;
    private boolean isSelected;
    private int iconRes;

    public String getCategoryName() {
        return categoryName;
    }

    public int getJobCategory() {
        return jobCategory;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setJobCategory(int jobCategory) {
        this.jobCategory = jobCategory;
    }
}
