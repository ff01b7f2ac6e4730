/*
 * Drives a screen about the current HR account and its company. It fetches the HR profile, counts
 * company members with join status 30, updates the profile, removes this HR from the company and
 * fetches storage credentials. Each public method builds a request and subscribes to a CompanyApi
 * or PersonalApi call with a SimpleSubscriber bound to the view's context, then hands the
 * subscription to addDispose. Results go back only through view callbacks. Every failure is shown
 * as a toast of the ApiException message, and no view callback follows it. The exit call relies on
 * an HR id already saved in PreferenceHelper, which MinePresenter.getMineInfo writes.
 */
package com.bm.company.presenter.user;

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
import com.bm.company.contract.user.InfoBrowseContract;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoBrowsePresenter extends BasePresenterImpl<InfoBrowseContract.InfoBrowseView>
        implements InfoBrowseContract.IInfoBrowsePresenter {

    @Override
    public void queryCompanyPersonalCount() {
        // Asks for the first page of up to 100 entries filtered by join status 30. Only the
        // response's total is passed on, so the shown count does not depend on how many entries
        // that page holds.
        ReqSettledList req = new ReqSettledList();
        req.setLimit(100);
        req.setPage(1);
        req.setJoinCompanyStatus(30);
        addDispose(
                CompanyApi.instance()
                        .getSettledList(req)
                        .subscribeWith(
                                new SimpleSubscriber<RespSettledList>(getView().getContext(), true) {
                                    @Override
                                    protected void onError(ApiException ex) {
                                        ToastUtils.show(ex.getMsg());
                                    }

                                    @Override
                                    public void onNext(RespSettledList list) {
                                        getView().showPersonalCount(list.getTotal());
                                    }
                                })
        );
    }

    @Override
    public void hrExitCompany() {
        // The request takes a list of HR ids; here it always holds exactly one, the current
        // user's.
        ReqHrExitCompany req = new ReqHrExitCompany();
        List<Integer> list = new ArrayList<>();
        // The id is kept as a string (MinePresenter saves String.valueOf of the numeric id), so it
        // is parsed back here. A missing or non-numeric value makes parseInt throw
        // NumberFormatException before any request is sent.
        list.add(Integer.parseInt(PreferenceHelper.getInstance().getHrId()));
        req.setUserCompanyHrId(list);
        addDispose(
                CompanyApi.instance()
                        .hrExitCompany(req)
                        .subscribeWith(
                                new SimpleSubscriber<String>(getView().getContext(), true) {
                                    @Override
                                    protected void onError(ApiException ex) {
                                        ToastUtils.show(ex.getMsg());
                                    }

                                    @Override
                                    public void onNext(String s) {
                                        // The String body of the reply is ignored; reaching onNext
                                        // alone counts as a successful exit.
                                        getView().showExitResult();
                                    }
                                })
        );
    }

    @Override
    public void modifyHrInfo(ReqModifyHrInfo req) {
        // The caller builds the whole ReqModifyHrInfo, and it is sent as given with no checks
        // here.
        addDispose(
                CompanyApi.instance()
                        .modifyHrInfo(req)
                        .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                            @Override
                            protected void onError(ApiException ex) {
                                ToastUtils.show(ex.getMsg());
                            }

                            @Override
                            public void onNext(String s) {
                                getView().showModifyResult();
                            }
                        })
        );
    }

    @Override
    public void getOssSts() {
        addDispose(
                PersonalApi.instance()
                        .getOssSts()
                        .subscribeWith(
                                new SimpleSubscriber<RespOssSts>(getView().getContext(), true) {
                                    @Override
                                    protected void onError(ApiException ex) {
                                        ToastUtils.show(ex.getMsg());
                                    }

                                    @Override
                                    public void onNext(RespOssSts respBeans) {
                                        // Credentials are saved before stsSuccess is called, so
                                        // the view can read them from PreferenceHelper inside that
                                        // callback. A reply without credentials is treated as a
                                        // failure: it gets a generic retry toast, and stsSuccess
                                        // is not called.
                                        if (respBeans.getCredentials() != null) {
                                            PreferenceHelper.getInstance().saveOssKey(respBeans.getCredentials());
                                            getView().stsSuccess();
                                        } else {
                                            ToastUtils.show("发生错误，请重试");
                                        }
                                    }
                                })
        );
    }

    @Override
    public void getHrInfo() {
        addDispose(
                CompanyApi.instance()
                        .getHrInfo()
                        .subscribeWith(
                                new SimpleSubscriber<RespHrInfo>(getView().getContext(), true) {
                                    @Override
                                    protected void onError(ApiException ex) {
                                        ToastUtils.show(ex.getMsg());
                                    }

                                    @Override
                                    public void onNext(RespHrInfo respBean) {
                                        // Unlike MinePresenter.getMineInfo, this passes the
                                        // profile to the view without writing any of its fields to
                                        // PreferenceHelper.
                                        getView().showHrInfo(respBean);
                                    }
                                })
        );
    }
}
