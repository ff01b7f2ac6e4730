/*
 * Drives the add/edit job screen: it submits a job form, and it loads the company shown on that
 * screen. Loading the company is two chained calls, the HR profile first and then company info for
 * the company id that profile returns. The isAdmin field carries a value from the first call to
 * the second call's success handler. Each call's result or failure is passed back to the view
 * through callbacks.
 */
package com.bm.company.presenter.job;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.company.ReqJobAddEdit;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.company.contract.job.JobAddEditContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

/**
 * @Description: 添加或编辑岗位
 */
public class JobAddEditPresenter extends BasePresenterImpl<JobAddEditContract.JobAddEditView> implements JobAddEditContract.IJobAddEditPresenter {

    /**
     * Written inside the concatMap from the HR profile and read later in onNext. It is only
     * meaningful after queryCompanyInfoOk has got past its first stage.
     */
    private boolean isAdmin;

    @Override
    public void reqAddEditJob(ReqJobAddEdit req) {
        // The whole request is serialized to JSON for the debug log before it is sent.
        Timber.d("reqAddEditJob req = " + GsonUtils.toJson(req));
        addDispose(
                CompanyApi.instance().jobAddEdit(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showAddEditResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                        // The code is compared on both getErrorCode() and getCode(), so either
                        // field holding 4400101 also triggers showJobAddressError. Any other error
                        // only shows the toast.
                        if (e.getErrorCode() == 4400101 || e.getCode() == 4400101) {
                            getView().showJobAddressError();
                        }
                    }
                })
        );
    }

    @Override
    public void queryCompanyInfoOk() {
        addDispose(
                CompanyApi.instance()
                        .getHrInfo()
                        .concatMap(respHrInfo -> {
                            // The company id is taken from the HR profile, so the second request
                            // cannot be sent until the first returns.
                            ReqCompanyInfo req = new ReqCompanyInfo();
                            req.setCompanyId(respHrInfo.getUserCompanyId());
                            // Set before getCompanyInfo runs, so onNext below reads the value from
                            // this same chain.
                            isAdmin = respHrInfo.canEditCompanyInfo();
                            return CompanyApi.instance().getCompanyInfo(req);
                        })
                        .subscribeWith(new SimpleSubscriber<RespCompanyInfo>(getView().getContext(), true) {
                            @Override
                            public void onNext(RespCompanyInfo respCompanyInfo) {
                                getView().showCompanyInfoOk(respCompanyInfo, isAdmin);
                            }

                            @Override
                            protected void onError(ApiException e) {
                                // A failure in either chained call ends up here, and the view is
                                // told to finish instead of showing a partial form.
                                ToastUtils.show(e.getMsg());
                                getView().errorFinish();
                            }
                        })
        );
    }
}
