/*
 * Drives the mobile verification-code screen: each method sends one request through PersonalApi,
 * registers the subscription with addDispose and reports the outcome back to the view. Login
 * chains two requests, storing credentials in PreferenceHelper once the first returns a token and
 * then fetching user info. A banned account is routed to an appeal callback through a dedicated
 * error code instead of the plain failure path.
 */
package com.bm.personal.presenter.user;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.global.ReqVerifyCode;
import com.bm.commonutil.entity.req.personal.ReqRealLogin;
import com.bm.commonutil.entity.resp.global.RespVerifyCode;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.commonutil.util.StringUtils;
import com.bm.personal.contract.user.VerifyCodeContract;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;

public class VerifyCodePresenter extends BasePresenterImpl<VerifyCodeContract.VerifyCodeView> implements VerifyCodeContract.IVerifyCodePresenter {

    @Override
    public void reqVerifyCode(ReqVerifyCode param) {
        // This subscriber gets the view context and true, unlike the one in reqLoginOk, which is
        // built with no arguments.
        addDispose(PersonalApi.instance()
                .checkSmsCode(param)
                .subscribeWith(new SimpleSubscriber<RespVerifyCode>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespVerifyCode o) {
                        // The check passes only when isCheckRight is exactly 1; any other value,
                        // such as 0 or 2, reports false to the view.
                        getView().verifyCodeOk(o.getIsCheckRight() == 1);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void reqGetVcode(ReqSmsMobile param) {

        addDispose(PersonalApi.instance()
                .getSmsCode(param)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    protected void onError(ApiException e) {
                        // Only this subscriber guards against a null exception before showing its
                        // message.
                        if (e != null) {
                            ToastUtils.show(e.getMsg());
                        }

                    }

                    @Override
                    public void onNext(String o) {

                        // The String payload is ignored; any successful response counts as the
                        // code having been sent.
                        getView().sendVcodeOk();
                    }
                })
        );
    }


    @Override
    public void reqLoginOk(ReqRealLogin param) {
        addDispose(PersonalApi.instance()
                .loginByMobile(param)
                .concatMap(login -> {
                    // The login state, mobile, token and id are saved before user info is fetched;
                    // onError clears the login state, token and id again.
                    if (!StringUtils.isEmptyString(login.getToken())) {
                        PreferenceHelper.getInstance().setRealLogin(true);
                        PreferenceHelper.getInstance().putLoginMobile(param.getMobile());
                        PreferenceHelper.getInstance().putPersonalToken(login.getToken());
                        PreferenceHelper.getInstance().putPersonalId(login.getUserPersonalId());
                        // Returning the user-info observable makes concatMap emit RespUserInfo, so
                        // onNext below runs only after both requests succeed.
                        return PersonalApi.instance().getUserInfo();
                    } else if (StringUtils.isEmptyString(login.getToken()) && login.getUserBanInfo()!=null) {
                        // Banned account: pass the ban info on as JSON in the error message
                        UserExtraInfo userExtraInfo = login.getUserBanInfo();
                        userExtraInfo.setUserPersonalId(login.getUserPersonalId());
                        // Code 4373 is the marker that onError checks; the message carries the
                        // serialized UserExtraInfo, including the id copied in just above, and is
                        // parsed back into an object there.
                        return Observable.error(new ApiException(4373,GsonUtils.toJson(userExtraInfo)));
                    }
                    // Reached when the token is empty and there is no ban info; it ends in the
                    // generic failure branch of onError.
                    return Observable.error(new ApiException(4368, "数据为空"));
                })
                .subscribeWith(new SimpleSubscriber<RespUserInfo>() {

                    @Override
                    protected void onError(ApiException e) {
                        // Only the ban case skips clearing saved credentials, since its empty
                        // token meant none were stored.
                        if(e.getCode()==4373){
                            getView().loginNeedAppeal(GsonUtils.parseJsonObject(e.getMsg(), UserExtraInfo.class));
                        }else {
                            // Resets the values written in concatMap; the saved login mobile is
                            // left as it is.
                            PreferenceHelper.getInstance().setRealLogin(false);
                            PreferenceHelper.getInstance().putPersonalToken("");
                            PreferenceHelper.getInstance().putPersonalId("");
                            getView().loginOk(false);
                        }

                    }

                    @Override
                    public void onNext(RespUserInfo info) {
                        PreferenceHelper.getInstance().putUserWx(info.getWx());
                        PreferenceHelper.getInstance().putPersonalImId(info.getImUserId());
                        PreferenceHelper.getInstance().putPersonalImUserSig(info.getImUserSig());
                        PreferenceHelper.getInstance().putExpertUrl(info.getVideoUrl());
                        // Success is reported only after the IM and profile fields are stored.
                        getView().loginOk(true);


                    }
                })
        );
    }
}
