/*
 * Declares one callback that switches a city loading state and another that receives all cities.
 */
package app.view.resume;

import com.bm.commonutil.entity.resp.global.RespAllCity;

import app.view.base.BaseView;

import java.util.List;

public interface ResumeCityView extends BaseView {
    void showCityLoading(boolean isLoading);

    void showAllCities(List<RespAllCity> cities);
}
