/*
 * Loads part-time jobs matching jobName, 20 per page, and passes each non-empty page to
 * PartTimeListView. The public page field is shared across calls: a refresh sets it back to 1, and
 * onNext raises it only after a full page.
 */
package app.job.presenter;

import com.bm.commonutil.entity.req.personal.ReqPartTimeJobList;
import com.bm.commonutil.entity.resp.personal.RespPartTimeJobList;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.job.PartTimeListView;

public class PartTimeJobListPresenter extends BasePresenter<PartTimeListView> {

    public int page = 1;

    /**
     * When refreshOrLoadMore is false, the stored page is requested as is. After a short page that
     * is the same page again.
     */
    public void loadJobs(String jobName, boolean refreshOrLoadMore, boolean showDialog) {
        if (refreshOrLoadMore) {
            page = 1;
        }
        ReqPartTimeJobList req = new ReqPartTimeJobList();
        req.setLimit(20);
        req.setPage(page);
        req.setJobName(jobName);
        addSubscription(PersonalRepository.getInstance().getPartTimeJobList(req).subscribeWith(new DialogSubscriber<RespPartTimeJobList>(getView().getContext(), showDialog) {

            @Override
            public void showError(ApiException e) {
                // Errors go to DialogSubscriber's own handling first, and then the server message
                // is shown as a toast.
                super.showError(e);
                getView().showToast(e.getMsg());
            }

            @Override
            public void onNext(RespPartTimeJobList res) {
                if (res != null) {
                    // A full page means more data may follow, so advance the page
                    if (res.getList() != null && res.getList().size() == 20) {
                        getView().showPartTimeJobs(res.getList(), true);
                        page++;
                    } else if (res.getList() != null && res.getList().size() < 20 && res.getList().size() > 0) {
                        // A short page of 1 to 19 items is shown with false and leaves page
                        // unchanged.
                        getView().showPartTimeJobs(res.getList(), false);
                    } else {
                        // This covers a null, empty or oversized list. Page 1 here means there are
                        // no jobs at all, while a later page only dismisses the loading indicator.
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
