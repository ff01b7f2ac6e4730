/*
 * Lists a recruitment meeting's positions in a RecyclerView, using a list that the adapter holds
 * by reference. setJobs supplies the list and setListener the click callback. Each bind fills in
 * the salary text, a flexbox row of tags, city, job name, company summary, an optional welfare
 * line and the company logo. Row taps go through onItemClick, which fetches the bean at that index
 * and passes it to the callback. The Context given at construction is reused for dictionary
 * lookups, salary formatting and Glide.
 */
package com.bm.personal.page.adapter.meeting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.personal.R;
import com.bm.personal.databinding.ItemPersonalRecruitJobInfoBinding;
import com.bm.personal.page.adapter.job.JobTagAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.util2.DictionaryCache;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class MeetingJobListAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to DictionaryCache, SalaryFormatter and Glide each time a row is bound.
     */
    public final Context context;
    public List<RespPositionList.PositionBean> jobs;
    public JobListClickListener listener;

    public MeetingJobListAdp(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Only JobListViewHolder is ever created by onCreateViewHolder, so this cast holds.
        JobListViewHolder holder = (JobListViewHolder) viewHolder;
        // Each bind attaches a new flexbox manager that lays tags out in a row from the left, with
        // items centered vertically in their line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.CENTER);
        holder.binding.jobTagList.setLayoutManager(layoutManager);

        RespPositionList.PositionBean positionBean = jobs.get(i);
        // The pay bounds are narrowed to int and combined with the pay type and year-salary value
        // into the treatment text.
        holder.binding.jobTreatment.setText(SalaryFormatter.buildSalaryText(context,
                positionBean.getMinPay().intValue(),
                positionBean.getMaxPay().intValue(),
                positionBean.getPayType(),
                positionBean.getYearSalary()));

        // The tag texts are gathered in a fixed order (nature, category, years, education), each
        // resolved from the bean's code with its own lookup number. The chips are shown in that
        // order.
        List<String> tags = new ArrayList<>();
        tags.add(DictionaryCache.getInstance(context).getText(positionBean.getJobNature(), 1003));

        tags.add(DictionaryCache.getInstance(context).getText(positionBean.getJobCategory(), 1001));
        tags.add(DictionaryCache.getInstance(context).getText(positionBean.getJobYear(), 1006));
        tags.add(DictionaryCache.getInstance(context).getText(positionBean.getEdu(), 1009));
        // Cooperation mode 0 adds nothing. Mode 10 adds "派遣&外包", and any other nonzero mode, such
        // as 20, adds "代招".
        if (positionBean.getCooperationMode() != 0) {
            tags.add(positionBean.getCooperationMode() == 10 ? "派遣&外包" : "代招");
        }

        // The bean's status is handed to JobTagAdapter together with the texts.
        JobTagAdapter adapter = new JobTagAdapter(tags, positionBean.getStatus());
        holder.binding.jobTagList.setAdapter(adapter);
        // When a touch ends on the tag list, the row's click is performed, so the tag area opens
        // the job too. The listener returns false, so the tag list still receives the event.
        holder.binding.jobTagList.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                holder.itemView.performClick();
            }
            return false;
        });
        holder.binding.jobLocation.setText(positionBean.getJobCity());
        holder.binding.jobName.setText(positionBean.getJobName());
        // The summary joins abbreviation, industry name and staff-size text with "·", for example
        // "A·B·C".
        holder.binding.companySummary.setText(positionBean.getAbbreviation() + "·"
                + positionBean.getIndustryTypeName() + "·"
                + DictionaryCache.getInstance(context).getText(positionBean.getStaffSize(), 1008));

        if (StringUtils.isBlank(positionBean.getWelfareLabel())) {
            holder.binding.welfare.setVisibility(View.GONE);
        } else {
            holder.binding.welfare.setVisibility(View.VISIBLE);
            // Commas are swapped for full-width commas, for example "x,y" becomes "x，y".
            holder.binding.welfare.setText(positionBean.getWelfareLabel().replaceAll(",", "，"));
        }

        String url = UrlUtils.getRealUrl(positionBean.getLogo());
        // The default company logo shows until the image arrives, and the result is center-cropped
        // to the view.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop())
                .placeholder(R.mipmap.cm_ic_company_logo_default)
                .into(holder.binding.companyLogo);


        // The bound index i is captured here and resolved against jobs only when the row is
        // tapped.
        holder.itemView.setOnClickListener(v -> onItemClick(i, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new JobListViewHolder(ItemPersonalRecruitJobInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list, meaning setJobs has not yet been called, gives zero rows.
        if (jobs == null) {
            return 0;
        }
        return jobs.size();
    }

    public void clearJobs() {
        // This empties the list object passed to setJobs, which the caller also holds, and then
        // redraws every row.
        jobs.clear();
        notifyDataSetChanged();
    }

    public void setListener(JobListClickListener listener) {
        this.listener = listener;
    }

    public void setJobs(List<RespPositionList.PositionBean> jobs) {
        // Stores the reference only. The caller is responsible for notifying the adapter
        // afterwards.
        this.jobs = jobs;
    }

    private void onItemClick(int position, View v) {
        // The current listener is read when the tap happens. A null listener makes the tap a
        // no-op.
        JobListClickListener listener = this.listener;
        if (listener != null) {
            listener.onJobClick(jobs.get(position));
        }
    }

    public static class JobListViewHolder extends RecyclerView.ViewHolder {
        public ItemPersonalRecruitJobInfoBinding binding;
        public JobListViewHolder(@NonNull ItemPersonalRecruitJobInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface JobListClickListener {
        void onJobClick(RespPositionList.PositionBean positionBean);
    }

}
