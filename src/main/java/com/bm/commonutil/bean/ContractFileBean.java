/*
 * Mutable pair of a file URL and its title, both null until set and stored without checks.
 */
package com.bm.commonutil.bean;

public class ContractFileBean {
    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
