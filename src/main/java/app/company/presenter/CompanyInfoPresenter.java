/*
 * Loads the current HR account's company profile in two chained requests, and saves job edits.
 * loadCompanyInfo fetches HR info, and concatMap feeds each result into requestCompanyInfo. That
 * method records in editable whether this HR may edit the company, then asks for the company by
 * its id. The view receives the profile together with that flag.
 */
package app.company.presenter;

import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.company.ReqJobAddEdit;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.company.RespHrInfo;

import app.api.CompanyRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.company.CompanyInfoView;

import io.reactivex.ObservableSource;

public class CompanyInfoPresenter extends BasePresenter<CompanyInfoView> {

    /**
     * Written inside requestCompanyInfo and read in onNext; it holds the flag from the latest HR
     * info.
     */
    public boolean editable;

    private ObservableSource<RespCompanyInfo> requestCompanyInfo(RespHrInfo hrInfo) throws Exception {
        ReqCompanyInfo req = new ReqCompanyInfo();
        req.setCompanyId(hrInfo.getUserCompanyId());
        // Set here, before the company request is issued, so the value is ready when onNext runs.
        editable = hrInfo.canEditCompanyInfo();
        return CompanyRepository.getInstance()
                .getCompanyInfo(req);
    }

    public void loadCompanyInfo() {
        addSubscription(CompanyRepository.getInstance()
                .getHrInfo()
                .concatMap((RespHrInfo data) -> requestCompanyInfo(data))
                .subscribeWith(new DialogSubscriber<RespCompanyInfo>(getView().getContext(), true){

                    @Override
                    public void showError(ApiException ex) {
                        super.showError(ex);
                        // After the base error handling, the view is still notified through
                        // onFollowSuccess.
                        getView().onFollowSuccess();
                    }

                    @Override
                    public void onNext(RespCompanyInfo data) {
                        getView().showCompanyDetail(data ,editable);
                    }
                }));
    }

    /**
     * 保存职位
     */
    public void saveJob(ReqJobAddEdit req) {
        addSubscription(CompanyRepository.getInstance()
                .editJob(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(), true){

                    @Override
                    public void showError(ApiException ex) {
                        // two error codes get their own view callbacks
                        if (ex.getErrorCode() == 4400101 || ex.getCode() == 4400101) {
                            getView().onCancelSuccess();
                        } else if (ex.getErrorCode() == 50000001 || ex.getCode() == 50000001) {
                            getView().showEmpty();
                        } else {
                            // Any other code falls back to the default error handling; the two
                            // codes above bypass it.
                            super.showError(ex);
                        }
                    }

                    @Override
                    public void onNext(String data) {
                        getView().onRefreshDone();
                    }
                }));
    }

}
