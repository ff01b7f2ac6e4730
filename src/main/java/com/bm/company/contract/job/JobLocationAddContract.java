/*
 * Pairs a view with one callback taking no argument and a presenter, bound to it, whose one
 * request takes a ReqAddressAdd.
 */
package com.bm.company.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.company.ReqAddressAdd;
import com.bm.commonutil.mvp.BasePresenter;

public interface JobLocationAddContract {
    interface JobLocationAddView extends BaseNetWorkView {
        void showAddEditResult();
    }

    interface IJobLocationAddPresenter extends BasePresenter<JobLocationAddView> {
        void reqAddEditLocation(ReqAddressAdd req);
    }
}
