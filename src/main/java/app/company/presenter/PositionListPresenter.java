/*
 * Pages through a company's positions via PersonalRepository, always with status 20 and 20 rows
 * per page. The page field carries across calls, and a refresh sets it back to 1. The subscriber
 * moves it forward only after a full page, so the next call without refresh asks for the following
 * page.
 */
package app.company.presenter;

import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.JsonUtils;
import app.view.company.PositionListView;

import timber.log.Timber;

public class PositionListPresenter extends BasePresenter<PositionListView> {

    /**
     * Next page to request; starts at 1.
     */
    public int page = 1;

    public void queryPositions(int companyId, boolean isRefresh, boolean loading) {

        if (isRefresh) {
            page = 1;
        }
        ReqPositionList req = new ReqPositionList();
        req.setStatus(20);
        req.setCompanyId(String.valueOf(companyId));
        req.setPage(page);
        req.setLimit(20);
        Timber.d("queryJobList req:" + JsonUtils.toJson(req));
        addSubscription(PersonalRepository.getInstance()
                .getPositionList(req)
                .subscribeWith(new DialogSubscriber<RespPositionList>(getView().getContext(), loading) {

                    @Override
                    public void showError(ApiException ex) {
                        super.showError(ex);
                        // After the default handling, the error message is also toasted.
                        getView().showToast(ex.getMsg());
                    }

                    @Override
                    public void onNext(RespPositionList data) {
                        // With page 1, a 20-row reply is shown with more=true and page becomes 2.
                        // A 5-row reply is shown with more=false and page stays 1. An empty or
                        // null list toasts on page 1 and only dismisses loading on later pages.
                        if (data != null) {
                            // a full page means more pages may follow
                            if (data.getList() != null && data.getList().size() == 20) {
                                getView().showPositions(data.getList(), true);
                                nextPage();
                            } else if (data.getList() != null && data.getList().size() < 20 && data.getList().size() > 0){
                                getView().showPositions(data.getList(), false);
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
        // Post-increment; the caller discards the returned old value.
        return page++;
    }

    private int getPage() {
        return page;
    }
}
