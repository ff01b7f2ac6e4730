/*
 * Offers three independent lookups for a company name: a server-side check of a customer company
 * name, a Qcc keyword search, and a Qcc detail fetch. Each one sends a single request through
 * CompanyApi with the loading flag set and reports to the view. No state is kept in the presenter
 * between calls, so they can run in any order.
 */
package com.bm.company.presenter.relationship;

import com.bm.commonutil.api.CompanyApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.entity.req.company.ReqCheckCustomerCompany;
import com.bm.commonutil.entity.req.company.ReqQccCompanyDetail;
import com.bm.commonutil.entity.req.company.ReqQccCompanyList;
import com.bm.commonutil.entity.resp.company.RespQccCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespQccCompanyList;
import com.bm.commonutil.mvp.BasePresenterImpl;
import com.bm.company.contract.relationship.NewRelationShipContract;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class NewRelationShipPresenter extends BasePresenterImpl<NewRelationShipContract.NewRelationShipView> implements NewRelationShipContract.INewRelationShipPresenter {

    @Override
    public void checkCompany(String name) {
        ReqCheckCustomerCompany req = new ReqCheckCustomerCompany();
        req.setCompanyCustomerName(name);
        addDispose(CompanyApi.instance().checkCustomerCompany(req).subscribeWith(new SimpleSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String s) {
                getView().showCheckPass();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.show(e.getMsg());
            }
        }));
    }

    @Override
    public void queryQccCompany(String name) {
        ReqQccCompanyList req = new ReqQccCompanyList();
        req.setWord(name);
        addDispose(CompanyApi.instance().getQccCompanyList(req).subscribeWith(new SimpleSubscriber<List<RespQccCompanyList>>(getView().getContext(), true) {
            @Override
            public void onNext(List<RespQccCompanyList> respQccCompanyLists) {
                getView().showQccCompanyList(respQccCompanyLists);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.show(e.getMsg());
            }
        }));
    }

    @Override
    public void querySelfCompany(String name) {
        ReqQccCompanyDetail req = new ReqQccCompanyDetail();
        req.setName(name);
        addDispose(CompanyApi.instance().getQccCompanyDetail(req).subscribeWith(new SimpleSubscriber<RespQccCompanyDetail>(getView().getContext(), true) {
            @Override
            public void onNext(RespQccCompanyDetail respQccCompanyDetail) {
                getView().showSelfCompany(respQccCompanyDetail);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.show(e.getMsg());
                getView().showSelfCompany(null);
            }
        }));
    }
}
