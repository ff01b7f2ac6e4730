/*
 * Checks for an app update when the position page asks for it, by sending an empty update request
 * through PersonalApi and passing the reply straight to the view. The view is touched only on
 * success; a failure is logged through Timber and the user sees nothing.
 */
package com.bm.company.presenter.job;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.global.ReqAppUpdate;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.company.contract.job.CompanyPositionContract;

import timber.log.Timber;

/**
 * @Description: 岗位页面 检查应用更新
 */
public class CompanyPositionPresenter extends BasePresenterImpl<CompanyPositionContract.CompanyPositionView> implements CompanyPositionContract.ICompanyPositionPresenter {

    @Override
    public void getAppUpdate() {
        // The subscriber is built without a context or flag, unlike the other presenters here. The
        // subscription is handed to addDispose, so the base presenter holds it.
        addDispose(
                PersonalApi
                        .instance()
                        .getAppUpdate(new ReqAppUpdate())
                        .subscribeWith(new SimpleSubscriber<RespAppUpdate>() {
                            @Override
                            public void onNext(RespAppUpdate result) {
                                getView().showAppUpdateResult(result);
                            }

                            @Override
                            protected void onError(ApiException e) {
                                // Only the message is logged; no toast is shown and the view gets
                                // no error callback.
                                Timber.d("getAppUpdate onError = " + e.getMessage());
                            }
                        })
        );
    }
}
