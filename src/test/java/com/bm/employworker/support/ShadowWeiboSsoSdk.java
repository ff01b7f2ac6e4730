package com.bm.employworker.support;

import com.weibo.ssosdk.VisitorLoginListener;
import com.weibo.ssosdk.WeiboSsoSdk;
import com.weibo.ssosdk.WeiboSsoSdkConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Weibo SDK's device part under Robolectric: the real class loads a native
 * library and logs in as a visitor at Weibo's servers, neither of which can be had here. The
 * app's registerApp call runs up to this point; the visitor login does not answer.
 */
@Implements(value = WeiboSsoSdk.class, isInAndroidSdk = false)
public class ShadowWeiboSsoSdk {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected static boolean initConfig(WeiboSsoSdkConfig config) {
        return true;
    }

    @Implementation
    protected void visitorLogin(VisitorLoginListener listener) {
    }
}
