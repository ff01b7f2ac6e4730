/*
 * Binds IJobLocationAddPresenter to JobLocationAddView. A single add-or-edit request with a
 * ReqAddressAdd returns through the argument-less showAddEditResult.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.company.ReqAddressAdd;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * 说明：HR添加地址相关接口
 */

public interface JobLocationAddContract {

    interface IJobLocationAddPresenter extends BasePresenter<JobLocationAddView> {

        void reqAddEditLocation(ReqAddressAdd bean);
    }


    interface JobLocationAddView extends BaseNetWorkView {

        void showAddEditResult();
    }
}
