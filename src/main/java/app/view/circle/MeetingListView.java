/*
 * Receives each page of meetings. In MeetingListPresenter the flag is true only for a full page of
 * 20.
 */
package app.view.circle;

import com.bm.commonutil.entity.resp.personal.RespMeetingList;

import app.view.base.BaseView;

import java.util.List;

public interface MeetingListView extends BaseView {
    void showMeetings(List<RespMeetingList.ListBean> list, boolean isNext);
}
