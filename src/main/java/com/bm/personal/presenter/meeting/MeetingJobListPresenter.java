/*
 * Loads positions belonging to a given list of companies for a paged list view, twenty per page.
 * Every request carries the fixed status filter 20 and the caller's company ids. A page counter
 * kept between calls decides which page to request. Responses are routed to showPositionList,
 * refreshCompletedWithError or nonMoreData according to their size.
 */
package com.bm.personal.presenter.meeting;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.personal.contract.meeting.MeetingJobListContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class MeetingJobListPresenter extends BasePresenterImpl<MeetingJobListContract.MeetingJobListView> implements MeetingJobListContract.IMeetingJobListPresenter {

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a full page.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void getPositionList(List<Integer> companyIdList, boolean isRefresh, boolean showLoading) {
        // Refresh restarts from page 1, while load-more keeps the current page.
        if (isRefresh) page = 1;
        ReqPositionList request = new ReqPositionList();
        // The fixed status value 20 is sent with every request.
        request.setStatus(20);
        request.setPage(page);
        request.setLimit(limit);
        // The company ids are passed through unchanged from the caller.
        request.setCompanyIdList(companyIdList);

        addDispose(PersonalApi.instance()
                .getPositionList(request)
                .subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), showLoading) {
                    @Override
                    public void onNext(RespPositionList resp) {
                        if (resp != null) {
                            // Exactly twenty items means more may follow, so the view is told
                            // there is more and the page advances; for example, page 3 returning
                            // 20 items leads the next call to page 4.
                            if (resp.getList() != null && resp.getList().size() == limit) {
                                getView().showPositionList(resp.getList(), true);
                                page++;
                            } else if (resp.getList() != null && resp.getList().size() < limit && resp.getList().size() > 0) {
                                // A short page of 1 to 19 items is the last one, and the page is
                                // not advanced.
                                getView().showPositionList(resp.getList(), false);
                            } else {
                                // A null or empty list is reported as no data on the first page
                                // and as the end of the list on later pages.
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
                        // Errors are toasted and end the view's refresh with the server message.
                        ToastUtils.show(e.getMsg());
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                }));
    }

}
