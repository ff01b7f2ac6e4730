/*
 * Contract for the company information step. The presenter loads industries, searches Qcc
 * companies by name, and looks up the app's own record for a chosen Qcc result. It also binds the
 * HR to an existing company or adds a new one, and fetches STS credentials and a certificate file.
 * The view has a callback for each outcome, including a separate one for a company that is already
 * registered.
 */
package com.bm.company.contract.user;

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
 * 填写公司信息
 */
public interface CCStepOneContract {

    interface ICCStepOnePresenter extends BasePresenter<CCStepOneView> {
        void getIndustryList();

        void queryQccCompany(String companyName);

        void querySelfCompany(RespQccCompanyList qccCompanyList);

        void hrBindCompany(ReqHrBindCompany reqHrBindCompany);

        void addCompany(ReqAddCompany reqAddCompany);

        /**
         * 获取sts，用于开启上传
         */
        void getSts();

        void downloadCertificateFile();
    }

    interface CCStepOneView extends BaseNetWorkView {

        void showIndustryList(List<RespIndustry> industryList);

        void showQccCompanyList(List<RespQccCompanyList> respAgencyList);

        /**
         * Besides the matched own-record company, the view receives an int version alongside it.
         */
        void showSelfCompanyList(RespSelfCompanyList.SelfCompany selfCompanyList,int version);

        void showBindResult();

        void showCompanyBeRegister();

        void showCompanyAddResult();

        /**
         * Callback for getSts; the view uses the RespOssSts passed here to begin uploading.
         */
        void doAfterStsSuccess(RespOssSts sts);

        /**
         * Callback for downloadCertificateFile, handing back the file as a URL string.
         */
        void certificateFileSuccess(String fileUrl);
    }
}
