/*
 * Shows part-time job rows in a RecyclerView, using a list that the adapter holds by reference.
 * The caller passes in the list with setJobs and a click callback with setListener.
 * onCreateViewHolder inflates one binding per row. onBindViewHolder fills in the job name,
 * address, settlement method and pay range, then sends taps on the row's left group to the
 * callback.
 */
package com.bm.personal.page.adapter.job;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.bean.PartTimeJobBean;
import com.bm.personal.databinding.ItemPersonalParttimeJobInfoBinding;

import app.util2.SalaryFormatter;

import java.util.List;

public class PartTimeJobListAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps a reference to this list and does not copy it. setJobs does not notify the
     * adapter, so the caller must trigger a refresh after swapping lists.
     */
    public List<PartTimeJobBean> jobs;
    public PartTimeJobClickListener listener;

    @Override
    public int getItemCount() {
        // Until setJobs supplies a list, this reports zero rows, so the RecyclerView draws
        // nothing.
        if (jobs == null) {
            return 0;
        }
        return jobs.size();
    }

    public void clearJobs() {
        // This empties the same list object that was given to setJobs, so the caller's own list
        // ends up empty too.
        jobs.clear();
        notifyDataSetChanged();
    }

    public void setListener(PartTimeJobClickListener listener) {
        this.listener = listener;
    }

    public void setJobs(List<PartTimeJobBean> jobs) {
        this.jobs = jobs;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever builds PartTimeJobViewHolder.
        PartTimeJobViewHolder holder = (PartTimeJobViewHolder) viewHolder;
        PartTimeJobBean bean = jobs.get(i);
        holder.binding.tvJobName.setText(bean.getJobName());
        holder.binding.tvJobAddress.setText(bean.getWorkAddressShow());
        SalaryFormatter.setStatusText(holder.binding.tvJobSettleMethod, bean.getSettlementMethod());
        // Both pay bounds are narrowed to int with intValue before SalaryFormatter turns them into
        // the income text.
        SalaryFormatter.setSalaryText(holder.binding.tvJobIncome, bean.getPayType(), bean.getMinPay().intValue(), bean.getMaxPay().intValue());
        // Swiping is switched off again on each bind, whatever state the reused row view had
        // before.
        holder.binding.swipe.setSwipeEnabled(false);
        holder.binding.cslLeftGroup.setOnClickListener(v -> {
            // The listener is read when the tap happens, not at bind time, so a callback set after
            // binding still receives clicks. If it is null, the tap does nothing.
            PartTimeJobClickListener listener = this.listener;
            if (listener != null) {
                listener.onJobClick(jobs.get(i));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new PartTimeJobViewHolder(ItemPersonalParttimeJobInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class PartTimeJobViewHolder extends RecyclerView.ViewHolder {
        public ItemPersonalParttimeJobInfoBinding binding;

        public PartTimeJobViewHolder(@NonNull ItemPersonalParttimeJobInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface PartTimeJobClickListener {
        void onJobClick(PartTimeJobBean job);
    }
}
