/*
 * Holds one url string for a certificate file result; it stays null until set.
 */
package com.bm.commonutil.entity.resp.company;

public class RespCertificateFile {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
