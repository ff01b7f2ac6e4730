/*
 * Pages through the jobs of one company, always asking for status 20 and 20 rows per page. The
 * page field is shared between calls, and a refresh resets it to 1. The subscriber advances it
 * only after a full page arrives, so the next non-refresh call fetches the following page.
 */
package app.company.presenter;

import com.bm.commonutil.entity.req.company.ReqCompanyList;
import com.bm.commonutil.entity.resp.company.RespCompanyList;

import app.api.CompanyRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.JsonUtils;
import app.view.company.CompanySearchView;

import timber.log.Timber;

public class CompanyJobListPresenter extends BasePresenter<CompanySearchView> {

    /**
     * Next page to request; starts at 1.
     */
    public int page = 1;

    public void queryCompanyJobs(int companyId, boolean isRefresh, boolean loading) {

        // Without a refresh the current page is reused, so calling again after a short page
        // requests that same page.
        if (isRefresh) {
            page = 1;
        }
        ReqCompanyList req = new ReqCompanyList();
        req.setStatus(20);
        req.setCompanyId(String.valueOf(companyId));
        req.setPage(page);
        req.setLimit(20);
        Timber.d("queryJobList req:" + JsonUtils.toJson(req));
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
                        // With 20 rows, results are shown with more=true and page goes 1→2. With 7
                        // rows, they are shown with more=false and page stays. An empty or null
                        // list toasts on page 1 and only dismisses loading on later pages.
                        if (data != null) {
                            // a full page means more pages may follow
                            if (data.getList() != null && data.getList().size() == 20) {
                                getView().showSearchResults(data.getList(), true);
                                nextPage();
                            } else if (data.getList() != null && data.getList().size() < 20 && data.getList().size() > 0){
                                getView().showSearchResults(data.getList(), false);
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
        // Returns the old value; the result is unused.
        return page++;
    }

    private int getPage() {
        return page;
    }
}
