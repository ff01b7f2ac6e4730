/*
 * A named group of conditions. groupName labels the group, and conditionInfoList holds its
 * entries, each a ConditionInfo pairing an int code with a display name. The list is stored and
 * returned as given and is null until set.
 */
package com.bm.personal.entity;

import java.util.List;

public class JobGroupCondition {
    private List<ConditionInfo> conditionInfoList;
    private String groupName;

    public List<ConditionInfo> getConditionInfoList() {
        return conditionInfoList;
    }

    public void setConditionInfoList(List<ConditionInfo> conditionInfoList) {
        this.conditionInfoList = conditionInfoList;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * One entry of a group. The code is 0 and the name null until set.
     */
    public static class ConditionInfo {
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
