/*
 * Declares the contract for a job detail screen: the presenter fetches a position, a company by
 * id, the CV status and a talk request, and can collect a position; each request has a matching
 * view callback.
 */
package com.bm.personal.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.personal.RespJobDetail;
import com.bm.commonutil.entity.resp.personal.RespJobTalk;
import com.bm.commonutil.mvp.BasePresenter;

public interface JobDetailContract {

    interface IJobDetailPresenter extends BasePresenter<JobDetailView> {
        void reqJobDetail(int positionId);

        void reqCompanyInfo(int companyId);

        void reqJobCollect(int positionId);

        void getCvStatus();

        void reqJobTalk(int positionId);
    }

    interface JobDetailView extends BaseNetWorkView {
        void showJobData(RespJobDetail data);

        void showCompanyData(RespCompanyInfo data);

        void showCollectResult();

        void showCvStatus(boolean hasCV);

        void showTalkResult(RespJobTalk data);

        /**
         * Argument-less callback apart from showJobData, so a status error reaches the view
         * without any job data.
         */
        void showJobStatusError();
    }
}
