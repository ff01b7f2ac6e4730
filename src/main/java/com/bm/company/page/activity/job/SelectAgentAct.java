/*
 * Lets the user pick an agent for a company and hands the choice back to the calling screen as an
 * activity result. The company passed in through ARouter and the agents list are given to
 * SelectAgentAdapter. loadAgents fetches the customer company list, appends it to agents, and
 * switches between the list and the empty view. A pull-to-refresh clears the adapter and loads
 * again. Picking either the self option or a listed agent writes a "self" flag, and the chosen
 * agent, onto the activity's own intent, then sets RESULT_OK and finishes.
 */
package com.bm.company.page.activity.job;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.CustomerShipInfo;
import com.bm.commonutil.entity.req.company.ReqCustomerCompanyList;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.company.RespCustomerCompanyList;
import com.bm.company.databinding.ActCSelectAgentBinding;
import com.bm.company.page.adapter.job.SelectAgentAdapter;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.RefreshLayoutStyles;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/company/agentSelect")
public class SelectAgentAct extends BaseActivity {
    @Autowired(name = "companyInfo")
    public RespCompanyInfo companyInfo;
    public ActCSelectAgentBinding binding;
    /**
     * The same list object is passed to the adapter in initView, and onNext appends to it before
     * calling notifyDataSetChanged.
     */
    public final List<CustomerShipInfo> agents = new ArrayList<>();
    public SelectAgentAdapter adapter;

    @Override
    public void handleIntent(Intent intent) {
        // Fills companyInfo from the "companyInfo" extra through
        // SelectAgentAct$$ARouter$$Autowired.
        ARouter.getInstance().inject(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Kept so initView, initData and the load callbacks can reach the views.
        binding = ActCSelectAgentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.agentRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.agentRecycler.setHasFixedSize(true);
        adapter = new SelectAgentAdapter()
                .setShipInfos(agents)
                .setCompanyInfo(companyInfo)
                .setListener(new SelectAgentAdapter.AgentSelectListener() {
                    @Override
                    public void onSelfAgentSelected() {
                        // The launch intent itself is reused as the result, so any extras it
                        // arrived with go back to the caller along with "self".
                        Intent it = getIntent();
                        it.putExtra("self", true);
                        setResult(Activity.RESULT_OK, it);
                        finish();
                    }

                    @Override
                    public void onAgentSelected(CustomerShipInfo info) {
                        Intent it = getIntent();
                        // Here "self" is false and the chosen agent is attached as a Serializable
                        // under "agent", and the caller tells the two cases apart by that flag.
                        Bundle bd = new Bundle();
                        bd.putBoolean("self", false);
                        bd.putSerializable("agent", info);
                        it.putExtras(bd);
                        setResult(Activity.RESULT_OK, it);
                        finish();
                    }
                });
        binding.agentRecycler.setAdapter(adapter);
        // The first load is not a refresh, so nothing is cleared before it.
        loadAgents(false);
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Pull-to-refresh handler that reloads with isRefresh true.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        loadAgents(true);
    }

    /**
     * Sends an empty ReqCustomerCompanyList and appends whatever comes back to agents. Only when
     * isRefresh is true and the adapter exists are its agents cleared first, so two non-refresh
     * calls append twice.
     */
    public final void loadAgents(boolean isRefresh) {
        if (isRefresh && adapter != null) adapter.clearAgents();
        ReqCustomerCompanyList req = new ReqCustomerCompanyList();
        addSubscription(CompanyRepository.getInstance().getCustomerCompanyList(req).subscribeWith(new DialogSubscriber<RespCustomerCompanyList>(this, true) {
            @Override
            public void showError(ApiException ex) {
                super.showError(ex);
                // Both the refresh and load-more states are finished on error too, so the pull
                // header stops, and the empty view replaces the list.
                binding.smartRefresh.finishRefresh(true);
                binding.smartRefresh.finishLoadMore();
                binding.tvNodata.setVisibility(View.VISIBLE);
                binding.agentRecycler.setVisibility(View.GONE);
            }

            @Override
            public void onNext(RespCustomerCompanyList data) {
                // A null or empty list adds nothing and shows the empty view instead of the list.
                if (data.getList() != null && data.getList().size() > 0) {
                    agents.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                    binding.tvNodata.setVisibility(View.GONE);
                    binding.agentRecycler.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNodata.setVisibility(View.VISIBLE);
                    binding.agentRecycler.setVisibility(View.GONE);
                }
                binding.smartRefresh.finishRefresh(true);
                binding.smartRefresh.finishLoadMore();
            }
        }));
    }
}
