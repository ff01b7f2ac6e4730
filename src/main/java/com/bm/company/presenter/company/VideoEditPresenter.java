/*
 * Network calls for the company video edit screen: removing the video, reading the audit list,
 * loading company info by id and fetching storage credentials. Each call is added to the
 * presenter's disposables, shows errors as a toast and on success passes the response to the
 * matching view method. Removal has no endpoint of its own and goes through the general company
 * info update with a request built by the caller. Credentials are saved to preferences before
 * stsSuccess receives the whole response.
 */
package com.bm.company.presenter.company;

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
import com.bm.company.contract.company.VideoEditContract;
import com.hjq.toast.ToastUtils;

public class VideoEditPresenter extends BasePresenterImpl<VideoEditContract.VideoEditView>
        implements VideoEditContract.IVideoEditPresenter {

    @Override
    public void delVideo(ReqCompanyInfoModify req) {
        addDispose(
                CompanyApi.instance().modifyCompanyInfo(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {

                    @Override
                    public void onNext(String s) {
                        getView().showVideoDelResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void getAuditStatus() {
        ReqAuditList req = new ReqAuditList();
        // The audit list is requested with type 40. The whole response reaches the view without
        // further checks.
        req.setType(40);
        addDispose(
                CompanyApi.instance().getAuditList(req).subscribeWith(new SimpleSubscriber<RespAuditList>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespAuditList respAuditList) {
                        getView().showAuditStatus(respAuditList);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void getVideoInfo(int companyId) {
        // Only the company id is set on the request, and the full company info response is handed
        // to showVideoInfo.
        ReqCompanyInfo req = new ReqCompanyInfo();
        req.setCompanyId(companyId);
        addDispose(
                CompanyApi.instance().getCompanyInfo(req).subscribeWith(new SimpleSubscriber<RespCompanyInfo>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespCompanyInfo respCompanyInfo) {
                        getView().showVideoInfo(respCompanyInfo);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void getOssSts() {
        addDispose(
                PersonalApi.instance().getOssSts().subscribeWith(new SimpleSubscriber<RespOssSts>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOssSts respOssSts) {
                        // Null credentials count as failure with a retry toast, so nothing is
                        // saved and stsSuccess is not called.
                        if (respOssSts.getCredentials() != null) {
                            PreferenceHelper.getInstance().saveOssKey(respOssSts.getCredentials());
                            getView().stsSuccess(respOssSts);
                        } else {
                            ToastUtils.show("发生错误，请重试");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }
}
