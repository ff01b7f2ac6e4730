/*
 * Wraps a PoiBean with an isSelected flag, which starts false and changes only through
 * setSelected.
 */
package com.bm.commonutil.bean;

public class GdPoiBean {

    private PoiBean poi;
    private boolean isSelected;

    public PoiBean getPoi() {
        return poi;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPoi(PoiBean poi) {
        this.poi = poi;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
