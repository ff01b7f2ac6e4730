/*
 * Declares the personal-centre screen: it loads the user info and job-status counts, changes the
 * job status, and requests the user's file CV, which has no view callback of its own here.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.BasePresenter;

public interface MineContract {

    interface MineView extends BaseNetWorkView {

        void showMineInfo(RespUserInfo userInfo);

        /**
         * Receives three separate int counts rather than a response object.
         */
        void showJobStatusCount(int expose, int inviteNum, int receiveNum);

        void changeJobStatusSuccess();
    }

    interface IMinePresenter extends BasePresenter<MineView> {

        void getMineInfo();

        void getJobStatusCount();

        /**
         * Takes the new status as a bare int; the allowed values are not fixed by this interface.
         */
        void changeJobStatus(int newStatus);

        void getUserFileCv();
    }
}
