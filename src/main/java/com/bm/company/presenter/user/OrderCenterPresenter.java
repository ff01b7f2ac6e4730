/*
 * Pages through the company's order list, optionally filtered by an HR name keyword, and sets or
 * clears an order's settlement time. queryOrderList keeps the next page number in page and the
 * previous keyword in lastKeyWord between calls, so successive calls on one instance form a single
 * paging session. A refresh or a new keyword restarts at page 1, and each full page of results
 * moves page forward by one. Responses reach the view as a list with a has-more flag, or as an
 * empty-data or no-more-data signal.
 */
package com.bm.company.presenter.user;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqOrderList;
import com.bm.commonutil.entity.req.company.ReqSetOrderTime;
import com.bm.commonutil.entity.resp.company.RespOrderList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.StringUtils;
import com.bm.company.contract.user.OrderCenterContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class OrderCenterPresenter extends BasePresenterImpl<OrderCenterContract.OrderCenterView>
        implements OrderCenterContract.IOrderCenterPresenter {

    //当前页码
    private int page = 1;

    //每页加载数目
    private final int limit = 20;

    //上次搜索
    private String lastKeyWord = "";

    @Override
    public void queryOrderList(String keyword, boolean isRefresh, boolean showLoading) {
        // Example: after two full pages, page is 3. A call with a different keyword and isRefresh
        // false still resets page to 1, so a new search never starts mid-list.
        if (isRefresh || !lastKeyWord.equals(keyword)) {
            page = 1;
        }
        ReqOrderList req = new ReqOrderList();
        // An empty keyword sends no name filter, so the unfiltered list is requested.
        if (!StringUtils.isEmptyString(keyword))
            req.setHrName(keyword);
        req.setPage(page);
        req.setLimit(limit);
        Timber.d("queryOrderList req:" + GsonUtils.toJson(req));
        // Stored before the request finishes. Even if the request fails, the next call with the
        // same keyword continues from the current page instead of resetting.
        lastKeyWord = keyword;
        addDispose(
                CompanyApi.instance()
                        .getOrderList(req)
                        .subscribeWith(
                                new SimpleSubscriber<RespOrderList>(getView().getContext(), showLoading) {
                                    @Override
                                    protected void onError(ApiException ex) {
                                        ToastUtils.show(ex.getMsg());
                                        getView().refreshCompletedWithError(ex.getMsg());
                                    }

                                    @Override
                                    public void onNext(RespOrderList mRespSwapShopGoodsList) {
                                        if (mRespSwapShopGoodsList != null) {
                                            // Exactly limit (20) items means more may follow, so
                                            // the view is told there is more and page advances;
                                            // for example, page 1 with 20 items makes the next
                                            // call ask for page 2. A list of 1 to 19 items is
                                            // shown as the last page, and page does not advance.
                                            if (mRespSwapShopGoodsList.getList() != null && mRespSwapShopGoodsList.getList().size() == limit) {
                                                // 当前页面数据
                                                getView().showOrderList(mRespSwapShopGoodsList.getList(), true);
                                                page++;
                                            } else if (mRespSwapShopGoodsList.getList() != null && mRespSwapShopGoodsList.getList().size() < limit && mRespSwapShopGoodsList.getList().size() > 0) {
                                                getView().showOrderList(mRespSwapShopGoodsList.getList(), false);
                                            } else {
                                                // An empty or missing list on page 1 means there is
                                                // no data at all. On a later page it only means the
                                                // previous full page was the last one.
                                                if (page == 1) {
                                                    //第一页且没有数据
                                                    getView().refreshCompletedWithError("数据为空");
                                                } else {
                                                    //没有更多数据
                                                    getView().nonMoreData();
                                                }
                                            }
                                        } else {
                                            getView().refreshCompletedWithError("数据为空");
                                        }
                                    }
                                }));
    }

    @Override
    public void setOrderTime(int orderId, int whichTime, long time) {
        // Only whichTime 0 is special: it sends 0 as the settlement time and ignores time. Every
        // other value sends time in the same settlement field, and whichTime itself is never part
        // of the request.
        ReqSetOrderTime req = new ReqSetOrderTime();
        //0-清空时间
        if (whichTime == 0)
            req.setSettlementTime(0L);
        else
            req.setSettlementTime(time);
        req.setOrderId(orderId);
        Timber.d("setOrderTime req:" + GsonUtils.toJson(req));
        addDispose(
                CompanyApi.instance()
                        .modifyOrderTime(req)
                        .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                            @Override
                            protected void onError(ApiException ex) {
                                ToastUtils.show(ex.getMsg());
                            }

                            @Override
                            public void onNext(String s) {
                                getView().showTimeSetResult();
                            }
                        })
        );
    }
}
