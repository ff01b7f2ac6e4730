/*
 * Declares start and end callbacks around a load, plus one that receives an experience detail.
 */
package app.view.resume;

import com.bm.commonutil.entity.resp.personal.RespExperienceDetail;

import app.view.base.BaseView;

public interface ExperienceView extends BaseView {
    void onLoadStart();

    void onLoadEnd();

    void showExperienceDetail(RespExperienceDetail respExperienceDetail);
}
