/*
 * Loads the recruit-meeting list page by page and lets the user join one meeting. Each method
 * builds a request, sends it through CompanyApi, registers the subscription with addDispose, and
 * reports results or errors to the view from getView(). The page field is shared by successive
 * getRecruitList calls. A refresh resets it, and later load-more calls continue from whatever
 * value it was left at.
 */
package com.bm.company.presenter.meeting;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.global.ReqRecruitJoin;
import com.bm.commonutil.entity.req.global.ReqRecruitList;
import com.bm.commonutil.entity.resp.global.RespRecruitList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.company.contract.meeting.MeetingEntranceContract;
import com.hjq.toast.ToastUtils;

public class MeetingEntrancePresenter extends BasePresenterImpl<MeetingEntranceContract.MeetingEntranceView> implements MeetingEntranceContract.IMeetingEntrancePresenter {

    /**
     * Page number for the next request, starting at 1. It advances only after a page arrives
     * holding exactly limit items.
     */
    private int page = 1;
    /**
     * Sent as the page size, and also used as the test for whether another page may exist.
     */
    private final int limit = 10;

    @Override
    public void getRecruitList(boolean isRefresh, boolean showLoading) {
        // A refresh restarts at page 1, while a load-more call (isRefresh false) reuses the
        // current value.
        if (isRefresh) {
            page = 1;
        }
        ReqRecruitList req = new ReqRecruitList();
        req.setPage(page);
        req.setLimit(limit);
        addDispose(CompanyApi.instance().queryRecruitList(req).subscribeWith(new SimpleSubscriber<RespRecruitList>(getView().getContext(), showLoading) {
            @Override
            public void onNext(RespRecruitList recruitList) {
                if (recruitList != null) {
                    // Exactly limit items means more may follow. For example, 10 items on page 1
                    // are shown with true and page becomes 2, while 4 items would be shown with
                    // false and page would stay put.
                    if (recruitList.getList() != null && recruitList.getList().size() == limit) {
                        getView().showRecruitList(recruitList.getList(), true);
                        page++;
                    } else if (recruitList.getList() != null && recruitList.getList().size() < limit && recruitList.getList().size() > 0) {
                        getView().showRecruitList(recruitList.getList(), false);
                    } else {
                        // A null or empty list, or a size above limit, ends here. On page 1 that
                        // is reported as empty data, and on a later page it means the previous
                        // full page was the last.
                        if (page == 1) {
                            getView().refreshCompletedWithError("数据为空");
                        } else {
                            getView().nonMoreData();
                        }
                    }
                } else {
                    getView().refreshCompletedWithError("数据为空");
                }
            }

            @Override
            protected void onError(ApiException e) {
                // The error is toasted and also passed to refreshCompletedWithError, so the view
                // gets the same callback it gets for an empty result.
                ToastUtils.show(e.getMsg());
                getView().refreshCompletedWithError(e.getMsg());
            }
        }));
    }

    @Override
    public void joinRecruit(int meetingRecruitId) {
        ReqRecruitJoin req = new ReqRecruitJoin();
        req.setRecruitMeetingId(meetingRecruitId);
        addDispose(CompanyApi.instance().joinRecruit(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String s) {
                getView().showJoinSuccess();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.show(e.getMsg());
            }
        }));
    }
}
