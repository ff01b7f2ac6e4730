/*
 * Loads recruitment meetings for a list view in pages of ten. It keeps the next page number
 * between calls, so refresh and load-more calls share one counter. Each call builds a request from
 * that counter and subscribes through SimpleSubscriber. The result is routed to showRecruitList,
 * refreshCompletedWithError or nonMoreData, depending on how many items came back.
 */
package com.bm.personal.presenter.meeting;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.global.ReqRecruitList;
import com.bm.commonutil.entity.resp.global.RespRecruitList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.meeting.MeetingEntranceContract;
import com.hjq.toast.ToastUtils;

public class MeetingEntrancePresenter extends BasePresenterImpl<MeetingEntranceContract.MeetingEntranceView> implements MeetingEntranceContract.IMeetingEntrancePresenter {

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a full page
     * arrives.
     */
    private int page = 1;
    private final int limit = 10;

    @Override
    public void getRecruitList(int type, int status, boolean isRefresh, boolean showLoading) {
        // A refresh restarts from the first page, while a load-more call reuses the page left by
        // the last full response.
        if (isRefresh) page = 1;
        ReqRecruitList body = new ReqRecruitList();
        body.setPage(page);
        body.setLimit(limit);
        addDispose(CompanyApi.instance()
                .queryRecruitList(body)
                .subscribeWith(new SimpleSubscriber<RespRecruitList>(getView().getContext(), showLoading) {
                    @Override
                    public void onNext(RespRecruitList list) {
                        if (list != null) {
                            // A full page of exactly ten items means more may follow, so the view
                            // is told there is more and the page advances; for example, page 1
                            // returning 10 items makes the next load-more ask for page 2.
                            if (list.getList() != null && list.getList().size() == limit) {
                                getView().showRecruitList(list.getList(), true);
                                page++;
                            } else if (list.getList() != null && list.getList().size() < limit && list.getList().size() > 0) {
                                // A short page of 1 to 9 items is treated as the last one, so the
                                // page counter is left unchanged.
                                getView().showRecruitList(list.getList(), false);
                            } else {
                                // A null or empty list on the first page means there is no data at
                                // all, while on a later page it only means the end was reached.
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
                        // Failures show a toast and also end the view's refresh with the same
                        // message.
                        ToastUtils.show(e.getMsg());
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                })
        );
    }

}
