/*
 * Serves a view that shows the company's member count, lets the current HR leave the company,
 * edits HR details, loads the HR profile and fetches OSS credentials. Each method sends one
 * request and on success calls one view method; on failure it toasts the server's message.
 * hrExitCompany reads the stored HR id from PreferenceHelper, and getOssSts saves the returned
 * credentials there.
 */
package com.bm.company.presenter;

import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqHrExitCompany;
import com.bm.commonutil.entity.req.company.ReqModifyHrInfo;
import com.bm.commonutil.entity.req.company.ReqSettledList;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.company.contract.InfoBrowseContract;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoBrowsePresenter extends BasePresenterImpl<InfoBrowseContract.InfoBrowseView> implements InfoBrowseContract.IInfoBrowsePresenter {
    @Override
    public void queryCompanyPersonalCount() {
        ReqSettledList req = new ReqSettledList();
        // Only resp.getTotal() is used, so page 1 with limit 100 just bounds the list in the
        // response; the count comes from the total field.
        req.setLimit(100);
        req.setPage(1);
        // Uses the same join status 30 filter as HrTransferPresenter's member list.
        req.setJoinCompanyStatus(30);

        addDispose(CompanyApi.instance().getSettledList(req)
                .subscribeWith(new SimpleSubscriber<RespSettledList>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespSettledList resp) {
                        getView().showPersonalCount(resp.getTotal());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void hrExitCompany() {
        ReqHrExitCompany req = new ReqHrExitCompany();
        List<Integer> idList = new ArrayList<>();
        // The stored HR id is a String parsed here; a value that is not a decimal integer throws
        // NumberFormatException before any request is sent.
        idList.add(Integer.parseInt(PreferenceHelper.getInstance().getHrId()));
        // The request takes a list of ids; here it holds exactly one, the current HR's.
        req.setUserCompanyHrId(idList);

        addDispose(CompanyApi.instance().hrExitCompany(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String result) {
                        getView().showExitResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void modifyHrInfo(ReqModifyHrInfo req) {
        addDispose(CompanyApi.instance().modifyHrInfo(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String result) {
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
                        // Missing credentials count as failure: nothing is saved, stsSuccess is
                        // not called, and only the retry toast appears. Unlike
                        // CCStepOnePresenter.getSts, the response itself is not passed to the
                        // view.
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
                }));
    }

    @Override
    public void getHrInfo() {
        addDispose(CompanyApi.instance().getHrInfo()
                .subscribeWith(new SimpleSubscriber<RespHrInfo>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespHrInfo respHrInfo) {
                        getView().showHrInfo(respHrInfo);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }
}
