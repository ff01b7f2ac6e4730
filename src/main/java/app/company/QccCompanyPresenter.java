/*
 * Wraps three independent company lookups: a duplicate-name check, a keyword search and a detail
 * fetch. Each one builds its request, subscribes through the repository and hands the result to
 * the view. Every subscription is registered with addSubscription and uses a DialogSubscriber
 * built with true for its error-display flag. No state is kept between calls, so they may be
 * issued in any order.
 */
package app.company;

import com.bm.commonutil.entity.req.company.ReqCheckCustomerCompany;
import com.bm.commonutil.entity.req.company.ReqQccCompanyDetail;
import com.bm.commonutil.entity.req.company.ReqQccCompanyList;
import com.bm.commonutil.entity.resp.company.RespQccCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespQccCompanyList;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.view.customer.QccCompanyView;

import java.util.List;

/**
 * 企查查相关
 *
 */

public class QccCompanyPresenter extends BasePresenter<QccCompanyView> {

    /**
     * 检测添加的企业是否存在
     *
     * @param companyCustomerName 企业名称
     */
    public void checkCustomerCompany(String companyCustomerName) {

        ReqCheckCustomerCompany req = new ReqCheckCustomerCompany();
        req.setCompanyCustomerName(companyCustomerName);

        addSubscription(CompanyRepository.getInstance().checkCustomerCompany(req)
                .subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {

                    @Override
                    public void onNext(String result) {
                        // The returned string is not inspected. Reaching onNext alone tells the
                        // view the check passed, while failures go through the subscriber's error
                        // handling.
                        getView().onLoadEnd();
                    }
                }));
    }

    /**
     * 搜索企查查企业列表
     *
     * @param keyword 搜索关键词
     */
    public void searchQccCompany(String keyword) {
        ReqQccCompanyList req = new ReqQccCompanyList();
        req.setWord(keyword);

        addSubscription(CompanyRepository.getInstance().getQccCompanyList(req)
                .subscribeWith(new DialogSubscriber<List<RespQccCompanyList>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<RespQccCompanyList> result) {
                        // The list is passed on as received, with no filtering or null check here.
                        getView().showQccCompanies(result);
                    }
                }));
    }

    /**
     * 获取企查查企业详细
     */
    public void loadCompanyDetail(String companyName) {
        ReqQccCompanyDetail req = new ReqQccCompanyDetail();
        req.setName(companyName);

        addSubscription(CompanyRepository.getInstance().getQccCompanyDetail(req)
                .subscribeWith(new DialogSubscriber<RespQccCompanyDetail>(getView().getContext(), true) {
                    @Override
                    public void showError(ApiException error) {
                        // After the default error handling, the view receives null. showQccDetail
                        // is therefore called on both paths and must accept null.
                        super.showError(error);
                        getView().showQccDetail(null);
                    }

                    @Override
                    public void onNext(RespQccCompanyDetail result) {
                        getView().showQccDetail(result);
                    }
                }));
    }
}
