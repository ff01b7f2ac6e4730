/*
 * Pages through the company's job list for one status and sorts each reply into one of three view
 * calls: more pages remain, this is the last page, or there is nothing. The page field persists
 * between calls. A refresh resets it to 1, and it goes up only after a full page arrives.
 */
package com.bm.company.presenter.job;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqCompanyList;
import com.bm.commonutil.entity.resp.company.RespCompanyList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.company.contract.job.JobCardContract;
import com.hjq.toast.ToastUtils;

/**
 * @Description: 岗位卡片管理岗位数据
 */
public class JobCardPresenter extends BasePresenterImpl<JobCardContract.JobCardView> implements JobCardContract.IJobCardPresenter {

    /**
     * Next page to request, starting at 1. queryJobList resets it when isRefresh is true and
     * increments it after a full page.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the test for whether more pages may follow.
     */
    private final int limit = 20;

    @Override
    public void queryJobList(int status, boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) {
            page = 1;
        }
        ReqCompanyList req = new ReqCompanyList();
        req.setStatus(status);
        req.setPage(page);
        req.setLimit(limit);
        addDispose(
                CompanyApi.instance().getCompanyList(req).subscribeWith(new SimpleSubscriber<RespCompanyList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespCompanyList respCompanyList) {
                        if (respCompanyList != null) {
                            // A reply of exactly limit items is treated as "more may follow". For
                            // example, page 1 returns 20 items, so showJobList(list, true) runs
                            // and page becomes 2. If page 2 then returns 7 items,
                            // showJobList(list, false) runs and page stays 2.
                            if (respCompanyList.getList() != null && respCompanyList.getList().size() == limit) {
                                getView().showJobList(respCompanyList.getList(), true);
                                page++;
                            } else if (respCompanyList.getList() != null && respCompanyList.getList().size() < limit && respCompanyList.getList().size() > 0) {
                                getView().showJobList(respCompanyList.getList(), false);
                            } else {
                                // An empty or null list on the first page is reported as an
                                // empty-data error. On later pages it means the earlier full page
                                // was the last one, so nonMoreData is called.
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
                        ToastUtils.show(e.getMsg());
                        // The error message is both toasted and passed to the view, so the refresh
                        // state is ended on failure too.
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                })
        );
    }
}
