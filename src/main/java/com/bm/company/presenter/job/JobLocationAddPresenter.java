/*
 * Submits a job-address form to addressAddEdit and tells the view on success. On failure it only
 * shows the server message as a toast.
 */
package com.bm.company.presenter.job;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqAddressAdd;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.company.contract.job.JobLocationAddContract;
import com.hjq.toast.ToastUtils;

/**
 * @Description: 岗位位置 添加
 */
public class JobLocationAddPresenter extends BasePresenterImpl<JobLocationAddContract.JobLocationAddView> implements JobLocationAddContract.IJobLocationAddPresenter {

    @Override
    public void reqAddEditLocation(ReqAddressAdd req) {
        addDispose(
                CompanyApi.instance().addressAddEdit(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    // The String reply is ignored; any successful response counts as done.
                    @Override
                    public void onNext(String s) {
                        getView().showAddEditResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The view gets no callback on error, so the form stays open for another
                        // try.
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }
}
