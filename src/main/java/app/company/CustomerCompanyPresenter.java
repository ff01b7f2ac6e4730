/*
 * Loads the customer-company list for one status, 20 rows per request, and passes each page to the
 * view. A fresh load (isLoading) resets the page counter to 1. Later calls fetch the next page,
 * and the counter moves on only after a full page arrives. The boolean passed with each page tells
 * the view whether another request may follow.
 */
package app.company;

import com.bm.commonutil.entity.req.company.ReqCustomerCompanyList;
import com.bm.commonutil.entity.resp.company.RespCustomerCompanyList;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.view.customer.CustomerShipView;

/**
 * 新老客列表
 *
 */

public class CustomerCompanyPresenter extends BasePresenter<CustomerShipView> {

    /**
     * Next page to request. It is kept across calls so that repeated loads walk forward through
     * the list.
     */
    private int page = 1;

    /**
     * 新老客列表
     *
     * @param isLoading    加载动画
     * @param isCommonInfo 错误提示方式
     */
    public void loadCustomerCompanies(int status, boolean isLoading, boolean isCommonInfo) {

        ReqCustomerCompanyList req = new ReqCustomerCompanyList();
        if (isLoading) {
            page = 1;
        }
        req.setPage(page);
        req.setLimit(20);
        // The status is sent as a one-element string array, e.g. status 2 becomes ["2"].
        req.setStatus(new String[]{String.valueOf(status)});

        addSubscription(CompanyRepository.getInstance().getCustomerCompanyList(req)
                .subscribeWith(new DialogSubscriber<RespCustomerCompanyList>(getView().getContext(), isCommonInfo) {

                    @Override
                    public void showError(ApiException error) {
                        // Default error handling runs first, then the message is also toasted.
                        super.showError(error);
                        getView().showToast(error.getMsg());
                    }

                    @Override
                    public void onNext(RespCustomerCompanyList result) {

                        if (result != null) {
                            // A full page means more rows may follow. Page 1 returning 20 rows
                            // shows them with true and sets page to 2 for the next call; 7 rows
                            // would show with false and leave page unchanged.
                            if (result.getList() != null && result.getList().size() == 20) {
                                getView().showCustomers(result.getList(), true);
                                page++;
                            } else if (result.getList() != null && result.getList().size() < 20 && result.getList().size() > 0) {
                                getView().showCustomers(result.getList(), false);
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
