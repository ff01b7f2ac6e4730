/*
 * Defines the personal-profile view/presenter pair. The city lookup feeds setCityData, getOssSts
 * is acknowledged by the argument-free stsSuccess, and profile edits answer through
 * showModifyResult.
 */
package com.bm.personal.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

/**
 * Describe: 个人中心-个人资料 contract
 */
public interface SelfInfoContract {

    /**
     * 个人中心-个人资料 view
     */
    interface SelfInfoView extends BaseNetWorkView {

        //设置城市数据
        void setCityData(List<RespAllCity> list);

        void stsSuccess();

        //展示修改结果
        void showModifyResult();
    }

    /**
     * 个人中心-个人资料 presenter
     */
    interface ISelfInfoPresenter extends BasePresenter<SelfInfoView> {

        /**
         * Its callback, stsSuccess, passes nothing back to the view.
         */
        void getOssSts();

        /**
         * Its list result arrives through setCityData.
         */
        void queryCityData();

        //修改个人信息
        void modifyUserInfo(ReqModifyUserInfo reqModifyUserInfoBean);
    }
}
