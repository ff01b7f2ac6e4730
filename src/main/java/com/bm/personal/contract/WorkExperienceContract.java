/*
 * Declares the work-experience screen with the same fetch, delete and modify trio as the education
 * and project contracts. It adds two parameterless lookups that fill industry and job pickers, and
 * these use the same response types as JobIdeaEditContract.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqDelWorkExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyWorkExperience;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.personal.RespAllJob;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * Description: 工作经验
 */
public interface WorkExperienceContract {

    interface WorkExperienceView extends BaseNetWorkView {

        void showLastDetail(RespExperienceDetail experienceDetail);
        void showDelResult();
        void showModifyResult();

        /**
         * Receives RespIndustry and RespAllJob lists, the same types JobIdeaEditView takes for its
         * pickers.
         */
        void showIndustryList(List<RespIndustry> industryList);
        void showJobList(List<RespAllJob> jobList);
    }

    interface IWorkExperiencePresenter extends BasePresenter<WorkExperienceView> {

        /**
         * Takes the shared ReqExperienceDetail, while delete and modify take work-specific request
         * types.
         */
        void reqDetail(ReqExperienceDetail reqExperienceDetail);
        void reqDelExperience(ReqDelWorkExperience reqDelWorkExperience);
        void reqModifyExperience(ReqModifyWorkExperience reqModifyWorkExperience);

        /**
         * These lookups take no arguments, so the full industry and job lists are requested each
         * time rather than filtered by the caller.
         */
        void getIndustryList();
        void getJobList();
    }

}
