/*
 * Fetches temporary storage credentials for video upload and deletes the user's video from the
 * profile. getOssSts caches the credentials through PreferenceHelper before handing the response
 * to the view, and delVideo clears the video URL both on the server and in the local preference
 * cache.
 */
package com.bm.personal.presenter;

import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.personal.contract.JobVideoContract;
import com.hjq.toast.ToastUtils;

public class JobVideoPresenter extends BasePresenterImpl<JobVideoContract.JobVideoView>
        implements JobVideoContract.IJJobVideoPresenter {

    @Override
    public void getOssSts() {
        addDispose(PersonalApi.instance().getOssSts()
                .subscribeWith(new SimpleSubscriber<RespOssSts>(getView().getContext(), true) {
                    @Override
                    public void onNext(RespOssSts resp) {
                        // Credentials are cached and the view notified only when present; a
                        // response without them only shows a retry toast and the view gets no
                        // callback.
                        if (resp.getCredentials() != null) {
                            PreferenceHelper.getInstance().saveOssKey(resp.getCredentials());
                            getView().stsSuccess(resp);
                        } else {
                            ToastUtils.show("发生错误，请重试");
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
    public void delVideo() {
        ReqModifyUserInfo reqModifyUserInfo = new ReqModifyUserInfo();
        // Deletion is done by updating the profile with an empty video URL; no separate delete
        // endpoint is used.
        reqModifyUserInfo.setVideoUrl("");
        addDispose(PersonalApi.instance().modifyUserInfo(reqModifyUserInfo)
                .subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true, "正在删除……") {
                    @Override
                    public void onNext(String s) {
                        // The cached URL is cleared before showDeleteResult, so the view already
                        // sees the cleared value when it reacts.
                        PreferenceHelper.getInstance().putExpertUrl("");
                        getView().showDeleteResult();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.show(ex.getMsg());
                    }
                })
        );
    }

}
