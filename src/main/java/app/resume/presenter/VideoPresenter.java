/*
 * Removes the user's video by sending a profile update whose video url is empty. It then clears
 * the cached url in AppPrefs and tells the view.
 */
package app.resume.presenter;

import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.view.resume.ResumeView;

public class VideoPresenter extends BasePresenter<ResumeView> {

    public void deleteVideo() {
        ReqModifyUserInfo req = new ReqModifyUserInfo();
        req.setVideoUrl("");
        addSubscription(PersonalRepository.getInstance().modifyUserInfo(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(),true,"正在删除……"){
                    @Override
                    public void onNext(String data) {
                        AppPrefs.getInstance().setEpertUrl("");
                        getView().onResumeUpdated();
                    }
                }));
    }
}
