/*
 * Binds government information items into compact rows of title and update date, formatted as
 * year-month-day.
 */
package com.bm.personal.page.adapter.citycircle;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.DateUtils;

import java.util.List;

public class GovEasyInfoAdapter extends BaseQuickAdapter<RespGovList.ListBean, BaseViewHolder> {

    public GovEasyInfoAdapter(@Nullable List<RespGovList.ListBean> data) {
        super(R.layout.item_personal_gov_easy_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespGovList.ListBean item) {
        helper.setText(R.id.tv_info, item.getTitle());
        // Shows the update time, whereas GovListAdapter shows the creation time.
        helper.setText(R.id.tv_info_time, DateUtils.formatTime(item.getUpdateTime(), "yyyy-MM-dd"));
    }
}
