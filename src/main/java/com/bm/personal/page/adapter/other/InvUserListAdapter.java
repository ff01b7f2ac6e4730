/*
 * Shows the invitation list in a RecyclerView, with view binding for each row. The caller supplies
 * the list and an InviteActionListener through the chained setters. onBindViewHolder fills the
 * name, mobile, registration time, status, bonus and voucher columns and forwards voucher and user
 * taps to the listener. The list field holds the caller's list by reference, so clearList empties
 * that same list and then redraws every row.
 */
package com.bm.personal.page.adapter.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.personal.databinding.ItemPersonalInvInfoBinding;

import app.util2.DateUtils;
import app.util2.StringUtils;
import app.util2.UrlUtils;

import java.util.List;

public class InvUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RespInviteList.InviteBean> inviteList;

    public interface InviteActionListener {
        void onViewVoucher(String url);

        void onViewUser(int userId);
    }

    public InviteActionListener listener;

    public static class InviteViewHolder extends RecyclerView.ViewHolder {
        public ItemPersonalInvInfoBinding binding;

        public InviteViewHolder(ItemPersonalInvInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public InvUserListAdapter setInviteList(List<RespInviteList.InviteBean> inviteList) {
        this.inviteList = inviteList;
        return this;
    }

    public InvUserListAdapter setListener(InviteActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setInviteList is
        // called.
        return inviteList == null ? 0 : inviteList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only InviteViewHolder instances.
        InviteViewHolder inviteViewHolder = (InviteViewHolder) holder;
        RespInviteList.InviteBean inviteBean = inviteList.get(position);
        inviteViewHolder.binding.tvBeinvNameValue.setText(
                inviteBean.getUserPersonalName() + "/" + inviteBean.getUserPersonalMobile()
        );
        inviteViewHolder.binding.tvRegistertimeValue.setText(
                DateUtils.formatTime(inviteBean.getCreateTime(), "yyyy-MM-dd HH:mm")
        );

        // Resets the parts that only some statuses set, so a recycled row does not keep the
        // previous item's certificate click handler.
        inviteViewHolder.binding.groupCv.setVisibility(View.GONE);
        inviteViewHolder.binding.tvCertificateValue.setOnClickListener(null);

        // Status 10 shows dashes for bonus and certificate. Status 20 shows the bonus when it is
        // positive and a view link when a voucher URL exists. Other statuses set none of these
        // texts.
        switch (inviteBean.getStatus()) {
            case 10:
                // 已注册
                inviteViewHolder.binding.tvDividendValue.setText("-");
                inviteViewHolder.binding.tvStatusValue.setText("已注册");
                inviteViewHolder.binding.tvCertificateValue.setText("-");
                break;

            case 20:
                // A bonus of zero or less shows a dash; a bonus of 50 shows as 50元.
                if (inviteBean.getBonusAmount() <= 0) {
                    inviteViewHolder.binding.tvDividendValue.setText("-");
                } else {
                    inviteViewHolder.binding.tvDividendValue.setText(inviteBean.getBonusAmount() + "元");
                }
                inviteViewHolder.binding.tvStatusValue.setText("已入职");
                if (StringUtils.isBlank(inviteBean.getVoucherUrl())) {
                    inviteViewHolder.binding.tvCertificateValue.setText("-");
                } else {
                    inviteViewHolder.binding.tvCertificateValue.setText("查看");

                    // The lambda captures the bean bound now, so a tap reports this item's
                    // voucher, not the voucher of the row's earlier occupant.
                    inviteViewHolder.binding.tvCertificateValue.setOnClickListener(v -> onVoucherClick(inviteBean, v));
                }
                break;

            default:
                break;
        }

        inviteViewHolder.binding.tvCvValue.setOnClickListener(v -> onInviteUserClick(inviteBean, v));
    }

    /**
     * Resolves the stored voucher path through UrlUtils before handing it on; with no listener
     * set, the tap is dropped.
     */
    private void onVoucherClick(RespInviteList.InviteBean bean, View view) {
        if (listener != null) {
            listener.onViewVoucher(UrlUtils.getRealUrl(bean.getVoucherUrl()));
        }
    }

    private void onInviteUserClick(RespInviteList.InviteBean bean, View view) {
        if (listener != null) {
            listener.onViewUser(bean.getUserPersonalId());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteViewHolder(
                ItemPersonalInvInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    public void clearList() {
        inviteList.clear();
        notifyDataSetChanged();
    }
}
