/*
 * Lists the second-level job groups under one first-level type, each row holding a two-column grid
 * of third-level types. The caller supplies the groups and the first-level id and name through the
 * chained setters. selectedPosition is passed to each inner adapter as the id to highlight. Each
 * bind builds a fresh JobTypeThreeAdapter. A tap on one of its tags calls selectListener with the
 * ids and names of all three levels.
 */
package com.bm.company.page.adapter.jobtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespAllJob;
import com.bm.company.databinding.ItemCJobTypeTwoBinding;

import java.util.List;

public class JobTypeTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RespAllJob.ListVosBeanX> jobTypeGroups;
    public final Context context;
    /**
     * The first-level id and name are not displayed here; they are only forwarded in the selection
     * callback.
     */
    public int jobTypeId;
    public String jobTypeName;
    /**
     * Passed to each inner adapter as selectedId and compared with job type ids. The default -1
     * highlights nothing unless some id equals -1.
     */
    public int selectedPosition = -1;

    public JobTypeTwoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return jobTypeGroups == null ? 0 : jobTypeGroups.size();
    }

    public List<RespAllJob.ListVosBeanX> getJobTypeGroups() {
        return jobTypeGroups;
    }

    public JobTypeTwoAdapter setJobTypeGroups(List<RespAllJob.ListVosBeanX> jobTypeGroups) {
        this.jobTypeGroups = jobTypeGroups;
        return this;
    }

    public JobTypeTwoAdapter setJobTypeId(int jobTypeId) {
        this.jobTypeId = jobTypeId;
        return this;
    }

    public JobTypeTwoAdapter setJobTypeName(String jobTypeName) {
        this.jobTypeName = jobTypeName;
        return this;
    }

    /**
     * Affects only rows bound afterwards, so the caller must refresh for the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface JobTypeSelectListener {
        void onJobTypeSelected(int typeOneId, int typeTwoId, int typeThreeId, String typeOneName, String typeTwoName, String typeThreeName);
    }

    public JobTypeSelectListener selectListener;

    public JobTypeTwoAdapter setSelectListener(JobTypeSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JobTypeViewHolder viewHolder = (JobTypeViewHolder) holder;
        RespAllJob.ListVosBeanX group = jobTypeGroups.get(position);
        viewHolder.binding.tvTypeTwoName.setText(group.getName());
        List<RespAllJob.ListVosBeanX.ListVosBean> listVos = group.getListVos();
        // A new grid manager and inner adapter are created on every bind, so a recycled row shows
        // only its current group's tags.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        viewHolder.binding.recyTypeThree.setLayoutManager(manager);
        JobTypeThreeAdapter jobTypeTwoAdapter = new JobTypeThreeAdapter(listVos);
        jobTypeTwoAdapter.setSelectedId(selectedPosition);
        jobTypeTwoAdapter.setOnItemClickListener((adapter1, view, position1) -> {
            if (selectListener != null) {
                // Example: a tap on inner position 1 reports jobTypeId and jobTypeName, this
                // group's id and name, and the id and name of listVos item 1.
                selectListener.onJobTypeSelected(jobTypeId, group.getJobTypeId(), jobTypeTwoAdapter.getItem(position1).getJobTypeId(), jobTypeName, group.getName(), jobTypeTwoAdapter.getItem(position1).getName());
            }
        });
        viewHolder.binding.recyTypeThree.setAdapter(jobTypeTwoAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's context.
        return new JobTypeViewHolder(ItemCJobTypeTwoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    static public class JobTypeViewHolder extends RecyclerView.ViewHolder {
        public ItemCJobTypeTwoBinding binding;

        public JobTypeViewHolder(ItemCJobTypeTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
