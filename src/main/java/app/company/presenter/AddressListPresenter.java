/*
 * Pages through a company's addresses, optionally filtered by keyword, and deletes single
 * addresses by id. queryAddresses builds each request from the shared page counter and the last
 * keyword. Its subscriber advances page only after a full page arrives, so the next call fetches
 * the following page. deleteAddress only reports success to the view; reloading the list is left
 * to the caller.
 */
package app.company.presenter;

import com.bm.commonutil.entity.req.company.ReqAddressDel;
import com.bm.commonutil.entity.req.company.ReqAddressList;
import com.bm.commonutil.entity.resp.company.RespAddressList;

import app.api.CompanyRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.view.company.AddressListView;

import timber.log.Timber;

/**
 * 地址列表
 */
public class AddressListPresenter extends BasePresenter<AddressListView> {

    /**
     * Page to request next. It starts at 1, is reset by a refresh or a changed keyword, and goes
     * up by one after each full page.
     */
    public int page = 1;
    public final int pageSize = 100;
    /**
     * Keyword of the previous query, compared with the new one to decide whether paging restarts.
     */
    public String addressKeyword = "";

    public void deleteAddress(int addressId) {
        ReqAddressDel req = new ReqAddressDel();
        req.setUserCompanyAddressId(addressId);
        addSubscription(CompanyRepository.getInstance()
                .deleteAddress(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String data) {
                        getView().onDeleteSuccess();
                    }
                }));
    }

    public void queryAddresses(String addressQuery, boolean isRefresh, boolean loading) {

        // a new keyword starts again from the first page
        if (isRefresh || !addressKeyword.equals(addressQuery)) {
            page = 1;
        }
        ReqAddressList req = new ReqAddressList();
        // A blank query leaves the address key unset, so the request is not filtered by keyword.
        if (!StringUtils.isBlank(addressQuery)) {
            req.setAddressKey(addressQuery);
        }
        req.setPage(page);
        req.setLimit(pageSize);
        Timber.d("queryJobLocation req:" + JsonUtils.toJson(req));
        // Stored before the response returns, so a later call with the same keyword continues
        // paging instead of restarting.
        addressKeyword = addressQuery;
        addSubscription(CompanyRepository.getInstance()
                .getAddressList(req)
                .subscribeWith(new DialogSubscriber<RespAddressList>(getView().getContext(), loading) {

                    @Override
                    public void showError(ApiException ex) {
                        super.showError(ex);
                        // After the default error handling, the error message is also toasted.
                        getView().showToast(ex.getMsg());
                    }

                    @Override
                    public void onNext(RespAddressList data) {
                        // With pageSize 100, a 100-row reply is shown with more=true and page goes
                        // 1→2. A 40-row reply is shown with more=false and page stays. An empty or
                        // null list toasts on page 1 but only dismisses loading on later pages.
                        if (data != null) {
                            // a full page means more pages may follow
                            if (data.getList() != null && data.getList().size() == pageSize) {
                                getView().showAddresses(data.getList(), true);
                                nextPage();
                            } else if (data.getList() != null && data.getList().size() < pageSize && data.getList().size() > 0) {
                                getView().showAddresses(data.getList(), false);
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
        // Post-increment: returns the old page and leaves page one higher; callers ignore the
        // returned value.
        return page++;
    }

    private int getPage() {
        return page;
    }
}
