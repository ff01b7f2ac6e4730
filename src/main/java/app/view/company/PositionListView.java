/*
 * Single callback delivering a list of PositionBean entries together with an isRefresh flag.
 */
package app.view.company;

import com.bm.commonutil.entity.resp.personal.RespPositionList;

import app.view.base.BaseView;

import java.util.List;

public interface PositionListView extends BaseView{
	void showPositions(List<RespPositionList.PositionBean> list, boolean isRefresh);
}
