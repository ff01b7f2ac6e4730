/*
 * Screen callbacks for a save success and for company info with an isRefresh flag.
 */
package app.view.company;

import com.bm.commonutil.entity.resp.company.RespCompanyInfo;

import app.view.base.BaseView;

public interface CompanyEditView extends BaseView{
	void onSaveSuccess();

	void showCompanyDetail(RespCompanyInfo respCompanyInfo, boolean isRefresh);
}
