/*
 * Fetches recommendation entries one page at a time and passes them to the view, keeping the next
 * page number in page between calls. queryRecommendList sends page and limit, then onNext chooses
 * between showing the list with a has-more flag, reporting an error, or signalling no more data. A
 * refresh resets the page to 1, while later calls continue from the stored page.
 */
package com.bm.company.presenter;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqRecommendList;
import com.bm.commonutil.entity.resp.company.RespRecommendList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.company.contract.RecommendListContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class RecommendListPresenter extends BasePresenterImpl<RecommendListContract.RecommendListView>
        implements RecommendListContract.IRecommendListPresenter {

    /**
     * Next page to request; it starts at 1, is reset by a refresh, and goes up only after a page
     * of exactly limit items arrives.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void queryRecommendList(boolean isRefresh, boolean isShowDialog) {

        if(isRefresh){
            page = 1;
        }

        ReqRecommendList req = new ReqRecommendList();
        req.setPage(page);
        req.setLimit(limit);

        Timber.d("queryRecommendList req:" + GsonUtils.toJson(req));

        // The subscription is handed to addDispose. getView() is read at subscribe time, so a view
        // must be attached when the call is made.
        addDispose(CompanyApi.instance().getRecommendList(req)
                .subscribeWith(new SimpleSubscriber<RespRecommendList>(getView().getContext(), isShowDialog) {
                    @Override
                    public void onNext(RespRecommendList list) {
                        if(list != null){
                            // A page of exactly limit items means more may follow. Example: page 1
                            // returns 20 items, so the view gets them with true and page becomes
                            // 2. Page 2 then returns 7, so the view gets them with false and page
                            // stays 2.
                            if(list.getList() == null || list.getList().size() != limit){
                                // 无更多数据
                                if(list.getList() == null || list.getList().size() == 0 || list.getList().size() > limit){
                                    // 首页数据都获取不到，显示错误
                                    if(page == 1){
                                        // A null list, an empty list, or a list longer than limit
                                        // all land here. On the first page this is an error; on
                                        // later pages it only means the end was reached.
                                        getView().refreshCompletedWithError("数据为空");
                                    }else{
                                        // 显示无更多数据
                                        getView().nonMoreData();
                                    }
                                }else{
                                    getView().showRecommendList(list.getList(), false);
                                }
                            }else{
                                // 还有更多数据
                                getView().showRecommendList(list.getList(), true);
                                page++;
                            }
                        }else{
                            getView().refreshCompletedWithError("数据为空");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                        // The message is both toasted and passed to the view, so the view can end
                        // its refresh state.
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                }));
    }

}
