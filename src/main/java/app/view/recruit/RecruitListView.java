/*
 * Callbacks delivering RecruitInfo entries with an isRefresh flag and marking the end of a load.
 */
package app.view.recruit;

import com.bm.commonutil.entity.resp.global.RespRecruitList;

import app.view.base.BaseView;

import java.util.List;

public interface RecruitListView extends BaseView{
	void onLoadEnd();

	void showRecruits(List<RespRecruitList.RecruitInfo> list, boolean isRefresh);
}
