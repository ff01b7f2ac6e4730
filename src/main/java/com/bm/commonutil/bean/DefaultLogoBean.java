/*
 * Wraps one list of strings; the setter stores the given list by reference.
 */
package com.bm.commonutil.bean;

import java.util.List;

public class DefaultLogoBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
