/*
 * Loads the industry list and loads, saves and deletes one work entry for an
 * ExperienceIndustryView. Each method sends its request through PersonalRepository and subscribes
 * a DialogSubscriber built from the view's context with true as its flag, held by addSubscription.
 * The industry list and the entry detail arrive through separate calls with no ordering between
 * them, so the view must accept either one first.
 */
package app.resume.presenter;

import com.bm.commonutil.entity.req.personal.ReqDelWorkExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyWorkExperience;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.view.resume.ExperienceIndustryView;

import java.util.List;

public class WorkExperiencePresenter extends BasePresenter<ExperienceIndustryView> {

    public void loadIndustries(){
        addSubscription(PersonalRepository.getInstance().getIndustryList()
                .subscribeWith(new DialogSubscriber<List<RespIndustry>>(this.getView().getContext(),true){
                    @Override
                    public void onNext(List<RespIndustry> resp) {
                        // The list is passed on as received, with no null or empty check.
                        getView().showIndustries(resp);
                    }
                }));
    }

    /**
     * The detail call is the same one the education and project presenters use; only the view it
     * reports to differs.
     */
    public void loadWorkExperience(ReqExperienceDetail req){
        addSubscription(PersonalRepository.getInstance().getExperienceDetail(req)
                .subscribeWith(new DialogSubscriber<RespExperienceDetail>(getView().getContext(),true){
                    @Override
                    public void onNext(RespExperienceDetail resp) {
                        getView().showExperienceDetail(resp);
                    }
                }));

    }

    public void modifyWorkExperience(ReqModifyWorkExperience req){
        addSubscription(PersonalRepository.getInstance().modifyWorkExperience(req)
                .subscribeWith(new DialogSubscriber<String>(this.getView().getContext(),true){
                    @Override
                    public void onNext(String resp) {
                        // A successful save signals onLoadStart and a successful delete signals
                        // onLoadEnd, matching the education and project presenters; the String
                        // response is not used.
                        getView().onLoadStart();
                    }
                }));
    }

    public void deleteWorkExperience(ReqDelWorkExperience req){
        addSubscription(PersonalRepository.getInstance().deleteWorkExperience(req)
                .subscribeWith(new DialogSubscriber<String>(this.getView().getContext(),true){
                    @Override
                    public void onNext(String data) {
                        getView().onLoadEnd();
                    }
                }));
    }

}
