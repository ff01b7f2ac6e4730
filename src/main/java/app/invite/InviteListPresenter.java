/*
 * Pages through invited positions, 20 per request. A fresh load resets the page counter to 1, and
 * later calls fetch the next page. The counter advances only after a response fills all 20 slots.
 * The boolean passed to showInvites tells the view whether more may follow.
 */
package app.invite;

import com.bm.commonutil.entity.req.personal.ReqInviteList;
import com.bm.commonutil.entity.resp.personal.RespInviteList;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.util2.JsonUtils;
import app.view.invite.InviteListView;
import timber.log.Timber;

/**
 * 邀约岗位列表
 *
 */

public class InviteListPresenter extends BasePresenter<InviteListView> {

    /**
     * Next page to request. It is kept across calls and changed only by a reset or a full page.
     */
    private int page = 1;

    public void loadInviteList(boolean isLoading, boolean isCommonInfo) {
        if (isLoading) {
            page = 1;
        }
        ReqInviteList req = new ReqInviteList();
        req.setPage(page);
        req.setLimit(20);

        Timber.d("queryInvList req:" + JsonUtils.toJson(req));
        addSubscription(PersonalRepository.getInstance().getInviteList(req)
                .subscribeWith(new DialogSubscriber<RespInviteList>(getView().getContext(), isCommonInfo) {

                    @Override
                    public void showError(ApiException error) {
                        // Default error handling runs first, then the message is toasted.
                        super.showError(error);
                        getView().showToast(error.getMsg());
                    }

                    @Override
                    public void onNext(RespInviteList result) {
                        if (result != null) {
                            // For example, 20 rows on page 3 are shown with true and the page
                            // becomes 4. With 8 rows they are shown with false and the page stays
                            // 3.
                            if (result.getList() != null && result.getList().size() == 20) {
                                getView().showInvites(result.getList(),true);
                                page++;
                            } else if (result.getList() != null && result.getList().size() < 20 && result.getList().size() > 0) {
                                getView().showInvites(result.getList(),false);
                            } else if (page == 1) {
                                getView().showToast("数据为空");
                            } else {
                                getView().dismissLoading();
                            }
                        } else {
                            getView().showToast("数据为空");
                        }
                    }
                }));
    }
}
