/*
 * Pages through job listings filtered by the given status and job type, 20 rows per page. The page
 * field persists between calls, and isRefresh resets it to 1. The subscriber advances it only
 * after a full page arrives, so the next plain call continues after the last full page. loading is
 * passed unchanged to DialogSubscriber.
 */
package app.company.presenter;

import com.bm.commonutil.entity.req.company.ReqCompanyList;
import com.bm.commonutil.entity.resp.company.RespCompanyList;

import app.api.CompanyRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.JsonUtils;
import app.view.company.CompanyListView;

import timber.log.Timber;

public class JobListPresenter extends BasePresenter<CompanyListView> {

    /**
     * Next page to request, starting at 1.
     */
    public int page = 1;

    public void queryJobs(int jobstatus, int jobType, boolean isRefresh, boolean loading) {

        if (isRefresh) {
            page = 1;
        }
        ReqCompanyList req = new ReqCompanyList();
        req.setStatus(jobstatus);
        req.setJobType(jobType);
        req.setPage(page);
        req.setLimit(20);
        Timber.d("queryJobList req = " + JsonUtils.toJson(req));
        addSubscription(CompanyRepository.getInstance()
                .getCompanyList(req)
                .subscribeWith(new DialogSubscriber<RespCompanyList>(getView().getContext(), loading) {

                    @Override
                    public void showError(ApiException ex) {
                        super.showError(ex);
                        getView().showToast(ex.getMsg());
                    }

                    @Override
                    public void onNext(RespCompanyList data) {
                        // A 20-row reply is shown with more=true and moves page 3→4. A 12-row
                        // reply is shown with more=false and page stays 3. An empty or null list
                        // toasts on page 1 and only dismisses loading after it.
                        if (data != null) {
                            // a full page means more pages may follow
                            if (data.getList() != null && data.getList().size() == 20) {
                                getView().showCompanies(data.getList(), true);
                                nextPage();
                            } else if (data.getList() != null && data.getList().size() < 20 && data.getList().size() > 0){
                                getView().showCompanies(data.getList(), false);
                            } else {
                                if (getPage() == 1) {
                                    getView().showToast("数据为空");
                                } else {
                                    getView().dismissLoading();
                                }
                            }
                        } else {
                            getView().showToast("数据为空");
                        }
                    }
                }));
    }

    private int nextPage() {
        // Returns the pre-increment page; the caller does not read it.
        return page++;
    }

    private int getPage() {
        return page;
    }
}
