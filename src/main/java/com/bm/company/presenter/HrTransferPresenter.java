/*
 * Lists a company's HR members page by page and hands over the manager role after an SMS check.
 * queryHrList keeps the next page number in a field. A refresh resets it to 1, and it advances
 * only when a full page comes back. doTransferManager verifies the SMS code for the stored login
 * mobile first and, through concatMap, sends the transfer request only if that check passes.
 */
package com.bm.company.presenter;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqCompanyVerifyCode;
import com.bm.commonutil.entity.req.company.ReqHrTransfer;
import com.bm.commonutil.entity.req.company.ReqSettledList;
import com.bm.commonutil.entity.resp.company.RespCompanyVerifyCode;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.company.contract.HrTransferContract;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import timber.log.Timber;

public class HrTransferPresenter extends BasePresenterImpl<HrTransferContract.HrTransferView> implements HrTransferContract.IHrTransferPresenter {
    /**
     * Next page to request, starting at 1; only a refresh or a full-page response changes it, so a
     * failed call leaves it as it was.
     */
    private int page = 1;
    private final int limit;

    public HrTransferPresenter() {
        // Page size; comparing the response size with it decides whether the view is told more
        // pages may follow.
        limit = 20;
    }

    @Override
    public void queryHrList(boolean refresh, boolean isShowLoading) {
        if (refresh)
            page = 1;

        ReqSettledList req = new ReqSettledList();
        // Always filters on join status 30, the same value InfoBrowsePresenter uses for its count.
        req.setJoinCompanyStatus(30);
        req.setPage(page);
        req.setLimit(limit);

        Timber.d("queryHrList req:" + GsonUtils.toJson(req));

        addDispose(CompanyApi.instance().getSettledList(req)
                .subscribeWith(new SimpleSubscriber<RespSettledList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespSettledList resp) {
                        if (resp == null) {
                            getView().refreshCompletedWithError("数据为空");
                        } else {
                            // Example with limit 20: 20 items are shown with true and page moves
                            // to 2; 7 items are shown with false; 0 items or a null list give the
                            // empty error on page 1 and nonMoreData after that. A list longer than
                            // 20 also takes the last branch.
                            if (resp.getList() != null && resp.getList().size() == limit) {
                                getView().showHrList(resp.getList(), true);
                                page++;
                            } else if (resp.getList() != null && resp.getList().size() < limit && resp.getList().size() > 0) {
                                getView().showHrList(resp.getList(), false);
                            } else {
                                if (page == 1)
                                    getView().refreshCompletedWithError("数据为空");
                                else
                                    getView().nonMoreData();
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                        // Besides the toast, the view is also told that the load ended in error,
                        // with the same message.
                        getView().refreshCompletedWithError(e.getMsg());
                    }
                }));
    }

    @Override
    public void doTransferManager(String code, int id) {
        ReqCompanyVerifyCode req = new ReqCompanyVerifyCode();
        req.setMobile(PreferenceHelper.getInstance().getLoginMobile());
        req.setSmsCode(code);

        addDispose(CompanyApi.instance().companyCheckSmsCode(req)
                .concatMap((Function<RespCompanyVerifyCode, ObservableSource<String>>) result -> {
                    // Any value other than 1 is treated as a wrong code; the transfer request then
                    // carries the same SMS code that was checked.
                    if (result.getIsCheckRight() == 1) {
                        ReqHrTransfer req1 = new ReqHrTransfer();
                        req1.setUserCompanyHrId(id);
                        req1.setCode(code);

                        return CompanyApi.instance().hrChangeManager(req1);
                    } else {
                        // Error 4371 reaches onError, which only toasts, so showTransferResult is
                        // never called.
                        return Observable.error(new ApiException(4371, "验证码错误"));
                    }
                })
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().showTransferResult();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }
}
