/*
 * Serves a company setup step through several mostly independent calls. It fetches Sts credentials
 * and saves them, loads industries, searches Qcc companies, downloads a certificate file URL, and
 * submits add-company or HR-bind requests. Most methods toast on error and report success to the
 * view. querySelfCompany chains the self-company lookup into a status decision and keeps the
 * matched company in the selfCompany field, which both its success and error handlers read.
 */
package com.bm.company.presenter.user;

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
import com.bm.company.contract.user.CCStepOneContract;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class CCStepOnePresenter extends BasePresenterImpl<CCStepOneContract.CCStepOneView> implements CCStepOneContract.ICCStepOnePresenter {

    /**
     * Company from the latest querySelfCompany lookup whose name matched exactly. It is written
     * inside the concatMap and read by the subscriber callbacks. It is null when nothing matched
     * or the status was 30.
     */
    private RespSelfCompanyList.SelfCompany selfCompany;

    @Override
    public void getSts() {
        addDispose(PersonalApi.instance().getOssSts().subscribeWith(new SimpleSubscriber<RespOssSts>(getView().getContext(), true) {
            @Override
            public void onNext(RespOssSts ossSts) {
                // Credentials are saved through PreferenceHelper before doAfterStsSuccess runs. A
                // response without credentials only shows a retry toast and never reaches the
                // view.
                if (ossSts.getCredentials() != null) {
                    PreferenceHelper.getInstance().saveOssKey(ossSts.getCredentials());
                    getView().doAfterStsSuccess(ossSts);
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
    public void addCompany(ReqAddCompany req) {
        // The caller-built request is sent as is. The view only hears about success, and a failure
        // is just toasted.
        addDispose(CompanyApi.instance().addCompany(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String s) {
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
        addDispose(CompanyApi.instance().getCertificateFile().subscribeWith(new SimpleSubscriber<RespCertificateFile>(getView().getContext(), true) {
            @Override
            public void onNext(RespCertificateFile respCertificateFile) {
                // Only the URL from the response is passed on; a failure gives the view no
                // callback.
                getView().certificateFileSuccess(respCertificateFile.getUrl());
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.show(e.getMsg());
            }
        }));
    }

    @Override
    public void hrBindCompany(ReqHrBindCompany req) {
        addDispose(CompanyApi.instance().hrBindCompany(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String s) {
                // The returned string is ignored, so any non-error response counts as a successful
                // bind.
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
        addDispose(PersonalApi.instance().getIndustry().subscribeWith(new SimpleSubscriber<List<RespIndustry>>(getView().getContext(), true) {
            @Override
            public void onNext(List<RespIndustry> data) {
                getView().showIndustryList(data);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.show(e.getMsg());
            }
        }));
    }

    @Override
    public void queryQccCompany(String name) {
        // The same Qcc keyword search as elsewhere: the name is sent as the word, and the list
        // goes to the view unchanged.
        ReqQccCompanyList req = new ReqQccCompanyList();
        req.setWord(name);
        addDispose(CompanyApi.instance().getQccCompanyList(req).subscribeWith(new SimpleSubscriber<List<RespQccCompanyList>>(getView().getContext(), true) {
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
    public void querySelfCompany(RespQccCompanyList qccCompany) {
        // Cleared first so a match left from an earlier lookup cannot appear in this lookup's
        // result.
        selfCompany = null;
        ReqSelfCompanyList req = new ReqSelfCompanyList();
        req.setCompanyName(qccCompany.getName());
        // concatMap turns each list response into one Integer or an error, so the subscriber sees
        // either the HR flag or a coded ApiException.
        addDispose(CompanyApi.instance().getSelfCompanyList(req).concatMap((Function<RespSelfCompanyList, ObservableSource<Integer>>) respSelfCompanyList -> {
            // Takes the first entry whose name equals the chosen Qcc name exactly, using
            // case-sensitive String.equals.
            for (RespSelfCompanyList.SelfCompany company : respSelfCompanyList.getList()) {
                if (company.getCompanyName().equals(qccCompany.getName())) {
                    selfCompany = company;
                    break;
                }
            }
            if (selfCompany != null) {
                // Status 10 gives error 5001, and status 20 emits 0 or 1 from the HR id. Status 30
                // gives 4368 with selfCompany cleared. Any other status falls through to 4368 with
                // selfCompany still set to the match.
                switch (selfCompany.getStatus()) {
                    case 10:
                        //企业不可用
                        return Observable.error(new ApiException(5001, "企业不可用"));
                    case 20:
                        //已有HR身份返回1，否则返回0
                        return Observable.just(selfCompany.getUserCompanyHrId() == 0 ? 0 : 1);
                    case 30:
                        // Cleared so that the error handler passes null to the view for this
                        // status.
                        selfCompany = null;
                        return Observable.error(new ApiException(4368, "数据为空"));
                }
            }
            return Observable.error(new ApiException(4368, "数据为空"));
        }).subscribeWith(new SimpleSubscriber<Integer>(getView().getContext(), true) {
            @Override
            public void onNext(Integer integer) {
                //HR身份标识
                getView().showSelfCompanyList(selfCompany, integer);
            }

            @Override
            protected void onError(ApiException e) {
                // 5001 is the code the concatMap produces for status 10, and it routes to
                // showCompanyBeRegister instead of a toast.
                if (e.getCode() == 5001) {
                    getView().showCompanyBeRegister();
                } else {
                    // Messages containing the network wording are toasted. Every other error,
                    // including each 4368 case, still reaches the view with selfCompany and flag
                    // 0: null after status 30 or no match, or the matched company for an unlisted
                    // status.
                    if (e.getMsg().contains("网络")) {
                        ToastUtils.show(e.getMsg());
                    } else {
                        getView().showSelfCompanyList(selfCompany, 0);
                    }
                }
            }
        }));
    }
}
