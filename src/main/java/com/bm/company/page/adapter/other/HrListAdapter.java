/*
 * Lists a company's HR members for a plain RecyclerView, with one view binding per row. Each row
 * shows the name, mobile, duty, join time and role, plus an action that removes admin rights. The
 * list and the listener are supplied through chained setters, and the adapter keeps the caller's
 * list reference, so changes the caller makes show up only after a notify. Tapping the action
 * sends the member's userCompanyHrId to the listener.
 */
package com.bm.company.page.adapter.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.company.databinding.ItemCHrListBinding;

import app.util2.DateUtils;

import java.util.List;

/**
 * HR列表适配器
 */
public class HrListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * HR集合
     */
    public List<RespSettledList.SettledBean> settledList;
    /**
     * 点击事件监听
     */
    public OnHrActionListener listener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent set to false, because RecyclerView attaches the
        // row itself.
        return new HrViewHolder(ItemCHrListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public HrListAdapter setListener(OnHrActionListener listener) {
        this.listener = listener;
        return this;
    }

    public HrListAdapter setSettledList(List<RespSettledList.SettledBean> settledList) {
        this.settledList = settledList;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HrViewHolder hrViewHolder = (HrViewHolder) holder;
        RespSettledList.SettledBean data = settledList.get(position);

        hrViewHolder.binding.tvNameValue.setText(data.getName());
        hrViewHolder.binding.tvMobileValue.setText(data.getMobile());
        hrViewHolder.binding.tvPositionValue.setText(data.getDuty());
        hrViewHolder.binding.tvTimeValue.setText(DateUtils.formatTime(data.getJoinCompanyTime(), "yyyy-MM-dd HH:mm"));
        // The action and the divider are made visible first, because the role switch below can
        // hide them and rows are reused.
        hrViewHolder.binding.tvSetAdmin.setVisibility(View.VISIBLE);
        hrViewHolder.binding.divider.setVisibility(View.VISIBLE);
        //角色
        RespSettledList.SettledBean.UserRoleBean userRole = data.getUserRole();
        // Only the role tag "ADMIN" hides the action and the divider; every other tag keeps both
        // visible.
        switch (userRole.getRoleTag()) {
            case "ADMIN":
                //主HR不可设置为管理员
                hrViewHolder.binding.tvSetAdmin.setVisibility(View.GONE);
                hrViewHolder.binding.divider.setVisibility(View.GONE);
                break;
        }
        hrViewHolder.binding.tvRoleValue.setText(userRole.getRoleName());
        //取消管理员
        hrViewHolder.binding.tvSetAdmin.setOnClickListener(v -> onRemoveClick(data, v));
    }

    /**
     * 取消管理员
     */
    private void onRemoveClick(RespSettledList.SettledBean data, View v) {
        OnHrActionListener listener = this.listener;
        if (listener != null) {
            listener.onRemoveHrClick(data.getUserCompanyHrId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setSettledList is
        // called.
        return settledList == null ? 0 : settledList.size();
    }

    /**
     * 清空数据
     */
    public void clearList() {
        // Empties the caller's list in place, since the adapter holds that same reference, and
        // then refreshes; if no list has been set, it only refreshes.
        if (this.settledList != null) {
            this.settledList.clear();
        }
        notifyDataSetChanged();
    }

    public static class HrViewHolder extends RecyclerView.ViewHolder {
        public ItemCHrListBinding binding;

        public HrViewHolder(ItemCHrListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 列表事件监听
     */
    public interface OnHrActionListener {
        /**
         * 点击取消管理员
         */
        void onRemoveHrClick(int userCompanyHrId);
    }
}
