/*
 * Declares the job-preference editing screen. Three parameterless lookups fill the city, industry
 * and job pickers, and reqModifyJobIdea submits the edit, with a data-free showModifyResult as the
 * answer.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.personal.RespAllJob;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface JobIdeaEditContract {

    interface JobIdeaEditView extends BaseNetWorkView {

        void showCityList(List<RespAllCity> allCityList);

        void showIndustryList(List<RespIndustry> industryList);

        void showJobList(List<RespAllJob> jobList);

        void showModifyResult();

    }

    interface IJobIdeaEditPresenter extends BasePresenter<JobIdeaEditView> {

        void getCityList();

        void getIndustryList();

        void getJobList();

        /**
         * Uses ReqModifyUserInfo, the same request type that SelfInfoContract's modifyUserInfo
         * takes.
         */
        void reqModifyJobIdea(ReqModifyUserInfo reqModifyUserInfo);
    }
}
