/*
 * Saves edited profile fields, loads the city list for picking a location, and fetches
 * object-storage credentials for uploads on the personal info screen. Each method starts one
 * request through PersonalApi, registers it with addDispose, and reports success to the
 * SelfInfoView. Every failure ends in a toast of the server message only. getOssSts follows the
 * same flow as the job video presenter's version, except that stsSuccess takes no argument here,
 * so the view gets the credentials only through what PreferenceHelper saved.
 */
package com.bm.personal.presenter.user;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.global.ReqAllCity;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.personal.contract.user.SelfInfoContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

import timber.log.Timber;

/**
 * 此类描述的是：个人中心个人资料的SelfInfoPresenter
 */
@SuppressWarnings("all")
public class SelfInfoPresenter extends BasePresenterImpl<SelfInfoContract.SelfInfoView>
                            implements SelfInfoContract.ISelfInfoPresenter {
    @Override
    public void modifyUserInfo(ReqModifyUserInfo mReqModifyUserInfo) {
        // The whole request is serialized to JSON and logged at debug level before sending, so
        // every field the caller set appears in the log.
        Timber.d("modifyUserInfo: " + GsonUtils.toJson(mReqModifyUserInfo));
        addDispose(PersonalApi.instance()
                .modifyUserInfo(mReqModifyUserInfo)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showModifyResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                })
        );
    }

    @Override
    public void queryCityData() {
        // The city request is sent with no fields set, so it carries whatever defaults ReqAllCity
        // has.
        ReqAllCity mReqAllCity = new ReqAllCity();
        addDispose(PersonalApi.instance()
                .getAllCity(mReqAllCity)
                .subscribeWith(new SimpleSubscriber<List<RespAllCity>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<RespAllCity> respCityList) {
                        // The list goes to the view exactly as returned, with no null or empty
                        // check here.
                        getView().setCityData(respCityList);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void getOssSts() {
        addDispose(PersonalApi.instance()
                .getOssSts()
                .subscribeWith(new SimpleSubscriber<RespOssSts>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOssSts respOssSts) {
                        // Without credentials nothing is cached, stsSuccess is skipped, and the
                        // user sees a generic retry message.
                        if (null != respOssSts.getCredentials()) {
                            PreferenceHelper.getInstance().saveOssKey(respOssSts.getCredentials());
                            getView().stsSuccess();
                        } else {
                            ToastUtils.show("发生错误，请重试");
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }
}
