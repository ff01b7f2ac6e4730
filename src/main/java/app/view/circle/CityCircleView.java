/*
 * Receives CityCirclePresenter's search results and the outcome of a join. A failed join carries
 * the error message.
 */
package app.view.circle;

import com.bm.commonutil.entity.resp.personal.RespCityCircleList;

import app.view.base.BaseView;

import java.util.List;

public interface CityCircleView extends BaseView {
    void showCityCircles(List<RespCityCircleList.ListBean> listBeans);

    void onJoinFailed(String msg);

    void onJoinSucceeded();
}
