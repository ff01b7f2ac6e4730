/*
 * Holds a name, a background colour kept as a string, and an int resource id. Each has a plain
 * getter and setter, and nothing converts or checks the values.
 */
package com.bm.company.entity;

public class ServiceBean {
    private String name;
    private String backgroundColor;
    private int resId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
