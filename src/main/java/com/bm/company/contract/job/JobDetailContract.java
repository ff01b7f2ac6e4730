/*
 * Pairs a view with five callbacks, two receiving company or job data and three taking no
 * argument, with a presenter bound to it. Each of the presenter's five requests takes one int id.
 */
package com.bm.company.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.mvp.BasePresenter;

public interface JobDetailContract {
    interface JobDetailView extends BaseNetWorkView {
        void showCompanyData(RespCompanyInfo data);

        void showJobDetail(RespCompanyDetail data);

        void showStopOk();

        void showRefreshOk();

        void showOpenOk();
    }

    interface IJobDetailPresenter extends BasePresenter<JobDetailView> {
        void reqJobDetail(int positionId);

        void reqStopJob(int positionId);

        void reqRefreshJob(int positionId);

        /**
         * The only request keyed by companyId; the other four take a positionId.
         */
        void reqCompanyInfo(int companyId);

        void reqOpenJob(int positionId);
    }
}
