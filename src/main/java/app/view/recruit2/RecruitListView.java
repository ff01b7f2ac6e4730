/*
 * Declares one callback that receives recruit info entries together with a boolean flag.
 */
package app.view.recruit2;

import com.bm.commonutil.entity.resp.global.RespRecruitList;

import app.view.base.BaseView;

import java.util.List;

public interface RecruitListView extends BaseView {
    void showRecruits(List<RespRecruitList.RecruitInfo> mList, boolean isNext);
}
