/*
 * Fetches the user's invitation list 20 items at a time and passes each non-empty page to
 * InviteListView. The public page field holds the next page number between calls. A refresh resets
 * it to 1, and only a full page of 20 moves it forward.
 */
package app.invite2;

import com.bm.commonutil.entity.req.personal.ReqInviteList;
import com.bm.commonutil.entity.resp.personal.RespInviteList;

import app.api.PersonalRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.JsonUtils;
import app.view.invite2.InviteListView;
import timber.log.Timber;

public class InviteListPresenter extends BasePresenter<InviteListView> {
    /**
     * This is the next page to request. onNext also reads it to tell an empty first page from a
     * later page that has run out.
     */
    public int page = 1;

    /**
     * When refreshOrLoadMore is true, loading restarts at page 1. When it is false, the stored
     * page is requested, which stays the same after a short page.
     */
    public void loadInvites(boolean refreshOrLoadMore, boolean showDialog) {
        if (refreshOrLoadMore) {
            page = 1;
        }
        ReqInviteList req = new ReqInviteList();
        req.setPage(page);
        req.setLimit(20);
        req.setType("10");
        req.setInviterType("10");
        Timber.d("queryInvList req:" + JsonUtils.toJson(req));
        addSubscription(PersonalRepository.getInstance().getInviteList(req).subscribeWith(new DialogSubscriber<RespInviteList>(getView().getContext(), showDialog) {

            @Override
            public void showError(ApiException e) {
                super.showError(e);
                getView().showToast(e.getMsg());
            }

            @Override
            public void onNext(RespInviteList res) {
                if (res != null) {
                    // Exactly 20 items fills the limit set above, so true tells the view more may
                    // follow. For example, page 1 returning 20 items moves page to 2.
                    if (res.getList() != null && res.getList().size() == 20) {
                        getView().showInvites(res.getList(), true);
                        page++;
                    } else if (res.getList() != null && res.getList().size() < 20 && res.getList().size() > 0) {
                        getView().showInvites(res.getList(), false);
                    } else {
                        // This branch is reached for a null list, an empty list or more than 20
                        // items. On page 1 an empty-data toast is shown, and on later pages only
                        // the loading state is closed.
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
