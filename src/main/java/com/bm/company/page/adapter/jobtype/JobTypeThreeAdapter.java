/*
 * Renders third-level job types as tags, showing the one whose job type id equals selectedId with
 * the selected color and background. JobTypeTwoAdapter creates one of these per second-level group
 * and sets selectedId before attaching it.
 */
package com.bm.company.page.adapter.jobtype;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.personal.RespAllJob;
import com.bm.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.ResourceHelper;

import java.util.List;

public class JobTypeThreeAdapter extends BaseQuickAdapter<RespAllJob.ListVosBeanX.ListVosBean, BaseViewHolder> {

    /**
     * Compared with each item's job type id, so it holds an id even though the setter's parameter
     * is named as a position.
     */
    public int selectedId;

    public void setSelectedId(int selectedPosition) {
        this.selectedId = selectedPosition;
    }

    public JobTypeThreeAdapter(@Nullable List<RespAllJob.ListVosBeanX.ListVosBean> data) {
        super(R.layout.item_c_job_type_three, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RespAllJob.ListVosBeanX.ListVosBean item) {
        TextView nameText = helper.getView(R.id.tv_job_type_three_name);
        // Names longer than 8 characters drop to 10dp so they fit in the tag. A 9-character name
        // gets 10dp and an 8-character name gets 12dp. Both sizes are set so that recycled views
        // reset.
        if (item.getName().length() > 8) {
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        } else {
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        }
        nameText.setText(item.getName());
        nameText.setTextColor(item.getJobTypeId() == selectedId ?
                ResourceHelper.getColor(getContext(), R.color.tag_frame_selected_txt_color) :
                ResourceHelper.getColor(getContext(), R.color.tag_frame_unselected_txt_color));
        nameText.setBackgroundResource(item.getJobTypeId() == selectedId ?
                R.drawable.cp_single_tag_selected : R.drawable.cp_single_tag_unselected);
    }
}
