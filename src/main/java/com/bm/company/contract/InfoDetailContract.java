/*
 * Binds IInfoDetailPresenter to InfoDetailEditView. The view receives a RespIndustry list and
 * argument-less callbacks for fetching STS and for modifyInfo, which takes a ReqCompanyInfoModify.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 说明：
 * 基础资料相关接口
 */

public interface InfoDetailContract {

    interface IInfoDetailPresenter extends BasePresenter<InfoDetailEditView> {

        void getIndustryList();

        void getOssSts();

        void modifyInfo(ReqCompanyInfoModify info);
    }


    interface InfoDetailEditView extends BaseNetWorkView {

        void showIndustryList(List<RespIndustry> list);

        /**
         * No credentials are passed to this callback.
         */
        void stsSuccess();

        void showModifyResult();
    }
}
