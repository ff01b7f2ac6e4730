/*
 * Shows invitation records and reports voucher and résumé taps to an optional listener. Each row
 * shows the invitee's name and mobile, registration time, dividend, status and voucher link. The
 * status code drives the display: 10 shows dashes for dividend and voucher, while 20 shows the
 * amount in yuan when it is positive and a tappable "查看" when a voucher URL exists. The list is
 * supplied through a chained setter and read in place, and getItemCount treats null as empty.
 */
package com.bm.company.page.adapter.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespInviteList;
import com.bm.company.databinding.ItemCInvInfoBinding;

import app.util2.DateUtils;
import app.util2.StringUtils;
import app.util2.UrlUtils;

import java.util.List;

/**
 * 邀约列表适配器
 */
public class InvListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 邀请列表
     */
    public List<RespInviteList.InviteBean> inviteList;
    /**
     * 点击事件监听
     */
    public OnInviteActionListener listener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteViewHolder(ItemCInvInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public InvListAdapter setListener(OnInviteActionListener listener) {
        this.listener = listener;
        return this;
    }

    public InvListAdapter setInviteList(List<RespInviteList.InviteBean> inviteList) {
        this.inviteList = inviteList;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InviteViewHolder inviteViewHolder = (InviteViewHolder) holder;
        RespInviteList.InviteBean data = inviteList.get(position);

        // Name and mobile are joined with a slash, giving "name/mobile".
        inviteViewHolder.binding.tvBeinvNameValue.setText(data.getUserPersonalName() + "/" + data.getUserPersonalMobile());
        inviteViewHolder.binding.tvRegistertimeValue.setText(DateUtils.formatTime(data.getCreateTime(), "yyyy-MM-dd HH:mm"));

        // The voucher click is cleared before the switch, so a reused row that earlier showed "查看"
        // is not left tappable; only status 20 with a non-blank voucher URL sets it again.
        inviteViewHolder.binding.tvCertificateValue.setOnClickListener(null);
        // Status codes other than 10 and 20 set none of the dividend, status or voucher texts, so
        // those views keep what they held.
        switch (data.getStatus()) {
            case 10:
                //无分红的时候展示"-"，有分红的时候展示"xxx"元，
                inviteViewHolder.binding.tvDividendValue.setText("-");
                //已注册
                inviteViewHolder.binding.tvStatusValue.setText("已注册");
                //凭证  无凭证展示"-"
                inviteViewHolder.binding.tvCertificateValue.setText("-");

                break;
            case 20:
                //无分红的时候展示"-"，有分红的时候展示"xxx"元，
                if (data.getBonusAmount() <= 0) {
                    inviteViewHolder.binding.tvDividendValue.setText("-");
                } else {
                    inviteViewHolder.binding.tvDividendValue.setText(data.getBonusAmount() + "元");
                }
                //已入职
                inviteViewHolder.binding.tvStatusValue.setText("已入职");
                //凭证  无凭证展示"-"
                if (StringUtils.isBlank(data.getVoucherUrl())) {
                    inviteViewHolder.binding.tvCertificateValue.setText("-");
                } else {
                    inviteViewHolder.binding.tvCertificateValue.setText("查看");
                    inviteViewHolder.binding.tvCertificateValue.setOnClickListener(v -> onVoucherClick(data, v));
                }
                break;

        }

        //点击个人简历
        inviteViewHolder.binding.tvCvValue.setOnClickListener(v -> onPersonalClick(data, v));
    }

    /**
     * 查看凭证
     */
    private void onVoucherClick(RespInviteList.InviteBean data, View v) {
        // The stored voucher URL passes through UrlUtils.getRealUrl first, so the listener
        // receives the converted form rather than the raw field.
        OnInviteActionListener listener = this.listener;
        if (listener != null) {
            listener.onVoucherView(UrlUtils.getRealUrl(data.getVoucherUrl()));
        }
    }

    /**
     * 点击个人
     */
    private void onPersonalClick(RespInviteList.InviteBean data, View v) {
        OnInviteActionListener listener = this.listener;
        if (listener != null) {
            // The résumé link is wired for every status and passes the invitee's personal id.
            listener.onPersonalClick(data.getUserPersonalId());
        }
    }

    @Override
    public int getItemCount() {
        return inviteList == null ? 0 : inviteList.size();
    }

    /**
     * 清空数据
     */
    public void clearList() {
        // Clears the caller's list in place, since the adapter holds the same reference, and then
        // refreshes all rows.
        this.inviteList.clear();
        notifyDataSetChanged();
    }

    public static class InviteViewHolder extends RecyclerView.ViewHolder {
        public ItemCInvInfoBinding binding;

        public InviteViewHolder(ItemCInvInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 列表事件监听
     */
    public interface OnInviteActionListener {
        /**
         * 查看凭证
         */
        void onVoucherView(String voucherUrl);

        /**
         * 点击个人
         */
        void onPersonalClick(int userPersonalId);
    }
}
