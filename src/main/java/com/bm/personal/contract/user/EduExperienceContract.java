package com.bm.personal.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqDelEduExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyEduExperience;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * Describe: 教育经历 contract
 */
public interface EduExperienceContract {

    /**
     * 教育经历 view
     */
    interface EduExperienceView extends BaseNetWorkView {
        //显示保存的经历数据
        void showLastDetail(RespExperienceDetail data);

        //展示修改结果
        void showModifyResult();

        //展示删除结果
        void showDelResult();

    }

    /**
     * 教育经历 presenter
     */
    interface IEduExperiencePresenter extends BasePresenter<EduExperienceView> {

        //请求经历详情
        void reqDetail(ReqExperienceDetail reqDetailBean);

        //修改经历
        void reqModifyExperience(ReqModifyEduExperience reqModifyEduExperienceBean);

        //删除经历
        void reqDelExperience(ReqDelEduExperience reqDelEduExperienceBean);

    }
}
