/*
 * Declares the personal-info editing screen. It covers an OSS STS fetch whose success callback
 * carries no data, a profile update sent as a ReqModifyUserInfo, and a city query that fills the
 * view with RespAllCity entries.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface SelfInfoContract {

    interface SelfInfoView extends BaseNetWorkView {

        void showModifyResult();

        void setCityData(List<RespAllCity> allCityList);

        void stsSuccess();

    }

    interface ISelfInfoPresenter extends BasePresenter<SelfInfoView> {

        void getOssSts();

        void modifyUserInfo(ReqModifyUserInfo reqModifyUserInfo);

        void queryCityData();

    }

}
