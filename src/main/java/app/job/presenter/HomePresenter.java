/*
 * Feeds UserInfoView with an app update check, a check on whether the profile has a name, the user
 * profile, recommended positions with paging, a city lookup by coordinates, the full city list and
 * profile updates. Each method makes one repository call. Several of them turn an error into a
 * null or false result for the view instead of surfacing it. pageIndex is the only state, and it
 * is shared across loadPositionList calls so that paging continues between them.
 */
package app.job.presenter;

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

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.view.job.UserInfoView;
import timber.log.Timber;

import java.util.List;

public class HomePresenter extends BasePresenter<UserInfoView> {

    /**
     * The next page to request, starting at 1. loadPositionList resets it when isInit is true and
     * advances it only after a full page of 20 arrives.
     */
    public int pageIndex = 1;

    public void checkAppUpdate() {
        // DialogSubscriber gets false here and errors are swallowed, so a failed check leaves the
        // view untouched.
        addSubscription(PersonalRepository.getInstance().checkAppUpdate(new ReqAppUpdate())
                .subscribeWith(new DialogSubscriber<RespAppUpdate>(getView().getContext(), false) {
                    @Override
                    public void showError(ApiException e) {
                        // errors of the update check are ignored
                    }

                    @Override
                    public void onNext(RespAppUpdate query) {
                        getView().showAppUpdate(query);
                    }
                }));
    }

    public void checkUserInfoComplete() {
        addSubscription(PersonalRepository.getInstance().getUserInfo()
                .subscribeWith(new DialogSubscriber<RespUserInfo>(getView().getContext(), true) {
                    @Override
                    public void showError(ApiException e) {
                        getView().showLoading(false);
                    }

                    @Override
                    public void onNext(RespUserInfo resp) {
                        // showLoading receives true only when the profile's name is non-blank. A
                        // failed request passes false.
                        getView().showLoading(!StringUtils.isBlank(resp.getName()));
                    }
                }));
    }

    public void loadUserInfo() {
        addSubscription(PersonalRepository.getInstance().getUserInfo()
                .subscribeWith(new DialogSubscriber<RespUserInfo>(getView().getContext(), true) {
                    @Override
                    public void showError(ApiException e) {
                        getView().showUserInfo(null);
                    }

                    @Override
                    public void onNext(RespUserInfo resp) {
                        getView().showUserInfo(resp);
                    }
                }));
    }

    /**
     * Changes the caller's request before sending it: status is fixed at 20, the page is the
     * current pageIndex, the page size is 20, and any filter equal to 1 is rewritten to -1.
     */
    public void loadPositionList(ReqPositionList req, boolean isInit, boolean showLoading) {
        if (isInit) {
            pageIndex = 1;
        }
        req.setStatus(20);
        req.setPage(pageIndex);
        req.setLimit(20);
        if (req.getEdu() == 1) {
            req.setEdu(-1);
        }
        if (req.getJobNature() == 1) {
            req.setJobNature(-1);
        }
        if (req.getJobYear() == 1) {
            req.setJobYear(-1);
        }
        if (req.getJobCategory() == 1) {
            req.setJobCategory(-1);
        }
        // query type 20 sends lat and lon, other types send the city code
        if (req.getQueryType() != 20) {
            req.setLat("");
            req.setLon("");
        } else {
            req.setCityCode("");
        }
        Timber.d("getPositionList req = " + JsonUtils.toJson(req));
        // showLoading is passed straight to DialogSubscriber. Errors also show their message as a
        // toast after super.showError.
        addSubscription(PersonalRepository.getInstance().getPositionList(req).subscribeWith(new DialogSubscriber<RespPositionList>(getView().getContext(), showLoading) {
            @Override
            public void showError(ApiException e) {
                super.showError(e);
                getView().showToast(e.getMsg());
            }

            @Override
            public void onNext(RespPositionList resp) {
                if (resp != null) {
                    // Paging trace: with pageIndex 1 and 20 items, the view gets
                    // showRecommendPositions(list, true) and pageIndex becomes 2. A later call
                    // with isInit false asks for page 2. If that page has 7 items, the view gets
                    // (list, false) and pageIndex stays 2, so another non-init call requests page
                    // 2 again.
                    if (resp.getList() != null && resp.getList().size() == 20) {
                        getView().showRecommendPositions(resp.getList(), true);
                        pageIndex++;
                    } else if (resp.getList() != null && resp.getList().size() < 20 && resp.getList().size() > 0) {
                        getView().showRecommendPositions(resp.getList(), false);
                    } else {
                        // An empty or missing list shows the toast only on page 1. On later pages
                        // it only dismisses loading.
                        if (pageIndex == 1) {
                            getView().showToast("数据为空");
                        } else {
                            getView().dismissLoading();
                        }
                    }
                } else {
                    getView().showToast("数据为空");
                }
            }
        }));
    }

    public void loadCityByLatLon(String lat, String lon) {
        ReqCityByLatLon req = new ReqCityByLatLon();
        req.setLatitude(lat);
        req.setLongitude(lon);
        addSubscription(PersonalRepository.getInstance().getCityByLatLon(req).subscribeWith(new DialogSubscriber<RespCityByLatLon>(getView().getContext(), true) {
            @Override
            public void showError(ApiException e) {
                // super.showError is not called, so errors reach the view only as a null result.
                // loadAllCity handles errors the same way.
                getView().showCityByLocation(null);
            }

            @Override
            public void onNext(RespCityByLatLon resp) {
                getView().showCityByLocation(resp);
            }
        }));
    }

    public void loadAllCity() {
        addSubscription(PersonalRepository.getInstance().getAllCity(new ReqAllCity()).subscribeWith(new DialogSubscriber<List<RespAllCity>>(getView().getContext(), true) {
            @Override
            public void showError(ApiException e) {
                getView().showAllCities(null);
            }

            @Override
            public void onNext(List<RespAllCity> resp) {
                getView().showAllCities(resp);
            }
        }));
    }

    public void updateUserInfo(ReqModifyUserInfo req) {
        Timber.d("updateUserInfo req = " + req);
        addSubscription(PersonalRepository.getInstance().modifyUserInfo(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void showError(ApiException e) {
                super.showError(e);
                // After super.showError the view gets setRefreshing(false). On success it gets
                // setRefreshing(true).
                getView().setRefreshing(false);
            }

            @Override
            public void onNext(String result) {
                getView().setRefreshing(true);
            }
        }));
    }
}
