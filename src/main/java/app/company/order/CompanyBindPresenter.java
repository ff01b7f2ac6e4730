/*
 * Drives the company-binding screen: adding a company, fetching the licence template URL and the
 * industry list, binding the HR user, searching companies by keyword, and working out whether a
 * chosen search result can be bound. Every call subscribes through a DialogSubscriber and
 * registers with addSubscription. Only checkCompanyBinding keeps state: it stores the matching
 * self-company in a field that its own subscriber later reads, so overlapping calls share that
 * field.
 */
package app.company.order;

import com.bm.commonutil.entity.req.company.ReqAddCompany;
import com.bm.commonutil.entity.req.company.ReqHrBindCompany;
import com.bm.commonutil.entity.req.company.ReqQccCompanyList;
import com.bm.commonutil.entity.req.company.ReqSelfCompanyList;
import com.bm.commonutil.entity.resp.company.RespCertificateFile;
import com.bm.commonutil.entity.resp.company.RespQccCompanyList;
import com.bm.commonutil.entity.resp.company.RespSelfCompanyList;
import com.bm.commonutil.entity.resp.global.RespIndustry;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.view.personal.SelfCompanyView;
import com.hjq.toast.ToastUtils;

import java.util.List;

import io.reactivex.Observable;

/**
 * 企业绑定
 *
 */
public class CompanyBindPresenter extends BasePresenter<SelfCompanyView> {

    /**
     * Match found by the latest checkCompanyBinding call. It may still be null when it reaches the
     * view: it is cleared before each search, stays null when no name matches, and is cleared
     * again for status 30.
     */
    private RespSelfCompanyList.SelfCompany selfCompany;

    /**
     * 添加闲散企业
     */
    public void addCompany(ReqAddCompany req) {

        addSubscription(CompanyRepository.getInstance().addCompany(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {

                    @Override
                    public void onNext(String result) {
                        // Success carries no data the view needs; only the end of loading is
                        // signalled.
                        getView().onLoadEnd();
                    }
                }));
    }

    /**
     * 获取营业执照模板图片
     */
    public void loadCertificateUrl() {

        addSubscription(CompanyRepository.getInstance().getCertificateFile()
                .subscribeWith(new DialogSubscriber<RespCertificateFile>(getView().getContext(), true) {

                    @Override
                    public void onNext(RespCertificateFile result) {
                        // The template image URL is delivered to the view through its showError
                        // callback.
                        getView().showError(result.getUrl());
                    }
                }));

    }

    /**
     * 获取行业列表
     */
    public void loadIndustries() {

        addSubscription(PersonalRepository.getInstance().getIndustryList().subscribeWith(new DialogSubscriber<List<RespIndustry>>(getView().getContext(), true) {
            @Override
            public void onNext(List<RespIndustry> result) {
                // The industry list is forwarded unchanged.
                getView().showIndustries(result);
            }
        }));

    }

    /**
     * 接入企业
     */
    public void bindHr(ReqHrBindCompany req) {
        addSubscription(CompanyRepository.getInstance().bindCompany(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String result) {
                // A successful bind is reported through onLoadStart, not through onLoadEnd as
                // addCompany does.
                getView().onLoadStart();
            }
        }));
    }

    /**
     * 搜索企查查企业列表
     *
     * @param keyword 搜索关键词
     */
    public void searchQccCompanies(String keyword) {
        ReqQccCompanyList req = new ReqQccCompanyList();
        req.setWord(keyword);

        addSubscription(CompanyRepository.getInstance().getQccCompanyList(req)
                .subscribeWith(new DialogSubscriber<List<RespQccCompanyList>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<RespQccCompanyList> result) {
                        getView().showQccCompanies(result);
                    }
                }));
    }

    /**
     * 企业列表
     *
     * @param company 企业简要信息
     */
    public void checkCompanyBinding(RespQccCompanyList company) {
        // Cleared first so that a match from an earlier search cannot be shown for this company.
        selfCompany = null;

        ReqSelfCompanyList req = new ReqSelfCompanyList();
        req.setCompanyName(company.getName());

        addSubscription(CompanyRepository.getInstance().getSelfCompanyList(req)
                .concatMap(selfCompanyResp -> {
                    // Takes the first entry whose name equals the search result's name exactly,
                    // using case-sensitive String.equals.
                    for (RespSelfCompanyList.SelfCompany sc : selfCompanyResp.getList()) {
                        if (sc.getCompanyName().equals(company.getName())) {
                            CompanyBindPresenter.this.selfCompany = sc;
                            break;
                        }
                    }

                    if (CompanyBindPresenter.this.selfCompany != null) {
                        // The status decides the outcome. Status 10 fails with code 5001 and
                        // status 20 emits a bind type. Status 30 clears the match and falls
                        // through to default. Any other status fails with 4368 while keeping the
                        // match.
                        switch (CompanyBindPresenter.this.selfCompany.getStatus()) {
                            case 10://企业不可用
                                return Observable.error(new ApiException(5001, "企业不可用"));
                            case 20:
                                // The bind type is 0 when the company has no HR id yet and 1
                                // otherwise, e.g. userCompanyHrId 0 gives 0 and 57 gives 1.
                                return Observable.just(CompanyBindPresenter.this.selfCompany.getUserCompanyHrId() == 0 ? 0 : 1);
                            case 30:
                                CompanyBindPresenter.this.selfCompany = null;
                            default:
                                return Observable.error(new ApiException(4368, "数据为空"));
                        }
                    }
                    // No exact name match also ends in code 4368.
                    return Observable.error(new ApiException(4368, "数据为空"));

                }).subscribeWith(new DialogSubscriber<Integer>(getView().getContext(), true) {

                    @Override
                    public void showError(ApiException error) {
                        // super.showError is not called, so only these branches react. Code 5001
                        // triggers onDeleteSuccess, and a message containing 网络 is toasted. Every
                        // other error, including the 4368 cases above, shows selfCompany with bind
                        // type 0, and selfCompany may be null.
                        if (error.getCode() == 5001) {
                            getView().onDeleteSuccess();
                        } else if (error.getMsg().contains("网络")) {
                            ToastUtils.show(error.getMsg());
                        } else {
                            getView().showSelfCompany(selfCompany, 0);
                        }
                    }

                    @Override
                    public void onNext(Integer bindType) {
                        getView().showSelfCompany(selfCompany, bindType);
                    }
                }));

    }
}
