/*
 * Carries two Integer-to-Integer maps, day and year. The getters hand back the very map objects
 * that were set, and both stay null until set.
 */
package com.bm.commonutil.bean;

import java.util.HashMap;

public class CommonSalaryBean {
    private HashMap<Integer,Integer> day;
    private HashMap<Integer,Integer> year;
    public HashMap<Integer,Integer> getDay() {
        return day;
    }

    public HashMap<Integer,Integer> getYear() {
        return year;
    }

    public void setDay(HashMap<Integer,Integer> day) {
        this.day = day;
    }

    public void setYear(HashMap<Integer,Integer> year) {
        this.year = year;
    }
}
