/*
 * Declares a one-shot CV detail screen: queryCvDetail takes only a progress flag and no id, and
 * the whole RespCvDetail arrives in a single showCvData callback.
 */
package com.bm.personal.contract;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.commonutil.mvp.BasePresenter;

public interface CvDetailContract {

    interface CvDetailView extends BaseNetWorkView {

        void showCvData(RespCvDetail cvData);
    }

    interface ICvDetailPresenter extends BasePresenter<CvDetailView> {

        void queryCvDetail( boolean showProgress);
    }
}
