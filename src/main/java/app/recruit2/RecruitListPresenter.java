/*
 * Loads recruit meetings 10 per page for RecruitListView, with the page number kept in the public
 * page field between calls. A refresh sets it back to 1, and a full page moves it forward.
 */
package app.recruit2;

import com.bm.commonutil.entity.req.global.ReqRecruitList;
import com.bm.commonutil.entity.resp.global.RespRecruitList;

import app.api.CompanyRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.recruit2.RecruitListView;

public class RecruitListPresenter extends BasePresenter<RecruitListView> {
    public int page = 1;
    /**
     * pageSize sets both the request limit and the full-page test in onNext, so changing it keeps
     * the two in step.
     */
    public final int pageSize = 10;

    public void loadRecruits(int status, int recruitFinishType, boolean refreshOrLoadMore, boolean showDialog) {
        if (refreshOrLoadMore) {
            page = 1;
        }
        ReqRecruitList req = new ReqRecruitList();
        req.setPage(page);
        req.setLimit(pageSize);
        // Only page and limit are placed in the request.
        addSubscription(CompanyRepository.getInstance().getRecruitList(req).subscribeWith(new DialogSubscriber<RespRecruitList>(getView().getContext(), showDialog) {

            @Override
            public void showError(ApiException e) {
                super.showError(e);
                getView().showToast(e.getMsg());
            }

            @Override
            public void onNext(RespRecruitList res) {
                if (res != null) {
                    // For example, 10 items on page 3 are shown with true and page becomes 4,
                    // while 1 to 9 items are shown with false and page stays 3.
                    if (res.getList() != null && res.getList().size() == pageSize) {
                        getView().showRecruits(res.getList(), true);
                        page++;
                    } else if (res.getList() != null && res.getList().size() < pageSize && res.getList().size() > 0) {
                        getView().showRecruits(res.getList(), false);
                    } else {
                        // Null, empty or oversized lists land here. Only page 1 shows a toast, and
                        // later pages just close the loading state.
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
