/*
 * Binds a list of friend records into rows that show an avatar, a name or mobile, and profile
 * tags, and forwards row clicks to a FriendActionListener. The host supplies the list through
 * setFriends and the click receiver through setListener. getItemCount reports zero while the list
 * is null. Each bind first hides every optional view and clears its text. It then shows only the
 * views for one of three states: logged out (nonzero logout time), profile incomplete (blank
 * name), or full profile with sex, experience, age and location.
 */
package com.bm.personal.page.adapter.findwork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespFriendList;
import com.bm.personal.R;
import com.bm.personal.databinding.ItemPersonalFriendsBarBinding;

import app.util2.DateUtils;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Calendar;
import java.util.List;

public class FriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set through setListener and may stay null. The click handlers check it at click time, so
     * clicks are ignored while it is null.
     */
    public FriendActionListener listener;
    public final Context context;
    /**
     * setFriends assigns this reference and does not call notifyDataSetChanged, so the host has to
     * notify the adapter after setting or changing the list.
     */
    public List<RespFriendList> friends;

    public FriendListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because RecyclerView attaches the row view itself.
        ItemPersonalFriendsBarBinding binding = ItemPersonalFriendsBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FriendViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FriendViewHolder viewHolder = (FriendViewHolder) holder;
        RespFriendList friend = this.friends.get(position);
        // Rows are recycled, so every optional view is hidden and its text cleared before the
        // state branch below turns back on only what applies. Without this, a reused row would
        // keep tags and texts from a previous friend.
        viewHolder.friendBarBinding.imgFriendStatus.setVisibility(View.GONE);
        viewHolder.friendBarBinding.linBottomBar.setVisibility(View.GONE);
        viewHolder.friendBarBinding.linSingleUnbind.setVisibility(View.GONE);
        viewHolder.friendBarBinding.cslTag.setVisibility(View.GONE);
        viewHolder.friendBarBinding.tvSex.setVisibility(View.GONE);
        viewHolder.friendBarBinding.tvAge.setVisibility(View.GONE);
        viewHolder.friendBarBinding.tvExperience.setVisibility(View.GONE);
        viewHolder.friendBarBinding.tvLocation.setVisibility(View.GONE);
        viewHolder.friendBarBinding.tvAge.setText("");
        viewHolder.friendBarBinding.tvExperience.setText("");
        viewHolder.friendBarBinding.tvLocation.setText("");
        // Resolved for every row, but the load below uses it only when the logout time is zero.
        String circleAvatar = UrlUtils.getRealUrl(friend.getHeadUrl());
        // Logged-out friends always show the default avatar
        ((RequestBuilder) Glide.with(context).load((friend.getLogoutTime() != 0) ? R.mipmap.cm_ic_mine_bighead_default : circleAvatar)
                .placeholder(R.mipmap.cm_ic_mine_bighead_default))
                .into(viewHolder.friendBarBinding.imgUserHead);
        // The same label is set in every state.
        viewHolder.friendBarBinding.tvFindwork.setText("帮TA找工作");
        // A nonzero logout time selects the logged-out state: only the single unbind row and the
        // logout status icon are shown, and the title is the mobile with every "-del" substring
        // removed.
        if (friend.getLogoutTime() != 0) {
            viewHolder.friendBarBinding.linSingleUnbind.setVisibility(View.VISIBLE);
            viewHolder.friendBarBinding.imgFriendStatus.setVisibility(View.VISIBLE);
            viewHolder.friendBarBinding.imgFriendStatus.setImageResource(R.mipmap.p_ic_friend_status_logout);
            viewHolder.friendBarBinding.tvNameMobile.setText(friend.getMobile().replaceAll("-del", ""));
        } else {
            // A blank name selects the incomplete-profile state: the bottom bar and the
            // incomplete-profile status icon are shown, with the cleaned mobile as the title.
            if (StringUtils.isBlank(friend.getName())) {
                viewHolder.friendBarBinding.linBottomBar.setVisibility(View.VISIBLE);
                viewHolder.friendBarBinding.imgFriendStatus.setVisibility(View.VISIBLE);
                viewHolder.friendBarBinding.imgFriendStatus.setImageResource(R.mipmap.p_ic_friend_status_cvnot_complete);
                viewHolder.friendBarBinding.tvNameMobile.setText(friend.getMobile().replaceAll("-del", ""));
            } else {
                viewHolder.friendBarBinding.cslTag.setVisibility(View.VISIBLE);
                viewHolder.friendBarBinding.linBottomBar.setVisibility(View.VISIBLE);
                viewHolder.friendBarBinding.tvSex.setVisibility(View.VISIBLE);
                // A sex code of 1 gives the first label. Any other value, including 0, gives the
                // second.
                viewHolder.friendBarBinding.tvSex.setText((friend.getSex() == 1) ? "女" : "男");
                // Name and cleaned mobile are joined by a middle dot.
                viewHolder.friendBarBinding.tvNameMobile.setText(friend.getName() + "·" + friend.getMobile().replaceAll("-del", ""));
                // A zero join time leaves the experience tag hidden.
                if (friend.getJoinJobTime() != 0) {
                    viewHolder.friendBarBinding.tvExperience.setVisibility(View.VISIBLE);
                    Calendar cal = Calendar.getInstance();
                    // Whole months between the join time and now, as DateUtils counts them.
                    int diff = DateUtils.getMonthDifference(friend.getJoinJobTime(), cal.getTimeInMillis());
                    // Less than two years of work is shown as one year
                    int years = 1;
                    // Example: 30 months gives 30 / 12 = 2. Integer division drops the remainder,
                    // so 47 months gives 3. At 23 months or fewer, years keeps its starting value
                    // of 1.
                    if (diff > 23) {
                        years = diff / 12;
                    }
                    viewHolder.friendBarBinding.tvExperience.setText(years + "年工作经验");
                }
                // A zero birth date leaves the age tag hidden. Otherwise DateUtils derives the age
                // in years.
                if (friend.getBirthDate() != 0) {
                    viewHolder.friendBarBinding.tvAge.setVisibility(View.VISIBLE);
                    int age = DateUtils.getAgeYears(friend.getBirthDate());
                    viewHolder.friendBarBinding.tvAge.setText(age + "岁");
                }
                // The location tag is shown only when the province, city and area codes are all
                // nonzero. The text comes from the record joined with a middle dot.
                if (friend.getProvinceCode() != 0 && friend.getCityCode() != 0 && friend.getAreaCode() != 0) {
                    viewHolder.friendBarBinding.tvLocation.setVisibility(View.VISIBLE);
                    viewHolder.friendBarBinding.tvLocation.setText(friend.getFriendLocation("·"));
                }
            }
        }
        // Each lambda captures this bind's position and friend. The single unbind row and the
        // unbind row both report onProfileClick with the friend's id. The find-work row reports
        // onCallPhone.
        viewHolder.friendBarBinding.linSingleUnbind.setOnClickListener(v -> { handleProfileClick(position, friend, v); });
        viewHolder.friendBarBinding.linUnbind.setOnClickListener(v -> { handleChatClick(position, friend, v); });
        viewHolder.friendBarBinding.linFindwork.setOnClickListener(v -> { handleCallClick(position, friend, v); });
    }

    private void handleProfileClick(int position, RespFriendList friend, View v) {
        if (this.listener != null) {
            this.listener.onProfileClick(position, friend.getUserPersonalId());
        }
    }

    private void handleChatClick(int position, RespFriendList friend, View v) {
        if (this.listener != null) {
            this.listener.onProfileClick(position, friend.getUserPersonalId());
        }
    }

    private void handleCallClick(int position, RespFriendList friend, View v) {
        if (this.listener != null) {
            // Passes the mobile with "-del" removed, matching the text shown in the row title.
            this.listener.onCallPhone(position, friend.getMobile().replaceAll("-del", ""), friend.getUserPersonalId());
        }
    }

    @Override
    public int getItemCount() {
        return (friends == null) ? 0 : friends.size();
    }

    public void setFriends(List<RespFriendList> friends) {
        this.friends = friends;
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public FriendListAdapter setListener(FriendActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callbacks for the host. The positions passed are the ones captured when the row was bound.
     */
    public interface FriendActionListener {
        void onProfileClick(int position, int userPersonalId);

        void onCallPhone(int position, String phone, int userPersonalId);
    }

    /**
     * Keeps the generated binding so the bind step reaches its views directly.
     */
    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        public ItemPersonalFriendsBarBinding friendBarBinding;

        public FriendViewHolder(ItemPersonalFriendsBarBinding binding) {
            super(binding.getRoot());
            this.friendBarBinding = binding;
        }
    }
}
