/*
 * Loads a circle's government list in pages of 20 and keeps the next page number in a field. A
 * call with isInit restarts at page 1, while other calls fetch the stored page. The stored page
 * advances only after a full page arrives. The view receives each non-empty page with a flag that
 * is true when another page may follow.
 */
package app.presenter.circle;

import com.bm.commonutil.entity.req.personal.ReqGovList;
import com.bm.commonutil.entity.resp.personal.RespGovList;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.view.circle.GovListView;

public class GovListPresenter extends BasePresenter<GovListView> {
    /**
     * Next page to request. It starts at 1 and is shared by every load on this presenter.
     */
    private int page = 1;

    public void loadGovList(int cityCircleId, boolean isInit, boolean showDialog) {
        if (isInit) {
            page = 1;
        }
        ReqGovList req = new ReqGovList();
        req.setCityCircleId(cityCircleId);
        req.setPage(page);
        req.setLimit(20);
        addSubscription(PersonalRepository.getInstance().getGovList(req).subscribeWith(new DialogSubscriber<RespGovList>(getView().getContext(), showDialog) {
            @Override
            public void showError(ApiException e) {
                // Keeps the base error handling, then also shows the error message as a toast.
                super.showError(e);
                getView().showToast(e.getMsg());
            }

            @Override
            public void onNext(RespGovList respGovList) {
                if (respGovList != null) {
                    // A full page means more may follow
                    if (respGovList.getList() != null &&
                            respGovList.getList().size() == 20) {
                        getView().showGovList(respGovList.getList(), true);
                        // Advances only on a full page. A short or empty page leaves page
                        // unchanged, so a repeated call fetches that same page again.
                        page++;
                    } else if (respGovList.getList() != null &&
                            respGovList.getList().size() < 20 &&
                            respGovList.getList().size() > 0) {
                        // Example: a page with 7 items is shown with isNext false, and page stays
                        // where it was.
                        getView().showGovList(respGovList.getList(), false);
                    } else {
                        // An empty or null list on page 1 means there is no data at all. On a
                        // later page it means the previous full page was the last one, so only the
                        // loading state is dismissed.
                        if (page == 1) {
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
}
