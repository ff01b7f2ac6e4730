/*
 * Serializable holder for an app-update record: description text, download address, version string
 * and an int force flag.
 */
package com.bm.commonutil.entity.resp.global;

import java.io.Serializable;

public class RespAppUpdate implements Serializable {
    private String content;
    /**
     * Kept as an int rather than a boolean. No meaning is given to particular values here, and it
     * is 0 until set.
     */
    private int isForceUpgrade;
    private String url;
    private String version;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsForceUpgrade() {
        return isForceUpgrade;
    }

    public void setIsForceUpgrade(int isForceUpgrade) {
        this.isForceUpgrade = isForceUpgrade;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
