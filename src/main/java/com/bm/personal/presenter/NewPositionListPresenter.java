/*
 * Drives a position list screen: pages job positions 10 at a time from a caller-built filter,
 * resolves a city from coordinates, loads the user's expected work city, and checks for an app
 * update. getPositionList keeps a page cursor between calls, reset by a refresh and advanced only
 * by a full page, and it writes page, limit, status and normalised filter values into the request
 * object the caller passes in. The city, expected-city and update lookups hold no state; the first
 * two pass null to the view on failure so one callback covers both outcomes, and the update check
 * ignores errors.
 */
package com.bm.personal.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.global.ReqAppUpdate;
import com.bm.commonutil.entity.req.global.ReqCityByLatLon;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespCityByLatLon;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.DateUtil;
import com.bm.commonutil.util.GsonUtils;
import com.bm.personal.contract.NewPositionListContract;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

public class NewPositionListPresenter extends BasePresenterImpl<NewPositionListContract.NewPositionListView>
        implements NewPositionListContract.INewPositionListPresenter {

    /**
     * One-based page for the next position request; advanced only when a response holds exactly
     * limit items.
     */
    private int page = 1;
    private final int limit = 10; // 默认每页查询的数据量

    @Override
    public void getPositionList(ReqPositionList reqPositionList, boolean isRefresh, boolean isShowLoading) {
        Timber.d("getPositionList when = " + DateUtil.formatTime(System.currentTimeMillis()));
        if (isRefresh) { // 重置分页
            page = 1;
        }
        // These fields are written into the caller's object, not a copy, so the caller's filter
        // carries the current page, limit and status after this call.
        reqPositionList.setStatus(20);
        reqPositionList.setPage(page);
        reqPositionList.setLimit(limit);
        // Each of the four filters holding 1 is sent as -1, and any other value is sent unchanged;
        // e.g. edu 1 becomes -1 while edu 3 stays 3. Because the object is changed in place,
        // reusing it later sends -1 again without another mapping.
        if (reqPositionList.getEdu() == 1) {
            reqPositionList.setEdu(-1);
        }
        if (reqPositionList.getJobNature() == 1) {
            reqPositionList.setJobNature(-1);
        }
        if (reqPositionList.getJobYear() == 1) {
            reqPositionList.setJobYear(-1);
        }
        if (reqPositionList.getJobCategory() == 1) {
            reqPositionList.setJobCategory(-1);
        }
        Timber.d("getPositionList req = " + GsonUtils.toJson(reqPositionList));
        addDispose(PersonalApi.instance().getPositionList(reqPositionList)
                .subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), isShowLoading) {
                    @Override
                    public void onNext(RespPositionList resp) {
                        if (resp != null) {
                            // With limit 10: 10 items are shown with true and page goes from 1 to
                            // 2; 4 items on page 2 are shown with false and page stays 2; an empty
                            // page 2 after a full page 1 calls nonMoreData.
                            if (resp.getList() != null && resp.getList().size() == limit) {
                                getView().showPositionList(resp.getList(), true);
                                page++; // 获取了完整分页，说明可能有下一页数据
                            } else if (resp.getList() != null && resp.getList().size() < limit && resp.getList().size() > 0) {
                                getView().showPositionList(resp.getList(), false);
                            } else {
                                // An empty or null list on page 1 means no position matches the
                                // filter, reported through refreshCompletedWithError rather than
                                // nonMoreData.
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

    @Override
    public void queryCityByLatLon(String lat, String lon) {
        Timber.d("queryCityByLatLon when = " + DateUtil.formatTime(System.currentTimeMillis()));
        ReqCityByLatLon req = new ReqCityByLatLon();
        req.setLatitude(lat);
        req.setLongitude(lon);
        addDispose(PersonalApi.instance().getCityByLatLon(req)
                .subscribeWith(new SimpleSubscriber<RespCityByLatLon>(getView().getContext(), false) {
                    @Override
                    public void onNext(RespCityByLatLon resp) {
                        // The response is passed on as received; the view decides what a matched
                        // city is.
                        getView().showMatchedCity(resp);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // A failed lookup passes null instead of showing a toast, so the view must
                        // treat null as no city matched.
                        getView().showMatchedCity(null);
                    }
                })
        );
    }

    @Override
    public void getMineExpectWorkCity() {
        Timber.d("getMineExpectWorkCity when = " + DateUtil.formatTime(System.currentTimeMillis()));
        addDispose(PersonalApi.instance().getUserInfo()
                .subscribeWith(new SimpleSubscriber<RespUserInfo>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespUserInfo respUserInfo) {
                        // The whole user info record is passed; the view picks the expected work
                        // city from it.
                        getView().showMineExpectWorkCity(respUserInfo);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        getView().showMineExpectWorkCity(null);
                    }
                })
        );
    }

    @Override
    public void getAppUpdate() {
        // The update request is sent with a freshly built ReqAppUpdate on which no fields are set
        // here.
        addDispose(PersonalApi.instance().getAppUpdate(new ReqAppUpdate())
                .subscribeWith(new SimpleSubscriber<RespAppUpdate>(getView().getContext(), false) {
                    @Override
                    public void onNext(RespAppUpdate respAppUpdate) {
                        getView().showAppUpdateResult(respAppUpdate);
                    }

                    // Errors are dropped: no toast is shown and the view gets no callback, so a
                    // failed check looks the same as no result.
                    @Override
                    protected void onError(ApiException ex) {
                    }
                })
        );
    }
}
