/*
 * Renders recruitment meeting entries, each with a holding-status badge, title, optional address
 * and sponsor, a date range, and, depending on the join status, an apply button and a
 * rejection-reason link. Whether the button appears is governed by canApply, which covers every
 * row and is read at bind time, so a call to setCanApply needs a refresh before visible rows
 * change. Clicks go to an optional OnRecruitActionListener that is read when the click happens:
 * applying passes the meeting id, and the reason link passes the fail remark.
 */
package com.bm.company.page.adapter.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.global.RespRecruitList;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.DateUtils;
import app.util2.ResourceHelper;
import app.util2.StringUtils;

import java.util.List;

public class MeetingEntranceListAdp extends BaseQuickAdapter<RespRecruitList.RecruitInfo, BaseViewHolder> {
    /**
     * 是否可申请入驻
     */
    public boolean canApply;

    /**
     * 事件监听
     */
    public OnRecruitActionListener actionListener;

    public MeetingEntranceListAdp(@Nullable List<RespRecruitList.RecruitInfo> data) {
        super(R.layout.item_c_recruit_info, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RespRecruitList.RecruitInfo item) {
        //举办状态
        TextView statusTextView = helper.getView(R.id.tv_status);
        // Only the codes 10, 20 and 30 restyle the badge; any other value leaves the text,
        // background and colour that the view already held.
        switch (item.getHoldingStatus()) {
            case 10:
                //已结束
                statusTextView.setText("已结束");
                statusTextView.setBackgroundResource(R.drawable.cp_meeting_status_end);
                statusTextView.setTextColor(ResourceHelper.getColor(getContext(), R.color.global_gray_99));
                break;
            case 20:
                //未举办
                statusTextView.setText("未举办");
                statusTextView.setBackgroundResource(R.drawable.cp_meeting_status_out);
                statusTextView.setTextColor(ResourceHelper.getColor(getContext(), R.color.white_ff));
                break;
            case 30:
                //举办中
                statusTextView.setText("举办中");
                statusTextView.setBackgroundResource(R.drawable.cp_meeting_status_in);
                statusTextView.setTextColor(ResourceHelper.getColor(getContext(), R.color.white_ff));
                break;
        }
        //招商标题
        helper.setText(R.id.tv_title, item.getTitle());
        //举办地点
        TextView addressTextView = helper.getView(R.id.tv_address);
        // Address and sponsor rows are hidden when blank, and their label prefix is added only
        // when they are shown.
        if (!StringUtils.isBlank(item.getAddress())) {
            addressTextView.setText("举办地点：" + item.getAddress());
            addressTextView.setVisibility(View.VISIBLE);
        } else {
            addressTextView.setVisibility(View.GONE);
        }
        //主办单位
        TextView companyTextView = helper.getView(R.id.tv_company);
        if (!StringUtils.isBlank(item.getSponsor())) {
            companyTextView.setText("主办单位：" + item.getSponsor());
            companyTextView.setVisibility(View.VISIBLE);
        } else {
            companyTextView.setVisibility(View.GONE);
        }
        //举办时间
        helper.setText(R.id.tv_time, "举办日期："
                + DateUtils.formatTime(item.getHoldingStartTime(), "yyyy年MM月dd日")
                + "-" +
                DateUtils.formatTime(item.getHoldingEndTime(), "yyyy年MM月dd日"));

        //驳回理由
        TextView reasionTextView = helper.getView(R.id.tv_reason);
        // The reason link and the apply button both start hidden on every bind, and the switch
        // below only ever makes them visible, so a reused row cannot keep a button that the
        // current item does not qualify for.
        reasionTextView.setVisibility(View.GONE);

        //申请入驻
        TextView applyTextView = helper.getView(R.id.tv_apply);
        applyTextView.setVisibility(View.GONE);

        // Every branch shows the button only when canApply is on and the meeting has not ended
        // (holding status 10). For example, join status 20 on a running meeting shows a grey
        // "已入驻", while on an ended meeting nothing shows. Join status 30 shows the red apply
        // button again together with the reason link, and any unlisted code falls to default and
        // is treated as not yet applied.
        switch (item.getJoinStatus()) {
            default:
                //申请入驻
                if (canApply && item.getHoldingStatus() != 10) {
                    applyTextView.setText("申请入驻");
                    applyTextView.setBackgroundResource(R.drawable.cm_small_redbtn_selector);
                    applyTextView.setVisibility(View.VISIBLE);
                }
                break;
            case 10:
                //已申请
                if (canApply && item.getHoldingStatus() != 10) {
                    applyTextView.setText("已申请");
                    applyTextView.setBackgroundResource(R.drawable.cm_gary_99_round4);
                    applyTextView.setVisibility(View.VISIBLE);
                }
                break;
            case 20:
                //已入驻
                if (canApply && item.getHoldingStatus() != 10) {
                    applyTextView.setText("已入驻");
                    applyTextView.setBackgroundResource(R.drawable.cm_gary_99_round4);
                    applyTextView.setVisibility(View.VISIBLE);
                }
                break;
            case 30:
                //入驻驳回
                if (canApply && item.getHoldingStatus() != 10) {
                    applyTextView.setText("申请入驻");
                    applyTextView.setBackgroundResource(R.drawable.cm_small_redbtn_selector);
                    applyTextView.setVisibility(View.VISIBLE);
                    reasionTextView.setVisibility(View.VISIBLE);
                }
                break;
        }

        //点击申请入驻
        applyTextView.setOnClickListener(v -> onApplyClick(item, v));

        //驳回理由
        reasionTextView.setOnClickListener(v -> onRemarkClick(item, v));
    }

    /**
     * 点击申请入驻
     */
    private void onApplyClick(RespRecruitList.RecruitInfo entranceBean, View v) {
        // The listener is copied into a local variable so that the null check and the call use the
        // same reference.
        OnRecruitActionListener listener = actionListener;
        // Join statuses 10 and 20 show a grey, non-actionable label, so clicks on them are
        // ignored; any other status, including 30 (rejected), reaches the listener with the
        // meeting id.
        if (entranceBean.getJoinStatus() != 10 && entranceBean.getJoinStatus() != 20) {
            if (listener != null) {
                listener.onApplyClick(entranceBean.getRecruitMeetingId());
            }
        }
    }

    /**
     * 点击驳回理由
     */
    private void onRemarkClick(RespRecruitList.RecruitInfo entranceBean, View v) {
        // The remark is passed as stored; the click handler is attached on every row, but the
        // reason view is visible only for join status 30.
        OnRecruitActionListener listener = actionListener;
        if (listener != null) {
            listener.onRemarkClick(entranceBean.getFailRemark());
        }
    }

    /**
     * Only stores the flag; rows change on their next bind.
     */
    public void setCanApply(boolean canApply) {
        this.canApply = canApply;
    }

    public void setActionListener(OnRecruitActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 招商入驻事件监听
     */
    public interface OnRecruitActionListener {
        /**
         * 点击申请入驻
         *
         * @param recruitMeetingId 招商会ID
         */
        void onApplyClick(int recruitMeetingId);

        /**
         * 点击驳回理由
         */
        void onRemarkClick(String remark);
    }
}
