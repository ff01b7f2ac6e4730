/*
 * Shows the city circles the user has joined and, for the selected one, its HTML introduction, a
 * rotating banner, government briefings, investment meetings and featured companies. The
 * presenter's loadCityCircles result arrives in showCityCircles, which keeps only joined circles,
 * picks the selected one (pendingCircleId or the first) and calls refreshCircleView. That method
 * resets the detail sections, restarts the banner and, after a 300 ms delay, asks the presenter
 * for details; the answer comes back in showCircleDetails or onLoadFailed. dataLoading and
 * loadingCircleId keep one detail request running at a time and start a new one when the selection
 * changed meanwhile. With no joined circles it opens the search page for a result and finishes
 * when that page reports 9002.
 */
package com.bm.personal.page.activity.citycircle;

import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.HeadUrl;
import com.bm.commonutil.entity.resp.personal.RespCityCircleList;
import com.bm.commonutil.entity.resp.personal.RespCityCompany;
import com.bm.commonutil.entity.resp.personal.RespGovList;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.personal.R;
import com.bm.personal.data.event.CircleUpdate;
import com.bm.personal.databinding.ActPersonalCitycircleMainBinding;
import com.bm.personal.page.adapter.citycircle.CityCompanyAdapter;
import com.bm.personal.page.adapter.citycircle.GovEasyInfoAdapter;
import com.bm.personal.page.adapter.citycircle.JoinedCircleAdapter;
import com.bm.personal.page.adapter.citycircle.MeetingInfoAdapter;
import com.bm.personal.page.fragment.BannerFg;
import com.google.gson.reflect.TypeToken;

import app.util2.HtmlImageGetter;
import app.util2.ImageTagHandler;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.JsonUtils;
import app.view.circle.CircleCompanyView;
import app.presenter.circle.CircleCompanyPresenter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/personal/cityCircleMain")
public class CityCircleEntranceAct extends MVPBaseActivity<CircleCompanyView, CircleCompanyPresenter>
    implements CircleCompanyView, JoinedCircleAdapter.OnCircleSelectedListener,
    JoinedCircleAdapter.OnCircleRemoveListener {

  /**
   * Assigned in getViewBinding, so every other method here assumes it is non-null.
   */
  public ActPersonalCitycircleMainBinding binding;
  //需要选中的城市圈id
  public int pendingCircleId = -1;
  //我已加入的圈子
  public JoinedCircleAdapter joinedCircleAdapter;
  //当前选中的圈子
  public RespCityCircleList.ListBean currentCircle;
  //主体数据加载中
  public boolean dataLoading = false;
  //正在加载详情的圈子id
  private int loadingCircleId = -1;
  //知名企业
  public CityCompanyAdapter companyAdapter;
  //招商会议信息
  public MeetingInfoAdapter meetingAdapter;
  //政府简报信息
  public GovEasyInfoAdapter govAdapter;

  /**
   * Parsed from the current circle's banner JSON in initBanner; the pager adapter reads it by
   * position, so replacing it changes what later pages show.
   */
  public List<HeadUrl> bannerList;
  /**
   * Auto-advance subscription for the banner; it is disposed on each refreshCircleView and in
   * onDestroy, so at most one timer moves the pager.
   */
  public Disposable bannerTimer;
  public FragmentStateAdapter bannerAdapter;

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public void initView() {
    // The circle list drives everything else on this page; its result arrives in showCityCircles.
    presenter.loadCityCircles();
  }

  @Override
  public ViewBinding getViewBinding() {
    binding = ActPersonalCitycircleMainBinding.inflate(getLayoutInflater());
    return binding;
  }

  @Override
  public void initData() {
    // The "more" links and header icons start hidden because their click handlers read
    // currentCircle or joinedCircleAdapter; showCityCircles and showCircleDetails reveal them once
    // data exists.
    binding.infoMoreText.setVisibility(View.GONE);
    binding.infoMoreText.setOnClickListener(this::openGovList);
    binding.recruitmentMoreText.setVisibility(View.GONE);
    binding.recruitmentMoreText.setOnClickListener(this::openMeetingList);
    binding.addImage.setVisibility(View.GONE);
    binding.addImage.setOnClickListener(
        view -> ARouter.getInstance().build("/personal/cityCircleSearch").navigation());
    binding.settingImage.setVisibility(View.GONE);
    binding.settingImage.setOnClickListener(this::toggleJoinedCircles);
  }

  /**
   * Relies on currentCircle being set, which holds because the link only becomes visible in
   * showCircleDetails after a circle was selected.
   */
  private void openGovList(View view) {
    ARouter.getInstance().build("/personal/cityCircleGovList")
        .withInt("cityCircleId", currentCircle.getCityCircleId()).navigation();
  }

  private void openMeetingList(View view) {
    ARouter.getInstance().build("/personal/cityCircleMeetingList")
        .withInt("cityCircleId", currentCircle.getCityCircleId()).navigation();
  }

  /**
   * Guarded because the settings icon is wired before any joined circles have arrived.
   */
  private void toggleJoinedCircles(View view) {
    if (joinedCircleAdapter != null) {
      joinedCircleAdapter.toggleMode();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Timber.d("cityCircle onActivityResult requestCode = " + requestCode + " resultCode = " + resultCode);
    //从选择页面返回首页
    if (requestCode == 9001
        && resultCode == 9002) {
      finish();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the banner interval so it no longer drives the pager after the activity is gone.
    if (bannerTimer != null) {
      bannerTimer.dispose();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CircleUpdate update) {
    Timber.d("cityCircle refresh data");
    if (update != null) {
      pendingCircleId = update.getCityCircleId();
      presenter.loadCityCircles();
    }
  }

  @Override
  public void onCircleQuit() {
    Timber.d("exit success");
    presenter.loadCityCircles();
  }

  @Override
  public void onCircleRemove(final int id) {
    Timber.d("exitCircle id:" + id);
    // The quit request is sent only when the user confirms this dialog.
    showDialog("", "退出城市圈后，您将无法接收并查看该城市的招聘资讯，确认退出？", "确定", "取消").setOkListener(dialog -> {
      exitCircle(id, dialog);
    });
  }

  private void exitCircle(int id, SmartDialog dialog) {
    presenter.quitCircle(id);
  }

  @Override
  public void showCityCircles(final List<RespCityCircleList.ListBean> list) {
    binding.addImage.setVisibility(View.GONE);
    // Only entries with isJoin == 1 are shown; the search page refuses a join once three are
    // joined.
    List<RespCityCircleList.ListBean> joinList = new ArrayList<>();
    for (RespCityCircleList.ListBean bean: list) {
      if (bean.getIsJoin() == 1) {
        joinList.add(bean);
      }
    }
    if (joinList.size() >= 1) {
      binding.joinedLayout.setVisibility(View.VISIBLE);
      binding.settingImage.setVisibility(View.VISIBLE);
      // The add icon shows only while fewer than three circles are joined: with two it appears,
      // with three it stays hidden from the reset at the top of this method.
      if (joinList.size() < 3 && joinList.size() > 0) {
        binding.addImage.setVisibility(View.VISIBLE);
      }
      binding.joinedCitycircleRecycler.setLayoutManager(new LinearLayoutManager(this,
          LinearLayoutManager.HORIZONTAL, false));
      joinedCircleAdapter = new JoinedCircleAdapter(this, joinList);
      joinedCircleAdapter.setSelectListener(this);
      joinedCircleAdapter.setRemoveListener(this);
      binding.joinedCitycircleRecycler.setAdapter(joinedCircleAdapter);
      // -1 means no circle was requested, so the first joined circle is chosen; otherwise the
      // adapter maps the id to a list position.
      if (pendingCircleId == -1) {
        joinedCircleAdapter.setSelectedPosition(0);
        currentCircle = joinList.get(0);
      } else {
        int position = joinedCircleAdapter.findPositionById(pendingCircleId);
        joinedCircleAdapter.setSelectedPosition(position);
        currentCircle = joinList.get(position);
      }
      refreshCircleView();
    } else {
      // With nothing joined, search opens with dataEmpty=true under request code 9001 so
      // onActivityResult can close this page if the user leaves without joining.
      binding.joinedLayout.setVisibility(View.GONE);
      //跳转搜索页面
      ARouter.getInstance().build("/personal/cityCircleSearch").withBoolean("dataEmpty", true)
          .navigation(this, 9001);
    }
  }

  @Override
  public void onCircleSelected(int id) {
    Timber.d("changeCity id:" + id);
    // Tapping the circle that is already shown does nothing, so the banner and details are not
    // reloaded.
    if (currentCircle != null && currentCircle.getCityCircleId() == id) {
      return;
    }
    currentCircle = joinedCircleAdapter.findById(id);
    refreshCircleView();
  }

  /**
   * Resets the page for currentCircle: fills or hides the introduction, restarts the banner, hides
   * the list sections and schedules the detail request.
   */
  public final void refreshCircleView() {
    // With no circle every section shows its no-data image and no request is made.
    if (currentCircle == null) {
      binding.bannerLayout.setVisibility(View.GONE);
      binding.introduceText.setVisibility(View.GONE);
      binding.introduceNoDataImage.setVisibility(View.VISIBLE);
      binding.infoRootLayout.setVisibility(View.GONE);
      binding.infoNoDataImage.setVisibility(View.VISIBLE);
      binding.recruitmentRootLayout.setVisibility(View.GONE);
      binding.recruitmentNoDataImage.setVisibility(View.VISIBLE);
      return;
    }
    if (StringUtils.isBlank(currentCircle.getIntroduce())) {
      binding.introduceText.setVisibility(View.GONE);
      binding.introduceNoDataImage.setVisibility(View.VISIBLE);
    } else {
      binding.introduceText.setVisibility(View.VISIBLE);
      binding.introduceText.setMovementMethod(LinkMovementMethod.getInstance());
      // The image getter and tag handler let inline images in the introduction render, and the
      // LinkMovementMethod set above makes its links clickable.
      binding.introduceText.setText(Html.fromHtml(currentCircle.getIntroduce(), new HtmlImageGetter(
              binding.introduceText, this),
          new ImageTagHandler()));
      binding.introduceNoDataImage.setVisibility(View.GONE);
    }
    //取消图片轮播
    if (bannerTimer != null) {
      bannerTimer.dispose();
    }
    //根据图片情况执行图片轮播
    if (StringUtils.isBlank(currentCircle.getBanner())) {
      binding.bannerLayout.setVisibility(View.GONE);
    } else {
      initBanner();
    }
    // Every list section falls back to its placeholder so data of the previous circle is not shown
    // while the new details load.
    binding.famousCompanyLayout.setVisibility(View.GONE);
    binding.infoMoreText.setVisibility(View.GONE);
    binding.infoRootLayout.setVisibility(View.GONE);
    binding.infoNoDataImage.setVisibility(View.VISIBLE);
    binding.recruitmentMoreText.setVisibility(View.GONE);
    binding.recruitmentRootLayout.setVisibility(View.GONE);
    binding.recruitmentNoDataImage.setVisibility(View.VISIBLE);
    // While a request is running no new one starts; showCircleDetails or onLoadFailed later
    // compare loadingCircleId with currentCircle and reload if the selection changed.
    if (dataLoading) {
      Timber.d("showData dataLoading");
      return;
    }
    dataLoading = true;
    // The timer reads currentCircle only when it fires: tapping circle A then B within 300 ms
    // returns early on the second tap, and only B is requested.
    addSubscription(
        Completable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
          loadCircleDetail();
        }));
  }

  public final void initBanner() {
    // The banner field holds a JSON array of HeadUrl; a null or empty parse result hides the
    // banner section.
    bannerList = JsonUtils.fromJsonType(currentCircle.getBanner(), new TypeToken<List<HeadUrl>>() {}.getType());
    if (bannerList == null || bannerList.size() <= 0) {
      binding.bannerLayout.setVisibility(View.GONE);
      return;
    }
    binding.bannerLayout.setVisibility(View.VISIBLE);
    // A new adapter is built for each circle; every page is a BannerFg showing one image URL.
    bannerAdapter = new FragmentStateAdapter(this) {
      @NonNull
      @Override
      public Fragment createFragment(int position) {
        return BannerFg.newInstance(bannerList.get(position).getUrl());
      }

      @Override
      public int getItemCount() {
        return bannerList.size();
      }
    };
    binding.bannerPager.setOffscreenPageLimit(1);
    binding.bannerPager.setPageTransformer(
        new MarginPageTransformer(ResourceHelper.getDimensionPixelOffset(this, R.dimen.dp_20)));
    binding.bannerPager.setAdapter(bannerAdapter);
    binding.indicator.setVisibility(View.GONE);
    // The indicator and auto-rotation need at least two images; a single image stays still with
    // the indicator hidden.
    if (bannerList.size() > 1) {
      binding.indicator.setVisibility(View.VISIBLE);
      binding.indicator.setViewPager(binding.bannerPager);
      bannerAdapter.registerAdapterDataObserver(binding.indicator.getAdapterDataObserver());
      Timber.d("cityCircle startGallery play");
      // First tick after 3 seconds, then every 3 seconds, observed on the main thread because it
      // moves the pager.
      bannerTimer =
          Observable.interval(3, 3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::advanceBanner);
    }
  }

  /**
   * Steps to the next page and wraps: with three images, from index 2 the next value 3 is not
   * below 3, so it goes back to 0.
   */
  private void advanceBanner(Long aLong) throws Exception {
    int last = binding.bannerPager.getCurrentItem();
    int currentItem = last + 1;
    if (currentItem >= bannerAdapter.getItemCount()) {
      currentItem = 0;
    }
    binding.bannerPager.setCurrentItem(currentItem);
  }

  /**
   * Records which circle the request is for, so the response can be checked against the selection
   * at that time.
   */
  private void loadCircleDetail() throws Exception {
    loadingCircleId = currentCircle.getCityCircleId();
    presenter.loadCircleCompanies(loadingCircleId);
  }

  /**
   * Returns true and starts a request for the current circle, keeping dataLoading true, when the
   * selection changed during the finished request. Example: a request for id 5 finishes after the
   * user switched to 7; 5 differs from 7, so 7 is requested and the result for 5 is dropped.
   * Returns false with no circle or when the ids match.
   */
  private boolean reloadIfCircleChanged() {
    if (currentCircle == null || currentCircle.getCityCircleId() == loadingCircleId) {
      return false;
    }
    dataLoading = true;
    loadingCircleId = currentCircle.getCityCircleId();
    presenter.loadCircleCompanies(loadingCircleId);
    return true;
  }

  @Override
  public void showCircleDetails(List<RespGovList.ListBean> govList,
      List<RespMeetingList.ListBean> meetingList, List<RespCityCompany.ListBean> companyList) {
    // Cleared first so reloadIfCircleChanged can set it again when it starts a follow-up request.
    dataLoading = false;
    if (reloadIfCircleChanged()) {
      return;
    }
    //政府信息
    Timber.d("showGovInfoList data = " + JsonUtils.toJson(govList));
    // A null or empty list keeps the no-data image and hides the "more" link.
    if (govList == null || govList.size() <= 0) {
      binding.infoMoreText.setVisibility(View.GONE);
      binding.infoRootLayout.setVisibility(View.GONE);
      binding.infoNoDataImage.setVisibility(View.VISIBLE);
    } else {
      binding.infoMoreText.setVisibility(View.VISIBLE);
      binding.infoRootLayout.setVisibility(View.VISIBLE);
      binding.infoNoDataImage.setVisibility(View.GONE);
      // Adapters and layout managers are created on the first non-empty result only; later results
      // just swap the list, so click listeners are installed once.
      if (govAdapter == null) {
        binding.infoRecycler.setLayoutManager(new LinearLayoutManager(this));
        govAdapter = new GovEasyInfoAdapter(govList);
        govAdapter.setOnItemClickListener(
            (adapter, view, position) -> {
              RespGovList.ListBean bean =
                  ((GovEasyInfoAdapter) adapter).getItem(position);
              // The whole list item is passed as a Serializable, so the detail page can render it
              // without fetching.
              ARouter.getInstance().build("/personal/cityCircleGovDetail")
                  .withSerializable("govDetail", bean).navigation();
            });
        binding.infoRecycler.setAdapter(govAdapter);
      } else {
        govAdapter.setList(govList);
      }
    }
    //招商会议
    Timber.d("showMeetingList data = " + JsonUtils.toJson(meetingList));
    if (meetingList == null || meetingList.size() <= 0) {
      binding.recruitmentMoreText.setVisibility(View.GONE);
      binding.recruitmentRootLayout.setVisibility(View.GONE);
      binding.recruitmentNoDataImage.setVisibility(View.VISIBLE);
    } else {
      binding.recruitmentMoreText.setVisibility(View.VISIBLE);
      binding.recruitmentRootLayout.setVisibility(View.VISIBLE);
      binding.recruitmentNoDataImage.setVisibility(View.GONE);
      if (meetingAdapter == null) {
        binding.recruitmentRecycler.setLayoutManager(new LinearLayoutManager(this));
        meetingAdapter = new MeetingInfoAdapter(meetingList);
        meetingAdapter.setOnItemClickListener(
            (adapter, view, position) -> {
              RespMeetingList.ListBean bean =
                  ((MeetingInfoAdapter) adapter).getItem(position);
              ARouter.getInstance().build("/personal/cityCircleMeetingDetail")
                  .withSerializable("meetingDetail", bean).navigation();
            });
        binding.recruitmentRecycler.setAdapter(meetingAdapter);
      } else {
        meetingAdapter.setList(meetingList);
      }
    }
    //知名企业
    Timber.d("showCompany data = " + JsonUtils.toJson(companyList));
    // The companies section has no placeholder image; it is only hidden.
    if (companyList == null || companyList.size() <= 0) {
      binding.famousCompanyLayout.setVisibility(View.GONE);
    } else {
      binding.famousCompanyLayout.setVisibility(View.VISIBLE);
      if (companyAdapter == null) {
        binding.famousCompanyRecycler.setLayoutManager(
            new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        companyAdapter = new CityCompanyAdapter(companyList, this);
        binding.famousCompanyRecycler.setAdapter(companyAdapter);
      } else {
        companyAdapter.setList(companyList);
      }
    }
    Timber.d("showCityCircleAllData over");
  }

  @Override
  public void onLoadFailed() {
    Timber.d("markCityCircleDataError");
    dataLoading = false;
    reloadIfCircleChanged();
  }
}
