/*
 * Declares one callback that receives a CV detail response.
 */
package app.view.resume;

import com.bm.commonutil.entity.resp.personal.RespCvDetail;

import app.view.base.BaseView;

public interface CvDetailView extends BaseView {
    void showCvDetail(RespCvDetail cvDetail);
}
