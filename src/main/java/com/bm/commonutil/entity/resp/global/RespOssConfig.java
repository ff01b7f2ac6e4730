/*
 * Holds a bucket name and an endpoint string as plain fields. Neither is checked or combined here.
 */
package com.bm.commonutil.entity.resp.global;

public class RespOssConfig {
    private String bucket;
    private String endpoint;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
