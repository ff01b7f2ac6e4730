/*
 * Handles two requests for moving a personal account into the HR role. getHrInfo fetches HR info,
 * clears the cached "allCertification" preference key, then hands the info to the view. changeRole
 * calls the personal-to-HR endpoint and inspects the response's token and ban info. It then either
 * asks the view to start an appeal flow or reports a successful switch.
 */
package com.bm.personal.presenter.user;

import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.global.RespPersonalToHr;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.commonutil.util.StringUtils;
import com.bm.personal.contract.user.ChangeToHrContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class ChangeToHrPresenter extends BasePresenterImpl<ChangeToHrContract.ChangeToHrView> implements ChangeToHrContract.IChangeToHrPresenter {

    @Override
    public void getHrInfo() {
        addDispose(CompanyApi.instance()
                .getHrInfo()
                .subscribeWith(new SimpleSubscriber<RespHrInfo>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespHrInfo resp) {
                        // The cached key is cleared on every successful fetch, before the view
                        // receives the new info.
                        PreferenceHelper.getInstance().clearSpecialKey("allCertification");
                        getView().showHrInfo(resp);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                        // On failure the view still gets a callback, with null instead of data.
                        getView().showHrInfo(null);
                    }
                }));
    }

    @Override
    public void changeRole() {
        addDispose(PersonalApi.instance()
                .personal2HR()
                .subscribeWith(new SimpleSubscriber<RespPersonalToHr>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespPersonalToHr data) {
                        // The response carries a login token, so only its receipt is logged
                        Timber.d("doChangeRole data received");
                        // An empty token together with ban info means the switch did not produce a
                        // login, so the appeal path is taken; any other combination, including an
                        // empty token with no ban info, is treated as success.
                        if (StringUtils.isEmptyString(data.getToken()) && data.getUserBanInfo() != null) {
                            UserExtraInfo userExtraInfo = data.getUserBanInfo();
                            // The HR id from the response is copied onto the ban info so the view
                            // receives both in one object.
                            userExtraInfo.setUserCompanyHrId(data.getUserCompanyHrId());
                            getView().showHrLoginNeedAppeal(userExtraInfo);
                        } else {
                            getView().showChangeSuccess(data);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Failures are logged and toasted only; the view gets no callback.
                        Timber.d("doChangeRole error = " + e.getMsg());
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

}
