/*
 * Mutable group of a name and the list of child name strings under it, with the list kept by
 * reference.
 */
package com.bm.commonutil.bean;

import java.util.List;

public class WelfareBean {
    private List<String> childName;
    private String groupName;

    public List<String> getChildName() {
        return childName;
    }

    public void setChildName(List<String> childName) {
        this.childName = childName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
