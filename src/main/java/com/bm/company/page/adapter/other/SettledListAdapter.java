/*
 * Shows company join applications as RecyclerView rows built from view-bound layouts, each with
 * personal details, an application time and two action buttons. The adapter keeps the caller's
 * list by reference through setBeans, so the caller must notify the adapter after changing that
 * list. Tapping reject or pass on a row hands that row's bean to the SettledListener set through
 * setListener, and the taps do nothing while no listener is set.
 */
package com.bm.company.page.adapter.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.company.RespSettledList;
import com.bm.company.databinding.ItemCSettledInfoBinding;

import app.util2.DateUtils;

import java.util.List;

/**
 * 企业入驻信息adp
 */
public class SettledListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller, not copied; getItemCount reads null as zero rows, but clearBeans and
     * onBindViewHolder need the list to be set.
     */
    public List<RespSettledList.SettledBean> settledBeans;

    public SettledListener listener;

    @Override
    public int getItemCount() {
        return settledBeans == null ? 0 : settledBeans.size();
    }

    /**
     * 清空实体类
     */
    public void clearBeans() {
        // Empties the caller's own list, so its owner sees it empty too; calling this before
        // setBeans throws NullPointerException.
        settledBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置容纳实体类的引用
     */
    public SettledListAdapter setBeans(List<RespSettledList.SettledBean> settledBeans) {
        // Makes no notify call, so the caller refreshes the adapter after swapping lists.
        this.settledBeans = settledBeans;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds SettledViewHolder.
        SettledViewHolder viewHolder = (SettledViewHolder) holder;
        // The click lambdas below capture this bean, so a tap reports the item bound to the row at
        // bind time rather than looking up a position later.
        RespSettledList.SettledBean bean = settledBeans.get(position);
        // 名称赋值
        viewHolder.binding.nameValue.setText(bean.getName());
        // 手机号赋值
        viewHolder.binding.mobileValue.setText(bean.getMobile());
        // 职务赋值
        viewHolder.binding.positionValue.setText(bean.getDuty());
        // 身份证号赋值
        viewHolder.binding.idcardValue.setText(bean.getIdCard());
        // 邮箱赋值
        viewHolder.binding.emailValue.setText(bean.getEmail());
        // 入驻日期
        viewHolder.binding.joinTimeValue.setText(DateUtils.formatTime(bean.getJoinCompanyApplyTime(),
                "yyyy-MM-dd HH:mm"));
        // 拒绝
        viewHolder.binding.rejectLayout.setOnClickListener(v -> onPrimaryClick(bean, v));
        // 通过
        viewHolder.binding.passLayout.setOnClickListener(v -> onSecondaryClick(bean, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettledViewHolder(ItemCSettledInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public SettledListAdapter setListener(SettledListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 拒绝操作
     */
    private void onPrimaryClick(RespSettledList.SettledBean bean, View view) {
        // Reject taps reach onPrimaryAction only when a listener has been set; pass taps follow
        // the same rule below.
        if (listener != null) listener.onPrimaryAction(bean);
    }

    /**
     * 通过操作
     */
    private void onSecondaryClick(RespSettledList.SettledBean bean, View view) {
        if (listener != null) listener.onSecondaryAction(bean);
    }

    /**
     * 入驻信息viewHolder
     */
    public static class SettledViewHolder extends RecyclerView.ViewHolder {

        public ItemCSettledInfoBinding binding;

        public SettledViewHolder(ItemCSettledInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * 监听
     */
    public interface SettledListener {
        //拒绝
        void onPrimaryAction(RespSettledList.SettledBean bean);

        //通过
        void onSecondaryAction(RespSettledList.SettledBean bean);
    }
}
