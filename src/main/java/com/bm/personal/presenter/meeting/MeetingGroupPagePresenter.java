/*
 * Gathers everything a recruitment meeting's group page shows and also fetches a single company's
 * info. queryRecruitData chains three requests in order: meeting detail, then the meeting's
 * companies, then the first positions of those companies. It delivers all three results in one
 * showRecruitData call. The four fields hold the chain's intermediate results so the final
 * subscriber can reach them. Both public methods reset those fields before making a request.
 */
package com.bm.personal.presenter.meeting;

import com.bm.commonutil.api.CompanyApi;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.global.ReqRecruitCompany;
import com.bm.commonutil.entity.req.global.ReqRecruitDetail;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.global.RespRecruitCompany;
import com.bm.commonutil.entity.resp.global.RespRecruitDetail;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.meeting.MeetingGroupPageContract;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MeetingGroupPagePresenter extends BasePresenterImpl<MeetingGroupPageContract.MeetingGroupPageView> implements MeetingGroupPageContract.IMeetingGroupPagePresenter {

    /**
     * Intermediate results of queryRecruitData. They are set during the chain and read in its
     * final onNext.
     */
    private RespRecruitDetail detailResult;
    private RespRecruitCompany companyResult;
    private RespPositionList positionResult;
    /**
     * Total position count from the position response. It stays 0 when the meeting has no
     * companies.
     */
    private int totalPositionCount;

    /**
     * 请求招聘会单个企业信息
     *
     * @param companyId 企业id
     */
    @Override
    public void reqCompanyInfo(int companyId) {
        // Clears results of any earlier query so stale data cannot reach the view.
        detailResult = null;
        companyResult = null;
        positionResult = null;
        totalPositionCount = 0;
        ReqCompanyInfo reqCompanyInfo = new ReqCompanyInfo();
        reqCompanyInfo.setCompanyId(companyId);
        addDispose(
                CompanyApi.instance().getCompanyInfo(reqCompanyInfo)
                        .subscribeWith(new SimpleSubscriber<RespCompanyInfo>(getView().getContext(), true) {
                            @Override
                            public void onNext(RespCompanyInfo resp) {
                                // The response goes straight to the view, while failures only show
                                // a toast and the view is not notified.
                                getView().showCompanyData(resp);
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.show(e.getMsg());
                            }
                        })
        );
    }

    @Override
    public void queryRecruitData(int recruitMeetingId) {
        detailResult = null;
        companyResult = null;
        positionResult = null;
        totalPositionCount = 0;
        ReqRecruitDetail body = new ReqRecruitDetail();
        body.setRecruitMeetingId(recruitMeetingId);
        // concatMap makes each request start only after the previous one emits, so the company
        // query always sees the detail response.
        addDispose(CompanyApi.instance().queryRecruitDetail(body).concatMap(detailResult -> {
            // The lambda parameter shadows the field, so "this." is needed to keep the detail for
            // the final subscriber.
            this.detailResult = detailResult;
            ReqRecruitCompany req = new ReqRecruitCompany();
            // The meeting id is taken from the detail response rather than from the method
            // argument.
            req.setRecruitMeetingId(detailResult.getRecruitMeetingId());
            req.setPage(1);
            // Companies are fetched as one page of up to 99 entries.
            req.setLimit(99);
            return CompanyApi.instance().queryRecruitCompanyList(req);
        }).concatMap(companyResult -> {
            // companyResult is stored only when the list is non-empty. A null field later tells
            // the subscriber that no real position request was made.
            if (companyResult.getList() != null && companyResult.getList().size() > 0) {
                this.companyResult = companyResult;
                List<Integer> idList = new ArrayList<>();
                for (RespRecruitCompany.RecruitCompanyInfo recruitCompanyInfo : companyResult.getList()) {
                    idList.add(recruitCompanyInfo.getCompanyId());
                }
                ReqPositionList reqPositionList = new ReqPositionList();
                reqPositionList.setPage(1);
                // Only the first five positions across all listed companies are requested, while
                // the total in the response gives the full count.
                reqPositionList.setLimit(5);
                reqPositionList.setCompanyIdList(idList);
                return PersonalApi.instance().getPositionList(reqPositionList);
            }
            // With no companies, an empty RespPositionList is emitted so the chain still reaches
            // onNext and the view still gets the meeting detail.
            return Observable.create(e -> {
                e.onNext(new RespPositionList());
                e.onComplete();
            });
        }).subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), true) {
            @Override
            public void onNext(RespPositionList positionList) {
                // When companyResult is null, the emitted value is the empty placeholder, so
                // positionResult stays null and the count stays 0.
                if (companyResult != null) {
                    positionResult = positionList;
                    totalPositionCount = positionList.getTotal();
                }
                getView().showRecruitData(detailResult, companyResult, positionResult, totalPositionCount);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.show(e.getMsg());
                // A failure in any of the three chained requests ends up here, and the view is
                // told through recruitFailed.
                getView().recruitFailed();
            }
        }));
    }

}
