/*
 * Declares the contract for a recruit group page: the presenter loads a recruit by id and a
 * company by id. The view receives the recruit bundle, the company info or an argument-less
 * failure signal.
 */
package com.bm.personal.contract.meeting;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.global.RespRecruitCompany;
import com.bm.commonutil.entity.resp.global.RespRecruitDetail;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.BasePresenter;

public interface MeetingGroupPageContract {
    interface IMeetingGroupPagePresenter extends BasePresenter<MeetingGroupPageView> {
        void queryRecruitData(int recruitId);

        void reqCompanyInfo(int companyId);
    }

    interface MeetingGroupPageView extends BaseNetWorkView {
        /**
         * Takes a separate int positionSize next to the full RespPositionList.
         */
        void showRecruitData(RespRecruitDetail recruit, RespRecruitCompany company, RespPositionList positionList, int positionSize);

        void showCompanyData(RespCompanyInfo data);

        void recruitFailed();
    }
}
