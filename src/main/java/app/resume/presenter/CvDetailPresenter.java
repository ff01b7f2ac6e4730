/*
 * Fetches the current user's CV detail and hands it to the view. The personal id is read from
 * AppPrefs when the request is built, and the caller's progress flag is passed straight through to
 * the subscriber.
 */
package app.resume.presenter;

import com.bm.commonutil.entity.req.personal.ReqCvDetail;
import com.bm.commonutil.entity.resp.personal.RespCvDetail;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.view.resume.CvDetailView;

public class CvDetailPresenter extends BasePresenter<CvDetailView> {

    public void loadCvDetail(boolean hasProgressBar) {
        ReqCvDetail reqCvDetail = new ReqCvDetail();
        reqCvDetail.setUserPersonalId(AppPrefs.getInstance().getPersonalId());
        addSubscription(PersonalRepository.getInstance().getCvDetail(reqCvDetail)
                .subscribeWith(new DialogSubscriber<RespCvDetail>(this.getView().getContext(),hasProgressBar){
                    @Override
                    public void onNext(RespCvDetail data) {
                        getView().showCvDetail(data);
                    }
                }));
    }
}
