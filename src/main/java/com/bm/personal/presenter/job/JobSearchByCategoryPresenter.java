/*
 * Pages through open positions of one job category, optionally filtered by keyword. The page
 * number and the last keyword are kept between calls. A refresh or a changed keyword starts again
 * at page 1, while a repeated keyword continues from the current page. Responses are split into a
 * full page, a partial page or an empty result, and the view is told whether more may follow.
 */
package com.bm.personal.presenter.job;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.StringUtils;
import com.bm.personal.contract.job.JobSearchByCategoryContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class JobSearchByCategoryPresenter extends BasePresenterImpl<JobSearchByCategoryContract.JobSearchByCategoryView>
        implements JobSearchByCategoryContract.IJobSearchByCategoryPresenter {

    private int page = 1;
    private final int limit = 20;
    /**
     * Keyword of the previous request; it is compared before being overwritten, so a new search
     * term resets paging even when isRefresh is false.
     */
    private String lastKeyWord = "";

    @Override
    public void getPositionList(int jobCategory, String keyWord, boolean isRefresh, boolean isCompleteExit) {
        if (isRefresh || !lastKeyWord.equals(keyWord)) {
            page = 1;
        }
        ReqPositionList reqPositionList = new ReqPositionList();
        // Status is fixed at 20 for every request from this presenter, whatever the caller passes.
        reqPositionList.setStatus(20);
        reqPositionList.setJobCategory(jobCategory);
        // An empty keyword leaves the field unset instead of sending it.
        if (!StringUtils.isEmptyString(keyWord)) {
            reqPositionList.setKeyWord(keyWord);
        }
        reqPositionList.setPage(page);
        reqPositionList.setLimit(limit);
        Timber.d("searchByCategory req:" + GsonUtils.toJson(reqPositionList));
        lastKeyWord = keyWord;
        addDispose(PersonalApi.instance().getPositionList(reqPositionList).subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), isCompleteExit) {
            @Override
            public void onNext(RespPositionList respPositionList) {
                if (respPositionList != null) {
                    // Exactly limit (20) records advance page; fewer than 20 but more than zero
                    // mark the last page without advancing it.
                    if (respPositionList.getList() != null && respPositionList.getList().size() == limit) {
                        getView().showPositionList(respPositionList.getList(), true);
                        page++;
                    } else if (respPositionList.getList() != null && respPositionList.getList().size() < limit && respPositionList.getList().size() > 0) {
                        getView().showPositionList(respPositionList.getList(), false);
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
