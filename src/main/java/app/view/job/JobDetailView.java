/*
 * Declares view callbacks for a job's detail, its company info and its talk data. It also sets a
 * favourite state and adds two no-argument callbacks for completion and failure.
 */
package app.view.job;

import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.personal.RespJobDetail;
import com.bm.commonutil.entity.resp.personal.RespJobTalk;

import app.view.base.BaseView;

public interface JobDetailView extends BaseView {
    void showCompanyInfo(RespCompanyInfo companyInfo);

    void onJobDone();

    void setFavorite(boolean isFavorite);

    void showJobTalk(RespJobTalk jobTalk);

    void showJobDetail(RespJobDetail jobDetail);

    void onJobFailed();
}
