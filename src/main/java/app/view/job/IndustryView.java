/*
 * Declares view callbacks for a list of all-city responses and a list of industries, plus one
 * no-argument callback taking no data.
 */
package app.view.job;

import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespIndustry;

import app.view.base.BaseView;

import java.util.List;

public interface IndustryView extends BaseView {
    void showAllCities(List<RespAllCity> mList);

    void onIndustryFailed();

    void showIndustries(List<RespIndustry> mList);
}
