/*
 * Supports editing company details: it loads the industry list, submits a ReqCompanyInfoModify and
 * fetches OSS credentials. Each call reports success through one view method and toasts the
 * server's message on failure. getOssSts saves the credentials through PreferenceHelper before
 * calling stsSuccess, the same order InfoBrowsePresenter uses.
 */
package com.bm.company.presenter;

import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.company.contract.InfoDetailContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class InfoDetailPresenter extends BasePresenterImpl<InfoDetailContract.InfoDetailEditView> implements InfoDetailContract.IInfoDetailPresenter {
    @Override
    public void getIndustryList() {
        addDispose(PersonalApi.instance().getIndustry()
                .subscribeWith(new SimpleSubscriber<List<RespIndustry>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<RespIndustry> list) {
                        // The list is passed on exactly as received, with no filtering and no null
                        // check.
                        getView().showIndustryList(list);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void modifyInfo(ReqCompanyInfoModify req) {
        addDispose(CompanyApi.instance().modifyCompanyInfo(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String result) {
                        // The String result of the modify call is ignored; its arrival alone
                        // signals success.
                        getView().showModifyResult();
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
                    public void onNext(RespOssSts respOssSts) {
                        // Without credentials nothing is saved and stsSuccess is not called, so
                        // whatever the view does there does not run; only the retry toast is
                        // shown.
                        if (respOssSts.getCredentials() != null) {
                            // 保存sts回来的信息到本地
                            PreferenceHelper.getInstance().saveOssKey(respOssSts.getCredentials());

                            getView().stsSuccess();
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
