/*
 * Requests app update information with an empty ReqAppUpdate and passes the response to the view.
 * A failure is only logged through Timber and is never shown to the user.
 */
package com.bm.company.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.global.ReqAppUpdate;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.company.contract.CompanyPositionContract;

import timber.log.Timber;

public class CompanyPositionPresenter extends BasePresenterImpl<CompanyPositionContract.CompanyPositionView> implements CompanyPositionContract.ICompanyPositionPresenter {
    @Override
    public void getAppUpdate() {
        ReqAppUpdate req = new ReqAppUpdate();
        addDispose(PersonalApi.instance().getAppUpdate(req)
                .subscribeWith(new SimpleSubscriber<RespAppUpdate>() {
                    @Override
                    public void onNext(RespAppUpdate respAppUpdate) {
                        getView().showAppUpdateResult(respAppUpdate);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Timber.d("getAppUpdate onError = " + e.getMessage());
                    }
                }));
    }
}
