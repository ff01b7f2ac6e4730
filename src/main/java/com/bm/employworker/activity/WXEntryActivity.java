/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent hand the incoming intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp on this activity. A successful auth
 * response whose state begins with "login" has its code wrapped in WxLoginSuccess and passed to
 * c_2.c().l, and share results are only logged. Both callbacks end with finish(), so the screen
 * does not linger.
 */
package com.bm.employworker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bm.commonutil.data.event.WxLoginSuccess;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import l.a.f0.a_2;

import o.b.a.c_2;

/**
 * 微信登录回调的Activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;
    public BaseResp baseResp = null;
    public a_2 compositeDisposable = new a_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p.a.a_2.a("wxAct onCreate");
        final String wxAppId = "YOUR_WECHAT_APP_ID";
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        p.a.a_2.a("wxAct onDestroy");
        if (compositeDisposable != null) {
            compositeDisposable.d();
            compositeDisposable = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        p.a.a_2.a("wxAct onNewIntent");
        // setIntent replaces the stored intent so that getIntent matches the one handled next.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    // 微信发送的请求将回调到 onReq 方法
    @Override
    public void onReq(BaseReq req) {
        p.a.a_2.a("wxAct onReq");
        finish();
    }

    // 第三方应用发送到微信的请求结果，将回调到 onResp 方法
    @Override
    public void onResp(BaseResp resp) {
        p.a.a_2.a("wxAct onResp");
        if (resp != null) {
            // A null response leaves baseResp at its previous value.
            this.baseResp = resp;
        }

        p.a.a_2.a("wxAct onWxResp type:" + baseResp.getType() + " code:" + baseResp.errCode);
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // 微信登录成功 获取到 code
            if (resp instanceof SendAuth.Resp) {
                SendAuth.Resp sendAuth = (SendAuth.Resp) resp;
                // Successful auth responses with any other state are dropped without notice.
                if (sendAuth.state.startsWith("login")) {
                    c_2.c().l(new WxLoginSuccess(sendAuth.code));
                }
            } else if (resp instanceof SendMessageToWX.Resp) {
                // 分享
                p.a.a_2.a("wxAct onWxResp isShare callBack");
            }
        }
        // Reached alike for errors, for other response types and for successes.
        finish();
    }
}
