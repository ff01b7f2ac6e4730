/*
 * Receives each page of government entries. In GovListPresenter the flag is true only when the
 * page held exactly 20 items.
 */
package app.view.circle;

import com.bm.commonutil.entity.resp.personal.RespGovList;

import app.view.base.BaseView;

import java.util.List;

public interface GovListView extends BaseView {
    void showGovList(List<RespGovList.ListBean> list, boolean isNext);
}
