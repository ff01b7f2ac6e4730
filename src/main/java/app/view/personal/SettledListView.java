/*
 * Callbacks delivering SettledBean entries with an isRefresh flag and marking the end of a load.
 */
package app.view.personal;

import com.bm.commonutil.entity.resp.company.RespSettledList;

import app.view.base.BaseView;

import java.util.List;

public interface SettledListView extends BaseView{
	void showSettled(List<RespSettledList.SettledBean> list, boolean isRefresh);

	void onLoadEnd();
}
