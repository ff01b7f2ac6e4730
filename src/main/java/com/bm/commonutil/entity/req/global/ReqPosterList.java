/*
 * Holds an int id with qrcodeUrl and text strings, each through a plain getter and setter.
 */
package com.bm.commonutil.entity.req.global;

public class ReqPosterList {
    /**
     * id reads 0 until set, and the strings read null.
     */
    private int id;
    private String qrcodeUrl;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
