/*
 * Runs the filtered job search and pages through its results. The caller's ReqPositionList is
 * filled in place with a fixed status, the current page and the limit. Some filter values and the
 * location are then adjusted before it is sent. Paging works as in the other list presenters: page
 * resets on refresh, advances only on a full page, and an empty result means no data on page 1 or
 * the end of the list later.
 */
package com.bm.personal.presenter.job;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.personal.contract.job.JobSearchContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class JobSearchPresenter extends BasePresenterImpl<JobSearchContract.JobSearchView> implements JobSearchContract.IJobSearchPresenter {

    private int page = 1;
    private final int limit = 20;

    @Override
    public void searchJobByKey(ReqPositionList reqData, boolean isRefresh, boolean isCompleteExit) {
        if (isRefresh) {
            page = 1;
        }
        // These setters change the caller's object, so after the call it holds the values that
        // were actually sent.
        reqData.setStatus(20);
        reqData.setPage(page);
        reqData.setLimit(limit);

        //矫正请求参数：筛选值为 1 时改为 -1
        if (reqData.getEdu() == 1) {
            // Because reqData is changed in place, a second call with the same object finds -1 and
            // leaves it as is; any value other than 1 is sent as given.
            reqData.setEdu(-1);
        }
        if (reqData.getJobNature() == 1) {
            reqData.setJobNature(-1);
        }
        if (reqData.getJobYear() == 1) {
            reqData.setJobYear(-1);
        }
        if (reqData.getJobCategory() == 1) {
            reqData.setJobCategory(-1);
        }
        //查询类型不是 20 时清空经纬度
        if (reqData.getQueryType() != 20) {
            reqData.setLat("");
            reqData.setLon("");
        }
        Timber.d("JobSearch req:" + GsonUtils.toJson(reqData));
        // isCompleteExit is forwarded as the subscriber's second argument.
        addDispose(PersonalApi.instance().getPositionList(reqData).subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), isCompleteExit) {
            @Override
            public void onNext(RespPositionList respPositionList) {
                if (respPositionList != null) {
                    // Example: a page of 20 results is shown with true and moves page from 1 to 2;
                    // a following page of 7 is shown with false and page stays at 2.
                    if (respPositionList.getList() != null && respPositionList.getList().size() == limit) {
                        getView().showJobList(respPositionList.getList(), true);
                        page++;
                    } else if (respPositionList.getList() != null && respPositionList.getList().size() < limit && respPositionList.getList().size() > 0) {
                        getView().showJobList(respPositionList.getList(), false);
                    } else {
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
            protected void onError(ApiException ex) {
                ToastUtils.show(ex.getMsg());
                getView().refreshCompletedWithError(ex.getMsg());
            }
        }));
    }
}
