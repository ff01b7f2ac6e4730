/*
 * Pages through the company's settled HR list, fixed to join status 30, and transfers the manager
 * role to a chosen HR after an SMS check. doTransferManager first verifies the code for the saved
 * login mobile, then sends the transfer request only if the check passes. The page field carries
 * paging state across queryHrList calls, while the transfer chain keeps no state.
 */
package com.bm.company.presenter.user;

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
import com.bm.company.contract.user.HrTransferContract;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import timber.log.Timber;

public class HrTransferPresenter extends BasePresenterImpl<HrTransferContract.HrTransferView> implements HrTransferContract.IHrTransferPresenter {

    /**
     * Next page to request. It is reset by refresh and advanced only after a full page.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    public void queryHrList(boolean isRefresh, boolean showLoading) {
        if (isRefresh) {
            page = 1;
        }
        ReqSettledList req = new ReqSettledList();
        // Every request made here filters by join status 30; no other status is ever requested.
        req.setJoinCompanyStatus(30);
        req.setPage(page);
        req.setLimit(limit);
        Timber.d("queryHrList req:" + GsonUtils.toJson(req));
        addDispose(CompanyApi.instance().getSettledList(req).subscribeWith(new SimpleSubscriber<RespSettledList>(getView().getContext(), showLoading) {
            @Override
            public void onNext(RespSettledList settledList) {
                if (settledList != null) {
                    // With limit 20, 20 items on page 1 are shown with true and page moves to 2.
                    // Twelve items are shown with false and page stays where it is.
                    if (settledList.getList() != null && settledList.getList().size() == limit) {
                        getView().showHrList(settledList.getList(), true);
                        page++;
                    } else if (settledList.getList() != null && settledList.getList().size() < limit && settledList.getList().size() > 0) {
                        getView().showHrList(settledList.getList(), false);
                    } else {
                        // A null, empty or oversized list is reported as empty data on page 1 and
                        // as no more data on later pages.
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
                getView().refreshCompletedWithError(e.getMsg());
            }
        }));
    }

    @Override
    public void doTransferManager(String code, int userCompanyHrId) {
        ReqCompanyVerifyCode verifyCodeReq = new ReqCompanyVerifyCode();
        // The mobile comes from the saved login, not from the caller, so the code is checked
        // against that number.
        verifyCodeReq.setMobile(PreferenceHelper.getInstance().getLoginMobile());
        verifyCodeReq.setSmsCode(code);
        addDispose(CompanyApi.instance().companyCheckSmsCode(verifyCodeReq).concatMap((Function<RespCompanyVerifyCode, ObservableSource<String>>) respCompanyVerifyCode -> {
            // Only isCheckRight equal to 1 proceeds. Any other value becomes a 4371 error, and
            // hrChangeManager is never called.
            if (respCompanyVerifyCode.getIsCheckRight() == 1) {
                ReqHrTransfer transferReq = new ReqHrTransfer();
                transferReq.setUserCompanyHrId(userCompanyHrId);
                // The same SMS code that was just checked is sent again with the transfer request.
                transferReq.setCode(code);
                // concatMap makes the transfer wait for the check, and the transfer's String
                // result becomes this chain's onNext.
                return CompanyApi.instance().hrChangeManager(transferReq);
            } else {
                return Observable.error(new ApiException(4371, "验证码错误"));
            }
        }).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String s) {
                getView().showTransferResult();
            }

            @Override
            protected void onError(ApiException e) {
                // Errors from the check, the 4371 rejection or the transfer all land here and are
                // only toasted, so the view gets no callback.
                ToastUtils.show(e.getMsg());
            }
        }));
    }
}
