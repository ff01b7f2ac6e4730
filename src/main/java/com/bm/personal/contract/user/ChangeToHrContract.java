package com.bm.personal.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.global.RespPersonalToHr;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * Describe: 个人角色变成hr的contract
 */
public interface ChangeToHrContract {

    /**
     * 个人角色变成hr的 view
     */
    interface ChangeToHrView extends BaseNetWorkView {
        //展示hr的信息
        void showHrInfo(RespHrInfo data);

        //展示成功转为hr登录信息
        void showChangeSuccess(RespPersonalToHr data);

        //hr登录是否需要申诉
        void showHrLoginNeedAppeal(UserExtraInfo data);

    }

    /**
     * 个人角色变成hr的 presenter
     */
    interface IChangeToHrPresenter extends BasePresenter<ChangeToHrView> {

        //更改为hr角色
        void changeRole();

        //获取hr的信息
        void getHrInfo();

    }
}
