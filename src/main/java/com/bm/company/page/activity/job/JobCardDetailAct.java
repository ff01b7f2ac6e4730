/*
 * Shows one job posting with its company, a fixed map of the work address and, for the posting's
 * own manager, buttons to refresh, edit, stop or reopen it. Loading starts in initView with an
 * attempt to get the device location, through a permission dialog when needed, and its ok, cancel,
 * denied, failure and result paths all lead to a job detail request. showJobDetail stores the
 * detail in companyDetail and asks for company info, and showCompanyData then fills the page, the
 * map, the welfare labels and the buttons from both. Stop, open and refresh results return through
 * the show*Ok callbacks, and JobStatusChange events trigger a reload.
 */
package com.bm.company.page.activity.job;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.JobAddressBean;
import com.bm.commonutil.entity.resp.company.RespCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.mvp.MVPBaseActivity;
import app.util2.AppPrefs;
import app.util2.DateUtils;
import app.util2.DictionaryCache;
import app.util2.MapUtils;
import app.util2.ResourceHelper;
import app.util2.SalaryFormatter;
import app.util2.UrlUtils;
import com.bm.commonutil.util.StringUtils;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.R;
import com.bm.company.contract.job.JobDetailContract.JobDetailView;
import com.bm.company.data.event.JobStatusChange;
import com.bm.company.databinding.ActCJobcardDetailBinding;
import com.bm.company.page.adapter.job.JobWelfareShowAdapter;
import com.bm.company.presenter.job.JobDetailPresenter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * ARouter opens this page at this path, with jobId and isBrowse passed as intent extras.
 */
@Route(path = "/company/lobCardDetail")
public class JobCardDetailAct extends MVPBaseActivity<JobDetailView, JobDetailPresenter> implements JobDetailView, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener {

    /**
     * Id of the job to load. Reloads and the stop request use it, while open and refresh use the
     * id inside companyDetail.
     */
    @Autowired(name = "jobId")
    public int jobId;
    /**
     * When true the page is read-only: updateActionButtons hides every action button whatever the
     * HR id is.
     */
    @Autowired(name = "isBrowse")
    public boolean browse;

    public ActCJobcardDetailBinding binding;
    public AMap aMap;


    /**
     * Created lazily in startLocation and set back to null by stopLocationUpdates, so a later
     * startLocation builds a new client.
     */
    public AMapLocationClient locationClient = null;
    public GdLocationListener locationListener;
    /**
     * Latest job detail, stored by showJobDetail. showCompanyData, the buttons, the map and the
     * click handlers all read it, so none of them may run before the first detail arrives.
     */
    public RespCompanyDetail companyDetail;
    /**
     * Address shown on the map, taken from the detail's default address. When it is null, initMap
     * skips the camera and marker setup.
     */
    public JobAddressBean jobAddress;
    /**
     * Kept so the next map render can remove the previous marker instead of adding a second one.
     */
    public Marker marker;
    /**
     * Assigned inside initMap's camera call and read later by the animation callback to place the
     * marker.
     */
    public LatLng latLng;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCJobcardDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Copies the jobId and isBrowse extras into the fields. An absent extra leaves the field's
        // current value.
        ARouter.getInstance().inject(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs the activity lifecycle passed on to it, so this override and the ones
        // below forward each call after super.
        binding.jobMapView.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        binding.jobMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.jobMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.jobMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.jobMapView.onDestroy();
        // The location client is still alive if the page closes before a location result arrives,
        // so it is released here.
        if (null != locationClient) {
            stopLocationUpdates();
        }
    }

    @Override
    public void initData() {
        // The map SDK expects privacy display and consent to be reported before its map or
        // location client is used.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JobStatusChange message) {
        // Only events whose isFromSelf is false cause a reload. showStopOk and showOpenOk post
        // JobStatusChange(true) and handle their own follow-up by finishing or reloading.
        if (message != null) {
            if (!message.isFromSelf()) {
                Timber.d("jobEdit reload status");
                presenter.reqJobDetail(jobId);
            }
        }
    }

    /**
     * Runs after showJobDetail has stored companyDetail, because everything here reads that
     * field. The view is scrolled back to the top so a reload does not leave the user mid-page.
     */
    @Override
    public void showCompanyData(RespCompanyInfo companyInfo) {
        //滚动窗口到顶部
        binding.scrollView.scrollTo(0, 0);
        // A non-zero cooperation mode shows the agent banner. Mode 10 is labelled "派遣&外包" and any
        // other non-zero mode "代招".
        if (companyDetail.getCooperationMode() != 0) {
            binding.cslJobAgent.setVisibility(View.VISIBLE);
            binding.tvAgent.setText(companyDetail.getCooperationMode() == 10 ? "派遣&外包" : "代招");
            String ownerName = companyDetail.getCompanyCustomerName();
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder("本职位由人力资源机构为" + ownerName + "提供招聘服务。");
            ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.parseColor("#C9213B"));
            // The fixed prefix "本职位由人力资源机构为" is 11 characters, so the red span starts at 11 and
            // covers exactly the name. For a 4-character name it spans 11 to 15.
            spannableBuilder.setSpan(spanColor, 11, 11 + ownerName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvAgentSummary.setText(spannableBuilder);
        }
        jobAddress = companyDetail.getDefaultAddress();
        // Hidden first so that a reload with one address or none clears a link left by an earlier
        // render. The link shows only when there is more than one address.
        binding.tvAddressMore.setVisibility(View.GONE);
        if (companyDetail.getJobAddressList() != null && companyDetail.getJobAddressList().size() > 1) {
            binding.tvAddressMore.setVisibility(View.VISIBLE);
            binding.tvAddressMore.setOnClickListener(v -> onWorkPlaceClick(v));
        }

        binding.tvJobName.setText(companyDetail.getJobName());

        // The pay bounds are reduced to int before they are formatted together with the pay type
        // and the yearly salary.
        String jobPay = SalaryFormatter.buildSalaryText(this,
                companyDetail.getMinPay().intValue(),
                companyDetail.getMaxPay().intValue(),
                companyDetail.getPayType(),
                companyDetail.getYearSalary());
        binding.tvJobIncome.setText(jobPay);

        // Each attribute code becomes display text through DictionaryCache, using its own
        // dictionary id. Education falls back to "学历不限" through getTextOrDefault.
        String jobYear = DictionaryCache.getInstance(this).getText(companyDetail.getJobYear(), 1006);
        String edu = DictionaryCache.getInstance(this).getTextOrDefault(companyDetail.getEdu(), 1009, "学历不限");
        String jobNature = DictionaryCache.getInstance(this).getText(companyDetail.getJobNature(), 1003);
        String jobCategory = DictionaryCache.getInstance(this).getText(companyDetail.getJobCategory(), 1001);
        // The parts are joined with "·" in this order: location, category, nature, years,
        // education.
        binding.tvJobRequire.setText(companyDetail.getJobLocation("-") + "·" + jobCategory + "·" + jobNature + "·" + jobYear + "·" + edu);
        //职位描述
        binding.tvSummaryValue.setText(companyDetail.getDescription());

        //公司信息
        binding.tvCompanyName.setText(companyDetail.getCompanyName());

        //发布时间
        String releaseTime = "发布时间：" + (companyDetail.getReleaseTime() == 0 ? "-" : DateUtils.formatTime(companyDetail.getReleaseTime(), "yyyy-MM-dd"));
        // A release time of 0 is shown as "-" instead of being formatted as a date.
        binding.tvRecruitmentTime.setText(releaseTime);
        //有效期限
        String validTime = "有效期限：" + ((companyDetail.getValidTime() == 0 || companyDetail.getStatus() == 40) ? "-" : DateUtils.formatTime(companyDetail.getValidTime(), "yyyy-MM-dd"));
        // The valid-until date shows "-" when it is 0 or the status is 40. Otherwise it is
        // formatted as yyyy-MM-dd.
        binding.tvValidDate.setText(validTime);

        // Each count is turned into a string by concatenation before display.
        binding.tvBrowseCount.setText("" + companyDetail.getBrowseCount());
        binding.tvApplyCount.setText("" + companyDetail.getApplyCount());
        binding.tvCollectCount.setText("" + companyDetail.getCollectCount());

        binding.tvCompanyBaseInfo.setText(companyInfo.getIndustryTypeName() + "·" +
                DictionaryCache.getInstance(this).getText(companyInfo.getStaffSize(), 1008) + "·" +
                DictionaryCache.getInstance(this).getTextOrDefault(companyInfo.getFinancing(), 1011, "未融资"));
        // Logo paths go through UrlUtils.getRealUrl before loading, and the default company logo
        // shows while the image loads.
        String logoUrl = UrlUtils.getRealUrl(companyInfo.getLogo());
        Glide.with(this)
                .load(logoUrl)
                .transform(new CenterCrop())
                .placeholder(R.mipmap.cm_ic_company_logo_default)
                .into(binding.imgCompanyLogo);
        // The click handler captures this response's companyInfo, so the introduce page gets the
        // same data shown here.
        binding.cslCompanyIntroduce.setOnClickListener(v -> onCompanyClick(companyInfo, v));
        // initMap reads jobAddress, so it must run after the assignment from the default address
        // above.
        initMap();
        setupWelfareLabels();
        updateActionButtons();
    }

    /**
     * Shows the welfare section only when the detail has a non-empty welfare label string. The
     * labels are drawn as wrapping chips in a flexbox row.
     */
    public final void setupWelfareLabels() {
        if (!StringUtils.isEmpty(companyDetail.getWelfareLabel())) {
            binding.cslJobWelfare.setVisibility(View.VISIBLE);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
            //主轴对齐
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            //交叉轴对齐
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            binding.recyWelfare.setLayoutManager(flexboxLayoutManager);
            // Labels are separated by commas, so "a,b" gives two chips. Trailing empty entries are
            // dropped by split.
            String[] arr = companyDetail.getWelfareLabel().split(",");
            JobWelfareShowAdapter jobWelfareShowAdapter = new JobWelfareShowAdapter(Arrays.asList(arr));
            binding.recyWelfare.setAdapter(jobWelfareShowAdapter);
        } else {
            binding.cslJobWelfare.setVisibility(View.GONE);
        }
    }

    /**
     * A stopped job closes this page after other pages are told through JobStatusChange.
     */
    @Override
    public void showStopOk() {
        ToastUtils.show("操作成功");
        EventBus.getDefault().post(new JobStatusChange(true));
        finish();
    }

    @Override
    public void showRefreshOk() {
        ToastUtils.show("操作成功");
        // Reloads without posting JobStatusChange, unlike showOpenOk.
        presenter.reqJobDetail(jobId);
    }

    @Override
    public void showOpenOk() {
        ToastUtils.show("操作成功");
        // Other pages are told of the change before this page reloads its own detail.
        EventBus.getDefault().post(new JobStatusChange(true));
        presenter.reqJobDetail(jobId);
    }

    @Override
    public void showJobDetail(RespCompanyDetail companyDetail) {
        this.companyDetail = companyDetail;
        // The company info request comes second. Its result drives showCompanyData, which relies on
        // the companyDetail stored just above.
        presenter.reqCompanyInfo(companyDetail.getUserCompanyId());
    }


    /**
     * The buttons show only when the page is not browsing and the detail carries a non-zero HR id.
     * Each render first resets the three buttons to a default state and then adjusts them by
     * status, so a reload after a status change starts fresh.
     */
    public final void updateActionButtons() {
        boolean inManage = !browse && companyDetail.getUserCompanyHrId() != 0;
        if (inManage) {
            binding.tvRefresh.setVisibility(View.VISIBLE);
            // Refresh starts disabled, and only status 20 enables it below.
            disableButton(binding.tvRefresh);
            //编辑
            binding.tvEdit.setVisibility(View.VISIBLE);
            binding.tvEdit.setEnabled(true);
            binding.tvEdit.setBackgroundResource(R.drawable.cm_tranbtn_selector);
            binding.tvEdit.setTextColor(AppCompatResources.getColorStateList(this, R.color.cm_redtowhite_txt_state));
            binding.tvEdit.setOnClickListener(v -> onEditClick(v));
            //停止 / 打开
            binding.tvStopOpen.setVisibility(View.VISIBLE);
            binding.tvStopOpen.setText("停止");
            binding.tvStopOpen.setEnabled(true);
            binding.tvStopOpen.setBackgroundResource(R.drawable.cm_tranbtn_selector);
            binding.tvStopOpen.setTextColor(AppCompatResources.getColorStateList(this, R.color.cm_redtowhite_txt_state));
            binding.tvStopOpen.setOnClickListener(v -> showStopConfirmDialog(v));


            // Status 20 enables refresh, 30 disables stop, 10 and 15 disable both edit and stop,
            // and 40 offers reopen while still valid. Any other status keeps the defaults.
            switch (companyDetail.getStatus()) {
                case 20:
                    binding.tvRefresh.setEnabled(true);
                    binding.tvRefresh.setBackgroundResource(R.drawable.cm_redbtn_selector);
                    binding.tvRefresh.setOnClickListener(v -> onPublishClick(v));
                    break;
                case 30:
                    disableButton(binding.tvStopOpen);
                    break;

                case 10:
                case 15:
                    disableButton(binding.tvEdit);
                    disableButton(binding.tvStopOpen);
                    break;


                case 40:
                    // validTime is compared with currentTimeMillis, so it is in epoch
                    // milliseconds. An expiry tomorrow turns the button into "打开", while one from
                    // yesterday disables it.
                    if (companyDetail.getValidTime() > System.currentTimeMillis()) {
                        binding.tvStopOpen.setText("打开");
                        binding.tvStopOpen.setOnClickListener(v -> onOpenClick(v));
                    } else {
                        disableButton(binding.tvStopOpen);
                    }
                    break;
                default:

                    break;
            }
            //客户关系状态或合作模式不符时禁止编辑
            boolean isShipReviewing = binding.tvEdit.isEnabled() && companyDetail.getCustomerRelationshipInfo() != null;
            // Runs only when edit is still enabled after the switch and relationship info exists.
            // Edit stays usable only when the relationship status is 20 or 30 and its mode list
            // holds the detail's cooperation mode as a string, such as mode 10 with list
            // ["10","20"]. Otherwise a click only shows a dialog.
            if (isShipReviewing) {
                Timber.d("ship status or mode error");
                int shipStage = companyDetail.getCustomerRelationshipInfo().getStatus();
                List<String> modeList = companyDetail.getCustomerRelationshipInfo().getCooperationMode();

                if ((shipStage == 20 || shipStage == 30) && modeList.contains(String.valueOf(companyDetail.getCooperationMode()))) {

                } else {
                    binding.tvEdit.setOnClickListener(v -> onEditForbiddenClick(v));
                }
            }
        } else {
            // When browsing, or when the detail has HR id 0, all three buttons are hidden.
            binding.tvEdit.setVisibility(View.GONE);
            binding.tvStopOpen.setVisibility(View.GONE);
            binding.tvRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * A disabled button keeps any earlier listener, but a disabled view ignores clicks. The grey
     * background and white text show the state.
     */
    public final void disableButton(TextView btnTv) {
        btnTv.setEnabled(false);
        btnTv.setBackgroundResource(R.drawable.cm_btn_unable);
        btnTv.setTextColor(ResourceHelper.getColor(this, R.color.white_ff));
    }

    @Override
    public void initView() {
        // The job detail is requested from the location flow, not here.
        startLocation();
    }

    public final void startLocation() {
        Timber.d("getGdLocation start");
        // With device location off, the page skips locating and loads the detail straight away.
        if (!MapUtils.isLocationEnabled(this)) {
            ToastUtils.show("手机定位服务未开启，初始化定位失败，请去设置中开启");
            presenter.reqJobDetail(jobId);
            return;
        }
        boolean hasPermisson = XXPermissions.isGranted(this, BaseActivity.locationPermissions);
        if (!hasPermisson) {
            // Without permission, a dialog explains why location is wanted. OK asks for the
            // permission, and cancel loads the detail without a location.
            SmartDialog dialog = showDialog("提示", "获取位置信息后可对工作地址进行距离排序哦！", "好", "不用了");
            dialog.setOkListener(r -> requestLocationPermission(r));
            dialog.setCancelListener(v -> onLocationDenied(v));
            return;
        }

        // The client is built only once. Construction can throw, and then the detail loads without
        // a location.
        if (null == locationClient) {
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                Timber.d("getGdLocation error:" + e.getMessage());
                presenter.reqJobDetail(jobId);
                return;
            }
        }
        if (locationListener == null) {
            locationListener = new GdLocationListener();
            locationClient.setLocationListener(locationListener);
        }
        locationClient.setLocationOption(MapUtils.createLocationOption());
        // Stopping before starting restarts any request that is already running, so it uses the
        // new option.
        locationClient.stopLocation();
        locationClient.startLocation();
        // The loading indicator stays up until GdLocationListener receives a result and dismisses
        // it.
        showLoading("请稍后……");
    }

    private void requestLocationPermission(SmartDialog dialog) {
        XXPermissions permissionRequest = XXPermissions.with(this);
        permissionRequest.permission(BaseActivity.locationPermissions);
        permissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                presenter.reqJobDetail(jobId);
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Only a full grant retries startLocation, which now passes the permission check.
                // A partial grant loads the detail without a location.
                if (all) {
                    startLocation();
                } else {
                    presenter.reqJobDetail(jobId);
                }

            }
        });
    }

    private void onLocationDenied(SmartDialog r) {
        presenter.reqJobDetail(jobId);
    }

    /**
     * Releases the client and clears the field. It is called after the first location result and
     * on destroy, so each client handles at most one result.
     */
    public final void stopLocationUpdates() {
        if (null != locationClient) {
            locationClient.disableBackgroundLocation(true);
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public final void initMap() {
        // One-time map setup. The camera and marker below are redone on every showCompanyData.
        if (aMap == null) {
            aMap = binding.jobMapView.getMap();
            // Any night mode other than MODE_NIGHT_NO, including follow-system, selects the night
            // map type.
            if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
            } else {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            }
            // Gestures and controls are turned off so the map acts as a fixed preview. A tap opens
            // the browse page instead.
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setScrollGesturesEnabled(false);//不可滑动
            mUiSettings.setZoomGesturesEnabled(false);
            mUiSettings.setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示，非必需设置。
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setScaleControlsEnabled(false);
            mUiSettings.setLogoBottomMargin(-50);
            // Marker windows are drawn by getInfoWindow in this class.
            aMap.setInfoWindowAdapter(this);
        }
        if (null != jobAddress) {
            aMap.setOnMapClickListener(point -> navigateToLocationBrowse(point));
            aMap.setOnInfoWindowClickListener(this);
            // The address keeps its coordinates as strings, and they must parse as doubles.
            double lat = Double.parseDouble(jobAddress.getLatitude());
            double lon = Double.parseDouble(jobAddress.getLongitude());
            // The LatLng is also stored in the field for the callback. Zoom level 18 frames the
            // streets around the address.
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng = new LatLng(lat, lon), 18);
            aMap.animateCamera(cu,
                    new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            // The map becomes visible only once the camera has arrived, and the
                            // mask over it is hidden 1000 ms later.
                            binding.jobMapView.setVisibility(View.VISIBLE);
                            binding.imgMapMask.postDelayed(() -> hideMask(), 1000);

                            // Removing the previous marker keeps a single marker when
                            // showCompanyData runs again after a reload.
                            if (null != marker) {
                                marker.remove();
                            }
                            MarkerOptions options = new MarkerOptions();
                            options.position(latLng);
                            options.title(jobAddress.getCity()).snippet(jobAddress.getAddress());
                            options.draggable(false);
                            options.icon(
                                    BitmapDescriptorFactory
                                            .fromBitmap(
                                                    BitmapFactory.decodeResource(getResources(),
                                                            R.mipmap.cm_ic_location_mark)));
                            marker = aMap.addMarker(options);
                            marker.showInfoWindow();// 设置默认显示一个infowinfow
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
        }

    }

    private void hideMask() {
        binding.imgMapMask.setVisibility(View.GONE);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the whole window to getInfoWindow.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // 自定义标记信息窗口的内容
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.cm_amap_window_info, null);
        TextView tvAddress = (TextView) infoWindow.findViewById(R.id.tv_address);//详细地址
        // The text comes from jobAddress, not from the marker passed in, so it always shows the
        // current job address.
        tvAddress.setText(jobAddress.getCombinedAddress());
        return infoWindow;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Only logs the title (city) and snippet (address) that initMap set on the marker.
        Timber.d("onInfoWindowClick title = " + marker.getTitle() + " snippet = " + marker.getSnippet());
    }

    /**
     * 跳转到工作地址的地图浏览页
     */
    private void navigateToLocationBrowse(LatLng point) {
        // The tapped point is ignored, and the browse page always gets the job address coordinates
        // and text.
        ARouter.getInstance().build("/company/locationBrowse")
                .withDouble("latitude", Double.parseDouble(jobAddress.getLatitude()))
                .withDouble("longitude", Double.parseDouble(jobAddress.getLongitude()))
                .withString("address", jobAddress.getAddress())
                .withString("workPlace", jobAddress.getWorkPlace())
                .withString("city", jobAddress.getCity())
                .navigation();
    }

    /**
     * Handles one location result per start: it saves a usable fix, loads the detail in every case
     * and then releases the client.
     */
    public class GdLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Timber.d("Gd onLocationChanged");
            dismissLoading();
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    double lat = aMapLocation.getLatitude();
                    double lon = aMapLocation.getLongitude();
                    // A latitude or longitude of exactly 0 counts as no fix and is not saved.
                    if (0 != lat && 0 != lon) {
                        Timber.d("Gd current lat = " + lat + " lon = " + lon);
                        // The coordinates are saved to AppPrefs as strings as the last location.
                        AppPrefs.getInstance().setLastLocation(String.valueOf(lat), String.valueOf(lon));
                    }
                } else {
                    Timber.d("Gd onLocationChanged errorInfo = " + aMapLocation.getErrorInfo());
                }
            }
            // The detail is requested whether the result was a fix, an error or null.
            presenter.reqJobDetail(jobId);
            stopLocationUpdates();
        }
    }

    private void showStopConfirmDialog(View v) {
        SmartDialog dialog = showDialog("提示", "停止后职位将不会被求职者查看，确认停止吗？", "确定", "取消");
        // Only the OK button sends the stop request.
        dialog.setOkListener(r -> stopJob(r));
    }

    private void stopJob(SmartDialog r) {
        presenter.reqStopJob(jobId);
    }

    private void onEditClick(View v) {
        // The whole detail object goes to the edit page as a serializable extra.
        ARouter.getInstance().build("/company/jobAddEdit")
                .withSerializable("jobInfo", companyDetail)
                .navigation();
    }

    private void onEditForbiddenClick(View v) {
        // Shown instead of opening the editor when the relationship check in updateActionButtons
        // fails.
        showDialog("提示", "企业公司已变更，无法编辑", "确定", null);
    }

    private void onWorkPlaceClick(View v) {
        // Bound only when there is more than one address, and the full list goes to the work place
        // page.
        ARouter.getInstance().build("/company/jobWorkPlace")
                .withParcelableArrayList("addressList", companyDetail.getJobAddressList())
                .navigation();
    }

    private void onCompanyClick(RespCompanyInfo companyInfo, View v) {
        // Passes this job's id as lastBrowseJobId together with the company info.
        ARouter.getInstance().build("/company/companyIntroduce")
                .withInt("lastBrowseJobId", jobId)
                .withSerializable("companyInfo", companyInfo)
                .navigation();
    }

    private void onOpenClick(View v) {
        // Uses the id from the loaded detail rather than the injected jobId.
        presenter.reqOpenJob(companyDetail.getJobId());
    }

    private void onPublishClick(View v) {
        // This handler is bound to refresh only for status 20.
        presenter.reqRefreshJob(companyDetail.getJobId());
    }
}
