/*
 * Contract for creating a customer relationship. The presenter searches companies by name through
 * the Qcc lookup and through the app's own records, and runs a relationship check on a name. The
 * view shows the matching list, a single company's detail, or that the check passed.
 */
package com.bm.company.contract.relationship;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespQccCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespQccCompanyList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * 新建关系
 */
public interface NewRelationShipContract {

    interface INewRelationShipPresenter extends BasePresenter<NewRelationShipView> {

        //        -----------通过企查查更新公司信息部分-----------
        void queryQccCompany(String companyName);

        void querySelfCompany(String companyName);

        //       ---------关系检测部分----------
        void checkCompany(String companyName);
    }

    interface NewRelationShipView extends BaseNetWorkView {
        void showQccCompanyList(List<RespQccCompanyList> qccCompanyListList);

        void showSelfCompany(RespQccCompanyDetail respQccCompanyDetail);

        void showCheckPass();
    }
}
