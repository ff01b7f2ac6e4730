/*
 * Lists the staff users attached to a job detail, showing each one's avatar, duty and real name.
 * The avatar URL is resolved with UrlUtils and loaded by Glide with the default head image as a
 * placeholder.
 */
package com.bm.personal.page.adapter.job;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bm.commonutil.entity.resp.personal.RespJobDetail;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.UrlUtils;

import java.util.List;

public class JobMasterAdapter extends BaseQuickAdapter<RespJobDetail.JobSysUserDtoBean, BaseViewHolder> {

    /**
     * The Context passed at construction, used for the Glide request. Kept apart from the base
     * adapter's own context.
     */
    public final Context context;

    public JobMasterAdapter(@Nullable List<RespJobDetail.JobSysUserDtoBean> data, Context context) {
        super(R.layout.item_personal_job_master, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RespJobDetail.JobSysUserDtoBean jobSysUserDto) {
        ((RequestBuilder) Glide.with(this.context)
                .load(UrlUtils.getRealUrl(jobSysUserDto.getHeadUrl()))
                .placeholder(R.mipmap.cm_ic_mine_bighead_default))
                .into((AppCompatImageView) helper.getView(R.id.img_manager_head));
        // Duty goes to the type label and the real name to the name label, both set straight from
        // the bean.
        helper.setText(R.id.tv_manager_type, jobSysUserDto.getDuty());
        helper.setText(R.id.tv_manager_name, jobSysUserDto.getRealName());
    }
}
