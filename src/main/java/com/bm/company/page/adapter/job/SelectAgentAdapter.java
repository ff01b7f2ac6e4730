/*
 * Shows the choices for who a posting is published as. Row 0 is always the user's own company from
 * companyInfo, followed by one row per CustomerShipInfo. getItemViewType marks row 0 as 1001 and
 * the rest as 1002, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * it, reading ship entries at position minus 1. Taps go to the optional AgentSelectListener.
 */
package com.bm.company.page.adapter.job;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.bean.CustomerShipInfo;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.company.databinding.ItemCAgentInfoBinding;
import com.bm.company.databinding.ItemCAgentSelfBinding;

import java.util.List;

/**
 * description：选择代理列表adapter
 */
public class SelectAgentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be set before the first bind, because row 0 reads its name and abbreviation without a
     * null check.
     */
    public RespCompanyInfo companyInfo;
    /**
     * Held by reference, so clearAgents empties the caller's list.
     */
    public List<CustomerShipInfo> shipInfos;
    public AgentSelectListener listener;

    private void onSelfAgentClick(View view) {
        if (listener != null) {
            listener.onSelfAgentSelected();
        }
    }

    private void onAgentInfoClick(CustomerShipInfo agent, View view) {
        if (listener != null) {
            listener.onAgentSelected(agent);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields 1 row for the own company. Otherwise the count is 1
        // plus the size, so 3 agents give 4 rows.
        return shipInfos == null ? 1 : (shipInfos.size() > 0 ? (1 + shipInfos.size()) : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type, so row 0 always uses the own-company layout.
        return position == 0 ? 1001 : 1002;
    }

    /**
     * Clears the shared list in place. Afterwards only the own-company row remains, and a null
     * list is left alone without a refresh.
     */
    public void clearAgents() {
        if (shipInfos != null) {
            shipInfos.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns this for chaining and does not notify, so an attached adapter needs a manual
     * refresh.
     */
    public SelectAgentAdapter setShipInfos(List<CustomerShipInfo> shipInfos) {
        this.shipInfos = shipInfos;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            SelfAgentViewHolder selfAgentViewHolder = (SelfAgentViewHolder) holder;
            selfAgentViewHolder.binding.nameText.setText(companyInfo.getCompanyName());
            selfAgentViewHolder.binding.easyNameText.setText(companyInfo.getAbbreviation());
            selfAgentViewHolder.itemView.setOnClickListener(view -> onSelfAgentClick(view));
        } else {
            AgentInfoViewHolder agentInfoViewHolder = (AgentInfoViewHolder) holder;
            // Position 1 maps to index 0, because the first list entry appears below the
            // own-company row.
            CustomerShipInfo agentInfo = shipInfos.get(position - 1);
            agentInfoViewHolder.binding.nameText.setText(agentInfo.getCompanyCustomerName());
            // The mode string is matched as a substring, so any value containing "30" anywhere
            // gets the indirect label.
            if (agentInfo.getCooperationMode().contains("30")) {
                agentInfoViewHolder.binding.agentStatusText.setText("间接合作");
            } else {
                agentInfoViewHolder.binding.agentStatusText.setText("直接合作");
            }
            agentInfoViewHolder.itemView.setOnClickListener(view -> onAgentInfoClick(agentInfo, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1001 inflates the own-company row, and every other code inflates an agent row.
        if (viewType == 1001) {
            return new SelfAgentViewHolder(ItemCAgentSelfBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new AgentInfoViewHolder(ItemCAgentInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Returns this for chaining. A null listener makes both tap handlers do nothing.
     */
    public SelectAgentAdapter setListener(AgentSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public SelectAgentAdapter setCompanyInfo(RespCompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
        return this;
    }

    public interface AgentSelectListener {
        void onSelfAgentSelected();

        void onAgentSelected(CustomerShipInfo agent);
    }

    public static class SelfAgentViewHolder extends RecyclerView.ViewHolder {
        public ItemCAgentSelfBinding binding;

        public SelfAgentViewHolder(ItemCAgentSelfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class AgentInfoViewHolder extends RecyclerView.ViewHolder {
        public ItemCAgentInfoBinding binding;

        public AgentInfoViewHolder(ItemCAgentInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
