/*
 * Searches positions within one job category, with an optional keyword, and pages the results into
 * the view 20 at a time. The page cursor and the previous keyword are kept between calls: a
 * refresh or a keyword different from the last one restarts at page 1, and only a full page of
 * results advances the cursor. Responses go to showPositionList with a flag telling whether more
 * pages may follow, or to refreshCompletedWithError or nonMoreData when a page comes back empty.
 */
package com.bm.personal.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.StringUtils;
import com.bm.personal.contract.JobSearchByCategoryContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class JobSearchByCategoryPresenter extends BasePresenterImpl<JobSearchByCategoryContract.JobSearchByCategoryView>
        implements JobSearchByCategoryContract.IJobSearchByCategoryPresenter {

    /**
     * One-based page number for the next request; reset on refresh or keyword change and
     * incremented only after a full page arrives.
     */
    private int page = 1;
    private final int limit = 20; // 默认每页查询的数据量
    /**
     * Keyword sent by the previous call, compared on each call so that a changed search term does
     * not continue the old term's paging.
     */
    private String lastKeyWord = "";

    @Override
    public void getPositionList(int jobCategory, String keyWord, boolean isRefresh, boolean isShowLoading) {
        if (isRefresh || !lastKeyWord.equals(keyWord)) { // 下拉刷新、关键字搜索 重置分页
            page = 1;
        }
        ReqPositionList reqPositionList = new ReqPositionList();
        // Status is fixed to 20 on every request; only the category, optional keyword, page and
        // limit change from call to call.
        reqPositionList.setStatus(20);
        reqPositionList.setJobCategory(jobCategory);
        // The keyword field is only set when StringUtils.isEmptyString reports it non-empty, so a
        // blank search lists the whole category.
        if (!StringUtils.isEmptyString(keyWord)) {
            reqPositionList.setKeyWord(keyWord);
        }
        reqPositionList.setPage(page);
        reqPositionList.setLimit(limit);
        Timber.d("searchByCategory req:" + GsonUtils.toJson(reqPositionList));
        // Recorded before the request is sent, so the next call compares against the last keyword
        // requested even if this request fails.
        lastKeyWord = keyWord;
        addDispose(PersonalApi.instance().getPositionList(reqPositionList)
                .subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespPositionList resp) {
                        if (resp != null) {
                            // A full page of 20 is shown with true and moves page on; e.g. 25
                            // matches give 20 on page 1 (page becomes 2), then 5 on page 2, shown
                            // with false with page left at 2.
                            if (resp.getList() != null && resp.getList().size() == limit) {
                                getView().showPositionList(resp.getList(), true);
                                page++; // 获取了完整分页，说明可能有下一页数据
                            } else if (resp.getList() != null && resp.getList().size() < limit && resp.getList().size() > 0) {
                                getView().showPositionList(resp.getList(), false);
                            } else {
                                // An empty list on page 1 means no matches at all; on a later page
                                // it means the previous full page was the last one.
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
                })
        );
    }
}
