/*
 * Fetches recommendations for the view page by page, 20 per request, through the company
 * repository. pageNo is the only shared state: a refresh resets it to 1, and the subscriber
 * increments it after a full page, so the next call asks for the following page. No filter is
 * involved, so only a refresh restarts paging.
 */
package app.company.order;

import com.bm.commonutil.entity.req.company.ReqRecommendList;
import com.bm.commonutil.entity.resp.company.RespRecommendList;

import app.api.CompanyRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.JsonUtils;
import app.view.personal.RecommendListView;
import timber.log.Timber;

public class RecommendListPresenter extends BasePresenter<RecommendListView> {

    /**
     * Page the next non-refresh call requests.
     */
    public int pageNo = 1;

    public void queryRecommendList(boolean isUpRefresh, boolean showDialog)
    {
        if (isUpRefresh) {
            this.pageNo = 1;
        }
        final ReqRecommendList req = new ReqRecommendList();
        req.setPage(this.pageNo);
        req.setLimit(20);
        Timber.d("queryRecommendList req:" + JsonUtils.toJson(req));
        addSubscription(CompanyRepository.getInstance().getRecommendList(req).subscribeWith(new DialogSubscriber<RespRecommendList>(getView().getContext(), showDialog) {
            @Override
            public void onNext(RespRecommendList data) {
                if (data != null) {
                    // A full page of 20 tells the view more exist and advances pageNo; 1 to 19
                    // rows are shown as the final page.
                    if (data.getList() != null && data.getList().size() == 20) {
                        ((RecommendListView)getView()).showRecommends(data.getList(),true);
                        RecommendListPresenter.this.pageNo++;
                    } else if (data.getList() != null && data.getList().size() < 20 && data.getList().size() > 0) {
                        ((RecommendListView)getView()).showRecommends(data.getList(),false);
                    } else if (RecommendListPresenter.this.pageNo == 1) {
                        // A null or empty list on page 1 gives an empty-data toast; on later pages
                        // loading is only dismissed, keeping the rows already shown.
                        getView().showToast("数据为空");
                    } else {
                        getView().dismissLoading();
                    }
                }else {
                    getView().showToast("数据为空");
                }
            }

            @Override
            public void showError(ApiException e) {
                // Base error handling runs before the message is toasted.
                super.showError(e);
                getView().showToast(e.getMsg());
            }
        }));
    }
}
