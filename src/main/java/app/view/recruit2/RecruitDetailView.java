/*
 * Declares view callbacks for company info, a failure signal, and a recruit detail. The detail
 * arrives in one call that carries the detail, the recruiting company, a position list response
 * and an int.
 */
package app.view.recruit2;

import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.global.RespRecruitCompany;
import com.bm.commonutil.entity.resp.global.RespRecruitDetail;
import com.bm.commonutil.entity.resp.personal.RespPositionList;

import app.view.base.BaseView;

public interface RecruitDetailView extends BaseView {
    void showCompanyInfo(RespCompanyInfo customerCompanyInfo);

    void onRecruitFailed();

    void showRecruitDetail(RespRecruitDetail respRecruitDetail, RespRecruitCompany customerInfo, RespPositionList respPositionList, int apply);
}
