/*
 * Searches all positions by a free-text keyword and pages the results into the view 20 at a time.
 * The presenter keeps a page cursor and the last keyword: a refresh or a new keyword restarts at
 * page 1, and a response that fills a whole page advances the cursor for the next call. Results
 * reach the view through showJobList with a flag saying whether another page may exist, and empty
 * pages end in refreshCompletedWithError on page 1 or nonMoreData later.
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
import com.bm.personal.contract.JobSearchContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class JobSearchPresenter extends BasePresenterImpl<JobSearchContract.JobSearchView>
        implements JobSearchContract.IJobSearchPresenter {

    /**
     * One-based page for the next request; only a response of exactly limit items moves it
     * forward.
     */
    private int page = 1;
    private final int limit = 20; // 默认每页查询的数据量
    /**
     * Last keyword requested; a different keyword on the next call restarts paging at page 1.
     */
    private String lastKeyWord = "";

    @Override
    public void searchJobByKey(String keyWord, boolean isRefresh, boolean isShowLoading) {
        if (isRefresh || !lastKeyWord.equals(keyWord)) { // 下拉刷新、关键字搜索 重置分页
            page = 1;
        }
        ReqPositionList reqPositionList = new ReqPositionList();
        // Status is fixed to 20 and no category is set, so the keyword, page and limit are the
        // only varying filters.
        reqPositionList.setStatus(20);
        // An empty keyword leaves the field unset rather than sending it.
        if (!StringUtils.isEmptyString(keyWord)) {
            reqPositionList.setKeyWord(keyWord);
        }
        reqPositionList.setPage(page);
        reqPositionList.setLimit(limit);
        Timber.d("searchByCategory req:" + GsonUtils.toJson(reqPositionList));
        // Saved before the request goes out, so even a failed search counts as the previous
        // keyword.
        lastKeyWord = keyWord;
        addDispose(PersonalApi.instance().getPositionList(reqPositionList)
                .subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespPositionList resp) {
                        if (resp != null) {
                            // e.g. 20 results on page 1 are shown with true and page becomes 2; if
                            // page 2 then returns 0 results, page is not 1, so nonMoreData is
                            // called.
                            if (resp.getList() != null && resp.getList().size() == limit) {
                                getView().showJobList(resp.getList(), true);
                                page++; // 获取了完整分页，说明可能有下一页数据
                            } else if (resp.getList() != null && resp.getList().size() < limit && resp.getList().size() > 0) {
                                getView().showJobList(resp.getList(), false);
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
                })
        );
    }
}
