/*
 * Lets the user search city circles by name, join up to three, or enter one. Search results from
 * the presenter fill a list whose adapter reports enter and join taps back here. A successful join
 * marks the row and posts a CircleUpdate so the entrance page reloads; entering posts an update
 * built from the tapped position and closes. When opened with dataEmpty, backing out with no
 * joined circle sets result 9002 so the entrance page closes too.
 */
package com.bm.personal.page.activity.citycircle;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.R;
import com.bm.personal.data.event.CircleUpdate;
import com.bm.personal.databinding.ActPersonalCitycircleSearchBinding;
import com.bm.personal.page.adapter.citycircle.CircleListAdapter;

import app.util2.AppPrefs;
import app.util2.StringUtils;
import app.view.circle.CityCircleView;
import app.presenter.circle.CityCirclePresenter;
import com.hjq.toast.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

@Route(path = "/personal/cityCircleSearch")
public class CityCircleSearchAct extends MVPBaseActivity<CityCircleView, CityCirclePresenter>
    implements CityCircleView, CircleListAdapter.OnEnterCircleListener,
    CircleListAdapter.OnJoinCircleListener {

  public ActPersonalCitycircleSearchBinding binding;
  @Autowired(name = "dataEmpty")
  public boolean dataEmpty;

  public CircleListAdapter circleAdapter;
  //正在执行加入操作的城市圈
  public int pendingPosition;

  @Override
  public void initView() {

  }

  @Override
  public ViewBinding getViewBinding() {
    binding = ActPersonalCitycircleSearchBinding.inflate(getLayoutInflater());
    return binding;
  }

  @Override
  public void handleIntent(Intent intent) {
    // Injection reads the "dataEmpty" extra into its field.
    ARouter.getInstance().inject(this);
  }

  @Override
  public void initData() {
    // For user identity 1 in night mode the back arrow uses the white icon.
    if (AppPrefs.getInstance().getUserIdentity() == 1
        && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
      binding.backImage.setImageResource(R.mipmap.cm_ic_bar_white);
    }
    binding.backImage.setOnClickListener(this::onBackClick);
    binding.searchEditText.setOnEditorActionListener(this::onSearchEditorAction);
    binding.searchText.setOnClickListener(this::onSearchClick);
  }

  private void onBackClick(View view) {
    // Sets 9002 only for the empty-data launch when nothing is joined: either no search ran
    // (adapter still null) or the adapter counts no joined circle; && binds tighter than ||.
    if (dataEmpty && circleAdapter == null || dataEmpty && circleAdapter.getJoinedCount() <= 0) {
      setResult(9002);
    }
    finish();
  }

  private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
    // The keyboard's search action reuses the search button, so both go through the blank-input
    // check.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      binding.searchText.performClick();
      return true;
    }
    return false;
  }

  private void onSearchClick(View view) {
    // Blank input shows a toast and sends no request.
    if (StringUtils.isBlank(binding.searchEditText.getText().toString())) {
      ToastUtils.show("请输入城市后再搜索");
      return;
    }
    presenter.searchCityCircles(binding.searchEditText.getText().toString());
  }

  @Override
  public void showCityCircles(List<RespCityCircleList.ListBean> list) {
    binding.noDataText.setVisibility(View.GONE);
    binding.circleHintLayout.setVisibility(View.GONE);
    binding.circleRecycler.setVisibility(View.VISIBLE);
    if (circleAdapter == null) {
      binding.circleRecycler.setLayoutManager(new LinearLayoutManager(this));
      circleAdapter = new CircleListAdapter(this, list);
      circleAdapter.setEnterListener(this);
      circleAdapter.setJoinListener(this);
      binding.circleRecycler.setAdapter(circleAdapter);
    } else {
      circleAdapter.setItems(list);
      circleAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onJoinCircle(int position) {
    //判断城市圈数量
    if (circleAdapter.getJoinedCount() >= 3) {
      showDialog(null,
          "最多可加入三个城市圈，可以选择退出已加入的城市圈", "知道了", null);
    } else {
      pendingPosition = position;
      presenter.joinCircle(position);
    }
  }

  @Override
  public void onJoinFailed(String message) {
    ToastUtils.show(message);
  }

  @Override
  public void onJoinSucceeded() {
    if (circleAdapter != null) {
      circleAdapter.markJoined(pendingPosition);
    }
    // Tells the entrance page to reload its circle list.
    EventBus.getDefault().post(new CircleUpdate());
    showHint("加入成功");
  }

  @Override
  public void onBackPressed() {
    binding.backImage.performClick();
  }

  @Override
  public void showToast(final String message) {
    if (message.contains("网络")) {
      ToastUtils.show(message);
    } else {
      binding.noDataText.setVisibility(View.VISIBLE);
      binding.circleHintLayout.setVisibility(View.GONE);
      binding.circleRecycler.setVisibility(View.GONE);
    }
  }

  @Override
  public void onEnterCircle(int position) {
    EventBus.getDefault().post(new CircleUpdate(position));
    finish();
  }
}
