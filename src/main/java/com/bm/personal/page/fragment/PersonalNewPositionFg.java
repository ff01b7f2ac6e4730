/*
 * Shows the job seeker's recommended position list, filtered by city, tab and extra conditions,
 * and loaded in pages from the presenter. The city comes from one of three sources: the user's
 * expected city, a map point the user picked, or a device location fix. lazyInitData asks the
 * presenter for an update check and a profile check. The view callbacks (showLoading,
 * setRefreshing, showAllCities) then create the two adapters and request the user info, and
 * showUserInfo either uses the expected city or calls locate. The shared fields queryType,
 * locationCity, poi, lat/lon, cityCode and the filter codes are the only inputs of
 * buildJobListRequest, so every tab, filter or city change updates them and then calls reloadJobs.
 * Screens opened for a result report back through onActivityResult by request code, and EventBus
 * events record city changes made on other pages.
 */
package com.bm.personal.page.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapsInitializer;
import com.bm.commonutil.bean.PoiBean;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.entity.resp.global.RespCityByLatLon;
import com.bm.commonutil.entity.resp.global.RespLocationCity;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.MVPBaseFragment;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.commonutil.view.dialogfragment.FillInfoDialogFg;
import com.bm.personal.R;
import com.bm.personal.data.event.ChangeExpectCity;
import com.bm.personal.data.event.InfoUpdate;
import com.bm.personal.data.event.RefreshPositionCity;
import com.bm.personal.databinding.FgPersonalNewPositionBinding;
import com.bm.personal.entity.SalaryRangeBean;
import com.bm.personal.page.adapter.job.EasyJobTypeConditionAdapter;
import com.bm.personal.page.adapter.job.NewJobListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.rx.ThrottleUtil;
import app.util2.FileUtils2;
import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.BackgroundNotifier;
import app.util2.JsonUtils;
import app.util2.MapUtils;
import app.util2.NetworkUtils;
import app.util2.RefreshLayoutStyles;
import app.util2.ResourceHelper;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.ViewUtils;
import app.dialog2.FragmentDialogs;
import app.view.job.UserInfoView;
import com.bm.personal.util.FastJobManager;
import app.job.presenter.HomePresenter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the MVP view for HomePresenter and the click listener for job list items.
 */
public class PersonalNewPositionFg extends MVPBaseFragment<UserInfoView, HomePresenter> implements UserInfoView, NewJobListAdapter.NewJobItemListener {

    /**
     * init data
     */
    public NewJobListAdapter jobListAdapter;
    /**
     * Horizontal job category strip. It is created once by setJobTypeListData and reused after
     * onDestroyView resets its selection.
     */
    public EasyJobTypeConditionAdapter jobTypeAdapter;

    /**
     * Stays null until showUserInfo receives a profile; onRefresh uses that to choose between
     * reloading the profile and reloading jobs.
     */
    public RespUserInfo userInfo;
    /**
     * Saved job address. It is read from AppPrefs in lazyInitData and replaced by the picker
     * result for request 1005; nearby mode takes its name, coordinates and city code.
     */
    public PoiBean poi;
    /**
     * City used for the hot and newest queries and for the title. loadJobs fills in a default when
     * it is still null.
     */
    public RespLocationCity locationCity;
    /**
     * City list handed to the fill-info dialog. It comes from the local cache in showLoading or
     * from the presenter in showAllCities.
     */
    public List<RespAllCity> allCities;
    /**
     * Parsed from the salary_range.txt asset. buildJobListRequest scans it for the entry whose
     * code equals salaryCode.
     */
    public List<SalaryRangeBean> salaryRanges;
    /**
     * Kept so the install-permission paths can check the force-upgrade flag after the update
     * dialog has closed.
     */
    public RespAppUpdate appUpdate;
    /**
     * The same list is given to the adapter by setPositions, so appending here and calling
     * notifyDataSetChanged is what shows new pages.
     */
    public List<RespPositionList.PositionBean> positionList = new ArrayList<>();

    /**
     * Gaode map init
     */
    public GaodeLocationListener locationListener;
    /**
     * Created lazily by locate and destroyed and nulled by stopLocation after each fix, so each
     * locate call builds a fresh client.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Fine and coarse location are requested and checked together as one group.
     */
    public static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * define vars
     */
    public RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Pending expected-city change received over EventBus. It is acted on only when the fragment
     * becomes visible in onHiddenChanged.
     */
    public ChangeExpectCity changeExpectCity;

    /**
     * Coordinates as strings. They are sent in the request only when non-empty, and are set by a
     * successful location fix or from poi when nearby mode is chosen.
     */
    public String lat, lon;
    // 工资
    public int salaryCode = 1;
    // 工作性质，1：全部
    public int jobNature = 1;
    // 工作经验，1：全部
    public int jobYear = 1;
    // 学历要求，1：全部
    public int education = 1;
    // 搜索种类，10：热门，20：附近，30：最新
    public int queryType = 10;
    // 职位分类
    public int jobCategory = 1;
    /**
     * City code of the saved address, -1 when none is known. Only nearby (20) requests use it.
     */
    public int cityCode = -1;

    /**
     * control vars
     */
    public boolean needCityRefresh;

    /**
     * Assigned in getViewBinding, so every other method that touches views relies on that having
     * run first.
     */
    public FgPersonalNewPositionBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        // The assignment inside the return keeps the inflated binding in the field for later use.
        return binding = FgPersonalNewPositionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View contentView) {
        Timber.d("initView");

        // 状态栏高度内边距
        binding.cslRoot.setPadding(0, ScreenUtils.getStatusBarHeight(requireActivity()), 0, 0);

        // The search bar opens the history screen. The empty-state view forwards its taps to the
        // search bar through onSearchClick.
        binding.tvSearch.setOnClickListener(this::onHistoryClick);
        binding.tvNodata.setOnClickListener(this::onSearchClick);
        RefreshLayoutStyles.setupBezierFooterRefresh(requireContext(), binding.smartRefreshLayout);
        binding.tvMoreCity.setOnClickListener(this::onCityClick);
        // The tab and filter buttons go through ThrottleUtil, so quick repeated taps do not start
        // overlapping reloads.
        ThrottleUtil.throttleClick(binding.tvMoreCondition, 1, this::onExtraConditionClick);
        ThrottleUtil.throttleClick(binding.tvNearby, 1, this::onJobLocationClick);
        ThrottleUtil.throttleClick(binding.tvNew, 1, this::onTagThreeClick);
        ThrottleUtil.throttleClick(binding.tvHot, 1, this::onTagFirstClick);
        // Pull-to-refresh goes through onRefresh, and load-more requests the next page with the
        // same filters.
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        ThrottleUtil.throttleClick(binding.imgPartTimeBanner, 1, arg -> {
            ARouter.getInstance().build("/personal/partTimeJobList").navigation();
        });
    }

    @Override
    public void lazyInitData() {
        // salaryRanges must be parsed here before the first buildJobListRequest, which iterates it
        // without a null check.
        Timber.d("fetchData");
        poi = AppPrefs.getInstance().getJobAddress();
        // -1 marks "no saved address", so nearby requests then omit the city code.
        cityCode = poi == null ? -1 : poi.getCityCode();
        salaryRanges = JsonUtils.fromJsonType(FileUtils2.readAssetsFile(requireContext(), "salary_range.txt"), new TypeToken<List<SalaryRangeBean>>() {
        }.getType());

        // 后台检测是否有版本更新，maybe触发用户去设置界面授予安装权限
        presenter.checkAppUpdate();
        // 检测用户完善信息
        presenter.checkUserInfoComplete();
    }

    /**
     * The pending state is cleared as soon as the dialog is shown, whatever the user answers, so a
     * declined change is not asked again on the next show.
     */
    public final void onExpectCityChanged(String cityName, int cityCode) {
        showDialog("提示", "意向工作城市已修改，是否需要展示该城市的职位", "确定", "不用了")
                .setOkListener(dialog -> onExpectCityConfirmed(cityName, cityCode, dialog));

        // 处理完恢复默认状态
        changeExpectCity = null;
        needCityRefresh = false;
    }

    private void onExpectCityConfirmed(String cityName, int cityCode, SmartDialog dialog) {
        // Nearby mode ignores locationCity when building the request, so it falls back to hot;
        // otherwise the confirmed city would have no effect.
        if (queryType == 20) {
            queryType = 10;
            updateTagState();
        }

        // A new city object replaces the old one, and the title is set before reloading so the
        // header matches the request.
        locationCity = new RespLocationCity();
        locationCity.setAreaName(cityName);
        locationCity.setAreaId(cityCode);
        binding.tvMoreCity.setText(locationCity.getAreaName());
        reloadJobs();
    }

    // #. view implement

    @Override
    public void showUserInfo(RespUserInfo userInfo) {
        // A missing profile, or an expected city with an empty name or code 0, falls back to the
        // device location. Otherwise the expected city is used directly.
        if (userInfo == null) {
            locate();
        } else {
            this.userInfo = userInfo;
            if (StringUtils.isEmpty(userInfo.getExpectCity()) || userInfo.getExpectCityCode() == 0) {
                locate();
            } else {
                locationCity = new RespLocationCity();
                locationCity.setAreaName(userInfo.getExpectCity());
                locationCity.setAreaId(userInfo.getExpectCityCode());

                binding.tvMoreCity.setText(userInfo.getExpectCity());
                reloadJobs();
            }
        }
    }

    @Override
    public void showCityByLocation(RespCityByLatLon data) {
        // A null result, an empty city name or a non-positive code shows the empty state and
        // leaves the mode and the saved address unchanged.
        if (data == null || StringUtils.isEmpty(data.getCity()) || data.getCityCode() <= 0) {
            ToastUtils.show("所选位置未能匹配到对应城市！");
            binding.recyJoblist.setVisibility(View.GONE);
            binding.tvNodata.setVisibility(View.VISIBLE);
        } else {
            // The picked point is saved with its resolved city code, so the next lazyInitData
            // restores it. The mode then switches to nearby with its coordinates.
            poi.setCityCode(data.getCityCode());
            AppPrefs.getInstance().saveJobAddress(poi);
            queryType = 20;
            lat = String.valueOf(poi.getLatLng().latitude);
            lon = String.valueOf(poi.getLatLng().longitude);
            cityCode = data.getCityCode();

            updateTagState();
            reloadJobs();
        }
    }

    @Override
    public void showAllCities(List<RespAllCity> areas) {
        // With a city list, the fill-info dialog is shown: skip sets up the lists and loads the
        // profile, submit sends the edits. Without one, the lists are set up and locate runs
        // straight away, without a profile load.
        if (areas != null && areas.size() > 0) {
            allCities = areas;
            FragmentDialogs.showFillInfo(requireActivity().getSupportFragmentManager(), allCities, new FillInfoDialogFg.InfoDialogListener() {
                @Override
                public void onSkip() {
                    PersonalNewPositionFg.this.setJobTypeListData();
                    PersonalNewPositionFg.this.setJobListData();
                    presenter.loadUserInfo();
                }

                @Override
                public void onSubmit(ReqModifyUserInfo modifyInfo) {
                    presenter.updateUserInfo(modifyInfo);
                }
            });
        } else {
            setJobTypeListData();
            setJobListData();
            locate();
        }
    }

    @Override
    public void showAppUpdate(RespAppUpdate data) {
        this.appUpdate = data;
        // The dialog appears only when AppUtils reports that the server version needs an update.
        // Its install action runs checkInstallPermission.
        if (AppUtils.isNeedUpdate(requireContext(), data.getVersion())) {
            FragmentDialogs.showAppUpdate(requireActivity().getSupportFragmentManager(), data, this::checkInstallPermission);
        }
    }

    /**
     * Installs at once if the install permission is already granted; otherwise it requests it. A
     * denial or partial grant offers the settings page under request 1003, which onActivityResult
     * checks again. Declining closes the activity when the force-upgrade flag is 1.
     */
    private void checkInstallPermission() {
        // 判断是否有安装 App package 的权限
        if (XXPermissions.isGranted(requireContext(), "android.permission.REQUEST_INSTALL_PACKAGES")) {
            FileUtils2.installApk(requireContext());
        } else {
            // 申请 App package 的安装权限
            XXPermissions.with(this)
                    .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            showDialog("提示", "为保证App可以正常更新，建议去设置中打开安装权限", "确定", "拒绝")
                                    .setOkListener(dialog -> {
                                        XXPermissions.startPermissionActivity(PersonalNewPositionFg.this, permissions, 1003);
                                    })
                                    .setCancelListener(dialog -> {
                                        if (appUpdate != null && appUpdate.getIsForceUpgrade() == 1) {
                                            requireActivity().finish();
                                        }
                                    });
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Only a full grant installs. A partial grant takes the same
                            // settings-or-quit path as a denial.
                            if (all) {
                                FileUtils2.installApk(requireContext());
                            } else {
                                showDialog("提示", "为保证App可以正常更新，建议去设置中打开安装权限", "确定", "拒绝")
                                        .setOkListener(dialog -> {
                                            XXPermissions.startPermissionActivity(PersonalNewPositionFg.this, permissions, 1003);
                                        })
                                        .setCancelListener(dialog -> {
                                            if (appUpdate != null && appUpdate.getIsForceUpgrade() == 1) {
                                                requireActivity().finish();
                                            }
                                        });
                            }
                        }
                    });
        }
    }

    @Override
    public void showRecommendPositions(List<RespPositionList.PositionBean> positionList, boolean morePage) {
        // 取消加载动画
        binding.smartRefreshLayout.finishRefresh(true);
        // Both the refresh and load-more animations are ended, because either one may have started
        // this page.
        binding.smartRefreshLayout.finishLoadMore();
        // 设置禁用 or 启用加载更多
        binding.smartRefreshLayout.setEnableLoadMore(morePage);
        // 控制职位列表显示与否
        binding.recyJoblist.setVisibility(View.VISIBLE);
        binding.tvNodata.setVisibility(View.GONE);

        // 隐藏骨架图
        if (this.positionList.size() <= 0)
            binding.recyJoblist.postDelayed(this::hideSkeleton, 1000);

        // 展示分页数据
        this.positionList.addAll(positionList);
        jobListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        // 隐藏骨架图
        hideSkeleton();

        // A message containing the network keyword ends the refresh as failed and keeps the
        // current list. Any other message shows the empty state and disables load-more.
        binding.smartRefreshLayout.finishRefresh(!msg.contains("网络"));
        binding.smartRefreshLayout.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.recyJoblist.setVisibility(View.GONE);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void dismissLoading() {
        // Stops the load-more animation and turns load-more off.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setRefreshing(boolean status) {
        // Only a true status posts InfoUpdate to other subscribers. In both cases the lists are
        // set up and the profile is reloaded.
        if (status) {
            EventBus.getDefault().post(new InfoUpdate());
        }

        setJobTypeListData();
        setJobListData();
        presenter.loadUserInfo();
    }

    @Override
    public void showLoading(boolean refreshing) {
        // true goes straight to list setup and the profile load. false first looks for cached
        // cities: none means loadAllCity is called, which leads to showAllCities.
        if (refreshing) {
            setJobTypeListData();
            setJobListData();
            presenter.loadUserInfo();
        } else {
            // 检测有无历史本地化的 province city 数据
            List<RespAllCity> cities = FileUtils2.readCityData();
            allCities = cities;
            if (cities == null || cities.size() <= 0) {
                presenter.loadAllCity();
            } else {
                // The fill-info dialog is shown only while this fragment is visible. When hidden,
                // setup continues as if the user had skipped it.
                if (!isHidden()) {
                    FragmentDialogs.showFillInfo(requireActivity().getSupportFragmentManager(), allCities, new FillInfoDialogFg.InfoDialogListener() {
                        @Override
                        public void onSkip() {
                            // 初始化 title
                            PersonalNewPositionFg.this.setJobTypeListData();
                            // 初始化列表数据
                            PersonalNewPositionFg.this.setJobListData();
                            presenter.loadUserInfo();
                        }

                        @Override
                        public void onSubmit(ReqModifyUserInfo modifyInfo) {
                            presenter.updateUserInfo(modifyInfo);
                        }
                    });
                } else {
                    // 初始化 title
                    this.setJobTypeListData();
                    // 初始化列表数据
                    this.setJobListData();
                    presenter.loadUserInfo();
                }
            }
        }
    }

    /**
     * 隐藏骨架图
     */
    private void hideSkeleton() {
        // skeletonScreen is created in setJobListData, so this must not run before that.
        skeletonScreen.hide();
    }

    public final void updateTagState() {
        // Highlights the selected tab and sets the title: the poi name for nearby (20), the city
        // name for 10 and 30. It needs poi or locationCity non-null for the active mode, and
        // jobListAdapter created.
        switch (queryType) {
            case 10:
                binding.tvHot.setBackgroundResource(R.drawable.p_job_tag_selected);
                binding.tvHot.setTextColor(ResourceHelper.getColor(requireContext(), R.color.bm_main_red));
                binding.tvNearby.setBackgroundResource(R.drawable.p_job_tag_unselected);
                binding.tvNearby.setTextColor(ResourceHelper.getColor(requireContext(), R.color.gray_99));
                binding.tvNew.setBackgroundResource(R.drawable.p_job_tag_unselected);
                binding.tvNew.setTextColor(ResourceHelper.getColor(requireContext(), R.color.gray_99));

                binding.tvMoreCity.setText(locationCity.getAreaName());
                break;
            case 20:
                binding.tvNearby.setBackgroundResource(R.drawable.p_job_tag_selected);
                binding.tvNearby.setTextColor(ResourceHelper.getColor(requireContext(), R.color.bm_main_red));
                binding.tvHot.setBackgroundResource(R.drawable.p_job_tag_unselected);
                binding.tvHot.setTextColor(ResourceHelper.getColor(requireContext(), R.color.gray_99));
                binding.tvNew.setBackgroundResource(R.drawable.p_job_tag_unselected);
                binding.tvNew.setTextColor(ResourceHelper.getColor(requireContext(), R.color.gray_99));

                binding.tvMoreCity.setText(poi.getName());
                break;
            case 30:
                binding.tvNew.setBackgroundResource(R.drawable.p_job_tag_selected);
                binding.tvNew.setTextColor(ResourceHelper.getColor(requireContext(), R.color.bm_main_red));
                binding.tvNearby.setBackgroundResource(R.drawable.p_job_tag_unselected);
                binding.tvNearby.setTextColor(ResourceHelper.getColor(requireContext(), R.color.gray_99));
                binding.tvHot.setBackgroundResource(R.drawable.p_job_tag_unselected);
                binding.tvHot.setTextColor(ResourceHelper.getColor(requireContext(), R.color.gray_99));

                binding.tvMoreCity.setText(locationCity.getAreaName());
                break;
        }

        // The adapter is told the mode so its items can show mode-specific content.
        jobListAdapter.setLocationType(queryType);
    }

    // #. listener

    private void onHistoryClick(View view) {
        // 跳转到历史搜索界面
        ARouter.getInstance().build("/personal/jobHistoryTag")
                .withString("lastCity", locationCity.getAreaName())
                .withInt("lastCityCode", locationCity.getAreaId())
                .navigation();
    }

    /**
     * Lets the empty-state view behave exactly like the search bar.
     */
    private void onSearchClick(View view) {
        binding.tvSearch.performClick();
    }

    /**
     * Nearby mode opens the location picker with the current point (result 1005). Other modes open
     * the city picker (result 1001) and tag the request with this class's simple name.
     */
    private void onCityClick(View view) {
        if (queryType == 20) {
            ARouter.getInstance().build("/personal/jobLocationSelect")
                    .withParcelable("lastPoi", poi)
                    .navigation(requireActivity(), 1005);
        } else {
            // [precondition]: locationCity not null
            ARouter.getInstance().build("/personal/conditionCity")
                    .withString("lastCity", locationCity.getAreaName())
                    .withString("from", PersonalNewPositionFg.class.getSimpleName())
                    .navigation(requireActivity(), 1001);
        }
    }

    /**
     * Opens the filter page with the four current codes, so it can show them; the choices come
     * back under request 1002.
     */
    private void onExtraConditionClick(Object arg) throws Exception {
        ARouter.getInstance().build("/personal/conditionExtra")
                .withInt("lastSalary", salaryCode)
                .withInt("lastJobType", jobNature)
                .withInt("lastJobYear", jobYear)
                .withInt("lastEdu", education)
                .navigation(requireActivity(), 1002);
    }

    private void onJobLocationClick(Object arg) throws Exception {
        // Does nothing if nearby is already active. Without a saved address it opens the picker,
        // and the switch to nearby then happens in showCityByLocation once the city resolves.
        if (queryType == 20) return;

        if (poi == null) {
            ARouter.getInstance().build("/personal/jobLocationSelect").navigation(requireActivity(), 1005);
        } else {
            // With a saved address the switch is immediate, using its coordinates; cityCode keeps
            // the value loaded in lazyInitData.
            queryType = 20;

            binding.tvMoreCity.setText(poi.getName());
            lat = String.valueOf(poi.getLatLng().latitude);
            lon = String.valueOf(poi.getLatLng().longitude);

            updateTagState();
            reloadJobs();
        }
    }

    private void onTagThreeClick(Object arg) throws Exception {
        // Re-tapping the newest tab is ignored, so no duplicate reload happens.
        if (queryType == 30) return;

        queryType = 30;
        updateTagState();
        reloadJobs();
    }

    private void onTagFirstClick(Object arg) throws Exception {
        // Same re-tap guard for the hot tab.
        if (queryType == 10) return;

        queryType = 10;
        updateTagState();
        reloadJobs();
    }

    private void onRefresh(RefreshLayout layout) {
        // Without a profile, the profile is reloaded and showUserInfo then reloads jobs. Otherwise
        // jobs reload directly.
        if (userInfo == null) {
            presenter.loadUserInfo();
        } else {
            reloadJobs();
        }
    }

    private void onLoadMore(RefreshLayout layout) {
        // Requests the next page with the current filters. It passes false for both flags, where
        // loadJobs passes true and its force value.
        presenter.loadPositionList(buildJobListRequest(), false, false);
    }

    private void onJobCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the current category does nothing. Otherwise only the tapped item is marked
        // selected, the category is stored and jobs reload.
        int newCategory = jobTypeAdapter.getData().get(position).getJobCategory();
        if (jobCategory == newCategory) return;

        for (int i = 0; i < jobTypeAdapter.getData().size(); i++) {
            jobTypeAdapter.getData().get(i).setSelected(position == i);
        }
        jobTypeAdapter.notifyDataSetChanged();

        jobCategory = newCategory;
        reloadJobs();
    }

    // #. locate

    /**
     * 高德定位，定位不可用时直接加载职位列表
     */
    public final void locate() {
        // Falls back in order: with no network, location services off, or missing permission on
        // the device brand checked by AppUtils, it reloads jobs without a new fix. Missing
        // permission elsewhere shows a dialog first. Only when all checks pass does a location
        // request start.
        Timber.d("getGdLocation start");
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            reloadJobs();
            return;
        }

        // The AMap privacy flags are set before any location client is constructed below.
        MapsInitializer.updatePrivacyShow(requireContext(), true, true);
        MapsInitializer.updatePrivacyAgree(requireContext(), true);

        if (!MapUtils.isLocationEnabled(requireContext())) {
            ToastUtils.show("手机定位服务未开启，初始化定位失败，请去设置中开启");
            reloadJobs();
            return;
        }

        if (AppUtils.isHuawei() && !XXPermissions.isGranted(requireContext(), locationPermissions)) {
            reloadJobs();
            return;
        }

        // 检查定位权限
        if (!XXPermissions.isGranted(requireContext(), locationPermissions)) {
            showDialog("提示", "您未允许使用定位权限，请允许“定位权限”", "好", "取消")
                    .setOkListener(dialog -> requestLocationPermission(dialog))
                    .setCancelListener(dialog -> onPermissionDenied(dialog));
            return;
        }

        // The client is built once per locate cycle. If construction throws, the method returns
        // without reloading jobs.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(requireActivity().getApplicationContext());
                locationClient.enableBackgroundLocation(8001, BackgroundNotifier.getInstance().buildNotification(requireContext()));
            } catch (Exception e) {
                Timber.d("getGdLocation error:" + e.getMessage());
                return;
            }
        }

        // A new listener is attached only to a fresh client, since stopLocation nulls both
        // together.
        if (locationListener == null) {
            locationListener = new GaodeLocationListener();
            locationClient.setLocationListener(locationListener);
        }

        // #. 开始定位
        locationClient.setLocationOption(MapUtils.createLocationOption());
        // Stopping before starting restarts any running request with the freshly set options.
        locationClient.stopLocation();
        locationClient.startLocation();

        // The loading dialog is dismissed in GaodeLocationListener when a result arrives.
        showLoading("请稍后……");
    }

    /**
     * A permanent denial opens the settings page (request 1004). A plain denial or partial grant
     * reloads jobs without location. A full grant calls locate again, which now passes the
     * permission check.
     */
    private void requestLocationPermission(SmartDialog dialog) {
        XXPermissions.with(requireContext())
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(PersonalNewPositionFg.this, permissions, 1004);
                        } else {
                            // 权限请求失败
                            reloadJobs();
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            locate();
                        } else {
                            // 部分授权成功
                            reloadJobs();
                        }
                    }
                });
    }

    private void onPermissionDenied(SmartDialog dialog) {
        reloadJobs();
    }

    // #. jobListRespListener

    @Override
    public void onItemClick(int position, RespPositionList.PositionBean position2) {
        // Items whose status is 40 do not open.
        if (position2.getStatus() == 40) return;

        // The item is marked browsed before navigating, so the list shows it as seen on return.
        jobListAdapter.markBrowsed(position);
        ARouter.getInstance().build("/personal/jobDetail").withInt("jobId", position2.getJobId()).navigation();
    }

    // #. main logic area

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code matches one screen opened above; 1003 and 1004 come from system
        // settings pages and are handled whatever the result code.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("city")) {
                // The returned city replaces locationCity, and the title is updated before the
                // reload.
                locationCity = (RespLocationCity) data.getSerializableExtra("city");
                binding.tvMoreCity.setText(locationCity.getAreaName());

                reloadJobs();
            }
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            Timber.d("isChangeExtraCondition");
            // 条件变化个数
            int redNums = 0;
            if (data.hasExtra("salary")) {
                salaryCode = data.getIntExtra("salary", 1);
                if (salaryCode != 1) redNums++;
            }
            if (data.hasExtra("type")) {
                jobNature = data.getIntExtra("type", 1);
                if (jobNature != 1) redNums++;
            }
            if (data.hasExtra("year")) {
                jobYear = data.getIntExtra("year", 1);
                if (jobYear != 1) redNums++;
            }
            if (data.hasExtra("edu")) {
                education = data.getIntExtra("edu", 1);
                if (education != 1) redNums++;
            }

            if (redNums > 0) {
                binding.tvMoreCondition.setText("筛选·" + redNums);
            } else {
                binding.tvMoreCondition.setText("筛选");
            }

            reloadJobs();
        } else if (requestCode == 1003) {
            // 从设置界面返回后检测安装权限的授权情况
            if (XXPermissions.isGranted(requireContext(), "android.permission.REQUEST_INSTALL_PACKAGES")) {
                FileUtils2.installApk(requireContext());
            } else {
                if (appUpdate != null && appUpdate.getIsForceUpgrade() == 1) {
                    requireActivity().finish();
                }
            }
        } else if (requestCode == 1004) {
            // Jobs reload whether or not location permission was granted in settings; a toast
            // reports a refusal.
            if (!XXPermissions.isGranted(requireContext(), locationPermissions)) {
                ToastUtils.show("未允许使用定位权限");
            }
            reloadJobs();
        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK && data != null) {
            // A null point ends handling here. Otherwise the city lookup continues in
            // showCityByLocation, where poi is read again.
            poi = data.getParcelableExtra("poi");
            if (poi == null) return;

            presenter.loadCityByLatLon(String.valueOf(poi.getLatLng().latitude), String.valueOf(poi.getLatLng().longitude));
        }
    }

    public final void reloadJobs() {
        // Every full reload shows the skeleton.
        loadJobs(true);
    }

    /**
     * @param force 是否显示骨架图
     */
    public final void loadJobs(boolean force) {
        // The adapter is cleared before the request, so showRecommendPositions can append the
        // first page onto an empty list.
        if (jobListAdapter != null && jobListAdapter.getItemCount() > 0) {
            jobListAdapter.clear();
        }

        // Guarantees locationCity is non-null for buildJobListRequest and updateTagState, using
        // the area id and name set here.
        if (locationCity == null) {
            locationCity = new RespLocationCity();
            locationCity.setAreaId(310100);
            locationCity.setAreaName("上海市");
            binding.tvMoreCity.setText(locationCity.getAreaName());
        }

        // Requires setJobListData to have run first, since skeletonScreen is created there.
        if (force) skeletonScreen.show();
        presenter.loadPositionList(buildJobListRequest(), true, force);
    }

    public final ReqPositionList buildJobListRequest() {
        // load jobs
        ReqPositionList req = new ReqPositionList();
        // Coordinates are sent in every mode once set, not only in nearby mode.
        if (!StringUtils.isEmpty(lat)) req.setLat(lat);
        if (!StringUtils.isEmpty(lon)) req.setLon(lon);
        req.setQueryType(queryType);
        // Nearby sends the address's city code only when it is known (not -1). The other modes
        // always send locationCity's id.
        if (queryType == 20) {
            if (cityCode != -1) req.setCityCode(String.valueOf(cityCode));
        } else {
            req.setCityCode(String.valueOf(locationCity.getAreaId()));
        }
        req.setJobCategory(jobCategory);
        req.setJobYear(jobYear);
        req.setJobNature(jobNature);
        req.setEdu(education);
        // The first range whose code equals salaryCode sets both pay bounds. If no range has that
        // code, neither bound is set.
        for (SalaryRangeBean range : salaryRanges) {
            if (range.getCode() == salaryCode) {
                req.setMaxPay(String.valueOf(range.getMaxPay()));
                req.setMinPay(String.valueOf(range.getMinPay()));
                break;
            }
        }
        return req;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The status bar colour is reapplied only when this fragment is visible; otherwise
        // onHiddenChanged does it when it is shown.
        if (!this.isHidden()) {
            Timber.d("onResume do changeStatusBar position");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.entrance_status_bar_bg));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            Timber.d("onHiddenChanged do changeStatusBar position");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.entrance_status_bar_bg));
        }

        // Acts only when shown with a pending change whose code differs from the current city. An
        // equal code leaves the pending flag set.
        if (!hidden && needCityRefresh) {
            if (changeExpectCity != null && changeExpectCity.getCityCode() != locationCity.getAreaId()) {
                onExpectCityChanged(changeExpectCity.getCityName(), changeExpectCity.getCityCode());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeExpectCity event) {
        Timber.d("onEventMainThread ChangeExpectCity");
        if (event != null) {
            changeExpectCity = event;
            needCityRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshPositionCity event) {
        Timber.d("onEventMainThread RefreshPositionCity");
        // Handles only events whose target is this class's simple name, the same name onCityClick
        // sends as "from".
        if (event == null || !PersonalNewPositionFg.class.getSimpleName().equals(event.getTargetPage()))
            return;

        // A city equal to the current one is ignored. Otherwise jobs reload without the skeleton.
        if (locationCity == null || locationCity.getAreaId() != event.getCityCode()) {
            locationCity = new RespLocationCity();
            locationCity.setAreaName(event.getCityName());
            locationCity.setAreaId(event.getCityCode());
            binding.tvMoreCity.setText(event.getCityName());

            loadJobs(false);
        }
    }

    @Override
    public void onAfterInit() {
        // Clears the list, drops positionList, resets the pending city state and releases the
        // location client.
        Timber.d("self doWhenDestroy");
        // 释放列表对象
        if (jobListAdapter != null && jobListAdapter.getItemCount() > 0) {
            jobListAdapter.clear();
            positionList.clear();
            positionList = null;
        }

        changeExpectCity = null;
        needCityRefresh = false;

        // unregister reference
        stopLocation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("onDestroyView");
        // 释放分类按钮点击的状态
        if (jobTypeAdapter != null) {
            for (int i = 0; i < jobTypeAdapter.getData().size(); i++) {
                jobTypeAdapter.getData().get(i).setSelected(i == 0);
            }
            jobTypeAdapter.notifyDataSetChanged();

            // reset condition
            jobCategory = -1;
        }
    }

    public final void setJobTypeListData() {
        Timber.d("setJobTypeListData");
        // Created only once; later calls do nothing.
        if (jobTypeAdapter == null) {
            Timber.d("setJobTypeListData do");
            jobTypeAdapter = new EasyJobTypeConditionAdapter(FastJobManager.getInstance().getAllJob());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.recySmartjob.setLayoutManager(linearLayoutManager);
            jobTypeAdapter.setOnItemClickListener(this::onJobCategoryClick);
            binding.recySmartjob.setAdapter(jobTypeAdapter);
        }
    }

    public final void setJobListData() {
        Timber.d("setJobListData");
        // The adapter shares positionList. It is not set on the RecyclerView here but passed to
        // ViewUtils.showSkeleton together with the view.
        if (jobListAdapter == null) {
            Timber.d("setJobListData do");
            jobListAdapter = new NewJobListAdapter(requireContext());
            jobListAdapter.setItemClickListener(this);
            jobListAdapter.setPositions(positionList);
            jobListAdapter.setLocationType(queryType);
            binding.recyJoblist.setLayoutManager(new LinearLayoutManager(requireContext()));

            skeletonScreen = ViewUtils.showSkeleton(binding.recyJoblist, R.layout.item_personal_skeleton_job_info, jobListAdapter);
        }
    }

    /**
     * 释放 location 相关引用，注意始终成对调用，否则手机内存可能告急
     */
    public final void stopLocation() {
        // Background location, the listener, the running request and the client itself are
        // released in turn. Nulling both fields makes the next locate build a new client and
        // listener.
        if (locationClient != null) {
            // 关闭后台定位
            locationClient.disableBackgroundLocation(true);
            // 移除定位监听
            locationClient.unRegisterLocationListener(locationListener);
            // 停止定位功能
            locationClient.stopLocation();
            // destroy
            locationClient.onDestroy();
            locationClient = null;
            // 新建的定位客户端需要重新注册监听
            locationListener = null;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Receives the single fix started by locate, stores usable coordinates, then reloads jobs and
     * releases the client.
     */
    public class GaodeLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amap) {
            Timber.d("Gd onLocationChanged");
            dismissLoadingDialog();

            // A null result or a non-zero error code keeps the previous lat/lon for the request.
            if (amap != null) {
                if (amap.getErrorCode() == 0) {
                    // 定位成功
                    double lati = amap.getLatitude();
                    double lngu = amap.getLongitude();

                    // A fix with latitude or longitude exactly 0 is not stored: jobs then reload
                    // without fresh coordinates, as after a failed fix.
                    if (0 != lati && 0 != lngu) {
                        Timber.d("Gd current lat = " + lati + " lon = " + lngu);
                        // 记录手机最新定位
                        AppPrefs.getInstance().setLastLocation(String.valueOf(lati), String.valueOf(lngu));
                        lon = String.valueOf(lngu);
                        lat = String.valueOf(lati);
                    }
                } else {
                    // 定位失败
                    Timber.d("Gd onLocationChanged errorInfo = " + amap.getErrorInfo());
                }
            }

            // Jobs reload for success and failure alike, and the client is released at once, so
            // each locate yields one fix.
            reloadJobs();
            stopLocation();
        }
    }
}
