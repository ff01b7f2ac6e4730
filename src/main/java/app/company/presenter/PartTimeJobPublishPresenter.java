/*
 * Publishes a part-time job and loads the HR account's company profile for the publish form.
 * loadCompanyInfo chains the HR info request into the company request with concatMap.
 * requestCompanyInfo stores the HR's edit permission in editable before the second request, so
 * onNext can pass the profile and the flag to the view together.
 */
package app.company.presenter;

import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.company.ReqPartTimeJobPublish;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.company.RespHrInfo;

import app.api.CompanyRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.company.CompanyEditView;

import io.reactivex.ObservableSource;

public class PartTimeJobPublishPresenter extends BasePresenter<CompanyEditView> {

    /**
     * Holds the edit flag from the most recent HR info; it is read when the company profile
     * arrives.
     */
    public boolean editable;

    public void publishPartTimeJob(ReqPartTimeJobPublish req) {
        addSubscription(CompanyRepository.getInstance()
                .publishPartTimeJob(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {

                    @Override
                    public void onNext(String data) {
                        getView().onSaveSuccess();
                    }
                }));
    }

    private ObservableSource<RespCompanyInfo> requestCompanyInfo(RespHrInfo hrInfo) throws Exception {
        ReqCompanyInfo req = new ReqCompanyInfo();
        req.setCompanyId(hrInfo.getUserCompanyId());
        editable = hrInfo.canEditCompanyInfo();
        return CompanyRepository.getInstance()
                .getCompanyInfo(req);
    }

    public void loadCompanyInfo() {
        addSubscription(CompanyRepository.getInstance()
                .getHrInfo()
                .concatMap((RespHrInfo data) -> requestCompanyInfo(data))
                .subscribeWith(new DialogSubscriber<RespCompanyInfo>(getView().getContext(), true, true){

                    @Override
                    public void showError(ApiException ex) {
                        // Only delegates to the base handling; no extra view callback runs on
                        // failure.
                        super.showError(ex);
                    }

                    @Override
                    public void onNext(RespCompanyInfo data) {
                        getView().showCompanyDetail(data, editable);
                    }
                }));
    }
}
