/*
 * Shows a list of meeting entries as RecyclerView rows, each row with a title, a start-to-end time
 * range, and labelled address, sponsor, organizer, contact and contact-information lines. The
 * caller hands over a list with setMeetingList and then has to refresh the view, because that
 * setter does not notify. Tapping a row passes only the entry's recruit-meeting id to the
 * registered listener.
 */
package com.bm.personal.page.adapter.citycircle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.personal.databinding.ItemPersonalMeetingListInfoBinding;

import app.util2.DateUtils;

import java.util.List;

public class MeetingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    public List<RespMeetingList.ListBean> meetingList;

    /**
     * Empties the held list in place, so the caller's list passed to setMeetingList is emptied
     * too. It notifies even when no list is set.
     */
    public void clear() {
        if (meetingList != null) {
            meetingList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the reference without calling notifyDataSetChanged, so the caller must trigger a
     * refresh afterwards.
     */
    public void setMeetingList(List<RespMeetingList.ListBean> meetingList) {
        this.meetingList = meetingList;
    }

    public MeetingListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A missing list counts as zero rows, which lets the adapter be attached before any data
        // arrives.
        if (meetingList == null) {
            return 0;
        } else {
            return meetingList.size();
        }
    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Does nothing when no listener is registered.
     */
    private void onItemClicked(RespMeetingList.ListBean respFileCv, View view) {
        if (listener != null) {
            listener.onItemClick(respFileCv.getRecruitMeetingId());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MeetingViewHolder viewHolder = (MeetingViewHolder) holder;
        // The position is valid only because getItemCount reads this same list.
        RespMeetingList.ListBean respFileCv = meetingList.get(position);
        viewHolder.binding.title.setText(respFileCv.getTitle());
        // Both timestamps use the same full date-time pattern and are joined by a "to" word into
        // one range line.
        viewHolder.binding.time.setText("举办时间："+ DateUtils.formatTime(respFileCv.getHoldingStartTime(),"yyyy-MM-dd HH:mm:ss")
        +" 至 "+ DateUtils.formatTime(respFileCv.getHoldingEndTime(),"yyyy-MM-dd HH:mm:ss"));
        viewHolder.binding.address.setText("举办地点："+respFileCv.getAddress());
        viewHolder.binding.company1.setText("主办单位："+respFileCv.getSponsor());
        viewHolder.binding.company2.setText("承办单位："+respFileCv.getOrganizer());
        viewHolder.binding.manager.setText("联系人："+respFileCv.getContacts());
        viewHolder.binding.contact.setText("联系方式："+respFileCv.getContactInformation());
        //点击跳转

        viewHolder.itemView.setOnClickListener(v -> onItemClicked(respFileCv, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemPersonalMeetingListInfoBinding itemPersonalMeetingListInfoBinding = ItemPersonalMeetingListInfoBinding.inflate(inflater, parent, false);
        return new MeetingViewHolder(itemPersonalMeetingListInfoBinding);
    }

    public static class MeetingViewHolder extends RecyclerView.ViewHolder {
        public ItemPersonalMeetingListInfoBinding binding;

        public MeetingViewHolder(ItemPersonalMeetingListInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int id);
    }
}
