/*
 * Shows the extra job filters as a list of groups, each with a three-column grid of condition
 * chips, and records the chosen condition code per filter key in a static map. Group position
 * picks the key: 0 salary, 1 type, 2 year, 3 edu. Each bind builds a fresh TypeChildAdapter seeded
 * from the map, or from the matching field when the key is absent. A chip click writes the new
 * code back into the same map, and hosts read the result through getSelections or getSelectionMap.
 */
package com.bm.personal.page.adapter.job;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.personal.R;
import com.bm.personal.databinding.ItemPersonalJobConditionChildBinding;
import com.bm.personal.databinding.ItemPersonalJobConditionGroupBinding;
import com.bm.personal.entity.JobGroupCondition;

import app.util2.ResourceHelper;

import java.util.HashMap;
import java.util.List;

public class ExtraConditionTypeGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<JobGroupCondition> groups;

    /**
     * Per-key fallback codes used until the map holds that key. Each starts at code 1.
     */
    public int selectedSalary = 1;
    public int selectedType = 1;
    public int selectedYear = 1;
    public int selectedEdu = 1;
    // Selected condition code per filter key, shared with the child adapters
    public static HashMap<String, Integer> selections;

    public ExtraConditionTypeGroupAdapter(Context context, List<JobGroupCondition> groups) {
        this.groups = groups;
        this.context = context;
        // Every construction swaps in a new empty static map for all instances and child adapters,
        // dropping any selections held before.
        selections = new HashMap<>();
    }

    /**
     * Raw return type. Entries are String keys mapped to Integer codes.
     */
    public static HashMap getSelectionMap() {
        return selections;
    }

    @Override
    public int getItemCount() {
        return (groups == null) ? 0 : groups.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPersonalJobConditionGroupBinding binding = ItemPersonalJobConditionGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        JobGroupCondition group = this.groups.get(position);
        viewHolder.groupBinding.tvName.setText(group.getGroupName());
        // A new three-column grid manager and a new child adapter are created on each bind, so the
        // chip state comes from the map rather than from whatever the recycled row showed.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this.context, 3);
        viewHolder.groupBinding.recyChild.setLayoutManager(linearLayoutManager);
        viewHolder.groupBinding.recyChild.setHasFixedSize(true);
        RecyclerView.Adapter adapter = null;
        // Positions above 3 leave adapter null, and setting a null adapter leaves that group's
        // grid with no chips.
        switch (position) {
            case 0:
                // The field is first brought in line with the map, so a later bind falls back to
                // the last code the map held for this key.
                this.selectedSalary = selectionFor("salary", this.selectedSalary);
                adapter = new TypeChildAdapter(this.context, group.getConditionInfoList(), "salary", this.selectedSalary);
                break;
            case 1:
                this.selectedType = selectionFor("type", this.selectedType);
                adapter = new TypeChildAdapter(this.context, group.getConditionInfoList(), "type", this.selectedType);
                break;
            case 2:
                this.selectedYear = selectionFor("year", this.selectedYear);
                adapter = new TypeChildAdapter(this.context, group.getConditionInfoList(), "year", this.selectedYear);
                break;
            case 3:
                this.selectedEdu = selectionFor("edu", this.selectedEdu);
                adapter = new TypeChildAdapter(this.context, group.getConditionInfoList(), "edu", this.selectedEdu);
                break;
        }
        viewHolder.groupBinding.recyChild.setAdapter(adapter);
    }

    /**
     * Example: with an empty map, selectionFor("edu", 1) returns 1. After a chip click stores 4
     * under "edu", it returns 4.
     */
    private int selectionFor(String key, int fallback) {
        Integer code = selections.get(key);
        return (code == null) ? fallback : code;
    }

    public HashMap<String, Integer> getSelections() {
        return getSelectionMap();
    }

    /**
     * Writes code 1 for all four keys rather than leaving the map empty, matches the fields to it,
     * then rebinds every group so new child adapters show the reset chips.
     */
    public void resetSelections() {
        selections.clear();
        selections.put("salary", 1);
        selections.put("type", 1);
        selections.put("year", 1);
        selections.put("edu", 1);
        selectedSalary = 1;
        selectedType = 1;
        selectedYear = 1;
        selectedEdu = 1;
        notifyDataSetChanged();
    }

    /**
     * Each setter updates both the field and the map so the next bind shows this code. None of
     * them notifies the adapter. Returning this allows chained calls.
     */
    public ExtraConditionTypeGroupAdapter setSelectedEdu(int seletedEdu) {
        this.selectedEdu = seletedEdu;
        selections.put("edu", this.selectedEdu);
        return this;
    }

    public ExtraConditionTypeGroupAdapter setSelectedSalary(int seletedSalary) {
        this.selectedSalary = seletedSalary;
        selections.put("salary", this.selectedSalary);
        return this;
    }

    public ExtraConditionTypeGroupAdapter setSelectedType(int seletedType) {
        this.selectedType = seletedType;
        selections.put("type", this.selectedType);
        return this;
    }

    public ExtraConditionTypeGroupAdapter setSelectedYear(int selectedYear) {
        this.selectedYear = selectedYear;
        selections.put("year", this.selectedYear);
        return this;
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public ItemPersonalJobConditionGroupBinding groupBinding;

        public GroupViewHolder(ItemPersonalJobConditionGroupBinding binding) {
            super(binding.getRoot());
            this.groupBinding = binding;
        }
    }

    /**
     * Renders one group's conditions and tracks a single selected code. It reaches the parent only
     * through the shared static map, under the key it was built with.
     */
    public static class TypeChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final List<JobGroupCondition.ConditionInfo> items;
        public final String key;
        public int selectedCode;

        public TypeChildAdapter(Context context, List<JobGroupCondition.ConditionInfo> items, String key, int selectedCode) {
            this.context = context;
            this.items = items;
            this.key = key;
            this.selectedCode = selectedCode;
        }

        @Override
        public int getItemCount() {
            return (items == null) ? 0 : items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPersonalJobConditionChildBinding binding = ItemPersonalJobConditionChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChildViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChildViewHolder viewHolder = (ChildViewHolder) holder;
            JobGroupCondition.ConditionInfo info = items.get(holder.getBindingAdapterPosition());
            // A chip counts as selected when its code equals selectedCode. Text colour and
            // background switch together on that test.
            viewHolder.childBinding.textView.setTextColor(
                    (info.getCode() == selectedCode)
                            ? ResourceHelper.getColor(context, R.color.tag_frame_selected_txt_color)
                            : ResourceHelper.getColor(context, R.color.tag_frame_unselected_txt_color)
            );
            viewHolder.childBinding.textView.setBackgroundResource(
                    (info.getCode() == selectedCode)
                            ? R.drawable.p_single_city_selected
                            : R.drawable.p_single_city_unselected
            );
            // Any name containing the "不限" marker is shown as just that marker. Other names are
            // upper-cased.
            if (info.getName().contains("不限")) {
                viewHolder.childBinding.textView.setText("不限");
            } else {
                viewHolder.childBinding.textView.setText(info.getName().toUpperCase());
            }
            viewHolder.childBinding.textView.setOnClickListener(v -> onConditionClick(info, v));
        }

        private void onConditionClick(JobGroupCondition.ConditionInfo info, View v) {
            // Clicking the already selected chip does nothing. Otherwise the whole group rebinds
            // so the old chip loses its highlight, and the code is stored under this adapter's key
            // for the host to read.
            if (this.selectedCode != info.getCode()) {
                selectedCode = info.getCode();
                notifyDataSetChanged();
                getSelectionMap().put(this.key, this.selectedCode);
            }
        }

        public static class ChildViewHolder extends RecyclerView.ViewHolder {
            public ItemPersonalJobConditionChildBinding childBinding;

            public ChildViewHolder(ItemPersonalJobConditionChildBinding binding) {
                super(binding.getRoot());
                this.childBinding = binding;
            }
        }
    }
}
