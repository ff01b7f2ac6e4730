/*
 * Lists recommendation records in a RecyclerView, showing contact details, content and an outcome
 * label chosen by the bean's status code. The commission, remark and certificate sections are
 * hidden at the start of every bind and shown again only for the statuses that use them, so a
 * recycled row does not show sections left over from another item. The list is held by reference
 * through setBeans, and taps on a row or on its certificate go to the RecommendListener when one
 * is set.
 */
package com.bm.company.page.adapter.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.company.RespRecommendList;
import com.bm.company.databinding.ItemCRecommendInfoBinding;

import app.util2.StringUtils;
import app.util2.UrlUtils;

import java.util.List;

/**
 * 推荐列表adp
 */
public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; getItemCount reads null as zero rows, but clearBeans and onBindViewHolder
     * need it set.
     */
    public List<RespRecommendList.RecommendBean> recommendBeans;

    public RecommendListener listener;

    @Override
    public int getItemCount() {
        return recommendBeans == null ? 0 : recommendBeans.size();
    }

    /**
     * 清空实体类
     */
    public void clearBeans() {
        // Empties the caller's list itself, not a copy, and then redraws every row.
        recommendBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置容纳实体类的引用
     */
    public RecommendListAdapter setBeans(List<RespRecommendList.RecommendBean> recommendBeans) {
        this.recommendBeans = recommendBeans;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
        RespRecommendList.RecommendBean bean = recommendBeans.get(position);
        // 联系人手机号赋值
        viewHolder.binding.connectMobileValue.setText(bean.getContactMobile());
        // 联系人赋值
        viewHolder.binding.connectNameValue.setText(bean.getContacts());
        // 推荐内容赋值
        viewHolder.binding.contentValue.setText(StringUtils.isBlank(bean.getContent()) ? "-" :
                bean.getContent());
        //隐藏凭证、佣金、备注布局
        viewHolder.binding.certificateGroup.setVisibility(View.GONE);
        viewHolder.binding.commissionGroup.setVisibility(View.GONE);
        viewHolder.binding.remarkGroup.setVisibility(View.GONE);
        // 成果[10:跟进中;20:已达成;30:未达成]
        switch (bean.getStatus()) {
            // For status 10 only the label changes, and the three optional sections stay hidden.
            case 10:
                viewHolder.binding.statusValue.setText("跟进中");
                break;
            // Status 20 shows all three sections; a blank remark prints as a dash, a brokerage
            // amount of 0 prints as a dash instead of a zero amount, and any other amount prints
            // with 元 appended.
            case 20:
                viewHolder.binding.statusValue.setText("已达成");
                //佣金、备注、凭证布局
                viewHolder.binding.commissionGroup.setVisibility(View.VISIBLE);
                viewHolder.binding.remarkGroup.setVisibility(View.VISIBLE);
                viewHolder.binding.certificateGroup.setVisibility(View.VISIBLE);
                //备注赋值
                viewHolder.binding.remarkValue.setText(StringUtils.isBlank(bean.getRemark()) ?
                        "-" : bean.getRemark());
                //佣金赋值
                viewHolder.binding.commissionValue.setText(bean.getBrokerageAmount()==0?
                        "-":bean.getBrokerageAmount()+"元");
                // Only status 20 binds a certificate click, and the certificate section is hidden
                // for every other status.
                viewHolder.binding.certificateValue.setOnClickListener(v -> onLinkClick(bean, v));
                break;
            // Status 30 reuses the remark section to show the refusal reason, printing a dash when
            // the reason is blank.
            case 30:
                //拒绝原因布局
                viewHolder.binding.remarkGroup.setVisibility(View.VISIBLE);
                //拒绝原因赋值
                viewHolder.binding.remarkValue.setText(StringUtils.isBlank(bean.getRemark()) ?
                        "-" : bean.getRemark());
                viewHolder.binding.statusValue.setText("未达成");
                break;
            // Any other status code sets no label text and leaves all three optional sections
            // hidden.
            default:
                break;
        }
        // 点击查看详情
        viewHolder.itemView.setOnClickListener(v -> onItemClick(bean, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendViewHolder(ItemCRecommendInfoBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public RecommendListAdapter setListener(RecommendListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 附件跳转查看
     */
    private void onLinkClick(RespRecommendList.RecommendBean bean, View view) {
        // The certificate address goes through UrlUtils.getRealUrl before it reaches the listener,
        // so the listener receives the converted address rather than the raw bean field.
        if (listener != null) listener.onLinkSelected(UrlUtils.getRealUrl(bean.getUrl()));
    }

    /**
     * 方法:选中处理
     */
    private void onItemClick(RespRecommendList.RecommendBean bean, View view) {
        // A row tap hands the whole bean to the listener to open its details.
        if (listener != null) listener.onItemSelected(bean);
    }

    /**
     * 推荐信息viewHolder
     */
    public static class RecommendViewHolder extends RecyclerView.ViewHolder {

        public ItemCRecommendInfoBinding binding;

        public RecommendViewHolder(ItemCRecommendInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * 监听
     */
    public interface RecommendListener {
        //跳转查看
        void onLinkSelected(String url);

        // 选中方法
        void onItemSelected(RespRecommendList.RecommendBean bean);
    }
}
