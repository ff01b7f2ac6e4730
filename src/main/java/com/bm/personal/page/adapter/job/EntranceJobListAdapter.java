/*
 * RecyclerView adapter that draws job cards for the home screen from a list the caller supplies.
 * setPositionData keeps the caller's list reference rather than a copy, so the caller and
 * resetData work on the same list object. Each bind styles the card by status, shows salary or a
 * stopped-hiring label, fills a flexbox list of four dictionary tags, and sends taps to the
 * JobItemClickListener.
 */
package com.bm.personal.page.adapter.job;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespPositionList;
import app.util2.DictionaryCache;
import com.bm.commonutil.util.ResUtils;
import com.bm.commonutil.util.SalaryFormatUtil;
import com.bm.personal.R;
import com.bm.personal.databinding.ItemPersonalJobcardBinding;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供给首页的适配器
 */
public class EntranceJobListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Stays null until setPositionData is called; getItemCount returns 0 in that case.
     */
    private List<RespPositionList.PositionBean> positionData;
    private JobItemClickListener jobItemClickListener;

    public EntranceJobListAdapter(Context context) {
        this.context = context;
    }

    public void setPositionData(List<RespPositionList.PositionBean> positionData) {
        this.positionData = positionData;
    }

    public void setJobItemClickListener(JobItemClickListener jobItemClickListener) {
        this.jobItemClickListener = jobItemClickListener;
    }

    public void resetData() {
        // Clears the list object that was passed in, so the caller's list is emptied too.
        positionData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPersonalJobcardBinding binding = ItemPersonalJobcardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new JobCardHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final JobCardHolder jobCardHolder = (JobCardHolder) holder;
        // A new FlexboxLayoutManager is made on every bind. It lays the tags out in a row from the
        // left edge, centred across the cross axis.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        jobCardHolder.binding.recyJobtag.setLayoutManager(flexboxLayoutManager);

        RespPositionList.PositionBean positionBean = positionData.get(position);
        // Only status 20 counts as hiring. Any other status gets a gray name and "停止招聘" in place
        // of the salary. Both branches set every colour because holders are recycled and would
        // otherwise keep the previous card's styling.
        if (positionBean.getStatus() != 20) {
            //使用灰色显示
            jobCardHolder.binding.tvJobname.setTextColor(ResUtils.getColor(context, R.color.gray_99));
            jobCardHolder.binding.tvJobtreatment.setTextColor(ResUtils.getColor(context, R.color.gray_99));
            jobCardHolder.binding.tvJobtreatment.setText("停止招聘");
        } else {
            jobCardHolder.binding.tvJobname.setTextColor(ResUtils.getColor(context, R.color.black_333333));
            jobCardHolder.binding.tvJobtreatment.setTextColor(ResUtils.getColor(context, R.color.bm_main_red));
            // The salary text is built from the integer min and max pay, the pay type and the
            // yearly salary.
            jobCardHolder.binding.tvJobtreatment.setText(SalaryFormatUtil.formatSalary(context, positionBean.getMinPay().intValue(), positionBean.getMaxPay().intValue(), positionBean.getPayType(), positionBean.getYearSalary()));
        }

        //工作类型、招聘类型、经验要求、学历要求
        List<String> tagList = new ArrayList<>();
        // Each field is looked up in the dictionary with its own code, and the order of the adds
        // sets the tag order on the card. The tag adapter also receives the status so it can style
        // tags to match the card.
        tagList.add(DictionaryCache.getInstance(context).getText(positionBean.getJobNature(), 1003));
        tagList.add(DictionaryCache.getInstance(context).getText(positionBean.getJobCategory(), 1001));
        tagList.add(DictionaryCache.getInstance(context).getText(positionBean.getJobYear(), 1006));
        tagList.add(DictionaryCache.getInstance(context).getText(positionBean.getEdu(), 1009));
        jobCardHolder.binding.recyJobtag.setAdapter(new JobTagAdapter(tagList, positionBean.getStatus()));
        jobCardHolder.binding.tvJobLocation.setText(positionBean.getSearchJobLocation());
        jobCardHolder.binding.tvJobname.setText(positionBean.getJobName());
        jobCardHolder.binding.tvJobcompany.setText(positionBean.getCompanyName());
        // The click reads the item from positionData at the bound position when the tap happens,
        // and does nothing if no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (jobItemClickListener != null) {
                jobItemClickListener.jobClick(positionData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return positionData == null ? 0 : positionData.size();
    }

    /**
     * Holds the inflated card binding so binds can reach the views without looking them up again.
     */
    static class JobCardHolder extends RecyclerView.ViewHolder {
        ItemPersonalJobcardBinding binding;

        public JobCardHolder(ItemPersonalJobcardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callback that receives the item of the tapped card.
     */
    public interface JobItemClickListener {
        void jobClick(RespPositionList.PositionBean bean);
    }
}
