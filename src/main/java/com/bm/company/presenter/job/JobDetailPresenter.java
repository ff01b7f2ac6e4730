/*
 * Backs the HR job-detail screen with five independent requests: open, refresh, stop, fetch detail
 * and fetch company info. Each builds its own request object, subscribes through CompanyApi and
 * reports success through its own view callback. Failures only toast the server message; no view
 * state is changed on error. The presenter has no fields, so the calls share no state and can run
 * in any order.
 */
package com.bm.company.presenter.job;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqCompanyDetail;
import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.company.ReqJobOpen;
import com.bm.commonutil.entity.req.company.ReqJobOperate;
import com.bm.commonutil.entity.req.company.ReqJobRefresh;
import com.bm.commonutil.entity.resp.company.RespCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.DateUtil;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.company.contract.job.JobDetailContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

/**
 * @Description: 岗位详情-HR
 */
public class JobDetailPresenter extends BasePresenterImpl<JobDetailContract.JobDetailView> implements JobDetailContract.IJobDetailPresenter {

    @Override
    public void reqOpenJob(int jobId) {
        ReqJobOpen req = new ReqJobOpen();
        // The open and refresh requests carry the job id as a String, while reqStopJob and
        // reqJobDetail set it as an int.
        req.setJobId(String.valueOf(jobId));
        addDispose(
                CompanyApi.instance().jobOpen(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showOpenOk();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On failure the view gets no callback, so any state changed before the
                        // call stays as it was.
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void reqRefreshJob(int jobId) {
        ReqJobRefresh req = new ReqJobRefresh();
        req.setJobId(String.valueOf(jobId));
        addDispose(
                CompanyApi.instance().jobRefresh(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showRefreshOk();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void reqStopJob(int jobId) {
        ReqJobOperate req = new ReqJobOperate();
        req.setJobId(jobId);
        // Stopping is a jobOperate call with status 40; the same endpoint takes other status
        // values from elsewhere.
        req.setStatus(40);
        addDispose(
                CompanyApi.instance().jobOperate(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showStopOk();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void reqJobDetail(int jobId) {
        // Logs the request time, formatted by DateUtil, to trace when detail loads are triggered.
        Timber.d("reqJobDetail when = " + DateUtil.formatTime(System.currentTimeMillis()));
        ReqCompanyDetail req = new ReqCompanyDetail();
        req.setJobId(jobId);
        // The stored latitude/longitude pair is read as an array, with index 0 sent as latitude
        // and index 1 as longitude alongside the job id.
        String[] params = PreferenceHelper.getInstance().readLatLon();
        req.setLatitude(params[0]);
        req.setLongitude(params[1]);
        addDispose(
                CompanyApi.instance().getCompanyDetail(req).subscribeWith(new SimpleSubscriber<RespCompanyDetail>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespCompanyDetail job) {
                        getView().showJobDetail(job);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void reqCompanyInfo(int companyId) {
        ReqCompanyInfo req = new ReqCompanyInfo();
        req.setCompanyId(companyId);
        // This is the only call in the class that passes false as the subscriber's second
        // argument, where every other request here passes true.
        addDispose(
                CompanyApi
                        .instance()
                        .getCompanyInfo(req)
                        .subscribeWith(new SimpleSubscriber<RespCompanyInfo>(getView().getContext(), false) {
                            @Override
                            public void onNext(RespCompanyInfo info) {
                                getView().showCompanyData(info);
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.show(e.getMsg());
                            }
                        })
        );
    }
}
