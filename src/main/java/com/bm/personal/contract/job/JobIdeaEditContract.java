/*
 * Declares the contract for the job idea edit screen: the presenter submits a ReqModifyUserInfo
 * change and loads city and industry lists, and each of the three requests has its own view
 * callback.
 */
package com.bm.personal.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface JobIdeaEditContract {
    interface IJobIdeaEditPresenter extends BasePresenter<JobIdeaEditView> {
        void reqModifyJobIdea(ReqModifyUserInfo data);

        void getCityList();

        void getIndustryList();
    }

    interface JobIdeaEditView extends BaseNetWorkView {
        void showModifyResult();

        void showCityList(List<RespAllCity> data);

        void showIndustryList(List<RespIndustry> data);
    }
}
