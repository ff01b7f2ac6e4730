/*
 * Shows one job in stages driven by the presenter: initData requests the detail for jobId,
 * showJobDetail stores it and requests the company, and showCompanyInfo then fills every view,
 * builds the welfare tags and recruiter list, and places the job's default address on a map. The
 * jobDetail field is therefore null until the first showJobDetail, and every handler that reads it
 * assumes a load has finished. The map view's lifecycle is forwarded from the activity's own
 * callbacks. Favoriting and contacting go through the presenter, whose answers come back through
 * onJobFailed, setFavorite and showJobTalk.
 */
package com.bm.personal.page.activity.job;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bm.commonutil.bean.JobAddressBean;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.personal.RespJobDetail;
import com.bm.commonutil.entity.resp.personal.RespJobTalk;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalJobdetailBinding;
import com.bm.personal.page.adapter.job.JobMasterAdapter;
import com.bm.personal.page.adapter.job.JobWelfareAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.rx.ThrottleUtil;
import app.util2.ResourceHelper;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.util2.DictionaryCache;
import app.util2.WeChatUtils;
import app.view.job.JobDetailView;
import app.job.presenter.JobDetailPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/personal/jobDetail")
public class JobDetailAct extends MVPBaseActivity<JobDetailView, JobDetailPresenter> implements JobDetailView, AMap.InfoWindowAdapter {

    public ActPersonalJobdetailBinding binding;

    /**
     * Defaults to -1 when the route supplies no value; onNewIntent treats -1 as "no new job".
     */
    @Autowired(name = "jobId")
    public int jobId = -1;
    @Autowired(name = "fromJobCard")
    public boolean fromJobCard;

    /**
     * Null until showJobDetail runs; the share, report, work-place and collect-result handlers
     * dereference it.
     */
    public RespJobDetail jobDetail;
    /**
     * The job's default address, set in showCompanyInfo before initMap; the map click handler and
     * the info window both read it.
     */
    public JobAddressBean jobAddress;

    /**
     * Fetched once in initMap and reused across reloads, so listeners and settings are applied a
     * single time.
     */
    public AMap amap;
    /**
     * Kept in a field because the camera callback reads it after the animation ends.
     */
    public LatLng centerLatLng;

    @Override
    public boolean isWeChatEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // First step of the load chain; the rest continues in showJobDetail and showCompanyInfo.
        presenter.loadJobDetail(jobId);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActPersonalJobdetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onJobDone() {
        // Shows the error layout, and its tvJobLook button simply closes the screen.
        binding.linStatusError.setVisibility(View.VISIBLE);
        binding.tvJobLook.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initView() {
        // Marks the AMap privacy notice as shown and agreed before the map view is used.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        binding.imgShare.setOnClickListener(this::onShareClick);
        binding.imgStar.setOnClickListener(this::onCollectClick);
        // The contact button is throttled with an argument of 2, so rapid repeat taps don't start
        // several profile checks.
        ThrottleUtil.throttleClick(binding.tvTalk, 2, this::onContactClick);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        // jobId is replaced only when the detail is reloaded, so actions match the job on screen.
        int newJobId = intent.getIntExtra("jobId", -1);
        boolean reload = intent.getBooleanExtra("reload", false);
        Timber.d("onNewIntent jobId = " + newJobId + " reload = " + reload);
        // Both conditions are needed: for example, jobId 57 with reload false only replaces the
        // stored intent and keeps showing the current job.
        if (newJobId != -1 && reload) {
            jobId = newJobId;
            presenter.loadJobDetail(jobId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs its own onCreate with the saved state, and binding must already be
        // inflated by the time super.onCreate returns.
        binding.jobMapview.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each activity lifecycle call is forwarded to the map view so it can pause, resume, save
        // and release its resources with the screen.
        binding.jobMapview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.jobMapview.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.jobMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.jobMapview.onDestroy();
    }

    @Override
    public void showCompanyInfo(RespCompanyInfo companyInfo) {
        // A cooperation mode of 0 hides the agent block. Codes 20 and 30 show the same label, and
        // any other nonzero code leaves whatever text tvAgent already had.
        if(jobDetail.getCooperationMode() != 0) {
            binding.cslJobAgent.setVisibility(View.VISIBLE);

            switch (jobDetail.getCooperationMode()) {
                case 10:
                    binding.tvAgent.setText("派遣&外包");
                    break;
                case 20:
                    binding.tvAgent.setText("代招");
                    break;
                case 30:
                    binding.tvAgent.setText("代招");
                    break;
                case 40:
                    binding.tvAgent.setText("派遣");
                    break;
                case 50:
                    binding.tvAgent.setText("外包");
                    break;
            }

            SpannableStringBuilder summary = new SpannableStringBuilder("本职位由人力资源机构为" + jobDetail.getCompanyCustomerName() + "提供招聘服务。");
            // 11 is the character length of the fixed prefix, so the span covers exactly the
            // customer name; for a four-character name, it runs from 11 to 15.
            summary.setSpan(StringUtils.getHighlightColorSpan(), 11, 11 + jobDetail.getCompanyCustomerName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvAgentSummary.setText(summary);
        } else {
            binding.cslJobAgent.setVisibility(View.GONE);
        }

        // Must be set before initMap below, which reads it to place the marker.
        jobAddress = jobDetail.getDefaultAddress();
        binding.linStatusError.setVisibility(View.GONE);
        binding.imgReport.setOnClickListener(this::onReportClick);

        // Reset to hidden on every call so a reload from onNewIntent doesn't keep a link from the
        // previous job; it is shown only for two or more addresses.
        binding.tvAddressMore.setVisibility(View.GONE);
        if (jobDetail.getJobAddressList() != null && jobDetail.getJobAddressList()
            .size() > 1) {
            binding.tvAddressMore.setVisibility(View.VISIBLE);
            binding.tvAddressMore.setOnClickListener(this::onWorkPlaceClick);
        }

        binding.imgStar.setImageResource(jobDetail.isCollect() ? R.mipmap.p_ic_star_in : R.mipmap.p_ic_star);
        binding.tvJobname.setText(jobDetail.getJobName());
        int jobCategory = jobDetail.getJobCategory();
        // Each numeric field is turned into display text through DictionaryCache, using a separate
        // dictionary number for each field.
        String category = DictionaryCache.getInstance(this)
            .getText(jobCategory, 1001);
        int jobNature = jobDetail.getJobNature();
        String nature = DictionaryCache.getInstance(this)
            .getText(jobNature, 1003);
        String year = DictionaryCache.getInstance(this)
            .getText(jobDetail.getJobYear(), 1006);
        String edu = DictionaryCache.getInstance(this)
            .getText(jobDetail.getEdu(), 1009);
        // The requirements line joins city, category, nature, years and education with "·".
        binding.tvJobrequire.setText(jobDetail.getJobCity() + "·" + category + "·" + nature + "·" + year + "·" + edu);
        binding.tvSummaryValue.setText(jobDetail.getDescription());
        binding.tvCompanyName.setText(jobDetail.getCompanyName());
        // Financing falls back to "未融资" through getTextOrDefault when no dictionary text is found.
        binding.tvCompanyBaseInfo.setText(companyInfo.getIndustryTypeName()
            + "·"
            + DictionaryCache.getInstance(this)
            .getText(companyInfo.getStaffSize(), 1008)
            + "·"
            + DictionaryCache.getInstance(this)
            .getTextOrDefault(companyInfo.getFinancing(), 1011, "未融资"));

        String realUrl = UrlUtils.getRealUrl(companyInfo.getLogo());
        Glide.with(this)
            .load(realUrl).transform(new CenterCrop())
            .placeholder(R.mipmap.cm_ic_company_logo_default)
            .into(binding.imgCompanyLogo);

        // The lambda captures the companyInfo of this load, so the company page opens with the
        // data shown on screen.
        binding.cslCompanyIntroduce.setOnClickListener((v) -> {
            onCompanyClick(companyInfo, v);
        });

        showWelfareLabels();
        initMap();

        // The three toolbar icons are shown first and then hidden again for a stopped job, so a
        // reload always starts from a known state.
        binding.imgReport.setVisibility(View.VISIBLE);
        binding.imgShare.setVisibility(View.VISIBLE);
        binding.imgStar.setVisibility(View.VISIBLE);

        Timber.d("detail jobStatus = " + jobDetail.getStatus());
        // Any status other than 20 is shown as "停止招聘": salary and recruiters are hidden along with
        // the contact button and toolbar icons.
        if (jobDetail.getStatus() != 20) {
            binding.cslManagerSummary.setVisibility(View.GONE);
            binding.tvJobtreatment.setText("停止招聘");
            binding.tvJobtreatment.setTextColor(
                ResourceHelper.getColor(this, R.color.gray_99));
            binding.imgReport.setVisibility(View.GONE);
            binding.imgShare.setVisibility(View.GONE);
            binding.imgStar.setVisibility(View.GONE);
            binding.tvTalk.setVisibility(View.GONE);
        } else {
            binding.tvTalk.setVisibility(View.VISIBLE);
            // 展示招聘人
            showMasterList();
            // Pay values are converted with intValue before formatting, so any fractional part is
            // dropped.
            String salaryText = SalaryFormatter.buildSalaryText(this, jobDetail.getMinPay().intValue(), jobDetail.getMaxPay().intValue(),
                jobDetail.getPayType(), jobDetail.getYearSalary());
            binding.tvJobtreatment.setText(salaryText);
            binding.tvJobtreatment.setTextColor(
                ResourceHelper.getColor(this, R.color.bm_main_red));
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCompanyClick(RespCompanyInfo companyInfo, View v) {
        ARouter.getInstance().build("/company/companyIntroduce")
            .withInt("lastBrowseJobId", jobId)
            .withSerializable("companyInfo", companyInfo)
            .navigation();
    }

    private void onWorkPlaceClick(View v) {
        ARouter.getInstance().build("/company/jobWorkPlace")
            .withParcelableArrayList("addressList", jobDetail.getJobAddressList())
            .navigation();
    }

    private void onReportClick(View v) {
        ARouter.getInstance().build("/common/userReport")
            .withInt("coverComplaintId", jobDetail.getUserCompanyHrId())
            .withInt("beReportUserType", 30)
            .navigation();
    }

    /**
     * Shows the recruiter list. When the detail carries no recruiter list, one entry is built from
     * the detail's single HR fields, so the list always has at least one item.
     */
    public final void showMasterList() {
        binding.cslManagerSummary.setVisibility(View.VISIBLE);
        List<RespJobDetail.JobSysUserDtoBean> users = new ArrayList<>();
        if (jobDetail.getJobSysUserDtoList() != null && jobDetail.getJobSysUserDtoList()
            .size() > 0) {
            users.addAll(jobDetail.getJobSysUserDtoList());
        } else {
            RespJobDetail.JobSysUserDtoBean hr = new RespJobDetail.JobSysUserDtoBean();
            hr.setSysUserId(jobDetail.getUserCompanyHrId());
            hr.setRealName(jobDetail.getHrName());
            hr.setMobile(jobDetail.getHrMobile());
            hr.setDuty(jobDetail.getHrDuty());
            hr.setHeadUrl(jobDetail.getHrHeadUrl());
            users.add(hr);
        }

        if (users.size() > 0) {
            binding.recyJobmanager.setLayoutManager(new LinearLayoutManager(this));
            JobMasterAdapter adapter = new JobMasterAdapter(users, this);
            binding.recyJobmanager.setAdapter(adapter);
        }
    }

    public final void showWelfareLabels() {
        // Labels come as one comma-separated string; for example, "A,B" becomes two tags. Empty
        // pieces between commas become empty tags, while trailing empty pieces are dropped by
        // split.
        if (!StringUtils.isBlank(jobDetail.getWelfareLabel())) {
            binding.cslJobWelfare.setVisibility(View.VISIBLE);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            binding.recyWelfare.setLayoutManager(flexboxLayoutManager);
            String[] splitLabels = jobDetail.getWelfareLabel().split(",");
            JobWelfareAdapter adapter = new JobWelfareAdapter(Arrays.asList(splitLabels));
            binding.recyWelfare.setAdapter(adapter);
        } else {
            binding.cslJobWelfare.setVisibility(View.GONE);
        }
    }

    private void onCollectClick(View v) {
        // The star icon is not changed here; it flips only when the presenter reports back through
        // onJobFailed.
        presenter.collectJob(jobId);
    }

    private void onShareClick(View v) {
        // Shares using the id from the loaded detail rather than the jobId field.
        WeChatUtils.shareJobMiniProgram(this, wxApi, jobDetail.getJobId(), false);
    }

    private void onContactClick(Object o) throws Exception {
        presenter.checkProfileComplete();
    }

    @Override
    public void setFavorite(boolean show) {
        // True requests the chat info for this job; false offers a dialog whose confirm button
        // opens the CV route.
        if (show) {
            presenter.loadJobTalk(jobId);
        } else {
            showDialog("提示", "完善个人信息后，可与求职助手联系", "去完善", "取消")
                .setOnConfirmListener((dialog) -> ARouter.getInstance().build("/personal/cv").navigation());
        }
    }

    @Override
    public void showJobTalk(RespJobTalk talk) {
        if (talk != null) {
            // The chat screen opens 500 ms later on the main thread. The timer is registered with
            // addSubscription, and a null talk only shows a failure toast.
            addSubscription(Completable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> openJobTalk(talk)));
        } else {
            ToastUtils.show("操作失败，请重试");
        }
    }

    private void openJobTalk(RespJobTalk talk) throws Exception {
        ARouter.getInstance().build("/personal/jobTalkEmpty")
            .withString("imId", talk.getUserImImId())
            .withInt("jobId", jobId)
            .navigation();
    }

    @Override
    public void showJobDetail(RespJobDetail detail) {
        // Scrolls back to the top, which matters when onNewIntent reloads a different job into the
        // same screen.
        binding.jobScroll.smoothScrollTo(0, 0);
        jobDetail = detail;
        // showCompanyInfo reads jobDetail, so the field has to be stored before this request is
        // made.
        presenter.loadCompanyInfo(detail.getUserCompanyId());
    }

    public final void initMap() {
        // Map type, gestures and the info-window adapter are set only on the first call; later
        // calls reuse the same map.
        if (amap == null) {
            amap = binding.jobMapview.getMap();
            int defaultNightMode = AppCompatDelegate.getDefaultNightMode();
            // Every mode other than MODE_NIGHT_NO, including follow-system, gets the night map
            // type.
            if (defaultNightMode != AppCompatDelegate.MODE_NIGHT_NO) {
                amap.setMapType(AMap.MAP_TYPE_NIGHT);
            } else {
                amap.setMapType(AMap.MAP_TYPE_NORMAL);
            }

            UiSettings uiSettings = amap.getUiSettings();
            // Scroll and zoom gestures are turned off so the map stays a fixed preview; a tap
            // opens the full location page.
            uiSettings.setScrollGesturesEnabled(false);
            uiSettings.setZoomGesturesEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setScaleControlsEnabled(false);
            uiSettings.setLogoBottomMargin(-50);

            amap.setInfoWindowAdapter(this);
        }

        // Clearing on every call removes the previous job's marker before a new one is added.
        amap.clear();

        if (jobAddress != null) {
            amap.setOnMapClickListener(this::onMapClick);

            // The coordinates are stored as strings; a null or non-numeric value makes parseDouble
            // throw here.
            double lat = Double.parseDouble(jobAddress.getLatitude());
            double lon = Double.parseDouble(jobAddress.getLongitude());
            centerLatLng = new LatLng(lat, lon);
            // Zooms to level 18 on the address. The marker and visibility changes wait for the
            // animation to finish.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(centerLatLng, 18);
            amap.animateCamera(cameraUpdate, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    // The mask over the map stays for one more second after the map becomes
                    // visible, then hideOverlay removes it.
                    binding.jobMapview.setVisibility(View.VISIBLE);
                    binding.imgMapMask.postDelayed(JobDetailAct.this::hideOverlay, 1000);

                    // 添加一个 marker
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(centerLatLng);
                    markerOptions.title(jobAddress.getCity()).snippet(jobAddress.getAddress());
                    markerOptions.draggable(false);
                    markerOptions.icon(
                            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.cm_ic_location_mark)));
                    // showInfoWindow makes AMap call getInfoWindow on this activity, which was
                    // registered as the adapter in the one-time setup.
                    amap.addMarker(markerOptions)
                        .showInfoWindow();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void onMapClick(LatLng latLng) {
        Timber.d("gd lat = " + latLng.latitude + " lon = " + latLng.longitude);
        // Sends the stored address coordinates, not the tapped point, so any tap on the preview
        // opens the same location.
        ARouter.getInstance().build("/company/locationBrowse")
                .withDouble("latitude", Double.parseDouble(jobAddress.getLatitude()))
                .withDouble("longitude", Double.parseDouble(jobAddress.getLongitude()))
                .withString("address", jobAddress.getAddress())
                .withString("workPlace", jobAddress.getWorkPlace())
                .withString("city", jobAddress.getCity())
                .navigation();
    }

    private void hideOverlay() {
        binding.imgMapMask.setVisibility(View.GONE);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on each call, and it always shows jobAddress whichever marker is
        // passed in.
        View infoWindow = LayoutInflater.from(this)
            .inflate(R.layout.cm_amap_window_info, null);
        TextView tvAddress = infoWindow.findViewById(R.id.tv_address);
        tvAddress.setText(jobAddress.getCombinedAddress());
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always supplies a complete view, so this returns null.
        return null;
    }

    @Override
    public void onJobFailed() {
        // Flips the local favorite flag, then the hint text and star icon both follow the new
        // value; for example, false becomes true, showing "收藏成功" and the filled star.
        jobDetail.setCollect(!jobDetail.isCollect());
        showHint(jobDetail.isCollect() ? "收藏成功" : "取消成功");
        binding.imgStar.setImageResource(jobDetail.isCollect() ? R.mipmap.p_ic_star_in : R.mipmap.p_ic_star);
    }
}
