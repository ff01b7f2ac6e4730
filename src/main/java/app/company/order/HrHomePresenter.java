/*
 * Loads the HR user's profile for the home screen and counts settled HR entries.
 * loadHrInfoAndCache writes the WeChat id, name and HR id into AppPrefs before showing the
 * profile, so later screens can read them; HrManagePresenter.exitCompany parses the cached HR id
 * back into an integer. countSettled reports failures silently as a count of 0.
 */
package app.company.order;

import com.bm.commonutil.entity.req.company.ReqSettledList;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.company.RespSettledList;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.util2.AppPrefs;
import app.view.personal.HrInfoEditView;

/**
 * 经纪人信息
 */

public class HrHomePresenter extends BasePresenter<HrInfoEditView> {

    public void loadHrInfoAndCache() {
        addSubscription(CompanyRepository.getInstance().getHrInfo().subscribeWith(new DialogSubscriber<RespHrInfo>(getView().getContext(), true) {
            @Override
            public void showError(ApiException error) {
                super.showError(error);
                getView().showToast(error.getMsg());
            }

            @Override
            public void onNext(RespHrInfo result) {
                AppPrefs.getInstance().setUserWx(result.getWx());
                AppPrefs.getInstance().setHrName(result.getName());
                // The numeric HR id is stored as a string, e.g. 57 becomes "57".
                AppPrefs.getInstance().setHrId(String.valueOf(result.getUserCompanyHrId()));
                getView().showHrInfo(result);
            }
        }));
    }

    public void countSettled() {
        ReqSettledList req = new ReqSettledList();
        req.setPage(1);
        // Only one page of up to 100 entries is requested. The count shown is the size of that
        // page, with no join-status filter.
        req.setLimit(100);

        addSubscription(CompanyRepository.getInstance().getSettledList(req).subscribeWith(new DialogSubscriber<RespSettledList>(getView().getContext(), false) {
            // super.showError is skipped and the subscriber was built with false, so a failure
            // shows a count of 0 instead of an error.
            @Override
            public void showError(ApiException error) {
                //一身异常了
                getView().showStatus(0);
            }

            @Override
            public void onNext(RespSettledList result) {
                if (result != null && result.getList() != null) {
                    getView().showStatus(result.getList().size());
                } else {
                    getView().showStatus(0);
                }
            }
        }));
    }
}
