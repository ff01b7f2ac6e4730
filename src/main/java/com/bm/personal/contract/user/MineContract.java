package com.bm.personal.contract.user;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenter;

/**
 * Describe: 求职者个人中心 contract
 */
public interface MineContract {

    /**
     * 求职者个人中心 view
     */
    interface MineView extends BaseNetWorkView {
        //展示个人信息
        void showMineInfo(RespUserInfo data);

        //展示职位状态相关统计
        void showJobStatusCount(int jobCollectCount, int jobBrowseCount, int invitationCount);

        //更改职位状态成功
        void changeJobStatusSuccess();

    }

    /**
     * 求职者个人中心 presenter
     */
    interface IMinePresenter extends BasePresenter<MineView> {

        //请求个人信息
        void getMineInfo();

        //请求个人简历附件列表页信息
        void getUserFileCv();

        //更改职位状态
        void changeJobStatus(int status);

        //获取职位状态相关统计
        void getJobStatusCount();
    }
}
