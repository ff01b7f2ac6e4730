/*
 * Shows the user's joined circles as selectable tabs, with one highlighted selection and an edit
 * mode that reveals an exit icon on each tab. Tapping a tab moves the selection, rebinds every row
 * and passes the selected circle's id to the select listener. Tapping an exit icon passes that
 * tab's id to the remove listener. selectedPosition is an index into the list, so callers that
 * change the list have to reset it, for example with findPositionById and setSelectedPosition.
 */
package com.bm.personal.page.adapter.citycircle;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.personal.R;
import com.bm.personal.databinding.ItemPersonalCitycircleJoinedBinding;

import app.util2.ResourceHelper;

import java.util.List;

public class JoinedCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final List<RespCityCircleList.ListBean> items;

    /**
     * Index of the highlighted tab, starting at 0. getSelectedCircleId requires it to be within
     * the list, so it fails on an empty list.
     */
    public int selectedPosition;

    public OnCircleSelectedListener selectListener;

    public OnCircleRemoveListener removeListener;

    /**
     * Holds one of the two mode values below. toggleMode alternates between them and rebinds so
     * every exit icon updates together.
     */
    public int mode = MODE_NORMAL;

    public static int MODE_NORMAL = 0;
    public static int MODE_EDIT = 1;

    public JoinedCircleAdapter(Context context, List<RespCityCircleList.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void toggleMode() {
        if (mode == MODE_NORMAL) {
            mode = MODE_EDIT;
        } else {
            mode = MODE_NORMAL;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first match, or 0 when none matches, which looks the same as a
     * match at index 0. For example, id 7 in circles [3, 7] gives 1, and id 9 gives 0.
     */
    public int findPositionById(int cityCircleId) {
        int pos = 0;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCityCircleId() == cityCircleId) {
                pos = i;
                break;
            }
        }

        return pos;
    }

    public int getSelectedCircleId() {
        return items.get(selectedPosition).getCityCircleId();
    }

    /**
     * Returns null when no circle has the given id.
     */
    public RespCityCircleList.ListBean findById(int cityCircleId) {
        for (RespCityCircleList.ListBean item : items) {
            if (item.getCityCircleId() == cityCircleId) {
                return item;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JoinedCircleViewHolder(ItemPersonalCitycircleJoinedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JoinedCircleViewHolder viewHolder = (JoinedCircleViewHolder) holder;
        RespCityCircleList.ListBean item = items.get(position);

        if (mode == MODE_EDIT) {
            viewHolder.binding.imgCircleExit.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so names do not shift when the
            // mode toggles.
            viewHolder.binding.imgCircleExit.setVisibility(View.INVISIBLE);
        }

        // The selected tab gets white text on the joined background, and every other tab gets gray
        // text on the gray background.
        viewHolder.binding.tvCircleName.setTextColor(selectedPosition == position ? Color.WHITE : ResourceHelper.getColor(context, R.color.black_666));

        viewHolder.binding.tvCircleName.setBackgroundResource(selectedPosition == position ? R.drawable.p_citycircle_joined_bg : R.drawable.p_citycircle_gray_eb);
        viewHolder.binding.tvCircleName.setText(item.getName());

        viewHolder.binding.imgCircleExit.setOnClickListener(v -> onRemoveClick(item, v));
        // Captures the position at bind time, and onItemClick turns it into the new selection.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onRemoveClick(RespCityCircleList.ListBean item, View v) {
        if (removeListener != null) {
            removeListener.onCircleRemove(item.getCityCircleId());
        }
    }

    /**
     * Sets the selection first, so getSelectedCircleId already returns the tapped tab's id when
     * the listener runs.
     */
    private void onItemClick(int position, View v) {
        setSelectedPosition(position);
        if (selectListener != null) {
            selectListener.onCircleSelected(getSelectedCircleId());
        }
    }

    /**
     * Rebinds every row so the previous tab loses its highlight.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setSelectListener(OnCircleSelectedListener listener) {
        selectListener = listener;
    }

    public void setRemoveListener(OnCircleRemoveListener listener) {
        removeListener = listener;
    }

    public interface OnCircleSelectedListener {
        void onCircleSelected(int cityCircleId);
    }

    public interface OnCircleRemoveListener {
        void onCircleRemove(int cityCircleId);
    }

    public static class JoinedCircleViewHolder extends RecyclerView.ViewHolder {

        public ItemPersonalCitycircleJoinedBinding binding;

        public JoinedCircleViewHolder(ItemPersonalCitycircleJoinedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
