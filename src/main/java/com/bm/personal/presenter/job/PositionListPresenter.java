/*
 * Feeds a position list view with pages of positions, a banner and a version check, through two
 * paging paths that share one page counter. On a first load or after a refresh, getPositionList
 * chains a user-info request before the list request and saves two job type ids from the profile.
 * On that path a first page with a small total is routed to a special-case display. Later loads
 * fetch the list directly. getNormalPositionList sends the same request but delivers pages to
 * showNormalPositionList. Both methods read and advance the same page field, so calling them in
 * turn makes each continue from the other's page.
 */
package com.bm.personal.presenter.job;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.global.ReqAppUpdate;
import com.bm.commonutil.entity.req.personal.ReqBanner;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespBanner;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.DateUtil;
import com.bm.personal.contract.job.PositionListContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

import timber.log.Timber;

public class PositionListPresenter extends BasePresenterImpl<PositionListContract.PositionListView> implements PositionListContract.IPositionListPresenter {

    /**
     * Next page for both list methods, counted from 1.
     */
    private int page = 1;
    private final int limit;
    /**
     * Job type ids read from the user profile. While both are -1, getPositionList takes the
     * chained profile-then-list path.
     */
    private int jobTypeOneId;
    private int jobTypeTwoId;

    /**
     * Both ids start at -1, so the first getPositionList call fetches the profile.
     */
    public PositionListPresenter() {
        this.limit = 10;
        jobTypeOneId = -1;
        jobTypeTwoId = -1;
    }

    @Override
    public void getPositionList(boolean isUpdate, boolean showDialog) {
        Timber.d("getPositionList when = " + DateUtil.formatTime(System.currentTimeMillis()));

        // A refresh clears both ids and restarts at page 1, which sends the next step back through
        // the profile request.
        if (isUpdate) {
            jobTypeOneId = -1;
            jobTypeTwoId = -1;
            page = 1;
        }

        // 首次进入职位列表，先获取一下个人信息，记录职位类型id
        if (jobTypeOneId == -1 && jobTypeTwoId == -1) {
            //个人信息请求和职位列表请求相连，先获取个人信息，再请求职位列表
            addDispose(PersonalApi.instance().getUserInfo().concatMap(userInfo -> {

                // The ids are stored as the profile arrives. The request built below does not
                // carry them.
                jobTypeTwoId = userInfo.getJobTypeTwoId();
                jobTypeOneId = userInfo.getJobTypeOneId();

                ReqPositionList req = new ReqPositionList();

                req.setStatus(20);
                req.setPage(page);
                req.setLimit(limit);
                req.setJobCategory(-1);

                // concatMap subscribes to the list request only after the profile arrives. An
                // error in either request reaches the single onError below. This path always shows
                // the dialog, whatever showDialog says.
                return PersonalApi.instance().getPositionList(req);

            }).subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), true) {
                @Override
                public void onNext(RespPositionList data) {

                    if (data != null) {

                        //当结果总数小于10的时候，直接给特殊的职位展示，而不进行正常的列表显示
                        if (page == 1 && data.getTotal() < limit) {
                            getView().showPositionSpecialCase(data.getList());
                            return;
                        }

                        // Only jobTypeOneId is cleared. If jobTypeTwoId is not -1, the next call
                        // without isUpdate takes the direct branch. If the profile gave -1 for it,
                        // the profile is fetched again.
                        jobTypeOneId = -1;
                        // Paging follows the same size rules as the direct branch: a full page of
                        // 10 advances page, and 1 to 9 items mark the last page.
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
                        getView().refreshCompletedWithError("\u6570\u636e\u4e3a\u7a7a");
                    }
                }

                @Override
                protected void onError(ApiException e) {

                    // Errors show a toast and end the refresh with the same message. Page and ids
                    // are left unchanged.
                    ToastUtils.show(e.getMsg());
                    getView().refreshCompletedWithError(e.getMsg());
                }
            }));
        } else {

            // Direct branch: it sends the same request as the chained path, without the profile
            // lookup, and honours showDialog.
            ReqPositionList req = new ReqPositionList();

            req.setStatus(20);
            req.setPage(page);
            req.setLimit(limit);

            req.setJobCategory(-1);
            addDispose(PersonalApi.instance().getPositionList(req).subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), showDialog) {
                @Override
                public void onNext(RespPositionList data) {

                    if (data != null) {

                        // There is no special-case check here, so a short page on this path is
                        // shown as a last page.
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
                        getView().refreshCompletedWithError("\u6570\u636e\u4e3a\u7a7a");
                    }
                }

                @Override
                protected void onError(ApiException e) {

                    ToastUtils.show(e.getMsg());
                    getView().refreshCompletedWithError(e.getMsg());
                }
            }));
        }

    }

    /**
     * 获取普通列表信息
     */
    @Override
    public void getNormalPositionList(boolean isUpdate, boolean showDialog) {

        Timber.d("getNormalPositionList when = " + DateUtil.formatTime(System.currentTimeMillis()));

        // Only page is reset. The job type ids are untouched, so this path never fetches the
        // profile.
        if (isUpdate) {
            page = 1;
        }

        ReqPositionList req = new ReqPositionList();

        req.setStatus(20);
        req.setPage(page);
        req.setLimit(limit);
        req.setJobCategory(-1);


        addDispose(PersonalApi.instance().getPositionList(req).subscribeWith(new SimpleSubscriber<RespPositionList>(getView().getContext(), showDialog) {
            @Override
            public void onNext(RespPositionList data) {

                if (data != null) {

                    // Paging follows the same size rules as getPositionList, but pages go to
                    // showNormalPositionList. Advancing page here also moves getPositionList's
                    // position.
                    if (data.getList() != null && data.getList().size() == limit) {
                        getView().showNormalPositionList(data.getList(), true);
                        page++;
                    } else if (data.getList() != null && data.getList().size() < limit && data.getList().size() > 0) {
                        getView().showNormalPositionList(data.getList(), false);
                    } else if (page == 1) {
                        getView().refreshCompletedWithError("\u6570\u636e\u4e3a\u7a7a");
                    } else {
                        getView().nonMoreData();
                    }

                } else {
                    getView().refreshCompletedWithError("\u6570\u636e\u4e3a\u7a7a");
                }
            }

            @Override
            protected void onError(ApiException e) {

                ToastUtils.show(e.getMsg());
                getView().refreshCompletedWithError(e.getMsg());
            }
        }));
    }

    /**
     * 获取banner图片
     */
    @Override
    public void getBanner() {

        ReqBanner req = new ReqBanner();
        // Runs without a dialog and ignores errors, so showBanner is called only on success.
        addDispose(PersonalApi.instance().getBanner(req).subscribeWith(new SimpleSubscriber<List<RespBanner>>(getView().getContext(), false) {
            @Override
            public void onNext(List<RespBanner> data) {

                getView().showBanner(data);
            }

            @Override
            protected void onError(ApiException e) {

            }
        }));
    }

    /**
     * 获取当前最新版本
     */
    @Override
    public void getAppUpdate() {

        // Runs without a dialog and drops errors, so showAppUpdateResult is called only when a
        // result arrives.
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
}
