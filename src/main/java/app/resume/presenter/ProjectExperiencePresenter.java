/*
 * Loads, saves and deletes one project entry for an ExperienceEditView, mirroring the education
 * and work presenters. Each call goes through PersonalRepository with a DialogSubscriber built
 * from the view's context and held by addSubscription. A loaded entry goes to
 * showExperienceDetail, a successful save triggers onLoadStart and a successful delete triggers
 * onLoadEnd. Nothing from the String response is passed on.
 */
package app.resume.presenter;

import com.bm.commonutil.entity.req.personal.ReqDelProjectExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyProjectExperience;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.view.resume.ExperienceEditView;

public class ProjectExperiencePresenter extends BasePresenter<ExperienceEditView> {

    /**
     * The view's context is read when the request starts, so the view must be attached before any
     * of these methods is called.
     */
    public void loadProjectExperience(ReqExperienceDetail req){
        addSubscription(PersonalRepository.getInstance().getExperienceDetail(req)
                .subscribeWith(new DialogSubscriber<RespExperienceDetail>(getView().getContext(),true){
                    @Override
                    public void onNext(RespExperienceDetail resp) {
                        getView().showExperienceDetail(resp);
                    }
                }));
    }

    public void modifyProjectExperience(ReqModifyProjectExperience req){
        addSubscription(PersonalRepository.getInstance().modifyProjectExperience(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(),true){
                    @Override
                    public void onNext(String result) {
                        getView().onLoadStart();
                    }
                }));

    }

    public void deleteProjectExperience(ReqDelProjectExperience req){
        addSubscription(PersonalRepository.getInstance().deleteProjectExperience(req)
                .subscribeWith(new DialogSubscriber<String>(this.getView().getContext(),true){
                    @Override
                    public void onNext(String data) {
                        getView().onLoadEnd();
                    }
                }));
    }
}
