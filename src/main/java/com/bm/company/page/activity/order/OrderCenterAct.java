/*
 * Shows a paged, searchable list of orders and lets the user set an order's settlement time.
 * initView attaches the adapter and requests the first page. The refresh and load-more gestures,
 * the search button and a finished settlement change each call presenter.queryOrderList with the
 * current keyword. The presenter answers through showOrders, showToast or dismissLoading. Because
 * showOrders only appends rows, a reset relies either on clearOnNextPage (pull-to-refresh) or on
 * clearing the adapter before the query (search, settlement change). A chosen time goes to
 * presenter.setOrderTime, and onLoadEnd then reports the change and reloads the list.
 */
package com.bm.company.page.activity.order;

import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.entity.resp.company.RespOrderList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.company.databinding.ActCOrderCenterBinding;
import com.bm.company.page.adapter.other.OrderInfoAdapter;
import com.bm.company.view.dialog.OrderTimeSettingDialog;

import app.view.base.BaseTextWatcher;
import app.util2.RefreshLayoutStyles;
import app.util2.StringUtils;
import app.company.order.OrderListPresenter;
import app.view.personal.OrderListView;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单中心活动页面。
 *
 * <p>提供订单列表的下拉刷新与上拉加载、关键词搜索，以及结算时间设置。</p>
 *
 * <p>业务流程：</p>
 * <ul>
 *   <li>页面初始化后立即请求订单列表</li>
 *   <li>下拉刷新清空列表并重新请求；上拉加载追加下一页</li>
 *   <li>搜索按钮点击后，以当前输入关键词重置列表并重新请求</li>
 *   <li>点击列表项弹出结算时间设置对话框，设置成功后刷新列表</li>
 * </ul>
 */
@Route(path = "/company/orderCenter")
public class OrderCenterAct extends MVPBaseActivity<OrderListView, OrderListPresenter>
        implements OrderListView, OrderInfoAdapter.OnOrderActionListener {

    /** 订单数据列表，与适配器共享，用于加载更多时追加数据 */
    public final List<RespOrderList.OrderInfo> orderList = new ArrayList<>();

    /** 订单列表适配器，处理条目数据绑定与点击事件 */
    public OrderInfoAdapter adapter;

    /** 当前搜索关键词，用于刷新和加载更多时携带 */
    public String keyword = "";

    /** 正在设置结算时间的订单 ID */
    public int orderId;

    /**
     * Time picked in the settlement dialog, stored together with settlementType when setOrderTime
     * is sent.
     */
    public long settlementTime;

    /**
     * Type picked in the settlement dialog; onLoadEnd shows the status-changed message when it is
     * 0 and the time-set message for any other value.
     */
    public int settlementType;

    /** 布局对应的 ViewBinding 实例 */
    public ActCOrderCenterBinding binding;

    /**
     * Set by onRefresh only when rows are on screen, so the next showOrders empties the adapter
     * before appending; reset to false as soon as it is used.
     */
    private boolean clearOnNextPage;

    /**
     * 下拉刷新回调：清空适配器中的所有旧数据，并重新请求列表。
     *
     * @param refresh SmartRefreshLayout 触发的刷新事件
     */
    private void onRefresh(RefreshLayout refresh) {
        // Empty the adapter when the reset page arrives, because showOrders only appends and would
        // otherwise put the first page after stale rows.
        if (adapter != null && adapter.getItemCount() > 0) {
            clearOnNextPage = true;
        }
        presenter.queryOrderList(keyword, true, true);
    }

    /**
     * 上拉加载更多回调：在当前列表末尾追加下一页数据。
     *
     * @param loadMore SmartRefreshLayout 触发的加载更多事件
     */
    private void onLoadMore(RefreshLayout loadMore) {
        presenter.queryOrderList(keyword, false, false);
    }

    /**
     * 搜索按钮点击回调：读取搜索框输入内容，清空现有列表后以新关键词重新请求。
     *
     * @param view 被点击的搜索按钮视图
     */
    private void onSearchClick(View view) {
        // The keyword is stored so later refresh and load-more requests reuse it until the next
        // search; text typed but not searched is not sent.
        keyword = binding.etSearch.getText().toString();
        if (adapter != null && adapter.getItemCount() > 0) {
            // Unlike pull-to-refresh, search clears the rows before the request, so old rows
            // disappear even if the request then fails.
            adapter.clearList();
        }
        presenter.queryOrderList(keyword, true, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCOrderCenterBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * 绑定下拉刷新与上拉加载监听器及搜索点击监听器。
     */
    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore);
        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // When the box becomes blank after trimming and rows exist, the list is shown
                // again and the placeholder hidden, undoing a failed search's no-data view without
                // a new query.
                if (editable != null && StringUtils.isBlank(editable.toString().trim())) {
                    if (adapter != null && adapter.getItemCount() > 0) {
                        binding.tvNodata.setVisibility(View.GONE);
                        binding.recyOrder.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.tvSearch.setOnClickListener(this::onSearchClick);
    }

    /**
     * 初始化 RecyclerView 和订单适配器，绑定列表数据与点击监听器，
     * 然后触发第一次列表请求。
     */
    @Override
    public void initView() {
        binding.recyOrder.setLayoutManager(new LinearLayoutManager(this));
        binding.recyOrder.setHasFixedSize(true);
        adapter = new OrderInfoAdapter(this)
                .setOrderList(orderList)
                .setListener(this);
        binding.recyOrder.setAdapter(adapter);
        // The first request uses an empty keyword, matching the initial value of the keyword
        // field.
        presenter.queryOrderList("", false, true);
    }

    /**
     * 显示提示信息：结束刷新/加载动画；若错误为网络问题则保留列表，否则显示无数据占位。
     *
     * @param s 错误或提示信息文本
     */
    @Override
    public void showToast(String s) {
        // A message containing 网络 finishes the refresh as failed and keeps the current list and
        // load-more state; any other message finishes it as successful, turns load-more off and
        // swaps the list for the no-data view.
        binding.smartRefresh.finishRefresh(!s.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!s.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyOrder.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏加载进度：结束刷新/加载动画，显示列表 RecyclerView，隐藏无数据占位提示。
     */
    @Override
    public void dismissLoading() {
        binding.smartRefresh.finishLoadMore();
        // Load-more stays off until a later showOrders turns it back on with hasMore.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyOrder.setVisibility(View.VISIBLE);
    }

    /**
     * 展示订单列表数据，并根据是否还有更多数据决定刷新状态。
     */
    @Override
    public void showOrders(List<RespOrderList.OrderInfo> orderList, boolean hasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyOrder.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // When hasMore is false the pull-up gesture stays off until a later page reports more
        // data.
        binding.smartRefresh.setEnableLoadMore(hasMore);
        // Rows are only appended here. A reset depends on the caller clearing the adapter first,
        // or, for pull-to-refresh, on the clear below.
        if (clearOnNextPage) {
            clearOnNextPage = false;
            // clearList runs before addAll so only the fresh page remains; for example, 20 old
            // rows and a 10-row reset page leave 10 rows, not 30.
            adapter.clearList();
        }
        this.orderList.addAll(orderList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderClick(RespOrderList.OrderInfo temp) {
        // The id is kept in a field because the dialog listener runs later and sends it with the
        // chosen type and time.
        orderId = temp.getOrderId();
        // The dialog starts at type 1 when the order already has a positive settlement time and at
        // type 0 otherwise, prefilled with that time; a time of 0 gives type 0.
        new OrderTimeSettingDialog(this)
                .setType(temp.getCompanySettlementTime() > 0 ? 1 : 0)
                .setTime(temp.getCompanySettlementTime())
                .setListener((type, time) -> {
                    settlementTime = time;
                    settlementType = type;
                    presenter.setOrderTime(orderId, type, time);
                })
                .show();
    }

    @Override
    public void onLoadEnd() {
        if (settlementType == 0) {
            ToastUtils.show("已更改结算状态！");
        } else {
            ToastUtils.show("已设置结算时间！");
        }
        // The rows are cleared first because showOrders only appends, so the reloaded page would
        // otherwise follow the old rows.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.clearList();
        }
        presenter.queryOrderList(keyword, true, true);
    }

}
