/*
 * Shows each education entry as the school name with its year.month start-end range, and below
 * that the education level and major joined by " | ".
 */
package com.bm.personal.page.adapter.cv;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bm.commonutil.entity.resp.personal.RespCvDetail;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.DictionaryCache;
import app.util2.DateUtils;

import java.util.List;

public class CvStudyExperienceAdapter extends BaseQuickAdapter<RespCvDetail.EduExperienceBean, BaseViewHolder> {

    /**
     * Passed to DictionaryCache.getInstance on every bind to resolve education codes.
     */
    public Context context;

    public CvStudyExperienceAdapter(@Nullable List<RespCvDetail.EduExperienceBean> data, Context context) {
        super(R.layout.item_personal_study_experience, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RespCvDetail.EduExperienceBean item) {
        helper.setText(R.id.tv_study, item.getSchoolName() + " | " + DateUtils.formatTime(Long.parseLong(item.getEduStartTime()), "yyyy.MM") + " - " +
                DateUtils.formatTime(Long.parseLong(item.getEduEndTime()), "yyyy.MM"));
        // The education code is turned into text through DictionaryCache with the constant 1009,
        // the same lookup the browse-mode study adapter uses.
        helper.setText(R.id.tv_study_summary, DictionaryCache.getInstance(context).getText(item.getEdu(), 1009) + " | " + item.getMajorName());	}
}
