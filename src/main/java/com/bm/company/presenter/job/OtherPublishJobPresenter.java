/*
 * Lists another company's published jobs page by page for a given company id, always asking for
 * status 20. The page field persists between calls, resets to 1 on refresh and advances only after
 * a full page of 20. Each reply goes to one of three view calls: more pages remain, last page, or
 * nothing to show.
 */
package com.bm.company.presenter.job;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqCompanyList;
import com.bm.commonutil.entity.resp.company.RespCompanyList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.company.contract.job.OtherPublishJobContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

/**
 * @Description: 他的招聘岗位列表
 */
public class OtherPublishJobPresenter extends BasePresenterImpl<OtherPublishJobContract.OtherPublishJobView> implements OtherPublishJobContract.IOtherPublishJobPresenter {

    private int page = 1;
    private final int limit = 20;

    @Override
    public void queryJobList(int companyId, boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) {
            page = 1;
        }
        ReqCompanyList req = new ReqCompanyList();
        // The status is fixed at 20 for this list; callers only choose the company.
        req.setStatus(20);
        // ReqCompanyList takes the company id as a String, so the int is converted here.
        req.setCompanyId(String.valueOf(companyId));
        req.setPage(page);
        req.setLimit(limit);
        Timber.d("queryJobList req:" + GsonUtils.toJson(req));
        addDispose(
                CompanyApi.instance().getCompanyList(req).subscribeWith(new SimpleSubscriber<RespCompanyList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespCompanyList respPositionList) {
                        if (respPositionList != null) {
                            // Exactly 20 items means another page may exist. For example, page 1
                            // with 20 items calls showJobList(list, true) and sets page to 2. A
                            // reply of 5 items calls showJobList(list, false) and leaves page
                            // unchanged.
                            if (respPositionList.getList() != null && respPositionList.getList().size() == limit) {
                                getView().showJobList(respPositionList.getList(), true);
                                page++;
                            } else if (respPositionList.getList() != null && respPositionList.getList().size() < limit && respPositionList.getList().size() > 0) {
                                getView().showJobList(respPositionList.getList(), false);
                            } else {
                                // An empty or null list on page 1 is shown as an empty-data error.
                                // Past page 1 it only signals that no more data exists.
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
                        // Errors are toasted and also passed to refreshCompletedWithError so the
                        // view can end its refresh state.
                        ToastUtils.show(e.getMsg());
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                })
        );
    }

}
