/*
 * Declares start and end callbacks around a load, plus callbacks that receive an industry list or
 * an experience detail.
 */
package app.view.resume;

import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;

import app.view.base.BaseView;

import java.util.List;

public interface ExperienceIndustryView extends BaseView {
    void onLoadStart();

    void onLoadEnd();

    void showIndustries(List<RespIndustry> industries);

    void showExperienceDetail(RespExperienceDetail respExperienceDetail);
}
