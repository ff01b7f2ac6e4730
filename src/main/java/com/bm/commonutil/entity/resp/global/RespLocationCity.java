/*
 * Serializable city entry made of an area id, an area name and a letter string, none of them
 * validated.
 */
package com.bm.commonutil.entity.resp.global;

import java.io.Serializable;

public class RespLocationCity implements Serializable {
    private int areaId;
    private String areaName;
    /**
     * Stored as a String, so nothing limits it to one character or to any case.
     */
    private String letter;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
