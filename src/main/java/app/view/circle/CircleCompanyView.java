/*
 * Receives results from CircleCompanyPresenter. The chained detail load arrives as one call
 * carrying the government, meeting and company lists, any of which may be null. A failure of that
 * load arrives as onLoadFailed.
 */
package app.view.circle;

import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.entity.resp.personal.RespCityCompany;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;

import app.view.base.BaseView;

import java.util.List;

public interface CircleCompanyView extends BaseView {
    void onCircleQuit();

    void showCityCircles(List<RespCityCircleList.ListBean> listBeans);

    void showCircleDetails(List<RespGovList.ListBean> govList, List<RespMeetingList.ListBean> meetingList, List<RespCityCompany.ListBean> listBeans);

    void onLoadFailed();
}
