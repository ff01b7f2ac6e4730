/*
 * Pairs a view receiving a list of RespAddressList.AddressInfo plus a hasMore flag, along with a
 * delete callback, with a bound presenter. The presenter queries by a key String and deletes by an
 * int address id.
 */
package com.bm.company.contract.job;

import com.bm.commonutil.base.BaseNetWorkView;
import com.bm.commonutil.entity.resp.company.RespAddressList;
import com.bm.commonutil.mvp.BasePresenter;

import java.util.List;

public interface JobLocationContract {
    interface JobLocationView extends BaseNetWorkView {
        void showLocationList(List<RespAddressList.AddressInfo> list, boolean hasMore);

        void showDelResult();
    }

    interface IJobLocationPresenter extends BasePresenter<JobLocationView> {
        void queryJobLocation(String key, boolean isRefresh, boolean showLoading);

        void delLocation(int addressId);
    }
}
