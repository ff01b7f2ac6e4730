/*
 * Declares callbacks for receiving operate record positions with a boolean flag, plus two
 * no-argument callbacks for failure and completion.
 */
package app.view.job;

import com.bm.commonutil.entity.resp.personal.RespOperateRecordList;

import app.view.base.BaseView;

import java.util.List;

public interface OperateRecordView extends BaseView {
    void onRecordFailed();

    void showOperateRecords(List<RespOperateRecordList.PositionBean> positionBeans, boolean isNext);

    void onRecordDone();
}
