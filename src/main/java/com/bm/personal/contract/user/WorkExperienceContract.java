package com.bm.personal.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqDelWorkExperience;
import com.bm.commonutil.entity.req.personal.ReqExperienceDetail;
import com.bm.commonutil.entity.req.personal.ReqModifyWorkExperience;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * Describe: 工作经历 contract
 */
public interface WorkExperienceContract {

    /**
     * 工作经历 view
     */
    interface WorkExperienceView extends BaseNetWorkView {

        //显示保存的经历数据
        void showLastDetail(RespExperienceDetail data);

        //展示修改结果
        void showModifyResult();

        //显示行业列表
        void showIndustryList(List<RespIndustry> data);

        //展示删除结果
        void showDelResult();
    }

    /**
     * 工作经历 presenter
     */
    interface IWorkExperiencePresenter extends BasePresenter<WorkExperienceView> {

        //请求经历详情
        void reqDetail(ReqExperienceDetail reqDetailBean);

        //修改经历
        void reqModifyExperience(ReqModifyWorkExperience reqModifyWorkExperienceBean);

        //获取行业列表
        void getIndustryList();

        //删除工作经历
        void reqDelExperience(ReqDelWorkExperience reqDelWorkExperienceBean);
    }
}
