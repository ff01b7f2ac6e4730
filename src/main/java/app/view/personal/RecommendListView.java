/*
 * Single callback delivering a list of RecommendBean entries together with an isRefresh flag.
 */
package app.view.personal;

import com.bm.commonutil.entity.resp.company.RespRecommendList;

import app.view.base.BaseView;

import java.util.List;

public interface RecommendListView extends BaseView{
	void showRecommends(List<RespRecommendList.RecommendBean> list, boolean isRefresh);
}
