/*
 * Builds the recruit-meeting detail screen from three requests run in order by concatMap: the
 * meeting detail, up to 99 companies at that meeting, then the first 5 positions across those
 * companies. Each step stores its result in the public fields, and onNext makes a single
 * showRecruitDetail call with detail, company, positions and total. loadCompanyInfo is a separate
 * single request that clears the same fields before fetching one company.
 */
package app.recruit2;

import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.global.ReqRecruitCompany;
import com.bm.commonutil.entity.req.global.ReqRecruitDetail;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.global.RespRecruitCompany;
import com.bm.commonutil.entity.resp.global.RespRecruitDetail;
import com.bm.commonutil.entity.resp.personal.RespPositionList;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.recruit2.RecruitDetailView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RecruitDetailPresenter extends BasePresenter<RecruitDetailView> {
    /**
     * This is set in the first concatMap step, so it holds the meeting only after the detail
     * request has emitted.
     */
    public RespRecruitDetail detail;
    public RespRecruitCompany company;
    public RespPositionList positions;
    /**
     * This is the full position count from the position response. It stays 0 when the meeting has
     * no companies.
     */
    public int total;

    public void loadDetail(int recruitMeetingId) {
        // detail is not cleared here because onNext is reached only after the first step has
        // replaced it.
        company = null;
        positions = null;
        total = 0;
        ReqRecruitDetail req = new ReqRecruitDetail();
        req.setRecruitMeetingId(recruitMeetingId);
        addSubscription(CompanyRepository.getInstance().getRecruitDetail(req)
                .concatMap(respRecruitDetail -> {
                    detail = respRecruitDetail;
                    ReqRecruitCompany companyReq = new ReqRecruitCompany();
                    // The company request takes the meeting id from the response, not from the
                    // method argument.
                    companyReq.setRecruitMeetingId(respRecruitDetail.getRecruitMeetingId());
                    companyReq.setPage(1);
                    // Page 1 with limit 99 fetches the companies in one request, so companies
                    // after the 99th are not included.
                    companyReq.setLimit(99);
                    return CompanyRepository.getInstance().getRecruitCompany(companyReq);
                })
                .concatMap(respRecruitCompany -> {
                    if (respRecruitCompany.getList() != null && respRecruitCompany.getList().size() > 0) {
                        // company is stored only for a non-empty list, so a null value later marks
                        // the no-company case.
                        company = respRecruitCompany;
                        List<Integer> companyIds = new ArrayList<>();
                        for (RespRecruitCompany.RecruitCompanyInfo info : respRecruitCompany.getList()) {
                            // For example, companies 3 and 8 give [3, 8], so one position request
                            // covers them all.
                            companyIds.add(info.getCompanyId());
                        }
                        ReqPositionList positionReq = new ReqPositionList();
                        positionReq.setPage(1);
                        // Only the first 5 positions are fetched, and total carries the full count
                        // for the view.
                        positionReq.setLimit(5);
                        positionReq.setCompanyIdList(companyIds);
                        return PersonalRepository.getInstance().getPositionList(positionReq);
                    } else {
                        // No companies: emit an empty position list so the detail is still shown
                        return Observable.create(emitter -> {
                            emitter.onNext(new RespPositionList());
                            emitter.onComplete();
                        });
                    }
                }).subscribeWith(new DialogSubscriber<RespPositionList>(getView().getContext(), true) {

                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        // An error in any of the three steps ends here, because errors pass
                        // through concatMap unchanged.
                        getView().onRecruitFailed();
                    }

                    @Override
                    public void onNext(RespPositionList res) {
                        // With no companies, the placeholder response is ignored, so positions
                        // stays null and total stays 0.
                        if (company != null) {
                            positions = res;
                            total = res.getTotal();
                        }
                        getView().showRecruitDetail(detail, company, positions, total);
                    }
                }));
    }

    public void loadCompanyInfo(int companyId) {
        detail = null;
        company = null;
        positions = null;
        total = 0;

        ReqCompanyInfo req = new ReqCompanyInfo();
        req.setCompanyId(companyId);
        // There is no showError override here, so failures get only DialogSubscriber's default
        // handling.
        addSubscription(CompanyRepository.getInstance().getCompanyInfo(req).subscribeWith(new DialogSubscriber<RespCompanyInfo>(getView().getContext(), true) {
            @Override
            public void onNext(RespCompanyInfo res) {
                getView().showCompanyInfo(res);
            }
        }));
    }
}
