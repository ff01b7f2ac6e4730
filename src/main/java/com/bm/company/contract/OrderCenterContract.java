/*
 * Binds IOrderCenterPresenter to OrderCenterView. A paged order query filtered by company name
 * returns RespOrderList.OrderInfo items, and setting the time returns through showTimeSetResult.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespOrderList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 说明：
 * 订单中心相关接口
 */

public interface OrderCenterContract {

    interface IOrderCenterPresenter extends BasePresenter<OrderCenterView> {

        void queryOrderList(String companyName, boolean isRecover, boolean isLoadMore);

        /**
         * orderTime is an int while machinePaceTime is a long. Keep these types when calling.
         */
        void setOrderTime(int orderId, int orderTime, long machinePaceTime);
    }


    interface OrderCenterView extends BaseNetWorkView {

        void showOrderList(List<RespOrderList.OrderInfo> orderList, boolean isLoadMore);

        void showTimeSetResult();
    }
}
