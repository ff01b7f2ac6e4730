/*
 * Callbacks marking load start and end and delivering RespHrInfo and an integer status.
 */
package app.view.personal;

import com.bm.commonutil.entity.resp.company.RespHrInfo;

import app.view.base.BaseView;

public interface HrInfoView extends BaseView{
	void onLoadStart();

	void onLoadEnd();

	void showHrInfo(RespHrInfo respHrInfo);

	void showStatus(int status);
}
