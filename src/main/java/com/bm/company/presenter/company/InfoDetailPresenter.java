/*
 * Runs three network calls for the company info edit screen: the industry list, the info update
 * and the storage credential request. Each call is added to the presenter's disposables and
 * reports success to the view; errors only show the message as a toast. The credential call saves
 * the credentials in preferences before calling stsSuccess. A response without credentials shows a
 * retry toast instead.
 */
package com.bm.company.presenter.company;

import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.company.contract.company.InfoDetailContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class InfoDetailPresenter extends BasePresenterImpl<InfoDetailContract.InfoDetailEditView>
        implements InfoDetailContract.IInfoDetailPresenter {

    @Override
    public void getIndustryList() {
        addDispose(
                PersonalApi.instance().getIndustry().subscribeWith(new SimpleSubscriber<List<RespIndustry>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<RespIndustry> respIndustries) {
                        // The list goes to the view as received, with no filtering or sorting.
                        getView().showIndustryList(respIndustries);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                })
        );
    }

    @Override
    public void modifyInfo(ReqCompanyInfoModify req) {
        addDispose(
                CompanyApi.instance().modifyCompanyInfo(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        // The response string is ignored; success alone triggers showModifyResult.
                        getView().showModifyResult();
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
                        // Null credentials count as failure, so nothing is saved and stsSuccess is
                        // not called.
                        if (respOssSts.getCredentials() != null) {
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
                })
        );
    }
}
