/*
 * Lists points of interest, each row showing a name and a place, with browse, delete and edit taps
 * routed to two listener interfaces. The adapter keeps the list it was given and returns that same
 * list from getPoiList, so updatePlace and removePoi changes are visible to the caller. A delete
 * tap only notifies the listener and closes the swipe menu. The row leaves the list only when the
 * caller calls removePoi, which also posts a PoiRemove event on the default EventBus.
 */
package com.bm.company.page.adapter.jobaddress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.bean.PoiBean;
import com.bm.company.data.event.PoiRemove;
import com.bm.company.databinding.ItemCPoiBrowseBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * JobPoiBrowseAdapter：POI浏览列表适配器
 */
public class JobPoiBrowseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //poi列表
    public final List<PoiBean> poiList;
    public PoiActionListener actionListener;
    public PoiClickListener clickListener;

    /**
     * 构造方法
     */
    public JobPoiBrowseAdapter(List<PoiBean> poiList) {
        // Stored without copying; getItemCount treats a null list as empty.
        this.poiList = poiList;
    }

    /**
     * 设置操作监听器
     */
    public JobPoiBrowseAdapter setActionListener(PoiActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /**
     * 设置点击监听器
     */
    public JobPoiBrowseAdapter setClickListener(PoiClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public int getItemCount() {
        return this.poiList == null ? 0 : this.poiList.size();
    }

    /**
     * 获取poi列表
     */
    public List<PoiBean> getPoiList() {
        return poiList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PoiViewHolder viewHolder = (PoiViewHolder) holder;
        PoiBean bean = this.poiList.get(position);
        viewHolder.binding.nameText.setText(bean.getName());
        viewHolder.binding.placeText.setText(bean.getShowPlace());
        // position is captured at bind time. Every list change here calls notifyDataSetChanged, so
        // rows are rebound and the captured positions stay current.
        viewHolder.binding.browseText.setOnClickListener(v -> onPoiClick(position, bean, v));
        viewHolder.binding.deleteText.setOnClickListener(v -> onDeleteClick(position, viewHolder, v));
        // A tap on the left area of the row means edit; browse is a separate text button.
        viewHolder.binding.leftGroup.setOnClickListener(v -> onEditClick(position, bean, v));
    }

    /**
     * poi 点击事件
     */
    private void onPoiClick(int position, PoiBean bean, View view) {
        if (null != clickListener) {
            clickListener.onItemClick(position, bean);
        }
    }

    /**
     * 删除点击事件
     */
    private void onDeleteClick(int position, PoiViewHolder viewHolder, View view) {
        if (null != actionListener) {
            actionListener.onDelete(position);
        }
        // The swipe closes even without a listener, so the row slides back after the tap.
        viewHolder.binding.swipe.close(true);
    }

    /**
     * 编辑点击事件
     */
    private void onEditClick(int position, PoiBean bean, View view) {
        if (null != actionListener) {
            actionListener.onEdit(position, bean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PoiViewHolder(ItemCPoiBrowseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class PoiViewHolder extends RecyclerView.ViewHolder {
        public ItemCPoiBrowseBinding binding;

        public PoiViewHolder(ItemCPoiBrowseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 更新地址
     */
    public void updatePlace(int position, String place) {
        // The stored place and the shown place get the same new string, so the row text matches
        // the saved value.
        this.poiList.get(position).setPlace(place);
        this.poiList.get(position).setShowPlace(place);
        notifyDataSetChanged();
    }

    /**
     * 移除poi
     */
    public void removePoi(int position) {
        PoiBean removed = this.poiList.get(position);
        // The event carries the removed item's id and is posted before removal, while the item can
        // still be read by position.
        EventBus.getDefault().post(new PoiRemove(removed.getId()));
        this.poiList.remove(position);
        notifyDataSetChanged();
    }

    public interface PoiActionListener {
        void onDelete(int position);

        void onEdit(int position, PoiBean bean);
    }

    public interface PoiClickListener {
        void onItemClick(int position, PoiBean bean);
    }
}
