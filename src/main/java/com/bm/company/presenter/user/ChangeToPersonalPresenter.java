/*
 * Switches the signed-in account from its HR role to the personal role, and separately loads the
 * personal user info. changeRole branches on the hr2Personal response: a missing token together
 * with ban info sends the view to the appeal path, and anything else counts as a successful
 * switch. getPersonalInfo always gives the view a callback, with null on failure.
 */
package com.bm.company.presenter.user;

import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.global.RespHrToPersonal;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.StringUtils;
import com.bm.company.contract.user.ChangeToPersonalContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class ChangeToPersonalPresenter extends BasePresenterImpl<ChangeToPersonalContract.ChangeToPersonalView> implements ChangeToPersonalContract.IChangeToPersonalPresenter {

    @Override
    public void changeRole() {
        addDispose(CompanyApi.instance().hr2Personal().subscribeWith(new SimpleSubscriber<RespHrToPersonal>(getView().getContext(), true) {
            @Override
            public void onNext(RespHrToPersonal data) {
                Timber.d("doChangeRole userPersonalId = " + data.getUserPersonalId());
//                没有token且带封禁信息时，需要走申诉流程
                if (StringUtils.isEmptyString(data.getToken()) && data.getUserBanInfo() != null) {
                    // The ban info object from the response is given the personal id from the same
                    // response. The view then receives both in one object.
                    UserExtraInfo info = data.getUserBanInfo();
                    info.setUserPersonalId(data.getUserPersonalId());
                    getView().showPersonalLoginNeedAppeal(info);
                } else {
                    // Reached when a token is present or there is no ban info. An empty token
                    // without ban info also lands here, and the full response is passed on.
                    getView().showChangeSuccess(data);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Errors are only logged and toasted, so the view gets no callback when the switch
                // fails.
                Timber.d("doChangeRole error = " + e.getMsg());
                ToastUtils.show(e.getMsg());
            }
        }));
    }

    @Override
    public void getPersonalInfo() {
        addDispose(PersonalApi.instance().getUserInfo().subscribeWith(new SimpleSubscriber<RespUserInfo>(getView().getContext(), true) {
            @Override
            public void onNext(RespUserInfo respUserInfo) {
                getView().showPersonalInfo(respUserInfo);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.show(e.getMsg());
                // Passing null on failure means showPersonalInfo runs on both outcomes and must
                // accept null.
                getView().showPersonalInfo(null);
            }
        }));
    }
}
