/*
 * Fetches temporary object-storage credentials and removes the user's job video, reporting each
 * outcome to the JobVideoView. getOssSts caches the returned credentials through PreferenceHelper
 * before handing the response to the view, so code the view runs from stsSuccess can read them
 * back from preferences. delVideo sends a profile update whose video URL is blank, and once the
 * server accepts it, blanks the locally cached URL too. Failures from either request show the
 * server message as a toast, and the view is not called.
 */
package com.bm.personal.presenter.user;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.personal.contract.user.JobVideoContract;
import com.hjq.toast.ToastUtils;

/**
 * 此类描述的是：职业视频的Presenter
 */
public class JobVideoPresenter extends BasePresenterImpl<JobVideoContract.JobVideoView>
                            implements JobVideoContract.IJJobVideoPresenter {

    @Override
    public void getOssSts() {
        addDispose(PersonalApi.instance()
                .getOssSts()
                .subscribeWith(new SimpleSubscriber<RespOssSts>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOssSts respOssSts) {
                        // A response without credentials counts as a failure: nothing is saved,
                        // stsSuccess is not called, and only a generic retry toast appears.
                        if (null != respOssSts.getCredentials()) {
                            PreferenceHelper.getInstance().saveOssKey(respOssSts.getCredentials());
                            getView().stsSuccess(respOssSts);
                        } else {
                            ToastUtils.show("发生错误，请重试");
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }

    @Override
    public void delVideo() {
        ReqModifyUserInfo mReqModifyUserInfo = new ReqModifyUserInfo();
        // Only the video URL is set on this update; the empty string is the value sent to clear
        // the video, and every other field stays unset.
        mReqModifyUserInfo.setVideoUrl("");
        addDispose(PersonalApi.instance()
                .modifyUserInfo(mReqModifyUserInfo)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true, "正在删除……") {
                    @Override
                    public void onNext(String s) {
                        // The local copy is cleared only after success, so a failed delete leaves
                        // the cached URL and the view unchanged.
                        PreferenceHelper.getInstance().putExpertUrl("");
                        getView().showDeleteResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }
}
