/*
 * Pairs a view interface, which extends BaseNetWorkView, with a presenter interface bound to that
 * view through BasePresenter's type argument. The view declares three callbacks, one taking a
 * RespIndustry list; the presenter declares three requests, one taking a ReqCompanyInfoModify.
 */
package com.bm.company.contract.company;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface InfoDetailContract {

    interface InfoDetailEditView extends BaseNetWorkView {
        void showModifyResult();

        void showIndustryList(List<RespIndustry> list);

        /**
         * Takes no argument, unlike the stsSuccess callbacks of the photo and video contracts,
         * which receive a RespOssSts.
         */
        void stsSuccess();
    }

    interface IInfoDetailPresenter extends BasePresenter<InfoDetailEditView> {
        /**
         * 获取token
         */
        void getOssSts();

        /**
         * 修改资料
         *
         * @param req 结果bean
         */
        void modifyInfo(ReqCompanyInfoModify req);

        /**
         * 获取行业列表
         */
        void getIndustryList();
    }
}
