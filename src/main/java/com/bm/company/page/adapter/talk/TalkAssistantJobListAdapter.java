/*
 * Binds each job of a talk-assistant job list into a row layout through the quick adapter's
 * convert callback. Each row shows the job name, a reward label (visible only when the job's
 * isExistSysUser flag is 1), and a status text with a coloured dot chosen from the job status
 * code.
 */
package com.bm.company.page.adapter.talk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.company.RespTalkJobList;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TalkAssistantJobListAdapter extends BaseQuickAdapter<RespTalkJobList.TalkJobBean, BaseViewHolder> {
    public TalkAssistantJobListAdapter(@Nullable List<RespTalkJobList.TalkJobBean> data) {
        super(R.layout.item_c_talk_assistant_in_job, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespTalkJobList.TalkJobBean item) {
        helper.setText(R.id.tv_job_name, item.getJobName());
        TextView tvReward = helper.getView(R.id.tv_reward);
        tvReward.setVisibility(item.getIsExistSysUser() == 1 ? View.VISIBLE : View.GONE);
        View vStatus = helper.getView(R.id.view_status);
        // Codes 10, 20, 30 and 40 each set their own status text, and 30 and 40 share the red dot.
        // Any other code matches no case, so both views keep whatever the layout or a recycled row
        // last set.
        switch (item.getJobStatus()) {
            case 10:
                helper.setText(R.id.tv_job_status, "待审核");
                vStatus.setBackgroundResource(R.drawable.cm_orange_point);
                break;
            case 20:
                helper.setText(R.id.tv_job_status, "招聘中");
                vStatus.setBackgroundResource(R.drawable.cm_green_point);
                break;
            case 30:
                helper.setText(R.id.tv_job_status, "已拒绝");
                vStatus.setBackgroundResource(R.drawable.cm_red_point);
                break;
            case 40:
                helper.setText(R.id.tv_job_status, "已停止");
                vStatus.setBackgroundResource(R.drawable.cm_red_point);
                break;
        }
    }
}
