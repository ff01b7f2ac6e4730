/*
 * Loads a paged list of orders for the view, optionally filtered by name, and submits
 * settlement-time changes through the company repository. queryOrderList builds each request from
 * the shared pageNo and hrName fields. Its subscriber advances pageNo only when a full page of 20
 * rows arrives, so repeated calls walk forward page by page until a short or empty page ends the
 * list. setOrderTime does not touch the paging state and tells the view through onLoadEnd when the
 * update succeeds.
 */
package app.company.order;

import com.bm.commonutil.entity.req.company.ReqOrderList;
import com.bm.commonutil.entity.req.company.ReqSetOrderTime;
import com.bm.commonutil.entity.resp.company.RespOrderList;

import app.api.CompanyRepository;
import app.mvp.BasePresenter;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.view.personal.OrderListView;
import timber.log.Timber;

public class OrderListPresenter extends BasePresenter<OrderListView> {

    /**
     * Page the next call requests; reset to 1 on refresh or filter change, and incremented after
     * each full page.
     */
    public int pageNo = 1;
    /**
     * Filter sent by the previous query, kept so the next call can tell whether the filter
     * changed.
     */
    public String hrName = "";

    public void queryOrderList(String hrName, boolean isUpRefresh, boolean showDialog)
    {
        // A changed filter must restart paging; for example, switching from filter A to filter B
        // while pageNo is 3 sends page 1.
        if (isUpRefresh || !this.hrName.equals(hrName)) {
            this.pageNo = 1;
        }
        final ReqOrderList req = new ReqOrderList();
        // A blank name leaves the filter unset on the request instead of sending an empty value.
        if (!StringUtils.isBlank(hrName))
        req.setHrName(hrName);
        req.setPage(this.pageNo);
        req.setLimit(20);
        Timber.d("queryOrderList req:" + JsonUtils.toJson(req));
        // Stored only after the request is built, so the comparison above always sees the filter
        // of the previous call.
        this.hrName = hrName;
        addSubscription(CompanyRepository.getInstance().getOrderList(req).subscribeWith(new DialogSubscriber<RespOrderList>(getView().getContext(), showDialog) {
            @Override
            public void onNext(RespOrderList data) {
                if (data != null) {
                    // Exactly 20 rows means more may follow, so the view is told more exist and
                    // pageNo advances; 1 to 19 rows are shown as the last page and pageNo stays
                    // put.
                    if (data.getList() != null && data.getList().size() == 20) {
                        ((OrderListView)getView()).showOrders(data.getList(),true);
                        OrderListPresenter.this.pageNo++;
                    } else if (data.getList() != null && data.getList().size() < 20 && data.getList().size() > 0) {
                        ((OrderListView)getView()).showOrders(data.getList(),false);
                    } else if (OrderListPresenter.this.pageNo == 1) {
                        // Reached when the list is null or empty on page 1; an empty later page
                        // only dismisses loading, because earlier pages are already on screen.
                        getView().showToast("数据为空");
                    } else {
                        getView().dismissLoading();
                    }
                }else {
                    getView().showToast("数据为空");
                }
            }

            @Override
            public void showError(ApiException e) {
                // The base subscriber's error handling runs first, then the server message is
                // toasted.
                super.showError(e);
                getView().showToast(e.getMsg());
            }
        }));
    }

    public void setOrderTime(final int userCompanyHrId,final int state,final long settlementTime){
        final ReqSetOrderTime req = new ReqSetOrderTime();
        // A state of 0 sends a settlement time of 0 and ignores the settlementTime argument.
        if(state == 0)
        {
            req.setSettlementTime(0L);
        }else
        {
            req.setSettlementTime(settlementTime);
        }
        // The userCompanyHrId argument is what the request carries as its order id.
        req.setOrderId(userCompanyHrId);
        Timber.d("setOrderTime req:" + JsonUtils.toJson(req));
        addSubscription(CompanyRepository.getInstance().setOrderTime(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
             @Override
             public void onNext(String data) {
                 getView().onLoadEnd();
             }
         }));
    }
}
