/*
 * Reads and updates the user's profile data for a ResumeUserView and refreshes the cached file CV
 * list. getUserInfo and getUserCounts send the same request. The first caches the video url and
 * the wx and openid fields in AppPrefs and shows the full record, while the second shows only the
 * counters. getCvInfo updates AppPrefs without touching the view.
 */
package app.resume.presenter;

import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.view.resume.ResumeUserView;

import java.util.List;

public class UserInfoPresenter extends BasePresenter<ResumeUserView> {

    public void getUserInfo() {
        addSubscription(PersonalRepository.getInstance().getUserInfo()
                .subscribeWith(new DialogSubscriber<RespUserInfo>(getView().getContext(),false){
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        // After the base handling, the error's message is also shown as a toast.
                        getView().showToast(e.getMsg());
                    }

                    @Override
                    public void onNext(RespUserInfo data) {
                        // The prefs are written before the view is updated, so code reacting to
                        // showUserInfo already sees the new values.
                        AppPrefs.getInstance().setEpertUrl(data.getVideoUrl());
                        AppPrefs.getInstance().setUserWx(data.getWx());
                        AppPrefs.getInstance().setUserWxId(data.getOpenid());
                        getView().showUserInfo(data);
                    }
                }));
    }

    public void updateJobStatus(int status) {
        ReqModifyUserInfo req = new ReqModifyUserInfo();
        // The int is sent as its decimal string, so 2 becomes "2"; no other field is set on the
        // request.
        req.setJobStatus(String.valueOf(status));
        addSubscription(PersonalRepository.getInstance().modifyUserInfo(req)
                .subscribeWith(new DialogSubscriber<String>(this.getView().getContext(),true){
                    @Override
                    public void onNext(String s) {
                        getView().onResumeSaved();
                    }
                }));
    }

    public void getUserCounts() {
        // Same request as getUserInfo, but only the three counters reach the view. Nothing is
        // cached.
        addSubscription(PersonalRepository.getInstance().getUserInfo()
                .subscribeWith(new DialogSubscriber<RespUserInfo>(getView().getContext(),false){
                    @Override
                    public void onNext(RespUserInfo data) {
                        getView().showDate(data.getApplyCount(),
                                data.getCollectCount(),
                                data.getBrowseCount());
                    }
                }));
    }

    public void getCvInfo() {
        addSubscription(PersonalRepository.getInstance().getFileCvList()
                .subscribeWith(new DialogSubscriber<List<RespFileCv>>(this.getView().getContext(),false) {
                    @Override
                    public void onNext(List<RespFileCv> data) {
                        // Same caching rule as the file CV list screen: a null or empty list
                        // clears the cache, and otherwise the whole list is saved.
                        if (data != null&&data.size()>0) {
                            AppPrefs.getInstance().saveFileCvList(data);
                        } else {
                            AppPrefs.getInstance().clearFileCv();
                        }
                    }
                }));
    }

}
