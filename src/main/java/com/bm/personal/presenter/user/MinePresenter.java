/*
 * Loads the "mine" screen data from the user-info and file-CV endpoints, and sends job-status
 * changes, copying parts of each response into PreferenceHelper. getMineInfo and getJobStatusCount
 * both call getUserInfo but use different fields. The first caches the video URL and WeChat fields
 * and passes the whole record to the view. The second passes only the apply, collect and browse
 * counts. getUserFileCv reports nothing to the view; it only refreshes or clears the cached CV
 * list. Every failure shows the server message as a toast, and getMineInfo also tells the view its
 * refresh ended in error.
 */
package com.bm.personal.presenter.user;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.personal.contract.user.MineContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 此类描述的是：我的界面的Presenter
 */
public class MinePresenter extends BasePresenterImpl<MineContract.MineView>
                        implements MineContract.IMinePresenter {
    @Override
    public void getUserFileCv() {
        addDispose(PersonalApi.instance()
                .getFileCv()
                .subscribeWith(new SimpleSubscriber<List<RespFileCv>>(getView().getContext(), false) {
                    @Override
                    public void onNext(List<RespFileCv> respFileCvs) {
                        // A null or empty list clears the cache instead of storing an empty one,
                        // so when the server holds zero CVs the cached list is removed as well.
                        if (null != respFileCvs && respFileCvs.size()>0) {
                            PreferenceHelper.getInstance().putUserFileCv(respFileCvs);
                        } else {
                            PreferenceHelper.getInstance().clearFileCvCache();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void getJobStatusCount() {
        addDispose(PersonalApi.instance()
                .getUserInfo()
                .subscribeWith(new SimpleSubscriber<RespUserInfo>(getView().getContext(), false) {
                    @Override
                    public void onNext(RespUserInfo respUserInfo) {
                        // Counts are passed in the order apply, collect, browse, and the view
                        // method must take them in that same order.
                        getView().showJobStatusCount(respUserInfo.getApplyCount(), respUserInfo.getCollectCount(), respUserInfo.getBrowseCount());
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void getMineInfo() {
        addDispose(PersonalApi.instance()
                .getUserInfo()
                .subscribeWith(new SimpleSubscriber<RespUserInfo>(getView().getContext(), false) {
                    @Override
                    public void onNext(RespUserInfo respUserInfo) {
                        // These cached values are overwritten on every successful load with
                        // whatever the server returns. This is the same expert URL preference that
                        // the job video presenter blanks after deleting a video.
                        PreferenceHelper.getInstance().putExpertUrl(respUserInfo.getVideoUrl());
                        PreferenceHelper.getInstance().putUserWx(respUserInfo.getWx());
                        PreferenceHelper.getInstance().putUserWxId(respUserInfo.getOpenid());
                        getView().showMineInfo(respUserInfo);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                        // Unlike the other error paths, this one also calls the view so it can end
                        // its refresh state; the toast and the callback carry the same message.
                        getView().refreshCompletedWithError(ex.getMsg());
                    }
                })
        );
    }

    @Override
    public void changeJobStatus(int status) {
        ReqModifyUserInfo mReqModifyUserInfo = new ReqModifyUserInfo();
        // The int status is sent as its decimal string, for example 2 becomes "2"; only the job
        // status field is set on the request.
        mReqModifyUserInfo.setJobStatus(String.valueOf(status));
        addDispose(PersonalApi.instance()
                .modifyUserInfo(mReqModifyUserInfo)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        getView().changeJobStatusSuccess();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }
}
