/*
 * Lets the user pick welfare tags arranged in groups. Each outer row shows a group name and a
 * 4-column grid of tags served by its own WelfareSelectAdapter. All grids read and write one
 * shared selectedWelfares list, and the limit of 10 counts both these picks and the custom tags
 * held by the linked CustomerWelfareTagAdapter. A tap toggles the tag, rebinds every group so the
 * colours refresh, and lowers the custom-tag allowance to match.
 */
package com.bm.company.page.adapter.job;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.bean.WelfareBean;
import com.bm.company.R;
import com.bm.company.databinding.ItemCJobWelfareBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.ResourceHelper;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @descn 选择福利列表适配器
 */
public class JobWelfareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<WelfareBean> welfareBeans;
    /**
     * Shared by every nested grid: convert reads it for colouring and onWelfareItemClick toggles
     * entries in it. Entries are compared by text, so equal names in different groups count as one
     * selection.
     */
    public final List<String> selectedWelfares;
    /**
     * getSelectedCount tolerates null, but onWelfareItemClick calls setMaxCount without a check.
     * setTagAdapter must therefore be called before the user can tap a tag.
     */
    public CustomerWelfareTagAdapter tagAdapter;

    public JobWelfareAdapter(Context context, List<WelfareBean> welfareBeans) {
        this.context = context;
        this.welfareBeans = welfareBeans;
        selectedWelfares = new ArrayList<>();
    }

    /**
     * Once the combined count reaches 10, only deselection is allowed. For example, with 7 picked
     * tags and 3 custom tags, tapping an unpicked tag shows the toast and returns, while tapping a
     * picked one removes it and drops the count to 9.
     */
    private void onWelfareItemClick(WelfareSelectAdapter welfareSelectAdapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        String selectedWelfare = welfareSelectAdapter.getItem(position);
        if (getSelectedCount() >= 10) {
            if (!selectedWelfares.contains(selectedWelfare)) {
                ToastUtils.show("最多只能设置10个福利");
                return;
            }
        }
        if (selectedWelfares.contains(selectedWelfare)) {
            selectedWelfares.remove(selectedWelfare);
        } else {
            selectedWelfares.add(selectedWelfare);
        }
        // Rebinds every group, which recreates each nested adapter, so all grids recolour from the
        // updated list.
        JobWelfareAdapter.this.notifyDataSetChanged();
        // The custom-tag allowance is 10 minus the tags picked here. For example, 4 picks leave
        // room for 6 custom tags.
        tagAdapter.setMaxCount(10 - selectedWelfares.size());
    }

    @Override
    public int getItemCount() {
        return welfareBeans == null ? 0 : welfareBeans.size();
    }

    public int getSelectedCount() {
        // The total counted against the limit of 10 is picks from this list plus the custom tag
        // count.
        return selectedWelfares.size() + (tagAdapter == null ? 0 : tagAdapter.getTagCount());
    }

    /**
     * Joins picks with commas and drops the trailing one. For example, ["A","B"] builds "A,B," and
     * returns "A,B", while an empty list returns "".
     */
    public String getSelectedWelfareText() {
        StringBuilder welfareText = new StringBuilder();
        for (String selectedWelfare : selectedWelfares) {
            welfareText.append(selectedWelfare).append(",");
        }
        if (welfareText.toString().contains(",")) {
            return welfareText.substring(0, welfareText.toString().length() - 1);
        } else {
            return "";
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WelfareViewHolder welfareViewHolder = (WelfareViewHolder) holder;
        WelfareBean welfareBean = welfareBeans.get(position);
        welfareViewHolder.binding.tvName.setText(welfareBean.getGroupName());
        // A fresh layout manager and nested adapter are created on every bind. This is how
        // notifyDataSetChanged picks up new selection colours.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        welfareViewHolder.binding.recyWelfareDetail.setLayoutManager(gridLayoutManager);
        WelfareSelectAdapter welfareSelectAdapter = new WelfareSelectAdapter(welfareBean.getChildName());
        // The lambda captures this group's adapter so the tapped position is resolved within the
        // right group.
        welfareSelectAdapter.setOnItemClickListener((adapter, view, pos) -> onWelfareItemClick(welfareSelectAdapter, adapter, view, pos));
        welfareViewHolder.binding.recyWelfareDetail.setAdapter(welfareSelectAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WelfareViewHolder(ItemCJobWelfareBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void setTagAdapter(CustomerWelfareTagAdapter tagAdapter) {
        this.tagAdapter = tagAdapter;
    }

    /**
     * Appends as given without checking for duplicates or refreshing. Call it before the list is
     * shown or follow it with a notify.
     */
    public void addSelectedWelfares(List<String> selectWelfares) {
        selectedWelfares.addAll(selectWelfares);
    }

    /**
     * An inner, non-static class so convert can read the outer selectedWelfares list.
     */
    public class WelfareSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public WelfareSelectAdapter(@Nullable List<String> data) {
            super(R.layout.item_c_job_welfare_detail, data);
        }

        @Override
        public void convert(BaseViewHolder holder, String welfareText) {
            TextView tagText = holder.getView(R.id.tv_welfare_name);
            tagText.setText(welfareText);
            // Longer labels get smaller text to fit the 4-column grid: more than 6 characters
            // gives 8dp, 5 or 6 gives 10dp, and up to 4 gives 12dp. For example, a 7-character
            // label is drawn at 8dp.
            if (welfareText.length() > 6) {
                tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
            } else if (welfareText.length() > 4) {
                tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            } else {
                tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            }
            // Selection is decided by text match against the shared list. Both colour and
            // background are set every time, so recycled cells never keep a stale state.
            boolean selected = selectedWelfares.contains(welfareText);
            tagText.setTextColor(selected ? ResourceHelper.getColor(JobWelfareAdapter.this.context, R.color.tag_frame_selected_txt_color) : ResourceHelper.getColor(JobWelfareAdapter.this.context, R.color.tag_frame_unselected_txt_color));
            tagText.setBackgroundResource(selected ? R.drawable.cp_job_welfare_bg_red : R.drawable.cp_job_welfare_bg_gray);

        }
    }

    public static class WelfareViewHolder extends RecyclerView.ViewHolder {
        public ItemCJobWelfareBinding binding;

        public WelfareViewHolder(ItemCJobWelfareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
