/*
 * Binds meeting entries into rows of title and update date, formatted as year-month-day. It uses
 * the same view ids as GovEasyInfoAdapter.
 */
package com.bm.personal.page.adapter.citycircle;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.DateUtils;

import java.util.List;

public class MeetingInfoAdapter extends BaseQuickAdapter<RespMeetingList.ListBean, BaseViewHolder> {

    public MeetingInfoAdapter(@Nullable List<RespMeetingList.ListBean> data) {
        super(R.layout.item_personal_meeting_info, data);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, RespMeetingList.ListBean item) {
        viewHolder.setText(R.id.tv_info, item.getTitle());
        // Shows the update time rather than a creation time, like GovEasyInfoAdapter.
        viewHolder.setText(R.id.tv_info_time, DateUtils.formatTime(item.getUpdateTime(), "yyyy-MM-dd"));

    }
}
