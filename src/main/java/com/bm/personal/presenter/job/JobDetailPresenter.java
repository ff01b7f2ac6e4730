/*
 * Backs a job detail screen with five independent requests: whether the user has a CV, starting a
 * talk about a job, loading the job, loading its company, and collecting the job. Each call goes
 * through PersonalApi or CompanyApi, its subscription is registered through addDispose, and its
 * result goes straight to a matching view method. No state is kept between calls, so they can be
 * made in any order. Errors are shown as a toast; only the job detail request also reports a job
 * status error to the view.
 */
package com.bm.personal.presenter.job;

import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.personal.ReqJobCollect;
import com.bm.commonutil.entity.req.personal.ReqJobDetail;
import com.bm.commonutil.entity.req.personal.ReqJobTalk;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.personal.RespJobDetail;
import com.bm.commonutil.entity.resp.personal.RespJobTalk;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.commonutil.util.StringUtils;
import com.bm.personal.contract.job.JobDetailContract;
import com.hjq.toast.ToastUtils;

public class JobDetailPresenter extends BasePresenterImpl<JobDetailContract.JobDetailView> implements JobDetailContract.IJobDetailPresenter {

    @Override
    public void getCvStatus() {
        addDispose(PersonalApi.instance().getUserInfo()
                .subscribeWith(new SimpleSubscriber<RespUserInfo>(getView().getContext(), false) {
                    @Override
                    public void onNext(RespUserInfo respUserInfo) {
                        // The CV counts as present when the user info has a non-empty name; an
                        // empty or missing name shows it as absent.
                        getView().showCvStatus(!StringUtils.isEmptyString(respUserInfo.getName()));
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void reqJobTalk(int jobId) {
        ReqJobTalk reqJobTalk = new ReqJobTalk();
        reqJobTalk.setJobId(jobId);
        addDispose(PersonalApi.instance().jobTalk(reqJobTalk)
                .subscribeWith(new SimpleSubscriber<RespJobTalk>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespJobTalk respJobTalk) {
                        getView().showTalkResult(respJobTalk);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void reqJobDetail(int jobId) {
        ReqJobDetail reqJobDetail = new ReqJobDetail();
        reqJobDetail.setJobId(jobId);
        // readLatLon returns an array whose index 0 becomes the latitude and index 1 the
        // longitude, so the stored position is sent along with the job id.
        String[] latLng = PreferenceHelper.getInstance().readLatLon();
        reqJobDetail.setLatitude(latLng[0]);
        reqJobDetail.setLongitude(latLng[1]);
        addDispose(PersonalApi.instance().getPositionDetail(reqJobDetail).subscribeWith(new SimpleSubscriber<RespJobDetail>(getView().getContext(), true) {
            @Override
            public void onNext(RespJobDetail respJobDetail) {
                getView().showJobData(respJobDetail);
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.show(ex.getMsg());
                // 7000102 is accepted in either the code or the error code field, so the status
                // error is shown whichever field carries it; the toast appears in every error
                // case.
                if (ex.getCode() == 7000102 || ex.getErrorCode() == 7000102) {
                    //岗位状态异常
                    getView().showJobStatusError();
                }
            }
        }));
    }

    @Override
    public void reqCompanyInfo(int companyId) {
        ReqCompanyInfo reqCompanyInfo = new ReqCompanyInfo();
        reqCompanyInfo.setCompanyId(companyId);
        // Company data comes from CompanyApi rather than PersonalApi, with only the company id set
        // on the request.
        addDispose(CompanyApi.instance().getCompanyInfo(reqCompanyInfo).subscribeWith(new SimpleSubscriber<RespCompanyInfo>(getView().getContext(), false) {
            @Override
            public void onNext(RespCompanyInfo respCompanyInfo) {
                getView().showCompanyData(respCompanyInfo);
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.show(ex.getMsg());
            }
        }));
    }

    @Override
    public void reqJobCollect(int jobId) {
        ReqJobCollect reqJobCollect = new ReqJobCollect();
        reqJobCollect.setJobId(jobId);
        addDispose(PersonalApi.instance().jobCollect(reqJobCollect).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String s) {
                getView().showCollectResult();
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.show(ex.getMsg());
            }
        }));
    }
}
