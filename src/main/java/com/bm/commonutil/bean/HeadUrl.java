/*
 * Mutable pair of an index and a URL, both kept as strings, so the index is never parsed or
 * range-checked.
 */
package com.bm.commonutil.bean;

public class HeadUrl {
    private String index;
    private String url;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
