/*
 * Loads the data for the HR user's own page: a count of settled-list entries and the HR profile.
 * getMineInfo also copies the profile's wx value, name and HR id into PreferenceHelper, where
 * InfoBrowsePresenter.hrExitCompany later reads the id back. The two calls share no state and can
 * run in either order.
 */
package com.bm.company.presenter.user;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqSettledList;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.company.contract.user.MineContract;
import com.hjq.toast.ToastUtils;

public class MinePresenter extends BasePresenterImpl<MineContract.MineView>
        implements MineContract.IMinePresenter {

    @Override
    public void querySettledCount() {
        ReqSettledList req = new ReqSettledList();
        req.setPage(1);
        req.setLimit(100);
        addDispose(
                CompanyApi.instance()
                        .getSettledList(req)
                        .subscribeWith(
                                new SimpleSubscriber<RespSettledList>(getView().getContext(), false) {
                                    @Override
                                    protected void onError(ApiException ex) {
                                        getView().showSettledCount(0);
                                    }

                                    @Override
                                    public void onNext(RespSettledList respSettledList) {
                                        // The count is the size of the returned first page, which
                                        // is requested with limit 100, and not a server total. For
                                        // example, a reply listing 3 entries shows 3. A null reply
                                        // or a null list counts as 0.
                                        if (respSettledList != null && respSettledList.getList() != null) {
                                            getView().showSettledCount(respSettledList.getList().size());
                                        } else {
                                            getView().showSettledCount(0);
                                        }
                                    }
                                })
        );
    }

    @Override
    public void getMineInfo() {
        addDispose(
                CompanyApi.instance()
                        .getHrInfo()
                        .subscribeWith(
                                new SimpleSubscriber<RespHrInfo>(getView().getContext(), true) {
                                    @Override
                                    protected void onError(ApiException ex) {
                                        ToastUtils.show(ex.getMsg());
                                        getView().refreshCompletedWithError(ex.getMsg());
                                    }

                                    @Override
                                    public void onNext(RespHrInfo respBean) {
                                        // Preferences are written before showMineInfo, so anything
                                        // the view reads from PreferenceHelper in that callback is
                                        // already current.
                                        PreferenceHelper.getInstance().putUserWx(respBean.getWx());
                                        PreferenceHelper.getInstance().putHrName(respBean.getName());
                                        // The numeric id is stored as its decimal string, and
                                        // InfoBrowsePresenter.hrExitCompany parses it back with
                                        // Integer.parseInt.
                                        PreferenceHelper.getInstance().putHrId(String.valueOf(respBean.getUserCompanyHrId()));
                                        getView().showMineInfo(respBean);
                                    }
                                })
        );
    }
}
