/*
 * Lists city circles, each with a button whose label depends on the join flag. Unjoined rows show
 * a red join label and report clicks to the join listener. Joined rows show a gray enter label and
 * report clicks to the enter listener. markJoined flips one circle's flag locally and rebinds
 * every row, so that row's button changes to enter without reloading. setItems swaps the list
 * reference without notifying the view.
 */
package com.bm.personal.page.adapter.citycircle;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.personal.R;
import com.bm.personal.databinding.ItemPersonalCitycircleSearchresultBinding;

import app.util2.ResourceHelper;
import app.util2.StringUtils;

import java.util.List;

public class CircleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * getItemCount treats null as empty, but getJoinedCount and markJoined iterate the list
     * directly and need it to be non-null.
     */
    public List<RespCityCircleList.ListBean> items;

    public OnJoinCircleListener joinListener;

    public OnEnterCircleListener enterListener;

    public CircleListAdapter(Context context, List<RespCityCircleList.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Counts entries whose isJoin is exactly 1. Any other value counts as not joined.
     */
    public int getJoinedCount() {
        int count = 0;
        for (RespCityCircleList.ListBean item : items) {
            if (item.getIsJoin() == 1) {
                count++;
            }
        }
        return count;
    }

    public void setItems(List<RespCityCircleList.ListBean> items) {
        this.items = items;
    }

    /**
     * Marks only the first matching circle. An unknown id changes nothing but still rebinds every
     * row.
     */
    public void markJoined(int cityCircleId) {
        for (RespCityCircleList.ListBean item : items) {
            if (item.getCityCircleId() == cityCircleId) {
                item.setIsJoin(1);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CircleViewHolder(ItemPersonalCitycircleSearchresultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CircleViewHolder viewHolder = (CircleViewHolder) holder;
        RespCityCircleList.ListBean item = items.get(position);

        viewHolder.binding.tvCircleName.setText(item.getName());

        // Only isJoin 1 renders as joined; every other value renders as joinable.
        if (item.getIsJoin() == 1) {
            viewHolder.binding.tvJoin.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
            viewHolder.binding.tvJoin.setBackgroundResource(R.drawable.p_citycircle_join_gray);
            viewHolder.binding.tvJoin.setText("进入");
        } else {
            viewHolder.binding.tvJoin.setTextColor(ResourceHelper.getColor(context, R.color.bm_main_red));
            viewHolder.binding.tvJoin.setBackgroundResource(R.drawable.p_citycircle_join_red);
            viewHolder.binding.tvJoin.setText("+ 加入");
        }

        // A blank introduction shows a placeholder. Otherwise the introduction is parsed as HTML,
        // so its markup renders styled rather than as tags.
        if (StringUtils.isBlank(item.getIntroduce())) {
            viewHolder.binding.tvCircleSummary.setText("暂无介绍");
        } else {
            viewHolder.binding.tvCircleSummary.setText(Html.fromHtml(item.getIntroduce()));
        }

        // The lambda captures the item, so onActionClick reads its isJoin at click time rather
        // than at bind time.
        viewHolder.binding.tvJoin.setOnClickListener(v -> onActionClick(item, v));
    }

    /**
     * Routes by the item's current join flag. A click with no listener set for that state is
     * ignored.
     */
    private void onActionClick(RespCityCircleList.ListBean item, View v) {
        if (item.getIsJoin() == 1) {
            if (enterListener != null) {
                enterListener.onEnterCircle(item.getCityCircleId());
            }
        } else {
            if (joinListener != null) {
                joinListener.onJoinCircle(item.getCityCircleId());
            }
        }
    }

    public void setJoinListener(OnJoinCircleListener listener) {
        joinListener = listener;
    }

    public void setEnterListener(OnEnterCircleListener listener) {
        enterListener = listener;
    }

    public interface OnJoinCircleListener {
        void onJoinCircle(int cityCircleId);
    }

    public interface OnEnterCircleListener {
        void onEnterCircle(int cityCircleId);
    }

    /**
     * Holds the row's view binding so onBindViewHolder can reach the views directly.
     */
    public static class CircleViewHolder extends RecyclerView.ViewHolder {

        public ItemPersonalCitycircleSearchresultBinding binding;

        public CircleViewHolder(ItemPersonalCitycircleSearchresultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
