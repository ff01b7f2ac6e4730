/*
 * Groups RespLocationCity entries under one letter string. The list is stored by reference, not
 * copied, and both fields are null until set.
 */
package com.bm.commonutil.bean;

import com.bm.commonutil.entity.resp.global.RespLocationCity;
import java.util.List;

public class LetterCityBean {
    private List<RespLocationCity> cityList;
    private String letter;

    public List<RespLocationCity> getCityList() {
        return cityList;
    }

    public void setCityList(List<RespLocationCity> cityList) {
        this.cityList = cityList;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
