/*
 * Runs the first step of a company flow: each method sends one request through CompanyApi or
 * PersonalApi, passes the result to the view, and toasts the server's message on failure. getSts
 * saves the returned OSS credentials through PreferenceHelper before notifying the view.
 * querySelfCompany finds the company whose name matches exactly and stores it in the selfCompany
 * field. It then maps that company's status to an Integer or an ApiException, and onError turns
 * each error into a different view call. The field is reset at the start of every query and read
 * by both subscriber callbacks.
 */
package com.bm.company.presenter;

import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqAddCompany;
import com.bm.commonutil.entity.req.company.ReqHrBindCompany;
import com.bm.commonutil.entity.req.company.ReqQccCompanyList;
import com.bm.commonutil.entity.req.company.ReqSelfCompanyList;
import com.bm.commonutil.entity.resp.company.RespCertificateFile;
import com.bm.commonutil.entity.resp.company.RespQccCompanyList;
import com.bm.commonutil.entity.resp.company.RespSelfCompanyList;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.company.contract.CCStepOneContract;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class CCStepOnePresenter extends BasePresenterImpl<CCStepOneContract.CCStepOneView> implements CCStepOneContract.ICCStepOnePresenter {
    /**
     * Company matched by the latest querySelfCompany call, or null when nothing matched or the
     * match had status 30; written inside concatMap and read afterwards by onNext and onError.
     */
    private RespSelfCompanyList.SelfCompany selfCompany;

    public CCStepOnePresenter() {
    }

    @Override
    public void getSts() {
        addDispose(PersonalApi.instance().getOssSts()
                .subscribeWith(new SimpleSubscriber<RespOssSts>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOssSts respOssSts) {
                        // A response without credentials counts as failure: nothing is saved,
                        // doAfterStsSuccess is not called, and only the retry toast is shown.
                        if (respOssSts.getCredentials() != null) {
                            // 保存sts回来的信息到本地
                            PreferenceHelper.getInstance().saveOssKey(respOssSts.getCredentials());

                            getView().doAfterStsSuccess(respOssSts);
                        } else {
                            ToastUtils.show("发生错误，请重试");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On a request error the view is not notified at all; only the message is
                        // toasted.
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void addCompany(ReqAddCompany req) {
        addDispose(CompanyApi.instance().addCompany(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String result) {
                        // The returned String is ignored; reaching onNext is what signals success.
                        getView().showCompanyAddResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void downloadCertificateFile() {
        addDispose(CompanyApi.instance().getCertificateFile()
                .subscribeWith(new SimpleSubscriber<RespCertificateFile>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespCertificateFile file) {
                        // Only the file's URL is handed to the view.
                        getView().certificateFileSuccess(file.getUrl());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void hrBindCompany(ReqHrBindCompany req) {
        addDispose(CompanyApi.instance().hrBindCompany(req)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showBindResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void getIndustryList() {
        addDispose(PersonalApi.instance().getIndustry()
                .subscribeWith(new SimpleSubscriber<List<RespIndustry>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<RespIndustry> respIndustries) {
                        getView().showIndustryList(respIndustries);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void queryQccCompany(String keyWord) {
        ReqQccCompanyList req = new ReqQccCompanyList();
        req.setWord(keyWord);

        addDispose(CompanyApi.instance().getQccCompanyList(req)
                .subscribeWith(new SimpleSubscriber<List<RespQccCompanyList>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<RespQccCompanyList> respQccCompanyLists) {
                        getView().showQccCompanyList(respQccCompanyLists);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    public void querySelfCompany(RespQccCompanyList companyInfoBean) {
        // Cleared first so that a match from an earlier query cannot leak into this result when
        // the new list has no exact match.
        selfCompany = null;

        ReqSelfCompanyList req = new ReqSelfCompanyList();
        req.setCompanyName(companyInfoBean.getName());

        addDispose(CompanyApi.instance().getSelfCompanyList(req)
                .concatMap((Function<RespSelfCompanyList, ObservableSource<Integer>>) result -> {
                    for (RespSelfCompanyList.SelfCompany c : result.getList()) {
                        // The match uses exact, case-sensitive String equality against the name of
                        // the chosen search result; the first match wins and the loop stops.
                        if (c.getCompanyName().equals(companyInfoBean.getName())) {
                            selfCompany = c;
                            break;
                        }
                    }

                    if (selfCompany != null) {
                        // A status other than 10, 20 or 30, such as 40, falls out of the switch to
                        // the 4368 error below with selfCompany still set, so onError calls
                        // showSelfCompanyList(selfCompany, 0).
                        switch (selfCompany.getStatus()) {
                            // 企业不可用
                            case 10:
                                // onError checks code 5001 and calls showCompanyBeRegister instead
                                // of listing the company.
                                return Observable.error(new ApiException(5001, "企业不可用"));

                            // 可用：1 表示当前 HR 已关联该企业
                            case 20:
                                // Example: a getUserCompanyHrId() of 0 emits 0, and any other id,
                                // such as 57, emits 1.
                                return Observable.just(selfCompany.getUserCompanyHrId() == 0 ? 0 : 1);

                            case 30:
                                // Cleared before the error so that onError's fallback becomes
                                // showSelfCompanyList(null, 0).
                                selfCompany = null;
                                return Observable.error(new ApiException(4368, "数据为空"));
                        }
                    }

                    // Reached when no name matched; selfCompany is still null, so onError again
                    // calls showSelfCompanyList(null, 0).
                    return Observable.error(new ApiException(4368, "数据为空"));
                })
                .subscribeWith(new SimpleSubscriber<Integer>(getView().getContext(), true) {
                    @Override
                    public void onNext(Integer integer) {
                        // The company comes from the field set in concatMap; only the 0/1 flag
                        // travels through the stream.
                        getView().showSelfCompanyList(selfCompany, integer);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The checks run in this order: first 5001, then whether the message
                        // contains the network text. Every other error, including both 4368 cases,
                        // ends in showSelfCompanyList with 0.
                        if (e.getCode() == 5001) {
                            getView().showCompanyBeRegister();
                        } else if (e.getMsg().contains("网络")) {
                            // 网络错误单独特殊处理
                            ToastUtils.show(e.getMsg());
                        } else {
                            getView().showSelfCompanyList(selfCompany, 0);
                        }
                    }
                }));
    }
}
