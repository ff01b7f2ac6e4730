/*
 * Screen callbacks for company info with an isRefresh flag, an empty state, follow and cancel
 * success, and refresh completion.
 */
package app.view.company;

import com.bm.commonutil.entity.resp.company.RespCompanyInfo;

import app.view.base.BaseView;

public interface CompanyInfoView extends BaseView{
	void onFollowSuccess();

	void showEmpty();

	void onCancelSuccess();

	void onRefreshDone();

	void showCompanyDetail(RespCompanyInfo respCompanyInfo, boolean isRefresh);
}
