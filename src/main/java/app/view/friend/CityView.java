/*
 * Declares a no-argument callback and another that receives a list of all-city responses.
 */
package app.view.friend;

import com.bm.commonutil.entity.resp.global.RespAllCity;

import app.view.base.BaseView;

import java.util.List;

public interface CityView extends BaseView {
    void onCityLoaded();

    void showAllCities(List<RespAllCity> mList);
}
