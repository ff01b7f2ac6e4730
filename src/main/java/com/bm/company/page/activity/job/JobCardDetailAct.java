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

import b.b.a.b.a_2;
import b.f.a.b_2;
import b.o.a.t;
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
import com.bm.commonutil.util.DateFormatUtils;
import com.bm.commonutil.util.DictionaryManager;
import com.bm.commonutil.util.ImageUrlUtils;
import com.bm.commonutil.util.LocationUtils;
import com.bm.commonutil.util.ResourceUtils;
import com.bm.commonutil.util.SalaryUtils;
import com.bm.commonutil.util.StringUtils;
import com.bm.commonutil.util.UserPreferences;
import com.bm.commonutil.view.dialog.ConfirmDialog;
import com.bm.company.R;
import com.bm.company.contract.job.JobDetailView;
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

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/lobCardDetail")
public class JobCardDetailAct extends MVPBaseActivity<JobDetailView, JobDetailPresenter> implements JobDetailView, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener {

    @Autowired(name = "jobId")
    public int jobId;
    @Autowired(name = "isBrowse")
    public boolean browse;

    public ActCJobcardDetailBinding binding;
    public AMap aMap;


    public a_2 locationClient = null;
    public GdLocationListener locationListener;
    public RespCompanyDetail companyDetail;
    public JobAddressBean jobAddress;
    public Marker marker;
    public LatLng latLng;

    @Override
    public ViewBinding inflateViewBinding() {
        binding = ActCJobcardDetailBinding.c(getLayoutInflater());
        return binding;
    }

    @Override
    public void injectExtras(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.g.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        binding.g.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.g.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.g.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.g.onDestroy();
        if (null != locationClient) {
            stopLocationUpdates();
        }
    }

    @Override
    public void updatePrivacy() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
    }

    @e.b.a.m(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JobStatusChange message) {
        if (message != null) {
            // Events flagged as from self are ignored. This activity posts JobStatusChange(true)
            // after its own operations and already reloads in those paths.
            if (!message.isFromSelf()) {
                f.a.a_2.a("jobEdit reload status");
                presenter.getJobDetail(jobId);
            }
        }
    }

    /**
     * Runs after showCompanyDetail has stored companyDetail, because everything here reads that
     * field. The view is scrolled back to the top so a reload does not leave the user mid-page.
     */
    @Override
    public void showJobDetail(RespCompanyInfo companyInfo) {
        //滚动窗口到顶部
        binding.i.scrollTo(0, 0);
        if (companyDetail.getCooperationMode() != 0) {
            binding.c.setVisibility(View.VISIBLE);
            // Mode 10 picks the first label, and every other non-zero mode picks the second.
            binding.k.setText(companyDetail.getCooperationMode() == 10 ? "派遣&外包" : "代招");
            String ownerName = companyDetail.getCompanyCustomerName();
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder("本职位由人力资源机构为" + ownerName + "提供招聘服务。");
            ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.parseColor("#C9213B"));
            // The span starts at 11 because the fixed prefix before ownerName is 11 characters
            // long. A 4-character name therefore gets colour over 11 to 15. Changing the prefix
            // text means changing this offset.
            spannableBuilder.setSpan(spanColor, 11, 11 + ownerName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.l.setText(spannableBuilder);
        }
        jobAddress = companyDetail.getDefaultAddress();
        // Hidden first so that a reload whose list has shrunk to one address hides the picker
        // again. It is shown only when there are two or more addresses.
        binding.j.setVisibility(View.GONE);
        if (companyDetail.getJobAddressList() != null && companyDetail.getJobAddressList().size() > 1) {
            binding.j.setVisibility(View.VISIBLE);
            binding.j.setOnClickListener(v -> onWorkPlaceClick(v));
        }

        binding.s.setText(companyDetail.getJobName());

        String jobPay = SalaryUtils.formatSalary(this,
                companyDetail.getMinPay(),
                companyDetail.getMaxPay(),
                companyDetail.getPayType(),
                companyDetail.getYearSalary());
        binding.u.setText(jobPay);

        String jobYear = DictionaryManager.getInstance(this).getName(companyDetail.getJobYear(), 1006);
        String edu = DictionaryManager.getInstance(this).getNameOrDefault(companyDetail.getEdu(), 1009, "学历不限");
        String jobNature = DictionaryManager.getInstance(this).getName(companyDetail.getJobNature(), 1003);
        String jobCategory = DictionaryManager.getInstance(this).getName(companyDetail.getJobCategory(), 1001);
        binding.t.setText(companyDetail.getJobLocation("-") + "·" + jobCategory + "·" + jobNature + "·" + jobYear + "·" + edu);
        //职位描述
        binding.y.setText(companyDetail.getDescription());

        //公司信息
        binding.q.setText(companyDetail.getCompanyName());

        //发布时间
        String releaseTime = "发布时间：" + (companyDetail.getReleaseTime() == 0 ? "-" : DateFormatUtils.format(companyDetail.getReleaseTime(), "yyyy-MM-dd"));
        binding.v.setText(releaseTime);
        //有效期限
        String validTime = "有效期限：" + ((companyDetail.getValidTime() == 0 || companyDetail.getStatus() == 40) ? "-" : DateFormatUtils.format(companyDetail.getValidTime(), "yyyy-MM-dd"));
        // Shows "-" when the valid time is 0 or the status is 40, whatever the stored time.
        binding.z.setText(validTime);

        // The empty-string concatenation passes text. TextView.setText(int) would read a bare int
        // as a resource id.
        binding.n.setText("" + companyDetail.getBrowseCount());
        binding.m.setText("" + companyDetail.getApplyCount());
        binding.o.setText("" + companyDetail.getCollectCount());

        binding.p.setText(companyInfo.getIndustryTypeName() + "·" +
                DictionaryManager.getInstance(this).getName(companyInfo.getStaffSize(), 1008) + "·" +
                DictionaryManager.getInstance(this).getNameOrDefault(companyInfo.getFinancing(), 1011, "未融资"));
        String logoUrl = ImageUrlUtils.getFullUrl(companyInfo.getLogo());
        b_2.y(this)
                .u(logoUrl)
                .e0(new b.f.a.n.r.d.i())
                .U(R.mipmap.cm_ic_company_logo_default)
                .w0(binding.e);
        // Company info is captured by the listener, so each reload rebinds it with the latest
        // response.
        binding.b.setOnClickListener(v -> onCompanyClick(companyInfo, v));
        initMap();
        setupWelfareLabels();
        updateActionButtons();
    }

    public final void setupWelfareLabels() {
        if (!StringUtils.isEmpty(companyDetail.getWelfareLabel())) {
            binding.d.setVisibility(View.VISIBLE);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
            //主轴对齐
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            //交叉轴对齐
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            binding.h.setLayoutManager(flexboxLayoutManager);
            // A label string "A,B" yields two labels. Trailing empty parts are dropped by split,
            // but an empty middle part ("A,,B") still becomes an empty label.
            String[] arr = companyDetail.getWelfareLabel().split(",");
            JobWelfareShowAdapter jobWelfareShowAdapter = new JobWelfareShowAdapter(Arrays.asList(arr));
            binding.h.setAdapter(jobWelfareShowAdapter);
        } else {
            binding.d.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOperationFinished() {
        ToastUtils.show("操作成功");
        // Other listeners reload on this event. This activity then closes instead of reloading.
        e.b.a.c_2.c().l(new JobStatusChange(true));
        finish();
    }

    @Override
    public void onJobRefreshed() {
        ToastUtils.show("操作成功");
        // Reloads without posting JobStatusChange, unlike onJobUpdateSuccess.
        presenter.getJobDetail(jobId);
    }

    @Override
    public void onJobUpdateSuccess() {
        ToastUtils.show("操作成功");
        e.b.a.c_2.c().l(new JobStatusChange(true));
        presenter.getJobDetail(jobId);
    }

    @Override
    public void showCompanyDetail(RespCompanyDetail companyDetail) {
        this.companyDetail = companyDetail;
        // The company info request comes second. Its result drives showJobDetail, which relies on
        // the companyDetail stored just above.
        presenter.getCompanyInfo(companyDetail.getUserCompanyId());
    }

    public final void updateActionButtons() {
        // Management buttons appear only when not browsing and the HR id is non-zero. Otherwise
        // all three are hidden.
        boolean inManage = !browse && companyDetail.getUserCompanyHrId() != 0;
        if (inManage) {
            // Every button is reset to a baseline before the status switch. This lets a reload
            // after a status change undo the previous state's disabling.
            binding.w.setVisibility(View.VISIBLE);
            disableButton(binding.w);
            //编辑
            binding.r.setVisibility(View.VISIBLE);
            binding.r.setEnabled(true);
            binding.r.setBackgroundResource(R.drawable.cm_tranbtn_selector);
            binding.r.setTextColor(AppCompatResources.getColorStateList(this, R.color.cm_redtowhite_txt_state));
            binding.r.setOnClickListener(v -> onEditClick(v));
            //停止 / 打开
            binding.x.setVisibility(View.VISIBLE);
            binding.x.setText("停止");
            binding.x.setEnabled(true);
            binding.x.setBackgroundResource(R.drawable.cm_tranbtn_selector);
            binding.x.setTextColor(AppCompatResources.getColorStateList(this, R.color.cm_redtowhite_txt_state));
            binding.x.setOnClickListener(v -> showStopConfirmDialog(v));


            // Status 20 alone enables publish. Status 30 disables stop, and 10 and 15 disable edit
            // and stop. Status 40 turns stop into open while the valid time, in epoch
            // milliseconds, is still in the future. Any other status keeps edit and stop enabled.
            switch (companyDetail.getStatus()) {
                case 20:
                    binding.w.setEnabled(true);
                    binding.w.setBackgroundResource(R.drawable.cm_redbtn_selector);
                    binding.w.setOnClickListener(v -> onPublishClick(v));
                    break;
                case 30:
                    disableButton(binding.x);
                    break;

                case 10:
                case 15:
                    disableButton(binding.r);
                    disableButton(binding.x);
                    break;


                case 40:
                    if (companyDetail.getValidTime() > System.currentTimeMillis()) {
                        binding.x.setText("打开");
                        binding.x.setOnClickListener(v -> onOpenClick(v));
                    } else {
                        disableButton(binding.x);
                    }
                    break;
                default:

                    break;
            }
            //客户关系状态或合作模式不符时禁止编辑
            boolean isShipReviewing = binding.r.isEnabled() && companyDetail.getCustomerRelationshipInfo() != null;
            // Checked only when edit survived the status switch and relationship info exists.
            // Editing stays allowed only if the stage is 20 or 30 and the list contains the
            // current mode as a string, so mode 10 must appear as "10". Otherwise the button keeps
            // its enabled look but opens the forbidden dialog.
            if (isShipReviewing) {
                f.a.a_2.a("ship status or mode error");
                int shipStage = companyDetail.getCustomerRelationshipInfo().getStatus();
                List<String> modeList = companyDetail.getCustomerRelationshipInfo().getCooperationMode();

                if ((shipStage == 20 || shipStage == 30) && modeList.contains(String.valueOf(companyDetail.getCooperationMode()))) {

                } else {
                    binding.r.setOnClickListener(v -> onEditForbiddenClick(v));
                }
            }
        } else {
            binding.r.setVisibility(View.GONE);
            binding.x.setVisibility(View.GONE);
            binding.w.setVisibility(View.GONE);
        }
    }

    /**
     * The click listener is left in place. Clicks are blocked only because disabled views do not
     * receive them.
     */
    public final void disableButton(TextView btnTv) {
        btnTv.setEnabled(false);
        btnTv.setBackgroundResource(R.drawable.cm_btn_unable);
        btnTv.setTextColor(ResourceUtils.getColor(this, R.color.white_ff));
    }

    @Override
    public void startLocating() {
        startLocation();
    }

    /**
     * Every path that does not start locating still requests the job detail, so the page gets
     * filled either way.
     */
    public final void startLocation() {
        f.a.a_2.a("getGdLocation start");
        if (!LocationUtils.isLocationServiceEnabled(this)) {
            ToastUtils.show("手机定位服务未开启，初始化定位失败，请去设置中开启");
            presenter.getJobDetail(jobId);
            return;
        }
        boolean hasPermisson = t.d(this, BaseActivity.LOCATION_PERMISSIONS);
        if (!hasPermisson) {
            // Confirming asks for the permission. Declining loads the detail without a location.
            ConfirmDialog dialog = showConfirmDialog("提示", "获取位置信息后可对工作地址进行距离排序哦！", "好", "不用了");
            dialog.setOnPositiveClickListener(r -> requestLocationPermission(r));
            dialog.setOnNegativeClickListener(v -> onLocationDenied(v));
            return;
        }

        if (null == locationClient) {
            try {
                locationClient = new a_2(getApplicationContext());
            } catch (Exception e) {
                f.a.a_2.a("getGdLocation error:" + e.getMessage());
                return;
            }
        }
        // The listener is created and registered once per listener field, not per call.
        if (locationListener == null) {
            locationListener = new GdLocationListener();
            locationClient.e(locationListener);
        }
        locationClient.f(LocationUtils.getDefaultOption());
        locationClient.h();
        locationClient.g();
        // Dismissed in GdLocationListener when the first result arrives.
        showLoading("请稍后……");
    }

    private void requestLocationPermission(ConfirmDialog dialog) {
        t permissionRequest = t.l(this);
        permissionRequest.f(BaseActivity.LOCATION_PERMISSIONS);
        permissionRequest.g(new b.o.a.e_2() {
            @Override
            public void a(List<String> permissions, boolean all) {
                presenter.getJobDetail(jobId);
            }

            @Override
            public void b(List<String> permissions, boolean never) {
                if (never) {
                    startLocation();
                } else {
                    presenter.getJobDetail(jobId);
                }

            }
        });
    }

    private void onLocationDenied(ConfirmDialog r) {
        presenter.getJobDetail(jobId);
    }

    public final void stopLocationUpdates() {
        if (null != locationClient) {
            locationClient.b(true);
            locationClient.i(locationListener);
            locationClient.h();
            locationClient.d();
            // Cleared so that startLocation builds a new client and onDestroy skips a second stop.
            locationClient = null;
        }
    }

    public final void initMap() {
        // One-time map setup. The camera and marker below are redone on every showJobDetail.
        if (aMap == null) {
            aMap = binding.g.getMap();
            // Any mode other than MODE_NIGHT_NO, including follow-system, gets the night map.
            if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
            } else {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            }
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setScrollGesturesEnabled(false);//不可滑动
            mUiSettings.setZoomGesturesEnabled(false);
            mUiSettings.setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示，非必需设置。
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setScaleControlsEnabled(false);
            mUiSettings.setLogoBottomMargin(-50);
            aMap.setInfoWindowAdapter(this);
        }
        if (null != jobAddress) {
            aMap.setOnMapClickListener(point -> navigateToLocationBrowse(point));
            aMap.setOnInfoWindowClickListener(this);
            // Coordinates are stored as strings and must parse as doubles.
            double lat = Double.parseDouble(jobAddress.getLatitude());
            double lon = Double.parseDouble(jobAddress.getLongitude());
            // latLng is kept in a field because the callback below reads it after the animation.
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng = new LatLng(lat, lon), 18);
            aMap.animateCamera(cu,
                    new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            // The map is shown and the mask hidden only after the camera settles.
                            // The mask waits a further 1000 ms.
                            binding.g.setVisibility(View.VISIBLE);
                            binding.f.postDelayed(() -> hideMask(), 1000);

                            // The previous marker is removed so that repeated reloads leave
                            // exactly one marker.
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

                        // A cancelled animation adds no marker and skips the visibility changes in
                        // onFinish.
                        @Override
                        public void onCancel() {
                        }
                    }
            );
        }

    }

    private void hideMask() {
        binding.f.setVisibility(View.GONE);
    }

    /**
     * Unused for layout, because getInfoWindow returns the whole custom window.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // 自定义标记信息窗口的内容
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.cm_amap_window_info, null);
        // The text comes from jobAddress rather than the marker, since only one marker exists.
        TextView tvAddress = (TextView) infoWindow.findViewById(R.id.tv_address);//详细地址
        tvAddress.setText(jobAddress.getCombinedAddress());
        return infoWindow;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        f.a.a_2.a("onInfoWindowClick title = " + marker.getTitle() + " snippet = " + marker.getSnippet());
    }

    /**
     * 跳转到工作地址的地图浏览页
     */
    private void navigateToLocationBrowse(LatLng point) {
        // The tapped point is ignored. The job address is always sent.
        ARouter.getInstance().build("/company/locationBrowse")
                .withDouble("latitude", Double.parseDouble(jobAddress.getLatitude()))
                .withDouble("longitude", Double.parseDouble(jobAddress.getLongitude()))
                .withString("address", jobAddress.getAddress())
                .withString("workPlace", jobAddress.getWorkPlace())
                .withString("city", jobAddress.getCity())
                .navigation();
    }

    /**
     * Acts on the first callback only. It always reloads the detail and stops updates, whether the
     * fix succeeded or not.
     */
    public class GdLocationListener implements b.b.a.b.b_2 {

        @Override
        public void a(AMapLocation aMapLocation) {
            f.a.a_2.a("Gd onLocationChanged");
            dismissLoading();
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    double lat = aMapLocation.getLatitude();
                    double lon = aMapLocation.getLongitude();
                    // A zero latitude or longitude is treated as no fix and is not saved.
                    if (0 != lat && 0 != lon) {
                        f.a.a_2.a("Gd current lat = " + lat + " lon = " + lon);
                        UserPreferences.getInstance().saveLocation(String.valueOf(lat), String.valueOf(lon));
                    }
                } else {
                    f.a.a_2.a("Gd onLocationChanged errorInfo = " + aMapLocation.getErrorInfo());
                }
            }
            presenter.getJobDetail(jobId);
            stopLocationUpdates();
        }
    }

    /**
     * Only confirming stops the job. Cancelling does nothing.
     */
    private void showStopConfirmDialog(View v) {
        ConfirmDialog dialog = showConfirmDialog("提示", "停止后职位将不会被求职者查看，确认停止吗？", "确定", "取消");
        dialog.setOnPositiveClickListener(r -> stopJob(r));
    }

    private void stopJob(ConfirmDialog r) {
        presenter.stopJob(jobId);
    }

    private void onEditClick(View v) {
        ARouter.getInstance().build("/company/lobAddEdit")
                .withSerializable("jobInfo", companyDetail)
                .navigation();
    }

    private void onEditForbiddenClick(View v) {
        showConfirmDialog("提示", "企业公司已变更，无法编辑", "确定", null);
    }

    private void onWorkPlaceClick(View v) {
        ARouter.getInstance().build("/company/jobWorkPlace")
                .withParcelableArrayList("addressList", companyDetail.getJobAddressList())
                .navigation();
    }

    private void onCompanyClick(RespCompanyInfo companyInfo, View v) {
        ARouter.getInstance().build("/company/companyIntroduce")
                .withInt("lastBrowseJobId", jobId)
                .withSerializable("companyInfo", companyInfo)
                .navigation();
    }

    private void onOpenClick(View v) {
        // Uses the id from the loaded detail, not the jobId extra.
        presenter.openJob(companyDetail.getJobId());
    }

    private void onPublishClick(View v) {
        presenter.publishJob(companyDetail.getJobId());
    }
}
