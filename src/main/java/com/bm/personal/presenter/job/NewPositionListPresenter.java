/*
 * Serves a paged list of positions, plus city lookup, user-profile reads and writes, and a version
 * check, to its view. Each request goes through PersonalApi and is subscribed with a
 * SimpleSubscriber bound to the view's context. Each subscription is passed to addDispose, and
 * results or errors go back through view methods. The page counter is the only state shared
 * between calls. getPositionList resets it on refresh and advances it after a full page, so the
 * caller loads more by calling again with isUpdate false.
 */
package com.bm.personal.presenter.job;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.global.ReqAllCity;
import com.bm.commonutil.entity.req.global.ReqAppUpdate;
import com.bm.commonutil.entity.req.global.ReqCityByLatLon;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespCityByLatLon;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.GsonUtils;
import com.bm.commonutil.util.StringUtils;
import com.bm.personal.contract.job.NewPositionListContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

import timber.log.Timber;

public class NewPositionListPresenter extends BasePresenterImpl<NewPositionListContract.NewPositionListView> implements NewPositionListContract.INewPositionListPresenter {

    /**
     * Next page to request, counted from 1. It advances only when a page comes back full, so after
     * a short or empty page a repeated load asks for the same page again.
     */
    private int page = 1;
    /**
     * Page size, fixed at 10. It is also the threshold that decides whether more pages may follow.
     */
    private final int limit;

    public NewPositionListPresenter() {
        this.limit = 10;
    }

    /**
     * Changes the caller's req in place before sending. Page and limit are overwritten from
     * presenter state, so values the caller set there are ignored.
     */
    @Override
    public void getPositionList(ReqPositionList req,boolean isUpdate, boolean showDialog) {

        if (isUpdate) {
            page = 1;
        }


        // Status is forced to 20 whatever the caller set.
        req.setStatus(20);
        req.setPage(page);
        req.setLimit(limit);

        // In each of the four filters, the value 1 is sent as -1 and other values pass unchanged.
        // Because req itself is modified, reusing the same object keeps -1 on later calls.
        if (req.getEdu() == 1) {
            req.setEdu(-1);
        }
        if (req.getJobNature() == 1) {
            req.setJobNature(-1);
        }
        if (req.getJobYear() == 1) {
            req.setJobYear(-1);
        }
        if (req.getJobCategory() ==1){
            req.setJobCategory(-1);
        }

        // Only one location filter is sent. For a query type other than 20, latitude and longitude
        // are blanked and the city code is kept. For 20, the city code is blanked and the
        // coordinates are kept.
        if (req.getQueryType()!=20){
            req.setLat("");
            req.setLon("");
        }else {
            req.setCityCode("");
        }

        Timber.d("getPositionList req = " + GsonUtils.toJson(req));

        addDispose(PersonalApi.instance().getPositionList(req).subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), showDialog) {
            @Override
            public void onNext(RespPositionList data) {

                if (data != null) {

                    // The outcome is decided by list size. With limit 10, a list of 10 is shown
                    // with more expected, and page advances (for example 1 becomes 2). A list of 1
                    // to 9 items is shown as the last page. An empty or null list reports an error
                    // on page 1 and no-more-data on later pages.
                    if (data.getList() != null && data.getList().size() == limit) {
                        getView().showPositionList(data.getList(), true);
                        page++;
                    } else if (data.getList() != null && data.getList().size() < limit && data.getList().size() > 0) {
                        getView().showPositionList(data.getList(), false);
                    } else if (page == 1) {
                        getView().refreshCompletedWithError("\u6570\u636e\u4e3a\u7a7a");
                    } else {
                        getView().nonMoreData();
                    }

                } else {
                    // A null response is reported like an empty first page, whatever the current
                    // page.
                    getView().refreshCompletedWithError("\u6570\u636e\u4e3a\u7a7a");
                }
            }

            @Override
            protected void onError(ApiException e) {

                // Page is not touched on error, so a retry repeats the same page.
                ToastUtils.show(e.getMsg());
                getView().refreshCompletedWithError(e.getMsg());
            }
        }));
    }

    @Override
    public void queryCityByLatLon(String lat, String lon) {

        ReqCityByLatLon req = new ReqCityByLatLon();
        req.setLatitude(lat);
        req.setLongitude(lon);

        // The dialog flag is always true here. On failure the view receives null instead of a
        // city, so showMatchedCity must accept null.
        addDispose(PersonalApi.instance().getCityByLatLon(req).subscribeWith(new SimpleSubscriber<RespCityByLatLon>(getView().getContext(), true) {
            @Override
            public void onNext(RespCityByLatLon data) {

                getView().showMatchedCity(data);
            }

            @Override
            protected void onError(ApiException e) {

                getView().showMatchedCity(null);
            }
        }));
    }

    @Override
    public void getMineExpectWorkCity() {

        // On failure showMineExpectWorkCity receives null rather than a profile.
        addDispose(PersonalApi.instance().getUserInfo().subscribeWith(new SimpleSubscriber<RespUserInfo>(getView().getContext(), true) {
            @Override
            public void onNext(RespUserInfo data) {

                getView().showMineExpectWorkCity(data);
            }

            @Override
            protected void onError(ApiException e) {

                getView().showMineExpectWorkCity(null);
            }
        }));
    }

    /**
     * 获取当前最新版本
     */
    @Override
    public void getAppUpdate() {

        // Runs without a dialog and drops errors, so the view is called only when a version result
        // arrives.
        addDispose(PersonalApi.instance().getAppUpdate(new ReqAppUpdate()).subscribeWith(new SimpleSubscriber<RespAppUpdate>(getView().getContext(), false) {
            @Override
            public void onNext(RespAppUpdate data) {

                getView().showAppUpdateResult(data);
            }

            @Override
            protected void onError(ApiException e) {

            }
        }));
    }

    /**
     * 获取简历状态，根据用户信息中是否填写过姓名判断
     */
    @Override
    public void getCvStatus() {
        addDispose(PersonalApi.instance().getUserInfo().subscribeWith(new SimpleSubscriber<RespUserInfo>(getView().getContext(), true) {
            @Override
            public void onNext(RespUserInfo data) {

                // Passes true when StringUtils.isEmptyString reports the returned name as
                // non-empty.
                getView().showCvStatus(!StringUtils.isEmptyString(data.getName()));
            }

            @Override
            protected void onError(ApiException e) {

                // On failure only a toast is shown and showCvStatus is not called.
                ToastUtils.show(e.getMsg());
            }
        }));
    }

    /**
     * 查询城市数据
     */
    @Override
    public void queryCityData() {

        ReqAllCity req = new ReqAllCity();
        addDispose(PersonalApi.instance().getAllCity(req).subscribeWith(new SimpleSubscriber<List<RespAllCity>>(getView().getContext(), true) {
            @Override
            public void onNext(List<RespAllCity> data) {
                // The city list is handed to the view as received.
                getView().setCityData(data);
            }

            @Override
            protected void onError(ApiException e) {

                ToastUtils.show(e.getMsg());
            }
        }));
    }

    /**
     * 修改用户信息
     *
     * @param req 请求的结构体
     */
    @Override
    public void updateUserInfo(ReqModifyUserInfo req) {

        Timber.d("updateUserInfo req = " + req);

        addDispose(PersonalApi.instance().modifyUserInfo(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {

            @Override
            public void onNext(String data) {

                // The returned string is not inspected: any successful emission reports true, and
                // a failure reports false after the toast.
                getView().showUpdateOver(true);
            }

            @Override
            protected void onError(ApiException e) {

                ToastUtils.show(e.getMsg());
                getView().showUpdateOver(false);
            }
        }));
    }
}
