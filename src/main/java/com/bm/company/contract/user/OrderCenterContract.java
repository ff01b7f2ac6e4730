/*
 * Contract for the user-centre order management page. The presenter pages orders filtered by a
 * status string and sets an order time, and the view shows the orders and the time-set result.
 */
package com.bm.company.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespOrderList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 用户中心-机构订单管理
 */
public interface OrderCenterContract {

    interface IOrderCenterPresenter extends BasePresenter<OrderCenterView> {
        void queryOrderList(String status, boolean isLoadMore, boolean isShowLoading);

        /**
         * Takes a start-time setting, an order type and the time itself as a long.
         */
        void setOrderTime(int settingStartTime, int orderType, long orderTime);
    }

    interface OrderCenterView extends BaseNetWorkView {
        void showOrderList(List<RespOrderList.OrderInfo> list, boolean hasMore);

        void showTimeSetResult();
    }
}
