/*
 * Lists jobs to switch to in a RecyclerView, one ViewBinding row per job. Callers supply the list,
 * the id of the job now in the talk and a listener through chained setters. Each bind picks one of
 * three row states from those fields and routes taps back to the listener. The row reports any
 * job, while the choose icon reports only unflagged jobs other than the current one.
 */
package com.bm.company.page.adapter.talk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.company.RespCompanyList;
import com.bm.company.databinding.ItemCTalkOtherJobBinding;

import java.util.List;

public class TalkChangeJobListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RespCompanyList.CompanyInfo> companyList;
    /**
     * Defaults to 0 until set, so a job with id 0 counts as the current one.
     */
    public int currentJobId;
    public JobActionListener listener;

    public interface JobActionListener {
        void onJobChosen(RespCompanyList.CompanyInfo info);
        void onJobClicked(RespCompanyList.CompanyInfo info);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        ItemCTalkOtherJobBinding binding = ItemCTalkOtherJobBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChangeJobViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChangeJobViewHolder vh = (ChangeJobViewHolder) holder;
        RespCompanyList.CompanyInfo company = companyList.get(position);

        vh.binding.tvJobName.setText(company.getJobName());

        // Reset views
        vh.binding.tvReward.setVisibility(View.GONE);
        // Rows are recycled, so every badge is hidden first; otherwise a badge from an earlier
        // item would stay on this one.
        vh.binding.imgChange.setVisibility(View.GONE);
        vh.binding.tvInTalk.setVisibility(View.GONE);
        vh.binding.viewInTalk.setVisibility(View.GONE);

        // The flag is tested before the id, so a flagged job shows the reward badge even when it
        // is the current job.
        if (company.getIsExistSysUser() == 1) {
            // 入驻用户
            vh.binding.tvReward.setVisibility(View.VISIBLE);
        } else if (company.getJobId() == currentJobId) {
            // 当前Talk
            vh.binding.tvInTalk.setVisibility(View.VISIBLE);
            vh.binding.viewInTalk.setVisibility(View.VISIBLE);
        } else {
            // 非入驻
            vh.binding.imgChange.setVisibility(View.VISIBLE);
        }

        vh.binding.imgChange.setOnClickListener(v -> onChooseClick(company, v));
        vh.itemView.setOnClickListener(v -> onItemClick(company, v));
    }

    private void onChooseClick(RespCompanyList.CompanyInfo info, View view) {
        // Repeats the bind-time test, so a click counts only on rows where the icon is shown.
        if (info.getIsExistSysUser() != 1 && info.getJobId() != currentJobId && listener != null) {
            listener.onJobChosen(info);
        }
    }

    private void onItemClick(RespCompanyList.CompanyInfo info, View view) {
        if (listener != null) {
            listener.onJobClicked(info);
        }
    }

    @Override
    public int getItemCount() {
        return companyList == null ? 0 : companyList.size();
    }

    /**
     * The setters only store the value and return this for chaining. They do not notify the
     * adapter, so calling them after the list is shown does not redraw rows by itself.
     */
    public TalkChangeJobListAdapter setCompanyList(List<RespCompanyList.CompanyInfo> list) {
        this.companyList = list;
        return this;
    }

    public TalkChangeJobListAdapter setCurrentJobId(int id){
        this.currentJobId = id;
        return this;
    }

    public TalkChangeJobListAdapter setListener(JobActionListener listener) {
        this.listener = listener;
        return this;
    }

    public static class ChangeJobViewHolder extends RecyclerView.ViewHolder {
        public ItemCTalkOtherJobBinding binding;
        public ChangeJobViewHolder(ItemCTalkOtherJobBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
