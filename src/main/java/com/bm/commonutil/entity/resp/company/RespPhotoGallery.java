/*
 * Describes one gallery photo with an int id, an int status, a remark and a url, all stored
 * without checks.
 */
package com.bm.commonutil.entity.resp.company;

public class RespPhotoGallery {
    private int photoId;
    private String remark;
    /**
     * An unchecked int that reads 0 until set, so an unset status looks the same as a real 0.
     */
    private int status;
    private String url;

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
