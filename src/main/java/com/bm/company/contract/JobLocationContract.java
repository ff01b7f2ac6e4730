/*
 * Binds IJobLocationPresenter to JobLocationView. A keyword-filtered, paged query returns
 * RespAddressList.AddressInfo items through showLocationList, and deletion by int id returns
 * through showDelResult.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespAddressList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 说明：HR地址管理相关接口
 */

public interface JobLocationContract {

    interface IJobLocationPresenter extends BasePresenter<JobLocationView> {

        /**
         * keyword and isDelete go only to the presenter; the view receives the items and
         * isLoadMore.
         */
        void queryJobLocation(String keyword, boolean isLoadMore, boolean isDelete);

        void delLocation(int locationId);
    }


    interface JobLocationView extends BaseNetWorkView {

        void showLocationList(List<RespAddressList.AddressInfo> list, boolean isLoadMore);

        void showDelResult();
    }
}
