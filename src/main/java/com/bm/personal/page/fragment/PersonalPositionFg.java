/*
 * Runs the home job-list screen: a pull-to-refresh list of positions paged through the presenter,
 * a horizontal quick-job strip with a scroll progress indicator, an auto-rotating banner pager, an
 * app update prompt and a single location fix. lazyInitData builds both adapters, then asks the
 * presenter for update info and banners and starts getGdLocation. The first page of positions is
 * requested from inside the location flow rather than directly, so it follows the location outcome
 * (fix, error, refusal or disabled service). recommendEnable, read from preferences and updated by
 * RecommendSwitch events, picks the recommended or the normal list call on every load. Presenter
 * results return through the view callbacks, which append to the shared positionData list and
 * re-enable refresh.
 */
package com.bm.personal.page.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespBanner;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.MVPBaseFragment;
import com.bm.commonutil.util.FileUtils;
import com.bm.commonutil.util.MapUtils;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.commonutil.util.RefreshManager;
import com.bm.commonutil.util.ResUtils;
import com.bm.commonutil.util.Utils;
import com.bm.commonutil.view.dialogfragment.DialogFragmentManager;
import com.bm.personal.R;
import com.bm.personal.contract.job.PositionListContract;
import com.bm.personal.data.event.RecommendSwitch;
import com.bm.personal.databinding.FgPersonalPositionBinding;
import com.bm.personal.page.adapter.job.EntranceJobListAdapter;
import com.bm.personal.page.adapter.job.SmartJobAdapter;
import com.bm.personal.presenter.job.PositionListPresenter;
import com.bm.personal.util.FastJobManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 首页-职位列表-fragment
 */
public class PersonalPositionFg extends MVPBaseFragment<PositionListContract.PositionListView, PositionListPresenter>
        implements PositionListContract.PositionListView, EntranceJobListAdapter.JobItemClickListener {

    /**
     * Created in getViewBinding; every view access in this class goes through it, so it must be
     * set before initView or any callback runs.
     */
    private FgPersonalPositionBinding binding;
    //请求权限回调code
    private static final int REQUEST_CODE_INSTALL_PERMISSION = 1002;

    //是否开启了推荐匹配
    private boolean recommendEnable = true;

    //一键求职 部分
    //快速求职列表宽度
    private int smartJobWidth = -1;
    //快速求职列表最大滚动距离
    private int maxCanScrollWidth = -1;
    //快速求职列表已滚动宽度
    private int scrolledDx = 0;

    private SmartJobAdapter smartJobAdapter;

    //职位列表
    private EntranceJobListAdapter jobListAdapter;
    //数据来源
    private final List<RespPositionList.PositionBean> positionData = new ArrayList<>();

    // banner
    private FragmentStateAdapter bannerAdapter;
    /**
     * Last list delivered by showBanner; the banner adapter reads this field on every call, so its
     * items and count follow whatever list is stored here.
     */
    private List<RespBanner> banners;
    /**
     * Handle for the 3-second banner auto-advance; disposed in onDestroyView.
     */
    private Disposable bannerDisposable;

    // update
    RespAppUpdate appUpdateInfo;

    @Override
    public ViewBinding getViewBinding() {
        binding = FgPersonalPositionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner timer and releases the location client, so neither keeps calling back
        // into this fragment's binding after its view is gone.
        if (null != bannerDisposable) bannerDisposable.dispose();
        stopGdPositionService();
    }

    @Override
    public void initView(View contentView) {
        RefreshManager.makeBaseRefresh(requireContext(), binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh stays disabled while the reload is in flight; every show callback and
            // refreshCompletedWithError turn it back on, so a second pull cannot start another
            // first-page request.
            refreshLayout.setEnableRefresh(false);
            // The adapter is reset only when it has rows; the new page is then appended by the
            // show callbacks.
            if (null != jobListAdapter && jobListAdapter.getItemCount() > 0) jobListAdapter.resetData();
            if (recommendEnable) {
                // Refresh passes (true, true), load-more passes (false, false) and the first load
                // in loadPositionDataFirst passes (false, true); the presenter decides what each
                // flag does.
                presenter.getPositionList(true, true);
            } else {
                presenter.getNormalPositionList(true, true);
            }
        });
        // Uses the current recommendEnable, so a switch toggled while paging changes the source of
        // the next page while the rows already shown remain.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (recommendEnable) {
                presenter.getPositionList(false,false);
            } else {
                presenter.getNormalPositionList(false,false);
            }
        });

        EditText editText = contentView.findViewById(R.id.et_search);
        // Clicking the search field navigates to the search page, the same route as the search
        // text button.
        editText.setOnClickListener(v -> ARouter.getInstance().build("/personal/jobSearch").navigation());

        //跳转搜索
        TextView textView = contentView.findViewById(R.id.tv_search);
        textView.setOnClickListener(v -> ARouter.getInstance().build("/personal/jobSearch").navigation());

        binding.recySmartjob.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Measured once, on the first scroll: measure(0, 0) asks for an unconstrained
                // size, so the measured width is the strip's full content width, and the maximum
                // scroll is that minus the screen width. Example: 1800 px of content on a 1080 px
                // screen gives 720, and after 360 px of scrolling the indicator shows 360 / 720 =
                // 0.5.
                if (smartJobWidth == -1) {
                    binding.recySmartjob.measure(0, 0);
                    smartJobWidth = binding.recySmartjob.getMeasuredWidth();
                    Timber.d("smartJobWidth = " + smartJobWidth);
                    maxCanScrollWidth = smartJobWidth - getResources().getDisplayMetrics().widthPixels;
                    Timber.d("maxCanScrollWidth = " + maxCanScrollWidth);
                }
                // dx is signed, so scrolling back to the left lowers the running total and the
                // progress.
                scrolledDx += dx;
                Timber.d("scrolledDx = " + scrolledDx);
                binding.smartjobIndicator.newProgress((double) scrolledDx / maxCanScrollWidth);
            }
        });
    }

    @Override
    public void lazyInitData() {
        // Initial value of the switch; onEventMainThread updates it later without reloading.
        recommendEnable = PreferenceHelper.getInstance().isRecommendJobOn();
        // Both adapters are built before any request starts, because the show callbacks write into
        // jobListAdapter.
        setFastJobData();
        setJobListData();
        presenter.getAppUpdate();
        getGdLocation();
        presenter.getBanner();
    }

    /**
     * Called from each location outcome (fix, error, refusal, disabled service) to fetch the first
     * page with the current source.
     */
    final void loadPositionDataFirst() {
        if (recommendEnable) {
            presenter.getPositionList(false, true);
        } else {
            presenter.getNormalPositionList(false, true);
        }
    }

    /**
     * The adapter is given the same positionData list that the show callbacks append to, then
     * given it again after each append.
     */
    private void setJobListData() {
        jobListAdapter = new EntranceJobListAdapter(requireContext());
        jobListAdapter.setJobItemClickListener(this);
        jobListAdapter.setPositionData(positionData);
        binding.recyJoblist.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.recyJoblist.setAdapter(jobListAdapter);
    }

    private void setFastJobData() {
        // Quick-job items come from FastJobManager; a tap opens the category search with the
        // tapped item's job category.
        smartJobAdapter = new SmartJobAdapter(FastJobManager.getInstance().getAllJob());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        binding.recySmartjob.setLayoutManager(linearLayoutManager);
        smartJobAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/personal/jobSearchByCategory")
                .withInt("categoryType", smartJobAdapter.getItem(position).getJobCategory())
                .navigation());
        binding.recySmartjob.setAdapter(smartJobAdapter);
    }

    private void setBannerData() {
        // A null or empty list hides both the pager and the indicator and returns before any
        // adapter or timer is created.
        if (null == banners || banners.size() <= 0) {
            binding.indicator.setVisibility(View.GONE);
            binding.bannerPager.setVisibility(View.GONE);
            return;
        }
        binding.bannerPager.setVisibility(View.VISIBLE);
        // A new adapter is built on every call; each page is a BannerFg made from that banner's
        // url.
        bannerAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                RespBanner respBanner = banners.get(position);
                return BannerFg.newInstance(respBanner.getUrl());
            }

            @Override
            public int getItemCount() {
                return banners.size();
            }
        };
        // Keeps one page on each side alive and spaces pages by the dp_20 margin.
        binding.bannerPager.setOffscreenPageLimit(1);
        binding.bannerPager.setPageTransformer(
                new MarginPageTransformer(ResUtils.getDimen(requireContext(), R.dimen.dp_20)));
        binding.bannerPager.setAdapter(bannerAdapter);

        // The indicator stays hidden for a single banner, and only more than one banner starts the
        // auto-advance timer.
        binding.indicator.setVisibility(View.GONE);
        if (banners.size() > 1) {
            binding.indicator.setVisibility(View.VISIBLE);
            binding.indicator.setViewPager(binding.bannerPager);
            bannerAdapter.registerAdapterDataObserver(binding.indicator.getAdapterDataObserver());
            Timber.d("positionFg startGallery play");
            // After a 3-second delay, then every 3 seconds on the main thread, the pager moves one
            // page forward and wraps to the start: with 3 banners it goes 0, 1, 2, 0.
            bannerDisposable = Observable.interval(3, 3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        int current = binding.bannerPager.getCurrentItem() + 1;
                        if (current >= bannerAdapter.getItemCount()) current = 0;
                        binding.bannerPager.setCurrentItem(current);
                    });
        }
    }

    @Override
    public void jobClick(RespPositionList.PositionBean bean) {
        // Rows with status 40 ignore taps; all others open the detail page by jobId.
        if (bean.getStatus() == 40) return;
        ARouter.getInstance()
                .build("/personal/jobDetail")
                .withInt("jobId", bean.getJobId())
                .navigation();
    }

    @Override
    public void showBanner(List<RespBanner> banners) {
        // Stored before setBannerData because the adapter built there reads banners on each call.
        this.banners = banners;
        setBannerData();
    }

    @Override
    public void showNormalPositionList(List<RespPositionList.PositionBean> specialCouponDetail, boolean hasMoreData) {
        // Like the other show callbacks: ends refresh and load-more, lets hasMoreData decide
        // whether load-more stays on, shows the list over the empty group, and appends the new
        // rows to positionData.
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(hasMoreData);
        binding.recyJoblist.setVisibility(View.VISIBLE);
        binding.cslNodataGroup.setVisibility(View.GONE);

        positionData.addAll(specialCouponDetail);
        jobListAdapter.setPositionData(positionData);
        jobListAdapter.notifyDataSetChanged();

    }

    @Override
    public void showPositionSpecialCase(List<RespPositionList.PositionBean> specialCouponList) {
        // Load-more is turned off here; the rows received are appended first, and the recommended
        // list is requested right after so its rows follow them.
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.recyJoblist.setVisibility(View.VISIBLE);
        binding.cslNodataGroup.setVisibility(View.GONE);

        positionData.addAll(specialCouponList);
        jobListAdapter.setPositionData(positionData);
        jobListAdapter.notifyDataSetChanged();

        // The request is made with (false, false), the same flags as a load-more, so its result is
        // appended through showPositionList.
        presenter.getPositionList(false, false);
    }

    @Override
    public void showPositionList(List<RespPositionList.PositionBean> positionList, boolean hasMoreData) {
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(hasMoreData);
        binding.recyJoblist.setVisibility(View.VISIBLE);
        binding.cslNodataGroup.setVisibility(View.GONE);

        positionData.addAll(positionList);
        jobListAdapter.setPositionData(positionData);
        jobListAdapter.notifyDataSetChanged();
    }

    @Override
    public void nonMoreData() {
        // Ends a load-more that returned nothing and turns load-more off; a later show callback
        // can turn it back on through hasMoreData.
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void refreshCompletedWithError(String errorMsg) {
        binding.smartRefresh.setEnableRefresh(true);
        // A message containing "网络" finishes the refresh as failed and keeps the current list
        // visible; any other message finishes it as successful and swaps the list for the
        // empty-data group.
        binding.smartRefresh.finishRefresh(!errorMsg.contains("网络"));
        binding.smartRefresh.finishLoadMore();

        if (!errorMsg.contains("网络")) {
            binding.recyJoblist.setVisibility(View.GONE);
            binding.cslNodataGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAppUpdateResult(RespAppUpdate result) {
        // Stored so the permission and settings-return paths can read getIsForceUpgrade later.
        appUpdateInfo = result;
        if (Utils.appHasNew(requireContext(), result.getVersion())) {
            DialogFragmentManager.showUpdateDialogFg(requireActivity().getSupportFragmentManager(), result, () -> {
                    // On the dialog's action, installs at once if the install-packages permission
                    // is held; otherwise requests it first.
                    if (XXPermissions.isGranted(requireContext(), Permission.REQUEST_INSTALL_PACKAGES)) {
                        FileUtils.installApk(requireContext());
                    } else {
                        XXPermissions.with(this)
                                .permission(Permission.REQUEST_INSTALL_PACKAGES)
                                .request(new OnPermissionCallback() {
                                    @Override public void onGranted(List<String> permissions, boolean allGranted) {
                                        // A partial grant and a denial both show the same prompt:
                                        // its OK button opens the permission settings with
                                        // REQUEST_CODE_INSTALL_PERMISSION, whose return lands in
                                        // onActivityResult, and its cancel button closes the
                                        // activity when getIsForceUpgrade() is 1.
                                        if (allGranted) {
                                            FileUtils.installApk(requireContext());
                                        } else {
                                            showDialog("提示", "为保证App可以正常更新，建议去设置中打开安装权限", "确定", "拒绝")
                                                    .setOkListener(v -> XXPermissions.startPermissionActivity(PersonalPositionFg.this, permissions, REQUEST_CODE_INSTALL_PERMISSION))
                                                    .setCancelListener(v -> {
                                                        if (appUpdateInfo != null
                                                                && appUpdateInfo.getIsForceUpgrade() == 1) {
                                                            requireActivity().finish();
                                                        }
                                                    });
                                        }
                                    }

                                    // Same prompt and outcomes as a partial grant.
                                    @Override public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        showDialog("提示", "为保证App可以正常更新，建议去设置中打开安装权限", "确定", "拒绝")
                                                .setOkListener(v -> XXPermissions.startPermissionActivity(PersonalPositionFg.this, permissions, REQUEST_CODE_INSTALL_PERMISSION))
                                                .setCancelListener(v -> {
                                                    if (appUpdateInfo != null
                                                            && appUpdateInfo.getIsForceUpgrade() == 1) {
                                                        requireActivity().finish();
                                                    }
                                                });
                                    }
                                });
                    }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RecommendSwitch recommendSwitch) {
        // A null event is ignored; the new value only takes effect on the next refresh or
        // load-more, and nothing reloads here.
        if (recommendSwitch != null) {
            Timber.d("onEventMainThread RecommendSwitch = " + recommendSwitch.isOn());
            recommendEnable = recommendSwitch.isOn();
        }
    }

    /**
     * 从权限设置页返回后 再检测是否有安装权限
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from settings the permission is checked again: install if it is now
        // held, otherwise close the activity when the update is forced.
        if (requestCode == REQUEST_CODE_INSTALL_PERMISSION) {
            if (XXPermissions.isGranted(requireContext(), Permission.REQUEST_INSTALL_PACKAGES)) {
                FileUtils.installApk(requireContext());
            } else {
                if (appUpdateInfo != null
                        && appUpdateInfo.getIsForceUpgrade() == 1) {
                    requireActivity().finish();
                }
            }
        }
    }

    /**
     * Checked and requested together as one group before any location request.
     */
    public static final String[] locationPermissions = {
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Built lazily in getGdLocation and released, then set to null, by stopGdPositionService.
     */
    public AMapLocationClient mLocationClient = null;
    public GdLocationListener gdLocationListener;

    private void stopGdPositionService() {
        if (mLocationClient != null) {
            // The listener is unregistered and the client stopped before onDestroy; the null lets
            // the next getGdLocation build a fresh client.
            mLocationClient.disableBackgroundLocation(true);
            mLocationClient.unRegisterLocationListener(gdLocationListener);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }


    //获取地理位置
    final void getGdLocation(){
        Timber.d("getGdLocation start");
        //隐私合规设置
        MapsInitializer.updatePrivacyShow(requireContext(), true,true);
        // Both privacy calls run before the location client is constructed below.
        MapsInitializer.updatePrivacyAgree(requireContext(), true);

        // With the device location service off, the user gets a toast and positions load without a
        // fix.
        if (!MapUtils.isLocServiceEnable(requireContext())) {
            ToastUtils.show("手机定位服务未开启，初始化定位失败，请去设置中开启");
            loadPositionDataFirst();
            return;
        }

        //判断是否有获取位置的权限。
        if (!XXPermissions.isGranted(requireContext(), locationPermissions)) {
            //没有权限，弹个框申请
            showDialog("提示", "获取位置信息可以优先展示附近的职位哦！", "好", "不用了")
                    .setOkListener(v -> XXPermissions.with(requireContext())
                                    .permission(locationPermissions)
                                    .request(new OnPermissionCallback() {
                                        // A full grant re-runs getGdLocation, which now passes the
                                        // permission check; a partial grant, a denial or the
                                        // dialog's cancel button loads positions without location.
                                        @Override public void onGranted(List<String> permissions, boolean allGranted) {
                                            if (allGranted) {
                                                getGdLocation();
                                            } else {
                                                loadPositionDataFirst();
                                            }
                                        }

                                        @Override public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                            loadPositionDataFirst();
                                        }
                                    })
                    ).setCancelListener(v -> loadPositionDataFirst());
            // Positions are loaded from the dialog callbacks, not here.
            return;
        }

        // If the client cannot be built, the error is logged and the method returns without
        // starting a position load.
        try {
            if (null == mLocationClient){
                mLocationClient = new AMapLocationClient(requireActivity().getApplicationContext());
            }
        } catch (Exception e) {
            Timber.d("getGdLocation error:" + e.getMessage());
            return;
        }

        // The listener is created and attached only the first time it is null.
        if (null == gdLocationListener) {
            gdLocationListener = new GdLocationListener();
            mLocationClient.setLocationListener(gdLocationListener);
        }

        //设置定位参数
        mLocationClient.setLocationOption(MapUtils.createBaseLocationOption());
        // Stopping first makes a repeated call restart the request with the new option instead of
        // adding a second one.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
        // The loading dialog stays up until the listener's first callback dismisses it.
        showLoading("请稍后……");
    }

    /**
     * Handles the first result of each request: it dismisses the loading dialog, saves usable
     * coordinates, starts the first position load and releases the client, so one request leads to
     * one list load.
     */
    private class GdLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Timber.d("Gd onLocationChanged");
            dismissLoadingDialog();
            if (null != aMapLocation){
                // Error code 0 means success. The position is saved only for a fix where both
                // latitude and longitude are non-zero. Positions load after any outcome.
                if (aMapLocation.getErrorCode() == 0) {
                    final double latitude = aMapLocation.getLatitude();
                    final double longitude = aMapLocation.getLongitude();
                    if (0 != latitude && 0 != longitude) {
                        Timber.d("Gd current lat = " + latitude + " lon = " + longitude);
                        PreferenceHelper.getInstance().saveLatLon(String.valueOf(latitude), String.valueOf(longitude));
                    }
                } else {
                    Timber.d("Gd onLocationChanged errorInfo = " + aMapLocation.getErrorInfo());
                }
            }
            // Runs for a null result, an error and a success alike, so the list loads whatever the
            // fix outcome, and the client is then released.
            loadPositionDataFirst();
            stopGdPositionService();
        }
    }

}
