/*
 * Binds ICCStepOnePresenter to CCStepOneView through BasePresenter's type parameter. Each request
 * method has a view callback that takes its result: getIndustryList returns through
 * showIndustryList, getSts through doAfterStsSuccess with RespOssSts, and queryQccCompany through
 * showQccCompanyList. The view also inherits BaseNetWorkView.
 */
package com.bm.company.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.company.ReqAddCompany;
import com.bm.commonutil.entity.req.company.ReqHrBindCompany;
import com.bm.commonutil.entity.resp.company.RespQccCompanyList;
import com.bm.commonutil.entity.resp.company.RespSelfCompanyList;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.global.RespOssSts;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 说明：
 * 企业开户第一步相关接口
 */

public interface CCStepOneContract {

    interface ICCStepOnePresenter extends BasePresenter<CCStepOneView> {

        void getIndustryList();

        void downloadCertificateFile();

        void getSts();

        void queryQccCompany(String keywords);

        void addCompany(ReqAddCompany req);

        /**
         * Takes a whole RespQccCompanyList entry rather than an id. Its result comes back as a
         * single SelfCompany together with an int curPosition.
         */
        void querySelfCompany(RespQccCompanyList qccCompany);

        void hrBindCompany(ReqHrBindCompany req);
    }

    interface CCStepOneView extends BaseNetWorkView {

        void showIndustryList(List<RespIndustry> list);

        void certificateFileSuccess(String fileUrl);

        void doAfterStsSuccess(RespOssSts sts);

        void showQccCompanyList(List<RespQccCompanyList> list);

        /**
         * Adding a company has two callbacks with no arguments, showCompanyAddResult and
         * showCompanyBeRegister.
         */
        void showCompanyAddResult();

        void showCompanyBeRegister();

        void showSelfCompanyList(RespSelfCompanyList.SelfCompany company, int curPosition);

        void showBindResult();
    }
}
