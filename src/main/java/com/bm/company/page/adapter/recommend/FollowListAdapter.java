/*
 * Fills each follow-up record row with the creator's name, the note content and the creation time
 * formatted through DateUtils as year-month-day hour:minute. BaseQuickAdapter handles the list
 * itself, so this class only maps one bean onto the item_c_follow_info views.
 */
package com.bm.company.page.adapter.recommend;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.company.RespFollowList;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.DateUtils;

import java.util.List;

/**
 * 跟进记录adp
 */
public class FollowListAdapter extends BaseQuickAdapter<RespFollowList.FollowBean, BaseViewHolder> {

    public FollowListAdapter(@Nullable List<RespFollowList.FollowBean> data) {
        super(R.layout.item_c_follow_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespFollowList.FollowBean item) {
        helper.setText(R.id.tv_follow_people, item.getCreatorName());
        helper.setText(R.id.tv_follow_content, item.getContent());
        String followTime = DateUtils.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_follow_time, followTime);
    }
}
