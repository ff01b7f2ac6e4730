package com.bm.personal.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqDelProjectExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyProjectExperience;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * Describe: 项目经验 contract
 */
public interface ProjectExperienceContract {

    /**
     * 项目经验 view
     */
    interface ProjectExperienceView extends BaseNetWorkView {

        //显示保存的经历数据
        void showLastDetail(RespExperienceDetail data);

        //展示修改结果
        void showModifyResult();


        //展示删除结果
        void showDelResult();

    }

    /**
     * 项目经验 presenter
     */
    interface IProjectExperiencePresenter extends BasePresenter<ProjectExperienceView> {

        //请求经历详情
        void reqDetail(ReqExperienceDetail reqDetailBean);

        //修改经历
        void reqModifyExperience(ReqModifyProjectExperience reqModifyProjectExperienceBean);

        //删除经历
        void reqDelExperience(ReqDelProjectExperience reqDelProjectExperienceBean);

    }
}
