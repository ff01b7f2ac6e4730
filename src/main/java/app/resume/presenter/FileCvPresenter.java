/*
 * Lists, uploads and deletes file CVs. Loading both shows the list and mirrors it into AppPrefs,
 * keeping the cached list in step with what the server returned. Upload and delete only signal the
 * view, through onLoadStart and onLoadEnd.
 */
package app.resume.presenter;

import com.bm.commonutil.entity.req.personal.ReqDelFileCv;
import com.bm.commonutil.entity.req.personal.ReqUploadFileCv;
import com.bm.commonutil.entity.resp.personal.RespFileCv;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.view.resume.FileCvView;

import java.util.List;

public class FileCvPresenter extends BasePresenter<FileCvView> {

    public void loadFileCvs(){
        addSubscription(PersonalRepository.getInstance().getFileCvList()
                .subscribeWith(new DialogSubscriber<List<RespFileCv>>(this.getView().getContext(),true){
                    @Override
                    public void onNext(List<RespFileCv> data) {
                        // The view gets the list before the check below, so it must cope with null
                        // or empty data itself.
                        getView().showFileCvs(data);
                        // A null or empty list clears the cache instead of saving it, while a list
                        // of two CVs is saved whole.
                        if (data != null&&data.size()>0) {
                            AppPrefs.getInstance().saveFileCvList(data);
                        } else {
                            AppPrefs.getInstance().clearFileCv();
                        }
                    }
                }));
    }

    public void uploadFileCv(ReqUploadFileCv req){
        addSubscription(PersonalRepository.getInstance().uploadFileCv(req)
                .subscribeWith(new DialogSubscriber<String>(this.getView().getContext(),false){
                    @Override
                    public void onNext(String s) {
                        getView().onLoadStart();
                    }
                }));
    }

    public void deleteFileCv(String resumeId){
        ReqDelFileCv req = new ReqDelFileCv();
        req.setUserPersonalResumeId(resumeId);
        addSubscription(PersonalRepository.getInstance().deleteFileCv(req)
                .subscribeWith(new DialogSubscriber<String>(this.getView().getContext(),true){
                    @Override
                    public void onNext(String data) {
                       getView().onLoadEnd();
                    }
                }));
    }
}
