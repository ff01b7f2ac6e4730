/*
 * Displays company orders and passes taps on the settlement area, with the whole order, to an
 * optional listener. Each row shows the job name, creation time, entrant, pay, a row of job tags,
 * HR contact, work place, hire and leave dates, and settlement state. The context given at
 * construction is used both to inflate rows and to look up tag text in DictionaryCache. Each bind
 * builds a new FlexboxLayoutManager and a nested TagAdapter for the tag row, so the tags are
 * rebuilt from the order whenever a row is shown.
 */
package com.bm.company.page.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.company.RespOrderList;
import com.bm.company.R;
import com.bm.company.databinding.ItemCOrderBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.util2.DateUtils;
import app.util2.DictionaryCache;
import app.util2.SalaryFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 上下文
     */
    public final Context context;
    /**
     * 订单列表
     */
    public List<RespOrderList.OrderInfo> orderList;
    /**
     * 点击事件监听
     */
    public OnOrderActionListener listener;

    /**
     * The context is kept for the adapter's lifetime, and rows are inflated from it rather than
     * from the parent view's context.
     */
    public OrderInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(ItemCOrderBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public OrderInfoAdapter setListener(OnOrderActionListener listener) {
        this.listener = listener;
        return this;
    }

    public OrderInfoAdapter setOrderList(List<RespOrderList.OrderInfo> orderList) {
        this.orderList = orderList;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        RespOrderList.OrderInfo data = orderList.get(position);

        orderViewHolder.binding.tvName.setText(data.getJobName());
        orderViewHolder.binding.tvTime.setText("订单生成时间：" + DateUtils.formatTime(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
        orderViewHolder.binding.tvPersonalNameValue.setText(data.getEntrantName() + "·" + data.getEntrantMobile());
        // SalaryFormatter builds the pay text from both the amount and the pay type.
        orderViewHolder.binding.tvPersonalSalaryValue.setText(SalaryFormatter.formatCount(data.getPayAmount(), data.getPayType()));

        // Lays tags out in a row that wraps from the start edge, with each tag centred vertically;
        // a new manager is attached on each bind.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.CENTER);
        orderViewHolder.binding.recyTag.setLayoutManager(layoutManager);
        // There are always exactly two tags, in this order: the job nature text and the job
        // category text, each looked up from DictionaryCache with the order's code and the
        // dictionary number given here.
        List<String> tags = new ArrayList<>();
        tags.add(DictionaryCache.getInstance(context).getText(data.getJobNature(), 1003));
        tags.add(DictionaryCache.getInstance(context).getText(data.getJobCategory(), 1001));
        orderViewHolder.binding.recyTag.setAdapter(new TagAdapter(tags));

        orderViewHolder.binding.tvPersonalHrValue.setText(data.getHrName() + "·" + data.getHrMobile());
        // City, area, work place and address are joined with no separator between them.
        orderViewHolder.binding.tvPersonalCityValue.setText(data.getCity() + data.getArea() + data.getWorkPlace() + data.getAddress());
        orderViewHolder.binding.tvPersonalInValue.setText(DateUtils.formatTime(data.getHireTime(), "yyyy-MM-dd"));
        // A leave time of 0 means there is none, and "-" is shown.
        if (data.getLeaveTime() != 0) {
            orderViewHolder.binding.tvPersonalOutValue.setText(DateUtils.formatTime(data.getLeaveTime(), "yyyy-MM-dd"));
        } else {
            orderViewHolder.binding.tvPersonalOutValue.setText("-");
        }
        // Both the status and the time come from companySettlementTime; for example, 0 gives "待结算"
        // with "-", and a positive timestamp gives "已结算" with the formatted time.
        orderViewHolder.binding.tvSettlementStatus.setText((data.getCompanySettlementTime() > 0) ? "已结算" : "待结算");
        if (data.getCompanySettlementTime() != 0) {
            orderViewHolder.binding.tvSettlementTimeValue.setText(DateUtils.formatTime(data.getCompanySettlementTime(), "yyyy-MM-dd HH:mm"));
        } else {
            orderViewHolder.binding.tvSettlementTimeValue.setText("-");
        }
        // Only the settlement area is clickable, and the listener receives the whole OrderInfo
        // object.
        orderViewHolder.binding.cslSettlementTime.setOnClickListener(v -> onOrderClick(data, v));

    }

    /**
     * 点击订单
     */
    private void onOrderClick(RespOrderList.OrderInfo data, View v) {
        OnOrderActionListener listener = this.listener;
        if (listener != null) {
            listener.onOrderClick(data);
        }
    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }

    /**
     * 清空数据
     */
    public void clearList() {
        // Clears the caller's list in place, since the adapter holds the same reference, and then
        // refreshes.
        this.orderList.clear();
        notifyDataSetChanged();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        public ItemCOrderBinding binding;

        public OrderViewHolder(ItemCOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 列表事件监听
     */
    public interface OnOrderActionListener {
        /**
         * 点击订单明细
         */
        void onOrderClick(RespOrderList.OrderInfo orderInfo);
    }

    /**
     * Renders each tag string in a single text view and reapplies the tag background on every
     * bind.
     */
    public static class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
        public TagAdapter(@Nullable List<String> data) {
            super(R.layout.item_c_jobtag, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_jobtag, item);
            helper.setBackgroundResource(R.id.tv_jobtag, R.drawable.cm_jobtag_bg);
        }
    }
}
