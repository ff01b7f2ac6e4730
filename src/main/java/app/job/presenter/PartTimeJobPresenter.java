/*
 * Loads what PartTimeJobDetailView needs: whether the profile has a name, the company, the
 * part-time job detail and its talk data. It also sends collect and sign-up requests for a job.
 * Each method builds one request from the job or company id, makes a single repository call and
 * forwards the result to the view. The detail request carries no coordinates, and no error handler
 * is overridden.
 */
package app.job.presenter;

import com.bm.commonutil.bean.PartTimeJobBean;
import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.personal.ReqJobCollect;
import com.bm.commonutil.entity.req.personal.ReqJobTalk;
import com.bm.commonutil.entity.req.personal.ReqPartTimeJobDetail;
import com.bm.commonutil.entity.req.personal.ReqPartTimeJobSignUp;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.personal.RespJobTalk;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.util2.StringUtils;
import app.view.job.PartTimeJobDetailView;

public class PartTimeJobPresenter extends BasePresenter<PartTimeJobDetailView> {

    public void checkProfileComplete() {
        addSubscription(PersonalRepository.getInstance().getUserInfo()
                .subscribeWith(new DialogSubscriber<RespUserInfo>(getView().getContext(), false) {
                    @Override
                    public void onNext(RespUserInfo resp) {
                        getView().setFavorite(!StringUtils.isBlank(resp.getName()));
                    }
                }));
    }

    public void loadCompanyInfo(int companyId) {
        ReqCompanyInfo req = new ReqCompanyInfo();
        req.setCompanyId(companyId);
        addSubscription(CompanyRepository.getInstance().getCompanyInfo(req).subscribeWith(new DialogSubscriber<RespCompanyInfo>(getView().getContext(), false) {
            @Override
            public void onNext(RespCompanyInfo resp) {
                getView().showCompanyInfo(resp);
            }
        }));
    }

    public void collectJob(int jobId) {
        ReqJobCollect req = new ReqJobCollect();
        req.setJobId(jobId);
        addSubscription(PersonalRepository.getInstance().collectJob(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String result) {
                // Success calls onPartTimeFailed and ignores the returned string.
                getView().onPartTimeFailed();
            }
        }));
    }

    public void loadPartTimeJobDetail(int jobId) {
        ReqPartTimeJobDetail req = new ReqPartTimeJobDetail();
        req.setJobId(jobId);
        // The job id is the only field set. The returned PartTimeJobBean is handed to
        // showPartTimeJob unchecked.
        addSubscription(PersonalRepository.getInstance().getPartTimeJobDetail(req).subscribeWith(new DialogSubscriber<PartTimeJobBean>(getView().getContext(), true) {
            @Override
            public void onNext(PartTimeJobBean resp) {
                getView().showPartTimeJob(resp);
            }
        }));
    }

    public void loadJobTalk(int jobId) {
        ReqJobTalk req = new ReqJobTalk();
        req.setJobId(jobId);
        addSubscription(PersonalRepository.getInstance().getJobTalk(req).subscribeWith(new DialogSubscriber<RespJobTalk>(getView().getContext(), true) {
            @Override
            public void onNext(RespJobTalk resp) {
                getView().showJobTalk(resp);
            }
        }));
    }

    public void signUpPartTimeJob(int jobId) {
        ReqPartTimeJobSignUp req = new ReqPartTimeJobSignUp();
        req.setJobId(jobId);
        addSubscription(PersonalRepository.getInstance().signUpPartTimeJob(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String result) {
                // On success onPartTimeDone runs, and the returned string is not read.
                getView().onPartTimeDone();
            }
        }));
    }
}
