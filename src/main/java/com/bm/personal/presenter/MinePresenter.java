/*
 * Loads and caches data for the user's own page: uploaded file resumes, profile details, and
 * counts of applied, collected and browsed jobs, and updates the job-seeking status. Both
 * getJobStatusCount and getMineInfo call the same getUserInfo endpoint; the first passes only
 * three counts to the view, while the second writes several profile fields into PreferenceHelper
 * before showing the full record. Failures show the server message as a toast, and only
 * getMineInfo also reports the error to the view. getUserFileCv touches only the preference cache,
 * never the view.
 */
package com.bm.personal.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.personal.contract.MineContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class MinePresenter extends BasePresenterImpl<MineContract.MineView>
        implements MineContract.IMinePresenter {

    @Override
    public void getUserFileCv() {
        addDispose(PersonalApi.instance().getFileCv()
                .subscribeWith(new SimpleSubscriber<List<RespFileCv>>(getView().getContext(), false) {
                    @Override
                    public void onNext(List<RespFileCv> list) {
                        // A non-empty list replaces the cached resumes; a null or empty list
                        // clears the cache, so resumes removed on the server do not linger
                        // locally.
                        if (list != null && list.size() > 0) {
                            PreferenceHelper.getInstance().putUserFileCv(list);
                        } else {
                            PreferenceHelper.getInstance().clearFileCvCache();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                })
        );
    }

    @Override
    public void getJobStatusCount() {
        addDispose(PersonalApi.instance().getUserInfo()
                .subscribeWith(new SimpleSubscriber<RespUserInfo>(getView().getContext(), false) {
                    @Override
                    public void onNext(RespUserInfo respUserInfo) {
                        // Only the apply, collect and browse counts are passed on, in that order;
                        // the rest of the user info from this response is discarded.
                        getView().showJobStatusCount(respUserInfo.getApplyCount(), respUserInfo.getCollectCount(), respUserInfo.getBrowseCount());
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                })
        );
    }

    @Override
    public void getMineInfo() {
        addDispose(PersonalApi.instance().getUserInfo()
                .subscribeWith(new SimpleSubscriber<RespUserInfo>(getView().getContext(), false) {
                    @Override
                    public void onNext(RespUserInfo respUserInfo) {
                        // The video URL, WeChat id and personal id are cached before showMineInfo,
                        // so code run from the view can read the fresh values; the numeric
                        // personal id is stored as its decimal string.
                        PreferenceHelper.getInstance().putExpertUrl(respUserInfo.getVideoUrl());
                        PreferenceHelper.getInstance().putUserWx(respUserInfo.getWx());
                        PreferenceHelper.getInstance().putPersonalId(String.valueOf(respUserInfo.getUserPersonalId()));
                        getView().showMineInfo(respUserInfo);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                        // Unlike the other methods here, a failure is also passed to the view so
                        // its refresh state can end.
                        getView().refreshCompletedWithError(ex.getMsg());
                    }
                })
        );
    }

    @Override
    public void changeJobStatus(int jobStatus) {
        ReqModifyUserInfo reqModifyUserInfo = new ReqModifyUserInfo();
        // The status is sent as the decimal string of the given int, e.g. 2 becomes "2".
        reqModifyUserInfo.setJobStatus(String.valueOf(jobStatus));
        addDispose(PersonalApi.instance().modifyUserInfo(reqModifyUserInfo)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        // The new status is not echoed back; the view is only told the change
                        // succeeded.
                        getView().changeJobStatusSuccess();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                })
        );
    }
}
