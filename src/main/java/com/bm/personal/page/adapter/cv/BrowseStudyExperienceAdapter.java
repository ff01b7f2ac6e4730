/*
 * Shows education entries as the school name with its education level, the major, and a year.month
 * start-end range. Every row except the last gets dp_20 of bottom padding under the major.
 */
package com.bm.personal.page.adapter.cv;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.ResourceHelper;
import app.util2.DictionaryCache;
import app.util2.DateUtils;

import java.util.List;

public class BrowseStudyExperienceAdapter extends BaseQuickAdapter<RespCvDetail.EduExperienceBean, BaseViewHolder> {

    /**
     * Used only for the DictionaryCache lookup; the padding lookup uses getContext() from the base
     * adapter.
     */
    public final Context context;


    public BrowseStudyExperienceAdapter(@Nullable List<RespCvDetail.EduExperienceBean> data, Context context) {
        super(R.layout.item_personal_study_experience_model2, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RespCvDetail.EduExperienceBean item) {
        // The education code from getEdu() becomes display text through DictionaryCache, using the
        // constant 1009 as the lookup argument.
        helper.setText(R.id.tv_school_name_education, item.getSchoolName() + " | " + DictionaryCache.getInstance(context).getText(item.getEdu(), 1009));
        helper.setText(R.id.tv_specialized, item.getMajorName());
        // The start and end strings must be numeric timestamps, or Long.parseLong throws.
        helper.setText(R.id.tv_time, DateUtils.formatTime(Long.parseLong(item.getEduStartTime()), "yyyy.MM")
                + " - " + DateUtils.formatTime(Long.parseLong(item.getEduEndTime()), "yyyy.MM"));
        TextView textView = helper.getView(R.id.tv_specialized);
        // With 2 items, position 0 gets dp_20 and position 1, the last, gets 0.
        int paddingBottom = getItemPosition(item) == getItemCount() - 1 ? 0 : ResourceHelper.getDimensionPixelOffset(getContext(), R.dimen.dp_20);
        textView.setPadding(0, 0, 0, paddingBottom);
    }
}
