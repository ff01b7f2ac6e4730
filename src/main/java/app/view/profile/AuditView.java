/*
 * Callbacks AuditPresenter calls with company info, the audit list, and a success notice after
 * submitting company changes.
 */
package app.view.profile;

import com.bm.commonutil.entity.resp.company.RespAuditList;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;

import app.view.base.BaseView;

public interface AuditView extends BaseView{
	void showCompanyInfo(RespCompanyInfo respCompanyInfo);

	void showAuditList(RespAuditList respAuditList);

	void onSubmitSuccess();
}
