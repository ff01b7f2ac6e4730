/*
 * Pages through settlement bills 20 at a time, with the same counting rules as the other list
 * presenters. A fresh load resets to page 1, the counter advances only after a full page, and
 * showBills tells the view whether another page may exist.
 */
package app.invite;

import com.bm.commonutil.entity.req.company.ReqPartTimeBillList;
import com.bm.commonutil.entity.resp.company.RespPartTimeBillList;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.view.invite.PartTimeBillView;

/**
 * 结算单列表
 *
 */
public class PartTimeBillPresenter extends BasePresenter<PartTimeBillView> {

    /**
     * Page number for the next request, shared by successive calls.
     */
    private int page = 1;

    public void loadPartTimeBills(boolean isLoading, boolean isCommonInfo) {
        if (isLoading) {
            page = 1;
        }
        ReqPartTimeBillList req = new ReqPartTimeBillList();
        req.setPage(page);
        req.setLimit(20);

        addSubscription(CompanyRepository.getInstance().getPartTimeBillList(req)
                .subscribeWith(new DialogSubscriber<RespPartTimeBillList>(getView().getContext(), isCommonInfo) {

                    @Override
                    public void showError(ApiException error) {
                        // Default error handling runs first, then the message is toasted.
                        super.showError(error);
                        getView().showToast(error.getMsg());
                    }

                    @Override
                    public void onNext(RespPartTimeBillList result) {
                        if (result != null) {
                            // A full page of 20 passes true and moves to the next page. One to 19
                            // rows pass false without moving.
                            if (result.getList() != null && result.getList().size() == 20) {
                                getView().showBills(result.getList(),true);
                                page++;
                            } else if (result.getList() != null && result.getList().size() < 20 && result.getList().size() > 0) {
                                getView().showBills(result.getList(),false);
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
