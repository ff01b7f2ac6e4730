/*
 * Callbacks delivering SettledBean search results with an isRefresh flag, or an error message
 * string instead.
 */
package app.view.personal;

import com.bm.commonutil.entity.resp.company.RespSettledList;

import app.view.base.BaseView;

import java.util.List;

public interface SettledSearchView extends BaseView{
	void showError(String errMsg);

	void showSettledResults(List<RespSettledList.SettledBean> list, boolean isRefresh);
}
