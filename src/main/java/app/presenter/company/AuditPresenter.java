/*
 * Loads a company's info and an audit list from CompanyRepository and submits company info
 * changes, handing each result to the attached AuditView. Each method builds its request,
 * subscribes a DialogSubscriber built on the view's context, and registers that subscription
 * through addSubscription. Only onNext is overridden, so each success goes straight to a single
 * view method.
 */
package app.presenter.company;

import com.bm.commonutil.entity.req.company.ReqAuditList;
import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.company.RespAuditList;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;

import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.view.profile.AuditView;

public class AuditPresenter extends BasePresenter<AuditView> {
	public void submitCompanyInfo(ReqCompanyInfoModify reqCompanyInfoModify) {
		// getView() is read once when subscribing and again in onNext, so a view must be attached
		// at both times.
		addSubscription(CompanyRepository.getInstance().modifyCompanyInfo(reqCompanyInfoModify)
				.subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
					@Override
					public void onNext(String s) {
						getView().onSubmitSuccess();
					}
				}));
	}

	public void loadAuditList() {
		ReqAuditList reqAuditList = new ReqAuditList();
		// The audit list type is fixed at 40, so callers cannot ask for any other type.
		reqAuditList.setType(40);
		addSubscription(CompanyRepository.getInstance().getAuditList(reqAuditList)
				.subscribeWith(new DialogSubscriber<RespAuditList>(getView().getContext(), true) {
					@Override
					public void onNext(RespAuditList respAuditList) {
						getView().showAuditList(respAuditList);
					}
				}));
	}

	public void loadCompanyInfo(int companyId) {
		ReqCompanyInfo reqCompanyInfo = new ReqCompanyInfo();
		reqCompanyInfo.setCompanyId(companyId);
		addSubscription(CompanyRepository.getInstance().getCompanyInfo(reqCompanyInfo)
				.subscribeWith(new DialogSubscriber<RespCompanyInfo>(getView().getContext(), true) {
					@Override
					public void onNext(RespCompanyInfo respCompanyInfo) {
						getView().showCompanyInfo(respCompanyInfo);
					}
				}));
	}
}
