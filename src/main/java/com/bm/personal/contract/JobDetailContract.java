/*
 * Declares the job detail screen's contract. It loads the job by position id and the company by
 * company id, checks CV status, and sends collect and talk actions. Each request has a matching
 * view callback, plus showJobStatusError for a job-status failure.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.personal.RespJobDetail;
import com.bm.commonutil.entity.resp.personal.RespJobTalk;
import com.bm.commonutil.mvp.BasePresenter;

public interface JobDetailContract {

    interface JobDetailView extends BaseNetWorkView {

        void showJobData(RespJobDetail jobData);

        /**
         * Carries no data, so the view cannot tell from this call what the job's status was.
         */
        void showJobStatusError();

        void showCompanyData(RespCompanyInfo companyInfo);

        void showCvStatus(boolean result);

        void showCollectResult();

        void showTalkResult(RespJobTalk talkInfo);
    }

    interface IJobDetailPresenter extends BasePresenter<JobDetailView> {

        void reqJobDetail(int positionId);

        void reqCompanyInfo(int companyId);

        /**
         * Takes no arguments; the CV being checked is not named by the caller, and the view only
         * gets a boolean.
         */
        void getCvStatus();

        void reqJobCollect(int positionId);

        void reqJobTalk(int positionId);
    }
}
