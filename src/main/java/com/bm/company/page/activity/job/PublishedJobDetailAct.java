/*
 * Shows one published job to the company side: job detail, company summary, an address map and the
 * edit, stop/open and refresh actions. Loading starts with a one-shot location attempt. Location
 * services being off, the permission being refused, client creation failing, or the first location
 * callback all lead to presenter.loadJobDetail. showDetail keeps the detail as jobInfo and asks
 * for company info, and showCompanyInfo then renders both together. Action results come back
 * through onLoadStart, onLoadEnd and onDeleteSuccess, which toast and reload or finish, and the
 * map view receives each activity lifecycle call.
 */
package com.bm.company.page.activity.job;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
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
import com.bm.commonutil.util.StringUtils;
import app.util2.UrlUtils;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.R;
import app.view.company.CompanyDetailView;
import com.bm.company.data.event.JobStatusChange;
import com.bm.company.databinding.ActCJobcardDetailBinding;
import com.bm.company.page.adapter.job.JobWelfareShowAdapter;
import app.company.presenter.JobDetailPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘职位
 */
@Route(path = "/company/jobCardDetail")
public class PublishedJobDetailAct extends MVPBaseActivity<CompanyDetailView, JobDetailPresenter>
    implements CompanyDetailView, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener {
  public ActCJobcardDetailBinding binding;
  /**
   * Created once in startLocation and registered on locationClient; stopLocating unregisters it
   * but keeps the instance.
   */
  public GdLocationListener locationListener;
  //定位，不复用，只用来定位一次
  public AMapLocationClient locationClient = null;
  /**
   * Taken from jobMapView on the first initMap call; the null check there limits map type, gesture
   * and adapter setup to one time.
   */
  public AMap map;
  /**
   * The single address marker; initMap removes the previous one before adding a new one, so
   * reloads don't stack markers.
   */
  public Marker marker;

  /**
   * Filled by ARouter injection in handleIntent; used for every detail reload and for closeJob.
   */
  @Autowired(name = "jobId") public int jobId;
  /**
   * When true, updateActionButtons hides the edit, stop/open and refresh actions.
   */
  @Autowired(name = "isBrowse") public boolean isBrowse;

  /**
   * Set in showDetail; showCompanyInfo, updateActionButtons and the click handlers dereference it,
   * so they can only run after a detail has arrived.
   */
  public RespCompanyDetail jobInfo;

  /**
   * Written inside initMap's camera call and read by its onFinish to place the marker.
   */
  public LatLng latLng;
  /**
   * Default address of a non-part-time job, set before initMap; when null, initMap shows the map
   * card but skips the camera move, marker and click handlers. getInfoWindow also reads it.
   */
  public JobAddressBean jobAddress;

  /**
   * Keeps the inflated binding in the field before returning it, so the field is already set
   * wherever the returned binding is used.
   */
  @Override public ViewBinding getViewBinding() {
    binding = ActCJobcardDetailBinding.inflate(getLayoutInflater());
    return binding;
  }

  @Override public void initData() {
    // Marks AMap's privacy notice as shown and agreed, which the AMap SDK requires before its map
    // and location clients are used.
    MapsInitializer.updatePrivacyShow(this, true, true);
    MapsInitializer.updatePrivacyAgree(this, true);
  }

  @Override public void showDetail(RespCompanyDetail detail) {
    // Rendering waits for showCompanyInfo, so job and company data appear together.
    jobInfo = detail;
    presenter.loadCompanyInfo(detail.getUserCompanyId());
  }

  /**
   * Disables the button and applies the unable background with white text. Nothing here re-enables
   * it, so updateActionButtons resets each button before applying status rules.
   */
  public final void disableButton(TextView textView) {
    textView.setEnabled(false);
    textView.setBackgroundResource(R.drawable.cm_btn_unable);
    textView.setTextColor(ResourceHelper.getColor(this, R.color.white_ff));
  }

  @Override public void handleIntent(Intent intent) {
    // Fills jobId and isBrowse from the intent extras; a missing extra leaves the field at its
    // current value, 0 or false by default.
    ARouter.getInstance().inject(this);
  }

  @Override public void initView() {
    // The job detail is requested only when this location attempt ends, from startLocation itself
    // or from its callbacks.
    startLocation();
  }

  @Override public void onLoadStart() {
    // Success toast and detail reload; unlike onLoadEnd and onDeleteSuccess, it posts no
    // JobStatusChange.
    ToastUtils.show("操作成功");
    presenter.loadJobDetail(jobId);
  }

  @Override public void onLoadEnd() {
    ToastUtils.show("操作成功");
    // Tells other screens about the change; this activity's own subscriber reloads only for events
    // whose isFromSelf() is false.
    EventBus.getDefault().post(new JobStatusChange(true));
    presenter.loadJobDetail(jobId);
  }

  @Override public void onDeleteSuccess() {
    ToastUtils.show("操作成功");
    EventBus.getDefault().post(new JobStatusChange(true));
    // Finishes the activity instead of reloading the detail.
    finish();
  }

  @Override public void showCompanyInfo(RespCompanyInfo companyInfo) {
    // Reloads render into the same views, so the scroll position is reset to the top first.
    binding.scrollView.scrollTo(0,0);
    //如果有代招、外包、派遣
    if(jobInfo.getCooperationMode() != 0){
      binding.cslJobAgent.setVisibility(View.VISIBLE);
      switch (jobInfo.getCooperationMode()){
        case 10:
          binding.tvAgent.setText("派遣&外包");
          break;
        case 40:
          binding.tvAgent.setText("派遣");
          break;
        case 20:
        case 30:
          binding.tvAgent.setText("代招");
          break;
        case 50:
          binding.tvAgent.setText("外包");
          break;
      }
      SpannableStringBuilder builder = new SpannableStringBuilder("本职位由人力资源机构为"+ jobInfo.getCompanyCustomerName()+"提供招聘服务。");
      // The span starts right after the fixed prefix and covers exactly the customer name: the
      // prefix is 11 characters, so a 4-character name gets the span [11, 15).
      int start = "本职位由人力资源机构为".length();
      builder.setSpan(StringUtils.getHighlightColorSpan(),start,start +  jobInfo.getCompanyCustomerName().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      binding.tvAgentSummary.setText(builder);
    }

    // Reset first, so a reload with zero or one address hides a link shown by an earlier render.
    binding.tvAddressMore.setVisibility(View.GONE);
    //地址列表
    if (jobInfo.getJobAddressList() != null && jobInfo.getJobAddressList().size() > 1) {
      binding.tvAddressMore.setVisibility(View.VISIBLE);
      binding.tvAddressMore.setOnClickListener(view -> openJobAddressList(view));
    }

    // Job type 20 gets the part-time layout: work place row, settlement method, "报名", and no map,
    // tags, requirements or validity date. Any other type gets validity, requirements, map and
    // welfare labels.
    if (jobInfo.getJobType() == 20) {
      binding.tvSummaryKey.setText("岗位详情");
      binding.cslPartTimeWorkPlace.setVisibility(View.VISIBLE);
      // The arrow stays hidden unless the job has an address and work location type 10; only then
      // is the row clickable.
      binding.imgWorkPlaceArrow.setVisibility(View.INVISIBLE);
      binding.tvWorkPlaceValue.setText(jobInfo.getWorkAddressShow());
      JobAddressBean partTimeJobLatLon = jobInfo.getJobAddress();
      if(partTimeJobLatLon != null && jobInfo.getWorkLocationType() == 10) {
        Timber.d("partTime address = " + partTimeJobLatLon);
        binding.imgWorkPlaceArrow.setVisibility(View.VISIBLE);
        binding.cslPartTimeWorkPlace.setOnClickListener(v -> {
          // Opens the location screen with an empty workPlace, unlike openLocationBrowse, which
          // passes the address's own work place.
          ARouter.getInstance().build("/company/locationBrowse")
              .withDouble("latitude",
                  Double.parseDouble(partTimeJobLatLon.getLatitude()))
              .withDouble("longitude",
                  Double.parseDouble(partTimeJobLatLon.getLongitude()))
              .withString("address", partTimeJobLatLon.getAddress())
              .withString("workPlace", "")
              .withString("city", partTimeJobLatLon.getCity())
              .navigation();
        });
      }
      // The map card is hidden and initMap is not called on the part-time path.
      binding.cardMap.setVisibility(View.GONE);

      SalaryFormatter.setSalaryText(binding.tvJobIncome, jobInfo.getPayType(),
          jobInfo.getMinPay().intValue(), jobInfo.getMaxPay().intValue());
      binding.recyJobTag.setVisibility(View.GONE);
      binding.tvJobRequire.setVisibility(View.GONE);

      binding.tvJobSettleMethod.setVisibility(View.VISIBLE);
      SalaryFormatter.setStatusText(binding.tvJobSettleMethod, jobInfo.getSettlementMethod());
      binding.tvApplyName.setText("报名");
      // INVISIBLE rather than GONE keeps the row's space in the layout.
      binding.tvValidDate.setVisibility(View.INVISIBLE);
    } else {
      binding.tvValidDate.setVisibility(View.VISIBLE);
      long validTime = jobInfo.getValidTime();
      String validTimeText;
      // A validity of 0 or status 40 shows "-"; otherwise the time is formatted as yyyy-MM-dd.
      if(validTime == 0 || jobInfo.getStatus() == 40 ){
        validTimeText = "-";
      }else {
        validTimeText = DateUtils.formatTime(jobInfo.getValidTime(), "yyyy-MM-dd");
      }
      binding.tvValidDate.setText("有效期限：" + validTimeText);

      binding.tvSummaryKey.setText("职位介绍");
      binding.cslPartTimeWorkPlace.setVisibility(View.GONE);

      binding.tvJobIncome.setText(SalaryFormatter.buildSalaryText(this,
          jobInfo.getMinPay().intValue(), jobInfo.getMaxPay().intValue(), jobInfo.getPayType(), jobInfo.getYearSalary()));
      binding.recyJobTag.setVisibility(View.VISIBLE);

      binding.tvJobRequire.setVisibility(View.VISIBLE);
      // Each part is resolved through DictionaryCache with its own dictionary code; only education
      // has a fallback text.
      final String yearName = DictionaryCache.getInstance(this).getText(jobInfo.getJobYear(), 1006);
      final String eduName = DictionaryCache.getInstance(this).getTextOrDefault(jobInfo.getEdu(), 1009, "学历不限");
      final String jobNature = DictionaryCache.getInstance(this).getText(jobInfo.getJobNature(), 1003);
      final String cate = DictionaryCache.getInstance(this).getText(jobInfo.getJobCategory(), 1001);
      // Joined with "·" in the order location, category, nature, years, education; getJobLocation
      // is given "-".
      binding.tvJobRequire.setText(jobInfo.getJobLocation("-") + "·" + cate + "·" + jobNature + "·" + yearName + "·" + eduName);
      binding.tvJobSettleMethod.setVisibility(View.GONE);

      binding.tvApplyName.setText("投递");
      // jobAddress must be set before initMap, which reads it to center the camera and place the
      // marker.
      jobAddress = jobInfo.getDefaultAddress();
      initMap();
      updateWelfareLabels();
    }

    binding.tvJobName.setText(jobInfo.getJobName());
    binding.tvSummaryValue.setText(jobInfo.getDescription());
    binding.tvCompanyName.setText(jobInfo.getCompanyName());
    // A release time of 0 shows "-" instead of a date.
    String releaseTime = jobInfo.getReleaseTime() == 0 ? "-" : DateUtils.formatTime(jobInfo.getReleaseTime(), "yyyy-MM-dd");
    binding.tvRecruitmentTime.setText("发布时间：" + releaseTime);
    // Counts are turned into strings because setText(int) would treat the number as a string
    // resource id.
    binding.tvBrowseCount.setText(""+jobInfo.getBrowseCount());
    binding.tvApplyCount.setText(""+ jobInfo.getApplyCount());
    binding.tvCollectCount.setText(""+ jobInfo.getCollectCount());
    final String companySizeStr = DictionaryCache.getInstance(this).getText(companyInfo.getStaffSize(), 1008);
    // Financing falls back to "未融资" when the dictionary has no text; staff size has no fallback.
    final String rongzLevelStr = DictionaryCache.getInstance(this).getTextOrDefault(companyInfo.getFinancing(), 1011, "未融资");
    binding.tvCompanyBaseInfo.setText(companyInfo.getIndustryTypeName() + "·" + companySizeStr + "·" +rongzLevelStr);
    // The logo path goes through UrlUtils.getRealUrl before Glide loads it; the default logo shows
    // as placeholder.
    final String logoUrl = UrlUtils.getRealUrl(companyInfo.getLogo());
    Glide.with(PublishedJobDetailAct.this).load(logoUrl)
        .transform(new CenterCrop())
        .placeholder(R.mipmap.cm_ic_company_logo_default)
        .into(binding.imgCompanyLogo);
    // The listener captures this companyInfo, so each render rebinds it to the latest data.
    binding.cslCompanyIntroduce.setOnClickListener(view -> {
      openCompanyIntroduce(companyInfo, view);
    });

    // Runs last because the buttons depend on jobInfo's status and type as well as isBrowse.
    updateActionButtons();
  }

  public final void updateActionButtons() {
    // Browse mode or an HR id of 0 hides all three actions and skips every rule below.
    if (isBrowse || jobInfo.getUserCompanyHrId() == 0) {
      binding.tvEdit.setVisibility(View.GONE);
      binding.tvStopOpen.setVisibility(View.GONE);
      binding.tvRefresh.setVisibility(View.GONE);
      return;
    }

    if (jobInfo.getJobType() == 20) {
      //兼职没有刷新
      binding.tvRefresh.setVisibility(View.GONE);
    } else {
      // Refresh is shown but disabled here; only status 20 below enables it.
      binding.tvRefresh.setVisibility(View.VISIBLE);
      disableButton(binding.tvRefresh);
    }
    // Edit and stop are reset to enabled with normal styling and listeners on every call, because
    // a button disabled by an earlier render would otherwise stay disabled after a status change.
    binding.tvEdit.setVisibility(View.VISIBLE);
    binding.tvEdit.setEnabled(true);
    binding.tvEdit.setBackgroundResource(R.drawable.cm_tranbtn_selector);
    binding.tvEdit.setTextColor(AppCompatResources.getColorStateList(this, R.color.cm_redtowhite_txt_state));
    binding.tvEdit.setOnClickListener(view -> onEditClick(view));

    binding.tvStopOpen.setVisibility(View.VISIBLE);
    binding.tvStopOpen.setText("停止");
    binding.tvStopOpen.setEnabled(true);
    binding.tvStopOpen.setBackgroundResource(R.drawable.cm_tranbtn_selector);
    binding.tvStopOpen.setTextColor(AppCompatResources.getColorStateList(this, R.color.cm_redtowhite_txt_state));
    binding.tvStopOpen.setOnClickListener(view -> onStopClick(view));

    // Status decides the final state: 10 and 15 disable edit and stop, 30 disables stop, 40 turns
    // stop into "打开" while the job is still valid and disables it otherwise, 20 enables refresh
    // with the red style. Any other status keeps edit and stop enabled.
    switch (jobInfo.getStatus()) {
      case 10:
      case 15:
        disableButton(binding.tvEdit);
        disableButton(binding.tvStopOpen);
        break;
      case 30:
        disableButton(binding.tvStopOpen);
        break;
      case 40:
        // validTime is compared with System.currentTimeMillis(), so it is in epoch milliseconds;
        // once it has passed, a stopped job cannot be reopened here.
        if(jobInfo.getValidTime() > System.currentTimeMillis()) {
          binding.tvStopOpen.setText("打开");
          binding.tvStopOpen.setOnClickListener(view -> onOpenClick(view));
        }else {
          disableButton(binding.tvStopOpen);
        }
        break;
      case 20:
        binding.tvRefresh.setEnabled(true);
        binding.tvRefresh.setBackgroundResource(R.drawable.cm_redbtn_selector);
        binding.tvRefresh.setOnClickListener(view -> onPublishClick(view));
        break;
    }

    // Only type 10 with edit still enabled checks the customer relationship. A relationship status
    // other than 20 or 30, or a job mode missing from the allowed modes, swaps the edit action for
    // a tip dialog. For example, mode 40 against allowed ["10", "20"] shows the tip.
    if(jobInfo.getJobType() == 10 && binding.tvEdit.isEnabled()){
      if(jobInfo.getCustomerRelationshipInfo() != null) {
        Timber.d("ship status or mode error");
        final int shipStatus = jobInfo.getCustomerRelationshipInfo().getStatus();
        final List<String> cooperationMode = jobInfo.getCustomerRelationshipInfo().getCooperationMode();
        if(shipStatus != 20 && shipStatus != 30){
          binding.tvEdit.setOnClickListener(view -> showCompanyChangedTip(view));
        }else if (!cooperationMode.contains(String.valueOf(jobInfo.getCooperationMode()))){
          binding.tvEdit.setOnClickListener(view -> showCompanyChangedTip(view));
        }
      }
    }
  }

  public final void updateWelfareLabels() {
    // A blank label string hides the block. Otherwise the labels are split on commas, so "A,B,C"
    // gives three chips, laid out with Flexbox from the start edge and vertically centered. A new
    // layout manager and adapter are built on each call.
    if(StringUtils.isBlank(jobInfo.getWelfareLabel())){
      binding.cslJobWelfare.setVisibility(View.GONE);
    }else {
      binding.cslJobWelfare.setVisibility(View.VISIBLE);
      FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
      layoutManager.setJustifyContent(JustifyContent.FLEX_START);
      layoutManager.setAlignItems(AlignItems.CENTER);
      binding.recyWelfare.setLayoutManager(layoutManager);
      final String[] labels = jobInfo.getWelfareLabel().split(",");
      final JobWelfareShowAdapter adapter = new JobWelfareShowAdapter(Arrays.asList(labels));
      binding.recyWelfare.setAdapter(adapter);
    }
  }

  private void openCompanyIntroduce(RespCompanyInfo companyInfo, View view) {
    // Passes this jobId as lastBrowseJobId together with the serialized company info.
    ARouter.getInstance().build("/company/companyIntroduce").withInt("lastBrowseJobId", jobId).withSerializable("companyInfo", companyInfo).navigation();
  }

  private void openJobAddressList(View view) {
    // Passes the whole address list, which is more than one entry whenever this link is visible.
    ARouter.getInstance().build("/company/jobWorkPlace")
        .withParcelableArrayList("addressList", jobInfo.getJobAddressList()).navigation();
  }

  private void showCompanyChangedTip(View view) {
    // The dialog has only a confirm button with no action.
    showDialog("提示", "企业公司已变更，无法编辑", "确定", null);
  }

  /**
   * Refreshes by jobInfo's own id, while stopJob uses the injected jobId.
   */
  private void onPublishClick(View view) {
    //刷新招聘信息
    presenter.refreshJob(jobInfo.getJobId());
  }

  /**
   * Reopens by jobInfo's id; reachable only for status 40 while validTime is in the future.
   */
  private void onOpenClick(View view) {
    //打开已存在
    presenter.openJob(jobInfo.getJobId());
  }

  private void onStopClick(View view) {
    // Only the OK listener calls stopJob, so cancelling leaves the job unchanged.
    showDialog("提示", "停止后职位将不会被求职者查看，确认停止吗？", "确定", "取消").setOkListener(dialog -> {
      stopJob(dialog);
    });
  }

  private void onEditClick(View view) {
    // Type 20 goes to the part-time publisher and any other type to the full-time editor; both
    // receive the whole jobInfo.
    if(jobInfo.getJobType() == 20){
      ARouter.getInstance().build("/company/partTimeJobPublish")
              .withSerializable("jobInfo", jobInfo).navigation();
    }else {
      ARouter.getInstance().build("/company/jobAddEdit")
              .withSerializable("jobInfo", jobInfo).navigation();
    }

  }

  private void stopJob(SmartDialog dialog) {
    // The dialog argument is unused; the job is closed by the injected jobId.
    presenter.closeJob(jobId);
  }

  @Override public boolean isEventBusEnabled() {
    // Opts this activity into EventBus, which onEventMainThread relies on.
    return true;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // AMap's MapView must receive the activity's lifecycle calls; this and the following overrides
    // forward create, save-state, resume, pause and destroy.
    binding.jobMapView.onCreate(savedInstanceState);
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    binding.jobMapView.onSaveInstanceState(outState);
  }

  @Override public void onResume() {
    super.onResume();
    binding.jobMapView.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    binding.jobMapView.onPause();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    binding.jobMapView.onDestroy();
    // Also releases a location client that is still running, for example when the screen closes
    // before the first location result.
    if (locationClient != null) {
      //在activity执行onDestroy时执行mLocationClient.onDestroy()
      stopLocating();
    }
  }

  @SuppressLint("MissingPermission") public final void startLocation() {
    Timber.d("getGdLocation start");

    // With location services off, the detail is loaded at once without a location.
    if (!MapUtils.isLocationEnabled(PublishedJobDetailAct.this)) {
      ToastUtils.show("手机定位服务未开启，初始化定位失败，请去设置中开启");
      presenter.loadJobDetail(jobId);
      return;
    }

    // Without permission, a dialog explains the benefit: OK requests the permission, and cancel
    // loads the detail without location.
    if (!XXPermissions.isGranted(PublishedJobDetailAct.this, locationPermissions)) {
      showDialog("提示", "获取位置信息后可对工作地址进行距离排序哦！", "好", "不用了")
          .setOkListener(dialog -> requestLocationPermission(dialog))
          .setCancelListener(dialog -> onLocationPermissionDenied(dialog));
      return;
    }

    if (locationClient == null) {

      // The client is built once; if its constructor throws, the detail loads without location.
      try {
        locationClient = new AMapLocationClient(getApplicationContext());
      } catch (Exception e) {
        Timber.d("getGdLocation error:" + e.getMessage());
        presenter.loadJobDetail(jobId);
        return;
      }
    }

    if (locationListener == null) {
      // 声明定位回调监听器
      locationListener = new GdLocationListener();
      // Registered only once, together with the first listener instance.
      locationClient.setLocationListener(locationListener);
    }
    // 启动定位
    locationClient.setLocationOption(MapUtils.createLocationOption());
    // Stopping before starting restarts the client with the option just set.
    locationClient.stopLocation();
    locationClient.startLocation();

    // Dismissed in the listener's first callback.
    showLoading("请稍后……");
  }

  private void requestLocationPermission(SmartDialog dialog) {
    XXPermissions.with(PublishedJobDetailAct.this).permission(BaseActivity.locationPermissions).request(new OnPermissionCallback() {
      // Only a full grant retries startLocation; a partial grant or a denial loads the detail
      // without location.
      @Override public void onGranted(List<String> permissions, boolean all) {
        //只要允许获取当前位置信息就请求startLoction，其他情况不再请求
        if (all) {
          startLocation();
        } else {
          presenter.loadJobDetail(jobId);
        }
      }

      @Override public void onDenied(List<String> permissions, boolean never) {
        presenter.loadJobDetail(jobId);
      }
    });
  }

  private void onLocationPermissionDenied(SmartDialog dialog) {
    presenter.loadJobDetail(jobId);
  }

  public final void stopLocating() {
    // Tears the client down in order: background location off, listener unregistered, stop,
    // destroy. The field is then nulled so the next startLocation builds a new client.
    if (locationClient != null) {
      locationClient.disableBackgroundLocation(true);
      locationClient.unRegisterLocationListener(locationListener);
      locationClient.stopLocation();
      locationClient.onDestroy();
      locationClient = null;
    }
  }

  public class GdLocationListener implements AMapLocationListener {
    /**
     * Handles the first result only: saves valid coordinates as the last location, then loads the
     * detail and stops locating. An error code other than 0 is just logged, and the detail still
     * loads.
     */
    @Override public void onLocationChanged(AMapLocation location) {
      Timber.d("Gd onLocationChanged");
      dismissLoadingDialog();
      if (location != null) {
        if (location.getErrorCode() == 0) {
          double lat = location.getLatitude();
          double lon = location.getLongitude();
          // A latitude or longitude of exactly 0.0 counts as no fix and is not stored.
          if (0.0 != lat && 0.0 != lon) {
            Timber.d("Gd current lat = " + lat + " lon = " + lon);
            AppPrefs.getInstance().setLastLocation(String.valueOf(lat), String.valueOf(lon));
          }
        } else {
          Timber.d("Gd onLocationChanged errorInfo = " + location.getErrorInfo());
        }
      }
      presenter.loadJobDetail(jobId);
      stopLocating();
    }
  }

  public final void initMap() {
    // Every call shows the card; only the first call configures the map.
    binding.cardMap.setVisibility(View.VISIBLE);
    if (map == null) {
      map = binding.jobMapView.getMap();
      int mapType;

      // The night map is selected only when the screen's current configuration is in night mode.
      if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
          == Configuration.UI_MODE_NIGHT_YES) {
        mapType = AMap.MAP_TYPE_NIGHT;
      } else {
        mapType = AMap.MAP_TYPE_NORMAL;
      }
      map.setMapType(mapType);

      UiSettings uiSettings = map.getUiSettings();
      // Gestures and on-map controls are turned off, so the map is a fixed preview, and taps go to
      // the click listener set below.
      uiSettings.setScrollGesturesEnabled(false);
      uiSettings.setZoomGesturesEnabled(false);
      uiSettings.setMyLocationButtonEnabled(false);
      uiSettings.setZoomControlsEnabled(false);
      uiSettings.setScaleControlsEnabled(false);
      uiSettings.setLogoBottomMargin(-50);
      // This activity supplies the info-window view through getInfoWindow.
      map.setInfoWindowAdapter(this);
    }
    if(jobAddress != null) {
      // The tapped point is ignored; openLocationBrowse opens at jobAddress.
      map.setOnMapClickListener(latLng -> openLocationBrowse(latLng));
      map.setOnInfoWindowClickListener(PublishedJobDetailAct.this);

      // Coordinates are stored as strings and are parsed here before building the camera target.
      double lat = Double.parseDouble(jobAddress.getLatitude());
      double lon = Double.parseDouble(jobAddress.getLongitude());

      // Zoom level 18, centered on the job address, which is also saved to the latLng field for
      // onFinish.
      CameraUpdate cameraUpdate =
          CameraUpdateFactory.newLatLngZoom(latLng = new LatLng(lat, lon), 18);
      // The map view and marker appear only after the animation finishes; onCancel does nothing,
      // so a cancelled animation leaves neither shown.
      map.animateCamera(cameraUpdate, new AMap.CancelableCallback() {
        @Override public void onFinish() {
          binding.jobMapView.setVisibility(View.VISIBLE);
          // The mask over the map is hidden one second after the map becomes visible.
          binding.imgMapMask.postDelayed(() -> hideMapMask(), 1000);

          if (marker != null) marker.remove();
          final MarkerOptions options = new MarkerOptions();
          options.position(latLng);
          options.title(jobAddress.getCity())
              .snippet(jobAddress.getAddress());
          options.draggable(false);
          options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
              R.mipmap.cm_ic_location_mark)));
          marker = map.addMarker(options);
          // Opens the window built by getInfoWindow right away.
          marker.showInfoWindow();
        }

        @Override public void onCancel() {

        }

        private void hideMapMask() {
          binding.imgMapMask.setVisibility(View.GONE);
        }
      });
    }
  }

  /**
   * Opens the location screen with jobAddress's coordinates, address, work place and city.
   */
  private void openLocationBrowse(LatLng latLng) {
    //查看地址
    ARouter.getInstance().build("/company/locationBrowse")
        .withDouble("latitude",  Double.parseDouble(jobAddress.getLatitude()))
        .withDouble("longitude",  Double.parseDouble(jobAddress.getLongitude()))
        .withString("address", jobAddress.getAddress())
        .withString("workPlace", jobAddress.getWorkPlace())
        .withString("city", jobAddress.getCity())
        .navigation();
  }

  //高德地图
  @Override public View getInfoWindow(Marker marker) {
    // A new view is built on each call; it shows jobAddress's combined address, whichever marker
    // is passed.
    View infoWindow = LayoutInflater.from(this).inflate(R.layout.cm_amap_window_info, null);

    TextView addressTv = infoWindow.findViewById(R.id.tv_address);
    addressTv.setText(jobAddress.getCombinedAddress());
    return infoWindow;
  }

  /**
   * Returns null; the whole window comes from getInfoWindow.
   */
  @Override public View getInfoContents(Marker marker) {
    return null;
  }

  /**
   * Only logs the marker's title and snippet.
   */
  @Override public void onInfoWindowClick(Marker marker) {
    Timber.d("onInfoWindowClick title = " + marker.getTitle() + " snippet = " + marker.getSnippet());
  }

  /**
   * Delivered on the main thread; null events and events whose isFromSelf() is true are ignored,
   * and any other event reloads the detail.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(JobStatusChange event) {
    if (event == null) return;

    if (!event.isFromSelf()) {
      Timber.d("jobEdit reload status");
      presenter.loadJobDetail(jobId);
    }
  }
}
