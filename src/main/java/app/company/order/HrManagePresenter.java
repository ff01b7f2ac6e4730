/*
 * Manages the current HR user's own record: loading the profile, leaving the company, editing
 * details and counting HR entries with join status 30. exitCompany depends on the HR id cached in
 * AppPrefs by HrHomePresenter.loadHrInfoAndCache, so that load must have run first. Each call is a
 * single request whose success is forwarded to a view callback.
 */
package app.company.order;

import com.bm.commonutil.entity.req.company.ReqHrExitCompany;
import com.bm.commonutil.entity.req.company.ReqModifyHrInfo;
import com.bm.commonutil.entity.req.company.ReqSettledList;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.company.RespSettledList;

import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.util2.JsonUtils;
import app.util2.AppPrefs;
import app.view.personal.HrInfoView;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纪人管理
 *
 */
public class HrManagePresenter extends BasePresenter<HrInfoView> {

    public void loadHrInfo() {
        addSubscription(CompanyRepository.getInstance().getHrInfo().subscribeWith(new DialogSubscriber<RespHrInfo>(getView().getContext(), true) {
            @Override
            public void onNext(RespHrInfo result) {
                getView().showHrInfo(result);
            }
        }));
    }

    public void exitCompany() {
        ReqHrExitCompany req = new ReqHrExitCompany();
        List<Integer> userCompanyHrId = new ArrayList<>();
        // The cached id is parsed before any request is sent. A missing or non-numeric value makes
        // Integer.parseInt throw NumberFormatException here. The request takes a list, filled with
        // just this one id.
        userCompanyHrId.add(Integer.parseInt(AppPrefs.getInstance().getHrId()));
        req.setUserCompanyHrId(userCompanyHrId);

        addSubscription(CompanyRepository.getInstance().exitCompany(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String result) {
                // Leaving the company reports success through onLoadStart, while modifyHrInfo
                // below reports through onLoadEnd.
                getView().onLoadStart();
            }
        }));
    }

    public void modifyHrInfo(ReqModifyHrInfo req) {
        // The request is logged as JSON before sending.
        Timber.d("modifyHrInfo: " + JsonUtils.toJson(req));
        addSubscription(CompanyRepository.getInstance().modifyHrInfo(req).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
            @Override
            public void onNext(String result) {
                getView().onLoadEnd();
            }
        }));
    }

    /**
     * 计算加入企业的经纪人数量
     */
    public void loadSettledTotal() {
        ReqSettledList req = new ReqSettledList();
        req.setLimit(100);
        req.setPage(1);
        // Uses the same join-status filter as HrListPresenter.loadHrList.
        req.setJoinCompanyStatus(30);

        addSubscription(CompanyRepository.getInstance().getSettledList(req).subscribeWith(new DialogSubscriber<RespSettledList>(getView().getContext(), true) {
            @Override
            public void onNext(RespSettledList result) {
                // Uses the response's total rather than counting the returned list, as
                // HrHomePresenter.countSettled does.
                getView().showStatus(result.getTotal());
            }
        }));
    }
}
