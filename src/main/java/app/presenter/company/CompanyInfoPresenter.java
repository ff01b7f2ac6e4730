/*
 * Fetches the industry list from PersonalRepository and submits company info changes through
 * CompanyRepository for a CompanyModifyView. Both calls subscribe a DialogSubscriber on the view's
 * context, register it with addSubscription, and pass only a successful result on to the view.
 */
package app.presenter.company;

import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.global.RespIndustry;

import app.api.CompanyRepository;
import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.view.profile.CompanyModifyView;

import java.util.List;

public class CompanyInfoPresenter extends BasePresenter<CompanyModifyView> {

	public void loadIndustries() {
		addSubscription(PersonalRepository.getInstance().getIndustryList().subscribeWith(new DialogSubscriber<List<RespIndustry>>(getView().getContext(), true) {
			@Override
			public void onNext(List<RespIndustry> respIndustries) {
				getView().showIndustries(respIndustries);
			}
		}));
	}

	/**
	 * Success reaches the view as onModifySuccess with no payload, and the returned string is
	 * dropped.
	 */
	public void submitCompanyInfo(ReqCompanyInfoModify reqCompanyInfo) {
		addSubscription(CompanyRepository.getInstance().modifyCompanyInfo(reqCompanyInfo).subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
			@Override
			public void onNext(String s) {
				getView().onModifySuccess();
			}
		}));
	}
}
