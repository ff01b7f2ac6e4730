/*
 * Request body for an app-update check that carries only a client platform code.
 */
package com.bm.commonutil.entity.req.global;

public class ReqAppUpdate {

    /*平台1.android 2.ios 3.h5*/
    private int platform;

    /**
     * The platform defaults to 1, so a caller that never sets it sends the android code.
     */
    public ReqAppUpdate() {
        super();
        this.platform = 1;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
