/*
 * A name with a selected flag. Both are stored and returned as set, and selected starts false.
 */
package com.bm.personal.entity;

public class TypeName {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
