/*
 * Runs a paged position search for PositionListView. loadPositionList rewrites the caller's
 * request: status 20, page size 20, filters of 1 turned into -1, and coordinates blanked unless
 * the query type is 20. pageIndex carries the page from one call to the next.
 */
package app.job.presenter;

import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.personal.RespPositionList;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.JsonUtils;
import app.view.job.PositionListView;
import timber.log.Timber;

public class PositionListPresenter extends BasePresenter<PositionListView> {

    /**
     * The next page to request. An init load resets it to 1, and it advances only after a full
     * page of 20.
     */
    public int pageIndex = 1;

    public void loadPositionList(ReqPositionList req, boolean isInit, boolean showLoading) {
        if (isInit) {
            pageIndex = 1;
        }
        req.setStatus(20);
        req.setPage(pageIndex);
        req.setLimit(20);
        if (req.getEdu() == 1) {
            req.setEdu(-1);
        }
        if (req.getJobNature() == 1) {
            req.setJobNature(-1);
        }
        if (req.getJobYear() == 1) {
            req.setJobYear(-1);
        }
        if (req.getJobCategory() == 1) {
            req.setJobCategory(-1);
        }
        // lat and lon are only sent for query type 20
        if (req.getQueryType() != 20) {
            req.setLat("");
            req.setLon("");
        }
        Timber.d("JobSearch req:" + JsonUtils.toJson(req));
        addSubscription(PersonalRepository.getInstance().getPositionList(req).subscribeWith(new DialogSubscriber<RespPositionList>(getView().getContext(), showLoading) {
            @Override
            public void showError(ApiException e) {
                super.showError(e);
                getView().showToast(e.getMsg());
            }

            @Override
            public void onNext(RespPositionList resp) {
                if (resp != null) {
                    // Trace: 20 results give showPositions(list, true) and advance pageIndex. 1 to
                    // 19 results give (list, false) and leave pageIndex unchanged. No results show
                    // the toast on page 1 and only dismiss loading after that.
                    if (resp.getList() != null && resp.getList().size() == 20) {
                        getView().showPositions(resp.getList(), true);
                        pageIndex++;
                    } else if (resp.getList() != null && resp.getList().size() < 20 && resp.getList().size() > 0) {
                        getView().showPositions(resp.getList(), false);
                    } else {
                        if (pageIndex == 1) {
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
