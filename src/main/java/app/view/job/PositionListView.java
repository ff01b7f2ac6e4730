/*
 * Declares one callback that receives a list of position beans together with a boolean flag.
 */
package app.view.job;

import com.bm.commonutil.entity.resp.personal.RespPositionList;

import app.view.base.BaseView;

import java.util.List;

public interface PositionListView extends BaseView {
    void showPositions(List<RespPositionList.PositionBean> positionBeans, boolean isNext);
}
