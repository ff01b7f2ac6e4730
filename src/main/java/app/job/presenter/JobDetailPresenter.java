/*
 * Loads what JobDetailView needs: whether the profile has a name, the company, the job itself and
 * its talk data. It also sends a collect request for a job. The job detail request carries the
 * last stored coordinates from AppPrefs. A detail error with code 7000102 becomes a call to the
 * view's onJobDone after super.showError has run.
 */
package app.job.presenter;

import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.personal.ReqJobCollect;
import com.bm.commonutil.entity.req.personal.ReqJobDetail;
import com.bm.commonutil.entity.req.personal.ReqJobTalk;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.personal.RespJobDetail;
import com.bm.commonutil.entity.resp.personal.RespJobTalk;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.view.job.JobDetailView;

public class JobDetailPresenter extends BasePresenter<JobDetailView> {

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
                // Success calls the view's onJobFailed, and the returned string is not read.
                getView().onJobFailed();
            }
        }));
    }

    public void loadJobDetail(int jobId) {
        ReqJobDetail req = new ReqJobDetail();
        req.setJobId(jobId);
        // getLastLatLon must return at least two entries. Index 0 is sent as the latitude and
        // index 1 as the longitude.
        final String[] location = AppPrefs.getInstance().getLastLatLon();
        req.setLatitude(location[0]);
        req.setLongitude(location[1]);
        addSubscription(PersonalRepository.getInstance().getJobDetail(req).subscribeWith(new DialogSubscriber<RespJobDetail>(getView().getContext(), true) {
            @Override
            public void showError(ApiException e) {
                super.showError(e);
                // Both getCode and getErrorCode are checked, so either field carrying 7000102
                // leads to onJobDone.
                if (e.getCode() == 7000102 || e.getErrorCode() == 7000102) {
                    getView().onJobDone();
                }
            }

            @Override
            public void onNext(RespJobDetail resp) {
                getView().showJobDetail(resp);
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
}
