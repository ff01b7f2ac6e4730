/*
 * Logs an HR user in by mobile with two chained requests. The token in the login response decides
 * the path: the user's credentials are stored and the HR profile is fetched, or the chain fails
 * with a coded ApiException. On success the subscriber stores the profile id and IM credentials
 * and tells the view. On error it sends the view to the appeal flow with the ban details, or
 * reports a plain failure.
 */
package com.bm.company.presenter.user;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.company.ReqHrLogin;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.company.RespHrLogin;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.commonutil.util.StringUtils;
import com.bm.company.contract.user.MobileLoginContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class MobileLoginPresenter extends BasePresenterImpl<MobileLoginContract.MobileLoginView> implements MobileLoginContract.IMobileLoginPresenter {

    @Override
    public void reqLoginOk(final ReqHrLogin req) {
        addDispose(CompanyApi.instance().loginByMobile(req)
                .concatMap(new Function<RespHrLogin, Observable<RespHrInfo>>() {
                    @Override
                    public Observable<RespHrInfo> apply(RespHrLogin data) throws Exception {
                        // Mobile, token and id are written before getHrInfo is called, so they are
                        // already in preferences when that request is built.
                        if (!StringUtils.isEmptyString(data.getToken())) {
                            PreferenceHelper.getInstance().putLoginMobile(req.getMobile());
                            PreferenceHelper.getInstance().putHrToken(data.getToken());
                            PreferenceHelper.getInstance().putHrId(data.getUserCompanyHrId());
                            return CompanyApi.instance().getHrInfo();
                        } else if (StringUtils.isEmptyString(data.getToken()) && data.getUserBanInfo() != null) {
                            UserExtraInfo userExtraInfo = data.getUserBanInfo();
                            userExtraInfo.setUserCompanyHrId(data.getUserCompanyHrId());
                            // 4373：账号受限，需要申诉
                            return Observable.error(new ApiException(4373, GsonUtils.toJson(userExtraInfo)));
                        } else {
                            // With no token and no ban info, the chain fails with code 4368.
                            // onError treats that like any other non-appeal code and reports
                            // loginOk(false, null).
                            return Observable.error(new ApiException(4368,"数据为空"));
                        }
                    }
                })
                .subscribeWith(new SimpleSubscriber<RespHrInfo>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespHrInfo data) {
                        // This replaces the HR id stored from the login response with the
                        // profile's id, turned into a string.
                        PreferenceHelper.getInstance().putHrId(String.valueOf(data.getUserCompanyHrId()));
                        PreferenceHelper.getInstance().putHrImId(data.getImUserId());
                        PreferenceHelper.getInstance().putHrImUserSig(data.getImUserSig());
                        MobileLoginPresenter.this.getView().loginOk(true, data);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Only 4373 leads to the appeal page, and its message has to be the JSON
                        // built in concatMap. Every other ApiException code ends as a failed
                        // login.
                        if(ex.getCode() == 4373){
                            MobileLoginPresenter.this.getView().loginNeedAppeal(GsonUtils.parseJsonObject(ex.getMsg(), UserExtraInfo.class));
                        } else {
                            MobileLoginPresenter.this.getView().loginOk(false, null);
                        }
                    }
                }));
    }
}
