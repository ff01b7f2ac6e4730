/*
 * Pages through settled entries for the view and submits audit decisions on them through the
 * company repository. querySettledList shares pageNo across calls: it resets to 1 on refresh and
 * advances only after a full page of 20. auditSettled reports its outcome through the view's
 * showError, passing null when the call succeeds and the error message when it fails.
 */
package app.company.order;

import com.bm.commonutil.entity.req.company.ReqSettledAudit;
import com.bm.commonutil.entity.req.company.ReqSettledList;
import com.bm.commonutil.entity.resp.company.RespSettledList;

import app.api.CompanyRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.personal.SettledSearchView;

public class SettledListPresenter extends BasePresenter<SettledSearchView> {

    /**
     * Page the next query requests; only a refresh resets it.
     */
    public int pageNo = 1;

    public void querySettledList( boolean isUpRefresh, boolean showDialog)
    {
        if ( isUpRefresh) {
            this.pageNo = 1;
        }
        final ReqSettledList req = new ReqSettledList();
        req.setPage(this.pageNo);
        req.setLimit(20);
        addSubscription(CompanyRepository.getInstance().getSettledList(req).subscribeWith(new DialogSubscriber<RespSettledList>(getView().getContext(), showDialog) {
            @Override
            public void onNext(RespSettledList data) {
                if (data != null) {
                    // Exactly 20 rows marks more pages and advances pageNo; 1 to 19 rows are shown
                    // as the last page.
                    if (data.getList() != null && data.getList().size() == 20) {
                        ((SettledSearchView)getView()).showSettledResults(data.getList(),true);
                        SettledListPresenter.this.pageNo++;
                    } else if (data.getList() != null && data.getList().size() < 20 && data.getList().size() > 0) {
                        ((SettledSearchView)getView()).showSettledResults(data.getList(),false);
                    } else if (SettledListPresenter.this.pageNo == 1) {
                        // An empty or null list on page 1 shows an empty-data toast; an empty
                        // later page only dismisses loading.
                        getView().showToast("数据为空");
                    } else {
                        getView().dismissLoading();
                    }
                }
                else {
                    getView().showToast("数据为空");
                }

            }

            @Override
            public void showError(ApiException e) {
                super.showError(e);
                getView().showToast(e.getMsg());
            }
        }));
    }

    /**
     * status is sent as the join-company status and remark goes with it unchanged.
     */
    public void auditSettled(final String userCompanyHrId,final int status, final String remark)
    {
        final ReqSettledAudit req = new ReqSettledAudit();
        req.setJoinCompanyStatus(status);
        req.setRemark(remark);
        req.setUserCompanyHrId(userCompanyHrId);
        // The audit call always shows the loading dialog, whatever the list query used.
        addSubscription(CompanyRepository.getInstance().auditSettled(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String data) {
                // A null message is how success reaches the view.
                getView().showError(null);
            }

            @Override
            public void showError(ApiException e) {
                // Replaces the base error handling entirely; unlike the list query,
                // super.showError is not called here.
                getView().showError(e.getMsg());
            }
        }));
    }
}
