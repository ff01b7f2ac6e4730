/*
 * Pairs a view with four callbacks, only one of which carries data, with a presenter bound to it
 * through BasePresenter's type argument.
 */
package com.bm.company.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.company.ReqJobAddEdit;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.mvp.BasePresenter;

public interface JobAddEditContract {
    interface JobAddEditView extends BaseNetWorkView {
        void showAddEditResult();

        void showCompanyInfoOk(RespCompanyInfo data, boolean needError);

        void showJobAddressError();

        void errorFinish();
    }

    interface IJobAddEditPresenter extends BasePresenter<JobAddEditView> {

        /**
         * Takes no argument, while reqAddEditJob takes the whole ReqJobAddEdit.
         */
        void queryCompanyInfoOk();

        void reqAddEditJob(ReqJobAddEdit req);
    }
}
