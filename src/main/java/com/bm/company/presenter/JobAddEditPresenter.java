/*
 * Sends a job add or edit request, logging it as JSON first, and tells the view when it succeeds.
 * On failure it toasts the server's message. For error code 4400101 it also asks the view to show
 * the job address error.
 */
package com.bm.company.presenter;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqJobAddEdit;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.company.contract.JobAddEditContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class JobAddEditPresenter extends BasePresenterImpl<JobAddEditContract.JobAddEditView> implements JobAddEditContract.IJobAddEditPresenter {
    @Override
    public void reqAddEditJob(ReqJobAddEdit req) {
        Timber.d("reqAddEditJob req = " + GsonUtils.toJson(req));
        addDispose(CompanyApi.instance().jobAddEdit(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String result) {
                        getView().showAddEditResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());

                        // The code is checked on both getErrorCode and getCode, so the address
                        // error appears whichever field carries it.
                        if (e.getErrorCode() == 4400101 || e.getCode() == 4400101)
                            getView().showJobAddressError();
                    }
                }));
    }
}
