/*
 * Declares the project-experience screen with the same shape as the education and work experience
 * contracts. It fetches with a shared ReqExperienceDetail, deletes and modifies with
 * project-specific request types, and answers through three view callbacks.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqDelProjectExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyProjectExperience;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * Description: 项目经验
 */
public interface ProjectExperienceContract {

    interface ProjectExperienceView extends BaseNetWorkView {

        void showLastDetail(RespExperienceDetail experienceDetail);
        void showDelResult();
        void showModifyResult();
    }

    interface IProjectExperiencePresenter extends BasePresenter<ProjectExperienceView> {

        /**
         * Uses ReqExperienceDetail, the same request type the education and work experience detail
         * queries take.
         */
        void reqDetail(ReqExperienceDetail reqExperienceDetail);
        void reqDelExperience(ReqDelProjectExperience reqDelProjectExperience);
        void reqModifyExperience(ReqModifyProjectExperience reqModifyProjectExperience);
    }

}
