/*
 * Declares view callbacks for user info, the city found from a location, and all cities. It also
 * covers an app update result, a refreshing state and a loading state. Recommended positions
 * arrive with a boolean flag.
 */
package app.view.job;

import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespCityByLatLon;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;

import app.view.base.BaseView;

import java.util.List;

public interface UserInfoView extends BaseView {
    void showUserInfo(RespUserInfo userInfo);

    void showCityByLocation(RespCityByLatLon cityCode);

    void setRefreshing(boolean isRefreshing);

    void showLoading(boolean isNext);

    void showAllCities(List<RespAllCity> cities);

    void showAppUpdate(RespAppUpdate appUpdate);

    void showRecommendPositions(List<RespPositionList.PositionBean> positionBeans, boolean isNext);
}
