/*
 * Screen callbacks that bracket a load with start and end, then deliver a company detail or
 * company info, or a delete success.
 */
package app.view.company;

import com.bm.commonutil.entity.resp.company.RespCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;

import app.view.base.BaseView;

public interface CompanyDetailView extends BaseView{
	void onLoadStart();

	void onLoadEnd();

	void showDetail(RespCompanyDetail respCompanyDetail);

	void onDeleteSuccess();

	void showCompanyInfo(RespCompanyInfo respCompanyInfo);
}
