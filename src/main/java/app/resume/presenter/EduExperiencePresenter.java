/*
 * Loads, saves and deletes one education entry for an ExperienceView. Each method sends its
 * request through PersonalRepository and subscribes a DialogSubscriber built from the view's
 * context with true as its flag, which addSubscription then holds. Saving reports back through
 * onLoadStart and deleting through onLoadEnd, so the view tells the two outcomes apart by which
 * callback fires.
 */
package app.resume.presenter;

import com.bm.commonutil.entity.req.personal.ReqDelEduExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyEduExperience;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.view.resume.ExperienceView;

public class EduExperiencePresenter extends BasePresenter<ExperienceView> {

    /**
     * The request is passed through unchanged; getExperienceDetail is the same call the project
     * and work presenters use.
     */
    public void loadEduExperience(ReqExperienceDetail req){
        addSubscription(PersonalRepository.getInstance().getExperienceDetail(req)
                .subscribeWith(new DialogSubscriber<RespExperienceDetail>(getView().getContext(),true){
                    @Override
                    public void onNext(RespExperienceDetail resp) {
                        getView().showExperienceDetail(resp);
                    }
                }));
    }

    public void modifyEduExperience(ReqModifyEduExperience req){
        addSubscription(PersonalRepository.getInstance().modifyEduExperience(req)
                .subscribeWith(new DialogSubscriber<String>(this.getView().getContext(),true){
                    @Override
                    public void onNext(String data) {
                        getView().onLoadStart();
                    }
                }));
    }

    public void deleteEduExperience(ReqDelEduExperience req){
        addSubscription(PersonalRepository.getInstance().deleteEduExperience(req)
                .subscribeWith(new DialogSubscriber<String>(this.getView().getContext(),true){
                    @Override
                    public void onNext(String data) {
                        getView().onLoadEnd();
                    }
                }));
    }
}
