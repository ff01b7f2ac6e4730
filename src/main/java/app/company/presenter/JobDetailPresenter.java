/*
 * Handles one job's detail screen: fetching the company's info, fetching the job's detail with the
 * last stored location, and opening, refreshing or closing the job. Each method builds its request
 * and subscribes through CompanyRepository. It then registers the subscription with the base
 * presenter and reports success to the view through a single callback. The methods share no state,
 * so they can be called in any order.
 */
package app.company.presenter;

import com.bm.commonutil.entity.req.company.ReqCompanyDetail;
import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.company.ReqJobOpen;
import com.bm.commonutil.entity.req.company.ReqJobOperate;
import com.bm.commonutil.entity.req.company.ReqJobRefresh;
import com.bm.commonutil.entity.resp.company.RespCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;

import app.api.CompanyRepository;
import app.mvp.BasePresenter;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.util2.DateUtils;
import app.view.company.CompanyDetailView;

import timber.log.Timber;

public class JobDetailPresenter extends BasePresenter<CompanyDetailView> {

    /**
     * 拉取公司信息
     */
    public void loadCompanyInfo(int companyId) {
        ReqCompanyInfo req = new ReqCompanyInfo();
        req.setCompanyId(companyId);
        addSubscription(CompanyRepository.getInstance()
                .getCompanyInfo(req)
                .subscribeWith(new DialogSubscriber<RespCompanyInfo>(getView().getContext(), false) {

                    @Override
                    public void onNext(RespCompanyInfo data) {
                        getView().showCompanyInfo(data);
                    }
                }));
    }

    /**
     * 拉取雇主职位详情
     *
     * @param jobId 拉取的职位id
     */
    public void loadJobDetail(int jobId) {
        Timber.d("reqJobDetail when = " + DateUtils.formatDateTime(System.currentTimeMillis()));
        ReqCompanyDetail req = new ReqCompanyDetail();
        req.setJobId(jobId);
        // The stored pair is read by position: index 0 goes to latitude and index 1 to longitude,
        // so the array must hold at least two entries.
        String[] location = AppPrefs.getInstance().getLastLatLon();
        req.setLatitude(location[0]);
        req.setLongitude(location[1]);
        addSubscription(CompanyRepository.getInstance()
                .getCompanyDetail(req)
                .subscribeWith(new DialogSubscriber<RespCompanyDetail>(getView().getContext(), true) {

                    @Override
                    public void onNext(RespCompanyDetail data) {
                        getView().showDetail(data);
                    }
                }));
    }

    public void openJob(int jobId) {
        ReqJobOpen req = new ReqJobOpen();
        // Open and refresh send the job id as a string, while closeJob sets it as an int.
        req.setJobId(String.valueOf(jobId));
        addSubscription(CompanyRepository.getInstance()
                .openJob(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String data) {
                        // An open signals success through onLoadEnd, while refreshJob signals
                        // through onLoadStart and closeJob through onDeleteSuccess.
                        getView().onLoadEnd();
                    }
                }));
    }

    public void refreshJob(int jobId) {
        ReqJobRefresh req = new ReqJobRefresh();
        req.setJobId(String.valueOf(jobId));
        addSubscription(CompanyRepository.getInstance()
                .refreshJob(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String data) {
                        getView().onLoadStart();
                    }
                }));
    }

    public void closeJob(int jobId) {
        ReqJobOperate req = new ReqJobOperate();
        // closeJob uses the general operateJob call, and the status value set next selects taking
        // the job down.
        req.setJobId(jobId);
        req.setStatus(40);//40下架
        addSubscription(CompanyRepository.getInstance()
                .operateJob(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String data) {
                        getView().onDeleteSuccess();
                    }
                }));
    }
}
