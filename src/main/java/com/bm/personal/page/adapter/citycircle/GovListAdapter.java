/*
 * Shows government information entries as cards with a title, a creation date and HTML content.
 * Tapping a card reports the entry's id to an optional listener. The list starts null, so the
 * adapter shows nothing until setItems is called. setItems does not notify the view, while
 * clearItems empties the current list in place and refreshes.
 */
package com.bm.personal.page.adapter.citycircle;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.personal.databinding.ItemPersonalGovListInfoBinding;

import app.util2.DateUtils;

import java.util.List;

public class GovListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Held by reference, so clearItems also empties the caller's list. clearItems requires
     * setItems to have been called first.
     */
    public List<RespGovList.ListBean> items;

    public OnGovItemClickListener itemClickListener;

    public GovListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<RespGovList.ListBean> items) {
        this.items = items;
    }

    public void setItemClickListener(OnGovItemClickListener listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        return new GovViewHolder(ItemPersonalGovListInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GovViewHolder viewHolder = (GovViewHolder) holder;
        RespGovList.ListBean item = items.get(position);

        viewHolder.binding.tvTitle.setText(item.getTitle());

        // Dates use the creation time, formatted as year-month-day.
        viewHolder.binding.tvTime.setText(DateUtils.formatTime(item.getCreateTime(), "yyyy-MM-dd"));

        // Content is parsed as HTML, so markup renders as styled text.
        viewHolder.binding.tvContent.setText(Html.fromHtml(item.getContent()));

        // The listener is rebound on each bind, so a recycled view reports the item now at its
        // position.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    /**
     * Passes only the entry id. Without a listener the tap is ignored.
     */
    private void onItemClick(RespGovList.ListBean item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onGovItemClick(item.getGovernmentInformationId());
        }
    }

    public interface OnGovItemClickListener {
        void onGovItemClick(int id);
    }

    public static class GovViewHolder extends RecyclerView.ViewHolder {

        public ItemPersonalGovListInfoBinding binding;

        public GovViewHolder(ItemPersonalGovListInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
