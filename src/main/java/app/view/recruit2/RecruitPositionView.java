/*
 * Declares one callback that receives a list of position beans together with a boolean flag.
 */
package app.view.recruit2;

import com.bm.commonutil.entity.resp.personal.RespPositionList;

import app.view.base.BaseView;

import java.util.List;

public interface RecruitPositionView extends BaseView {
    void showPositions(List<RespPositionList.PositionBean> positionList, boolean isNext);
}
