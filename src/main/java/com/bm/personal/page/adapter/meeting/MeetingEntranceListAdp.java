/*
 * Binds recruitment-meeting entries to a row layout through BaseQuickAdapter, which calls convert
 * once per shown row with that row's item. Each row gets a status badge chosen from the holding
 * status, a title, address and sponsor lines that appear only when their values are not blank, and
 * a holding date range.
 */
package com.bm.personal.page.adapter.meeting;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.global.RespRecruitList;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.DateUtils;
import app.util2.ResourceHelper;
import app.util2.StringUtils;

import java.util.List;

public class MeetingEntranceListAdp extends BaseQuickAdapter<RespRecruitList.RecruitInfo, BaseViewHolder> {
    public MeetingEntranceListAdp(@Nullable List<RespRecruitList.RecruitInfo> data) {
        super(R.layout.item_personal_recruit_info, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RespRecruitList.RecruitInfo item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        // Status values 10, 20 and 30 each set the badge's label, background drawable and text
        // color together. Any other value changes none of these three.
        switch (item.getHoldingStatus()) {
            case 10:
                tv_status.setText("已结束");
                tv_status.setBackgroundResource(R.drawable.p_meeting_status_end);
                tv_status.setTextColor(ResourceHelper.getColor(getContext(), R.color.global_gray_99));
                break;
            case 20:
                tv_status.setText("未举办");
                tv_status.setBackgroundResource(R.drawable.p_meeting_status_out);
                tv_status.setTextColor(ResourceHelper.getColor(getContext(), R.color.white_ff));
                break;
            case 30:
                tv_status.setText("举办中");
                tv_status.setBackgroundResource(R.drawable.p_meeting_status_in);
                tv_status.setTextColor(ResourceHelper.getColor(getContext(), R.color.white_ff));
                break;
        }
        helper.setText(R.id.tv_title,item.getTitle());
        // Visibility depends on whether the address is blank. The prefixed text is set in both
        // cases.
        helper.setVisible(R.id.tv_address,!StringUtils.isBlank(item.getAddress()));
        helper.setText(R.id.tv_address,"举办地点："+item.getAddress());
        // The sponsor line follows the same rule as the address: it is shown only for a non-blank
        // sponsor, and its prefixed text is always written.
        helper.setVisible(R.id.tv_company,!StringUtils.isBlank(item.getSponsor()));
        helper.setText(R.id.tv_company,"主办单位："+item.getSponsor());
        // Start and end times are both formatted with the same year-month-day pattern and joined
        // by "-", so a one-day meeting shows the same date on both sides.
        helper.setText(R.id.tv_time,"举办日期："+ DateUtils.formatTime(item.getHoldingStartTime(), "yyyy年MM月dd日") + "-" + DateUtils.formatTime(item.getHoldingEndTime(), "yyyy年MM月dd日"));
    }
}
