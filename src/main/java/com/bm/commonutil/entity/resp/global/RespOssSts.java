/*
 * Wraps a single Sts credentials object, which is null until setCredentials is called.
 */
package com.bm.commonutil.entity.resp.global;

import com.bm.commonutil.bean.Sts;

public class RespOssSts {
    private Sts credentials;

    public Sts getCredentials() {
        return credentials;
    }

    public void setCredentials(Sts credentials) {
        this.credentials = credentials;
    }
}
