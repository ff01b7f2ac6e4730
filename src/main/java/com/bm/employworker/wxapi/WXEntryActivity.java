/*
 * Handles callbacks from the WeChat SDK: each launch or new intent goes to the API's handler,
 * which calls back onReq or onResp on this activity. A successful authorization response whose
 * state starts with "login" is posted on the EventBus as a WxLoginSuccess carrying the auth code,
 * and both callbacks finish the activity.
 */
package com.bm.employworker.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bm.commonutil.data.event.WxLoginSuccess;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 微信跳转界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("wxAct onCreate");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("wxAct onDestroy");
        // Setting the field to null after disposing stops a later call from disposing it again.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("wxAct onNewIntent");
        // Replacing the stored intent makes later getIntent calls return this intent instead of
        // the launch one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Timber.d("wxAct onReq");
        finish();
    }

    /**
     * Holds the last non-null response; a null argument to onResp leaves the earlier value in
     * place.
     */
    public BaseResp resp = null;

    @Override
    public void onResp(BaseResp resp) {
        Timber.d("wxAct onResp");
        if (resp != null) {
            this.resp = resp;
        }
        Timber.d("wxAct onWxResp type:" + this.resp.getType() + " code:" + this.resp.errCode);
        // The instanceof check uses the parameter, so a null argument never reaches the cast even
        // if the stored response succeeded.
        if (this.resp.errCode == 0 && resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            // Only auth responses started by a login request are posted as login events
            if (auth.state.startsWith("login")) {
                EventBus.getDefault().post(new WxLoginSuccess(auth.code));
            }
        }
        finish();
    }
}
