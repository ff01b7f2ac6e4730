/*
 * Binds each ArticleBean into one row of the news list through the quick-adapter base class. The
 * title goes into a text view, a non-blank cover URL is resolved through UrlUtils and loaded with
 * Glide, and the release time is shown as a yyyy-MM-dd date.
 */
package com.bm.personal.page.adapter.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bm.commonutil.bean.ArticleBean;
import com.bm.personal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import app.util2.DateUtils;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class NewsListAdp extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    public NewsListAdp(@Nullable List<ArticleBean> data) {
        super(R.layout.item_personal_news_list_info, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ArticleBean item) {
        TextView tvTitle = holder.getView(R.id.tv_content);

        tvTitle.setText(item.getTitle());
        ShapeableImageView imgCover = holder.getView(R.id.img_cover);

        // A blank cover hides the image with GONE instead of leaving an empty box. Rows are
        // recycled, so both branches must set visibility; otherwise a reused row could keep the
        // previous item's state.
        if (!StringUtils.isBlank(item.getCoverUrl())) {
            String url = UrlUtils.getRealUrl(item.getCoverUrl());
            imgCover.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(url).into(imgCover);
        } else {
            imgCover.setVisibility(View.GONE);
        }

        long time = item.getReleaseTime();

        holder.setText(R.id.tv_create_time, DateUtils.formatTime(time, "yyyy-MM-dd"));
    }
}
