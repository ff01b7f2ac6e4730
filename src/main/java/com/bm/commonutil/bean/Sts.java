/*
 * Holds access credentials as four strings: key id, key secret, security token and expiration. The
 * expiration is kept as text and is never parsed or compared with the current time here, so
 * callers must check it themselves before use.
 */
package com.bm.commonutil.bean;

public class Sts {

    private String accessKeyId ;
    private String accessKeySecret ;
    private String expiration ;
    private String securityToken ;
    public String getAccessKeyId() {
        return accessKeyId;
    }
    public String getAccessKeySecret() {
        return accessKeySecret;
    }
    public String getExpiration() {
        return expiration;
    }
    public String getSecurityToken() {
        return securityToken;
    }
    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }
    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }
    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
