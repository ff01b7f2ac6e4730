/*
 * Pairs a PoiBean with a selected flag, so one list entry carries both the point and whether it is
 * currently chosen.
 */
package com.bm.company.entity;

import com.bm.commonutil.bean.PoiBean;

public class GdPoiBean {
    private boolean isSelected;
    private PoiBean poi;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public PoiBean getPoi() {
        return poi;
    }

    public void setPoi(PoiBean poi) {
        this.poi = poi;
    }
}
