/*
 * Transfers HR duties after checking an SMS code, and pages through HR entries whose join status
 * is 30. transferHr chains two requests: the code is first verified against the logged-in mobile
 * number, and only a correct result starts the transfer. loadHrList keeps a page counter that a
 * fresh load resets to 1 and that moves forward only when a full page of 20 arrives.
 */
package app.company.order;

import com.bm.commonutil.entity.req.company.ReqCompanyVerifyCode;
import com.bm.commonutil.entity.req.company.ReqHrTransfer;
import com.bm.commonutil.entity.req.company.ReqSettledList;
import com.bm.commonutil.entity.resp.company.RespSettledList;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.util2.JsonUtils;
import app.util2.AppPrefs;
import app.view.personal.SettledListView;
import timber.log.Timber;

import io.reactivex.Observable;

/**
 * 经纪人列表
 *
 */
public class HrListPresenter extends BasePresenter<SettledListView> {

    /**
     * Next page for loadHrList. It is kept across calls and raised after each full page.
     */
    private int page = 1;

    public void transferHr(String code, int userCompanyHrId) {


        ReqCompanyVerifyCode req = new ReqCompanyVerifyCode();
        // The code is verified for the mobile number cached at login, not for the HR entry being
        // transferred.
        req.setMobile(AppPrefs.getInstance().getLoginMobile());
        req.setSmsCode(code);

        addSubscription(CompanyRepository.getInstance().getVerifyCode(req).concatMap(result -> {

            // Only isCheckRight 1 counts as correct. Any other value fails with 4371 and no
            // transfer request is sent. concatMap keeps the transfer strictly after the check.
            if (result.getIsCheckRight() == 1) {

                ReqHrTransfer req1 = new ReqHrTransfer();
                req1.setUserCompanyHrId(userCompanyHrId);
                // The same SMS code is sent again with the transfer request.
                req1.setCode(code);

                return CompanyRepository.getInstance().transferHr(req1);
            } else {
                return Observable.error(new ApiException(4371, "验证码错误"));
            }
        }).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String result1) {
                // onLoadEnd is reached only after both the check and the transfer succeed.
                getView().onLoadEnd();
            }
        }));
    }

    /**
     * 入驻完成的经纪人列表
     *
     * @param isLoading 加载动画
     */
    public void loadHrList(boolean isLoading, boolean isCommonInfo) {
        if (isLoading) {
            page = 1;
        }
        ReqSettledList req = new ReqSettledList();
        req.setJoinCompanyStatus(30);
        req.setPage(page);
        req.setLimit(20);
        // count must equal the limit set above, because a response of exactly this size is read as
        // "more may follow".
        final int count = 20;

        Timber.d("queryHrList req:" + JsonUtils.toJson(req));
        addSubscription(CompanyRepository.getInstance().getSettledList(req)
                .subscribeWith(new DialogSubscriber<RespSettledList>(getView().getContext(), isCommonInfo) {

                    @Override
                    public void showError(ApiException error) {
                        super.showError(error);
                        getView().showToast(error.getMsg());
                    }

                    @Override
                    public void onNext(RespSettledList result) {

                        if (result != null) {
                            // For example, page 1 with 20 rows shows them with true and moves to
                            // page 2. A later page of 5 rows shows them with false and keeps the
                            // page unchanged.
                            if (result.getList() != null && result.getList().size() == count) {
                                getView().showSettled(result.getList(), true);
                                page++;
                            } else if (result.getList() != null && result.getList().size() < count && result.getList().size() > 0) {
                                getView().showSettled(result.getList(), false);
                            } else if (page == 1) {
                                getView().showToast("数据为空");
                            } else {
                                getView().dismissLoading();
                            }
                        } else {
                            // 全部为空
                            getView().showToast("数据为空");
                        }
                    }

                }));
    }
}
