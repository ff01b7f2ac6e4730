/*
 * Binds IJobAddEditPresenter to JobAddEditView. The view has two argument-less callbacks:
 * showJobAddressError for an address problem and showAddEditResult for a completed reqAddEditJob.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.company.ReqJobAddEdit;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * 说明：
 * 发布职位相关接口
 */

public interface JobAddEditContract {

    interface IJobAddEditPresenter extends BasePresenter<JobAddEditView> {

        void reqAddEditJob(ReqJobAddEdit req);
    }


    interface JobAddEditView extends BaseNetWorkView {

        void showJobAddressError();

        void showAddEditResult();
    }
}
