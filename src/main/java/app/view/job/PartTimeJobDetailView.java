/*
 * Declares view callbacks for a part-time job bean, its company info and talk data. It also has a
 * favourite flag and two no-argument callbacks, one for completion and one for failure.
 */
package app.view.job;

import com.bm.commonutil.bean.PartTimeJobBean;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.personal.RespJobTalk;

import app.view.base.BaseView;

public interface PartTimeJobDetailView extends BaseView {
    void showCompanyInfo(RespCompanyInfo companyInfo);

    void setFavorite(boolean isFavorite);

    void showJobTalk(RespJobTalk jobTalk);

    void onPartTimeDone();

    void showPartTimeJob(PartTimeJobBean partTimeJobDetail);

    void onPartTimeFailed();
}
