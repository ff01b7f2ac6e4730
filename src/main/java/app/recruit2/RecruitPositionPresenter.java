/*
 * Lists positions for a given set of company ids, 20 per page, with status 20 sent on every
 * request. Each non-empty page goes to RecruitPositionView, and the paging state lives in the
 * public page field.
 */
package app.recruit2;

import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.recruit2.RecruitPositionView;

import java.util.List;

public class RecruitPositionPresenter extends BasePresenter<RecruitPositionView> {

    public int page = 1;

    /**
     * companyIds is placed in the request unchanged. When refreshOrLoadMore is true, loading
     * restarts at page 1, and when it is false, the stored page is requested.
     */
    public void loadPositions(List<Integer> companyIds, boolean refreshOrLoadMore, boolean showDialog) {
        if (refreshOrLoadMore) {
            page = 1;
        }
        ReqPositionList req = new ReqPositionList();
        req.setStatus(20);
        req.setPage(page);
        req.setLimit(20);
        req.setCompanyIdList(companyIds);
        addSubscription(PersonalRepository.getInstance().getPositionList(req).subscribeWith(new DialogSubscriber<RespPositionList>(getView().getContext(), showDialog) {

            @Override
            public void showError(ApiException e) {
                super.showError(e);
                getView().showToast(e.getMsg());
            }

            @Override
            public void onNext(RespPositionList res) {
                if (res != null) {
                    // A full page of 20 means another page may exist, so page is advanced only in
                    // this branch.
                    if (res.getList() != null && res.getList().size() == 20) {
                        getView().showPositions(res.getList(), true);
                        page++;
                    } else if (res.getList() != null && res.getList().size() < 20 && res.getList().size() > 0) {
                        getView().showPositions(res.getList(), false);
                    } else {
                        // On page 1, an empty result shows an empty-data toast. On later pages the
                        // earlier results are already shown, so only the loading state is
                        // dismissed.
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
