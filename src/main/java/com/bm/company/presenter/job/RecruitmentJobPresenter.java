/*
 * Loads a company's recruiting positions page by page through PersonalApi's position list, always
 * with status 20 and the given company id. The page field persists between calls, resets to 1 on
 * refresh and advances only after a full page of 20. Each reply is sorted into the more-pages,
 * last-page or empty cases. The paging mirrors the company job list presenters but goes through a
 * different API and request type.
 */
package com.bm.company.presenter.job;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.company.contract.job.RecruitmentJobContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

/**
 * @Description: 招聘岗位管理
 */
public class RecruitmentJobPresenter extends BasePresenterImpl<RecruitmentJobContract.RecruitmentJobView> implements RecruitmentJobContract.IRecruitmentJobPresenter {

    private int page = 1;
    /**
     * Used both as the requested page size and as the full-page test that decides whether page
     * advances.
     */
    private final int limit = 20;

    @Override
    public void queryJobList(int companyId, boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) {
            page = 1;
        }
        ReqPositionList req = new ReqPositionList();
        // The status is fixed at 20; the company id is converted to a String because
        // ReqPositionList takes it that way.
        req.setStatus(20);
        req.setCompanyId(String.valueOf(companyId));
        req.setPage(page);
        req.setLimit(limit);
        // The request, including the page about to be fetched, is logged as JSON.
        Timber.d("queryJobList req:" + GsonUtils.toJson(req));
        addDispose(
                PersonalApi.instance().getPositionList(req).subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespPositionList respPositionList) {
                        if (respPositionList != null) {
                            // A full page of 20 passes true to showJobList and moves page forward.
                            // For example, page 2 with 20 items makes the next call fetch page 3,
                            // while 12 items passes false and keeps page at 2.
                            if (respPositionList.getList() != null && respPositionList.getList().size() == limit) {
                                getView().showJobList(respPositionList.getList(), true);
                                page++;
                            } else if (respPositionList.getList() != null && respPositionList.getList().size() < limit && respPositionList.getList().size() > 0) {
                                getView().showJobList(respPositionList.getList(), false);
                            } else {
                                // No items on the first page is an empty-data error; on later
                                // pages it just means the list has ended.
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
                        // The same message is toasted and handed to the view, which ends the
                        // refresh with an error.
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                })
        );
    }

}
