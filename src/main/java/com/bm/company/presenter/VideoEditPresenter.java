/*
 * Drives a video editing screen through four independent server calls, each of which shows a
 * loading dialog and reports back to the view. Video details and audit state come from CompanyApi.
 * Deleting goes through the general company-info modify call. Upload credentials come from
 * PersonalApi and are saved in PreferenceHelper before the view is told. All failures only show a
 * toast; the view gets no error callback.
 */
package com.bm.company.presenter;

import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqAuditList;
import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.company.RespAuditList;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.company.contract.VideoEditContract;
import com.hjq.toast.ToastUtils;

public class VideoEditPresenter extends BasePresenterImpl<VideoEditContract.VideoEditView>
        implements VideoEditContract.IVideoEditPresenter {
    @Override
    public void delVideo(ReqCompanyInfoModify req) {
        addDispose(CompanyApi.instance().modifyCompanyInfo(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String result) {
                        getView().showVideoDelResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void getAuditStatus() {
        ReqAuditList req = new ReqAuditList();
        // Fixed audit type value sent for every status query; the whole response goes to the view
        // without being checked.
        req.setType(40);

        addDispose(CompanyApi.instance().getAuditList(req)
                .subscribeWith(new SimpleSubscriber<RespAuditList>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespAuditList info) {
                        getView().showAuditStatus(info);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void getVideoInfo(int companyId) {
        // Loads the company record for companyId. The view pulls the video fields out of the full
        // RespCompanyInfo.
        ReqCompanyInfo req = new ReqCompanyInfo();
        req.setCompanyId(companyId);

        addDispose(CompanyApi.instance().getCompanyInfo(req)
                .subscribeWith(new SimpleSubscriber<RespCompanyInfo>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespCompanyInfo info) {
                        getView().showVideoInfo(info);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void getOssSts() {
        addDispose(PersonalApi.instance().getOssSts()
                .subscribeWith(new SimpleSubscriber<RespOssSts>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOssSts sts) {
                        // Null credentials count as a failure. A generic toast is shown and
                        // stsSuccess is not called, so the view gets no result.
                        if (null != sts.getCredentials()) {
                            // The credentials are saved before stsSuccess runs, so the view's
                            // handler can read the stored key.
                            PreferenceHelper.getInstance().saveOssKey(sts.getCredentials());
                            getView().stsSuccess(sts);
                        } else {
                            ToastUtils.show("发生错误，请重试");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }
}
