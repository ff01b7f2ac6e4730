/*
 * Callbacks handing an edit screen the RespHrInfo record and an integer status.
 */
package app.view.personal;

import com.bm.commonutil.entity.resp.company.RespHrInfo;

import app.view.base.BaseView;

public interface HrInfoEditView extends BaseView{
	void showHrInfo(RespHrInfo respHrInfo);

	void showStatus(int status);
}
