/*
 * Screen callbacks that mark load start and end, report an error message, deliver industries or
 * RespQccCompanyList entries, and note a successful delete.
 */
package app.view.personal;

import com.bm.commonutil.entity.resp.company.RespQccCompanyList;
import com.bm.commonutil.entity.resp.company.RespSelfCompanyList;
import com.bm.commonutil.entity.resp.global.RespIndustry;

import app.view.base.BaseView;

import java.util.List;

public interface SelfCompanyView extends BaseView{
	void onLoadStart();

	void showError(String errMsg);

	void showIndustries(List<RespIndustry> respIndustries);

	void onLoadEnd();

	/**
	 * The SelfCompany arrives together with an int targetRow supplied by the caller.
	 */
	void showSelfCompany(RespSelfCompanyList.SelfCompany selfCompany, int targetRow);

	void showQccCompanies(List<RespQccCompanyList> qccCompanyList);

	void onDeleteSuccess();
}
