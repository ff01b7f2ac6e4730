/*
 * Shows a paged list of the user's business recommendations, with pull-to-refresh, load-more, an
 * empty-data view and a rules dialog. RecommendListPresenter does the querying and calls back into
 * showRecommends, showToast and dismissLoading. recommendList is handed to the adapter once in
 * initView, and each page returned is appended to it before the adapter is notified. The first
 * load, a pull-down refresh and a NewBusiness event all query with flags (true or false, true),
 * while pull-up asks with (false, false). Tapping an item opens the detail route with the bean
 * attached.
 */
package com.bm.company.page.activity.business;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util2.RefreshLayoutStyles;
import app.util2.ResourceHelper;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.company.order.RecommendListPresenter;
import app.view.personal.RecommendListView;
import com.bm.commonutil.entity.resp.company.RespRecommendList.RecommendBean;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.company.R;
import com.bm.company.data.event.NewBusiness;
import com.bm.company.databinding.ActCBusinessRecommendBinding;
import com.bm.company.page.adapter.recommend.RecommendListAdapter;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/businessRecommend")
public class RecommendListAct extends MVPBaseActivity<RecommendListView, RecommendListPresenter>
        implements RecommendListView, RecommendListAdapter.RecommendListener {

    public ActCBusinessRecommendBinding binding;

    public RecommendListAdapter adapter;
    /**
     * Final and passed to the adapter through setBeans, so pages are appended to this one instance
     * rather than replacing it.
     */
    public final List<RecommendBean> recommendList = new ArrayList<>();

    public AlertDialog rulesDialog;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void showToast(String msg) {
        // A message containing the word for network finishes the refresh as failed and leaves the
        // list as it is. Any other message finishes it as successful, turns load-more off and
        // swaps the list for the empty-data view.
        binding.smartRefresh.finishRefresh(!msg.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissLoading() {
        // Turns load-more off and shows the list instead of the empty view. The refresh header is
        // not finished here; only load-more is.
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyRecommend.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        binding.recyRecommend.setLayoutManager(new LinearLayoutManager(this));
        binding.recyRecommend.setHasFixedSize(true);
        adapter = new RecommendListAdapter().setListener(this).setBeans(recommendList);
        binding.recyRecommend.setAdapter(adapter);
        // The first query runs as soon as the adapter is attached, with flags (false, true).
        // Refresh uses (true, true) and load-more uses (false, false).
        presenter.queryRecommendList(false, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCBusinessRecommendBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::refreshList);
        // Pull-up is routed to stopRefreshing, which asks the presenter for more items rather than
        // stopping anything.
        binding.smartRefresh.setOnLoadMoreListener(this::stopRefreshing);
        //使用说明
        binding.tvHint.setOnClickListener(this::onHintClick);
        //新增商机
        binding.tvNew.setOnClickListener(v -> ARouter.getInstance()
                .build("/company/newBusiness").navigation());
    }

    //刷新列表
    private void refreshList(RefreshLayout event) {
        // Clears only when the adapter exists and already holds rows, so an empty list goes
        // straight to the query.
        if (null != adapter && adapter.getItemCount() > 0) {
            adapter.clearBeans();
        }
        presenter.queryRecommendList(true, true);
    }

    //加载更多
    private void stopRefreshing(RefreshLayout event) {
        presenter.queryRecommendList(false, false);
    }

    @Override
    public void showRecommends(List<RecommendBean> beans, boolean canLoadMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyRecommend.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load-more stays enabled only while the presenter reports more pages. The beans are then
        // appended after any rows already in the list.
        binding.smartRefresh.setEnableLoadMore(canLoadMore);
        this.recommendList.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(RecommendBean bean) {
        // The bean travels as a Serializable extra under "businessDetail", so the detail screen
        // must read it with that key.
        ARouter.getInstance().build("/company/businessDetail")
                .withSerializable("businessDetail", bean)
                .navigation();
    }

    //查看打款凭证
    @Override
    public void onLinkSelected(String link) {
        // A blank link shows a toast and stops here, so the web page is never opened with an empty
        // URL.
        if (StringUtils.isBlank(link)) {
            ToastUtils.show("凭证链接异常");
            return;
        }
        ARouter.getInstance().build("/common/webBaseAct").withString("URL", link)
                .withString("webTitle", "打款凭证").navigation();
    }

    //创建新的商机
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewBusiness event) {
        Timber.d("onEventMainThread NewBusiness");
        // Repeats the refresh steps on the main thread, so a newly created business shows up
        // without a manual pull. isEventBusEnabled returning true goes with this subscriber.
        if (null != adapter && adapter.getItemCount() > 0) {
            adapter.clearBeans();
        }
        presenter.queryRecommendList(true, true);
    }

    private void onHintClick(View v) {
        showHintDialog();
    }

    public final void showHintDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_company_recommend_hint, null);
        TextView msgView = view.findViewById(R.id.tv_content);
        // Lets the long rules text scroll inside its TextView.
        msgView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The width is the screen width minus dp_28 on each side. For example, a 1080px screen
        // with dp_28 = 84px gives 912px. The dialog is not cancelable, so only tv_close dismisses
        // it. Each call builds a new dialog and overwrites rulesDialog.
        rulesDialog = new AlertDialog.Builder(this)
                .setView(view)
                .setWidth(ScreenUtils.getScreenWidth(this) -
                        2 * ResourceHelper.getDimensionPixelOffset(this, R.dimen.dp_28))
                .setGravityCenter().setCancelable(false)
                .setText(R.id.tv_content, "1.当您拥有人力资源相关商机但目前无法提供时，您可使用" +
                        "示例业务推荐功能，提交商机并耐心等待平台进行跟进；\n" +
                        "2.当您推荐的商机达成合作后，我们会根据此商机最终产生的利润，" +
                        "为您支付一定比例的推荐佣金；\n" +
                        "3.佣金返现将在此客户回款后的30个工作日内，" +
                        "通过线上记录、线下结算的方式支付给您，请您耐心等待；\n" +
                        "4.请您确保提交商机的真实性，若多次提交虚假商机，" +
                        "示例有权追究您的责任，包括但不限于关闭业务推荐功能、封停您的账号等；\n" +
                        "5.本活动的最终解释权归示例平台所有，如有疑问请咨询示例客服热线： " +
                        "400-000-0000 。")
                .setClickListener(R.id.tv_close, this::onHintCloseClick)
                .build();
        rulesDialog.show();
    }

    private void onHintCloseClick(View v) {
        // rulesDialog is replaced on every showHintDialog call, so this closes the latest dialog.
        rulesDialog.dismiss();
    }

}
