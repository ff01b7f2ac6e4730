/*
 * Declares the education-entry screen's contract. The presenter takes ready-made request objects
 * to fetch, delete and modify an entry, and the view has one callback for each of these requests.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqDelEduExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyEduExperience;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * Description: 教育经历
 */
public interface EduExperienceContract {

    interface EduExperienceView extends BaseNetWorkView {

        /**
         * Receives RespExperienceDetail, the same response type the project and work experience
         * contracts use.
         */
        void showLastDetail(RespExperienceDetail experienceDetail);
        /**
         * Carries no data, so the view is told only the outcome of the delete, not what entries
         * remain.
         */
        void showDelResult();
        void showModifyResult();
    }

    interface IEduExperiencePresenter extends BasePresenter<EduExperienceView> {

        void reqDetail(ReqExperienceDetail reqExperienceDetail);
        void reqDelExperience(ReqDelEduExperience reqDelEduExperience);
        void reqModifyExperience(ReqModifyEduExperience reqModifyEduExperience);
    }
}
