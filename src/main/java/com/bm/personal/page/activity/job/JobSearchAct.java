/*
 * Runs a job search screen. A keyword box and several filters feed buildRequest: a query type (10
 * hot, 20 nearby, 30 newest), a city and four extra conditions. The presenter loads that request
 * page by page into the positions list. The city and extra filters come back from other pages
 * through onActivityResult with request codes 1001 and 1002, and a city can also arrive as a
 * RefreshPositionCity event addressed to this page. Choosing nearby first gets a device location
 * from the AMap client after network, location-service and permission checks, and the location
 * listener then reloads with the coordinates. Every filter change ends in reload, which clears the
 * list, shows the skeleton and requests the first page again.
 */
package com.bm.personal.page.activity.job;

import timber.log.Timber;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.personal.ReqPositionList;
import com.bm.commonutil.entity.resp.global.RespLocationCity;
import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.personal.R;
import com.bm.personal.data.event.RefreshPositionCity;
import com.bm.personal.databinding.ActPersonalJobsearchBinding;
import com.bm.personal.entity.SalaryRangeBean;
import com.bm.personal.page.adapter.job.JobSearchResultAdapter;
import com.bm.personal.view.dialog.PositionTypeConditionDialog;
import com.google.gson.reflect.TypeToken;

import app.util2.FileUtils2;
import app.util2.AppPrefs;
import app.util2.BackgroundNotifier;
import app.util2.JsonUtils;
import app.util2.MapUtils;
import app.util2.NetworkUtils;
import app.util2.RefreshLayoutStyles;
import app.util2.StringUtils;
import app.util2.ViewUtils;
import app.view.job.PositionListView;
import app.job.presenter.PositionListPresenter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/personal/jobSearch")
public class JobSearchAct extends MVPBaseActivity<PositionListView, PositionListPresenter> implements PositionListView, JobSearchResultAdapter.SearchResultItemListener {

    @Autowired(name = "searchKey")
    String searchKey = "";

    /**
     * initView and the city handlers read lastCity's length without a null check, so it needs a
     * value before the screen is built.
     */
    @Autowired(name = "lastCity")
    String lastCity;
    /**
     * Sent as a decimal string in each request. A value of -1 makes onEventMainThread accept any
     * incoming city, even one with the same code.
     */
    @Autowired(name = "lastCityCode")
    int lastCityCode;
    /**
     * The four extra filters. A value of 1 counts as unset when the filter badge is counted.
     * salaryCode is looked up in salaryRanges to get the pay bounds.
     */
    private int salaryCode = 1;
    private int jobNature = 1;
    private int jobYear = 1;
    private int education = 1;

    /**
     * 10, 20 and 30 are labelled hot, nearby and newest. Only searchNearby sets 20, and only after
     * its checks pass and location starts.
     */
    private int queryType = 10;

    private RecyclerViewSkeletonScreen skeletonScreen;

    private ActPersonalJobsearchBinding binding;
    private JobSearchResultAdapter adapter;

    /**
     * Handed to the adapter through setPositions; showPositions appends each loaded page here
     * before notifying the adapter.
     */
    private final List<RespPositionList.PositionBean> positions = new ArrayList<>();

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalJobsearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        binding.etSearch.setText(searchKey);

        // salaryRanges must be loaded before the buildRequest call at the end of this method,
        // because that call loops over the list.
        salaryRanges = JsonUtils.fromJsonType(FileUtils2.readAssetsFile(this, "salary_range.txt"),
                new TypeToken<List<SalaryRangeBean>>() {
                }.getType());

        binding.recyJob.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JobSearchResultAdapter(this);
        adapter.setPositions(positions);
        adapter.setItemClickListener(this);
        skeletonScreen = ViewUtils.showSkeleton(binding.recyJob, R.layout.item_personal_skeleton_job_info, adapter);
        // Counts the extra filters that differ from 1, using the same badge format as
        // onActivityResult. While all four still hold their starting value of 1, the count is 0
        // and the plain label is shown.
        int conditionCount = 0;
        conditionCount = salaryCode != 1 ? conditionCount + 1 : conditionCount + 0;
        conditionCount = jobNature != 1 ? conditionCount + 1 : conditionCount + 0;
        conditionCount = jobYear != 1 ? conditionCount + 1 : conditionCount + 0;
        conditionCount = education != 1 ? conditionCount + 1 : conditionCount;
        Timber.d("conditionCount = " + conditionCount);
        if (conditionCount > 0) {
            String text = "筛选·" + conditionCount;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // Highlights only the count after the middle dot. For "筛选·2", lastIndexOf gives 2, so
            // the span runs from index 3 to the length 4 and covers the digit.
            spannableStringBuilder.setSpan(StringUtils.getHighlightColorSpan(), spannableStringBuilder.toString().lastIndexOf("·") + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvConditionMore.setText(spannableStringBuilder);
        } else {
            binding.tvConditionMore.setText("筛选");
        }

        // A city name longer than five characters is cut to its first five plus an ellipsis, so a
        // seven-character name shows as six characters.
        if (lastCity.length() > 5) {
            binding.tvConditionCity.setText(lastCity.substring(0, 5) + "…");
        } else {
            binding.tvConditionCity.setText(lastCity);
        }

        switch (queryType) {
            case 10:
                binding.tvConditionType.setText("热门");
                break;
            case 20:
                binding.tvConditionType.setText("附近");
                break;
            case 30:
                binding.tvConditionType.setText("最新");
                break;
            default:
                break;
        }

        presenter.loadPositionList(buildRequest(), true, true);
    }

    @Override
    public void initData() {
        // Night mode gets the white back icon, but only for user identity 1.
        if (AppPrefs.getInstance().getUserIdentity() == 1 &&
                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.imgBack.setImageResource(R.mipmap.cm_ic_bar_white);
        }

        binding.imgBack.setOnClickListener(this::onBackClick);
        RefreshLayoutStyles.setupClassicRefresh(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(refreshEvent -> onRefresh());
        binding.smartRefresh.setOnLoadMoreListener(refreshEvent -> onLoadMore());
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);

        binding.linConditionType.setOnClickListener(this::showPositionTypeDialog);
        binding.linConditionCity.setOnClickListener(this::openCityPicker);
        binding.linConditionMore.setOnClickListener(this::openConditionPicker);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLoadMore() {
        presenter.loadPositionList(buildRequest(), false, false);
    }

    private void onRefresh() {
        reload();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed. The keyword is saved to history only when it is
        // non-empty, but a reload runs either way, so an empty box sends an empty keyword.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKey = binding.etSearch.getText().toString();
            if (!StringUtils.isEmpty(searchKey)) {
                AppPrefs.getInstance().saveJobSearchKey(searchKey);
            }
            reload();
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(RespPositionList.PositionBean positionBean) {
        // Items with status 40 ignore taps; all others open the regular job detail page.
        if (positionBean.getStatus() == 40) {
            return;
        }
        ARouter.getInstance().build("/personal/jobDetail").withInt("jobId", positionBean.getJobId()).navigation();
    }

    private void showPositionTypeDialog(View p) {
        // The dialog starts with the current type selected, and its choice goes through
        // setQueryType.
        new PositionTypeConditionDialog(this).setSelectedType(queryType).setListener(type -> {
            setQueryType(type);
        }).show();
    }

    private void openCityPicker(View p) {
        // The chosen city returns under request code 1001. The simple class name passed as "from"
        // is the same value onEventMainThread checks as the event's target page.
        ARouter.getInstance()
                .build("/personal/conditionCity")
                .withString("lastCity", lastCity)
                .withString("from", JobSearchAct.class.getSimpleName())
                .navigation(this, 1001);
    }

    private void openConditionPicker(View p) {
        // The current extra filters are passed as the picker's starting values; the picker's
        // result returns under request code 1002.
        ARouter.getInstance()
                .build("/personal/conditionExtra")
                .withInt("lastSalary", salaryCode)
                .withInt("lastJobType", jobNature)
                .withInt("lastJobYear", jobYear)
                .withInt("lastEdu", education)
                .navigation(this, 1002);
    }

    private void setQueryType(int type) {
        // Picking the current type does nothing. Type 20 is not stored here: searchNearby stores
        // it once location starts, and the listener reloads when coordinates arrive. Types 10 and
        // 30 update the label and reload at once.
        if (queryType == type) {
            return;
        }

        if (type == 20) {
            searchNearby();
        } else {
            queryType = type;
            switch (queryType) {
                case 10:
                    binding.tvConditionType.setText("热门");
                    break;
                case 30:
                    binding.tvConditionType.setText("最新");
                default:
                    break;
            }

            reload();
        }
    }

    private void reload() {
        // Rows are cleared only when the adapter has any. Then the skeleton is shown and the first
        // page is requested with the current filters.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.clear();
        }
        skeletonScreen.show();
        presenter.loadPositionList(buildRequest(), true, true);
    }

    private ReqPositionList buildRequest() {
        // A new request is built from the current fields on every call, so load-more and reload
        // both use the latest filters and keyword.
        ReqPositionList req = new ReqPositionList();
        // Coordinates are added only after a location fix has set them; until then they are null
        // and left out.
        if (!StringUtils.isEmpty(latitude)) {
            req.setLat(latitude);
        }

        if (!StringUtils.isEmpty(longitude)) {
            req.setLon(longitude);
        }
        req.setQueryType(queryType);
        req.setCityCode(String.valueOf(lastCityCode));
        req.setJobCategory(-1);
        req.setKeyWord(searchKey);
        req.setJobYear(jobYear);
        req.setJobNature(jobNature);
        req.setEdu(education);

        // Pay bounds come from the first range whose code equals salaryCode. If no range matches,
        // the request carries no pay bounds.
        for (SalaryRangeBean bean : salaryRanges) {
            if (bean.getCode() == salaryCode) {
                req.setMaxPay(String.valueOf(bean.getMaxPay()));
                req.setMinPay(String.valueOf(bean.getMinPay()));
                break;
            }
        }
        return req;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The city result is applied only when a "city" extra is present. resultCode is not
        // checked, so any returned intent carrying that extra counts.
        if (requestCode == 1001) {
            if (data != null && data.hasExtra("city")) {
                RespLocationCity city = (RespLocationCity) data.getSerializableExtra("city");
                lastCityCode = city.getAreaId();
                lastCity = city.getAreaName();
                if (lastCity.length() > 5) {
                    binding.tvConditionCity.setText(lastCity.substring(0, 5) + "…");
                } else {
                    binding.tvConditionCity.setText(lastCity);
                }
                reload();
            }
        } else if (requestCode == 1002 && data != null) {
            Timber.d("isChangeExtraCondition");
            // only the returned conditions that differ from the default are counted
            int conditionCount = 0;
            // Each assignment sits inside its condition. A returned extra always updates its
            // field, even when the new value is 1. An absent extra leaves its field unchanged and
            // is not counted, even if that field is not 1. For example, returning only salary 3
            // and edu 1 gives a count of 1.
            if (data.hasExtra("salary") && (salaryCode = data.getIntExtra("salary", 1)) != 1) {
                conditionCount++;
            }
            if (data.hasExtra("type") && (jobNature = data.getIntExtra("type", 1)) != 1) {
                conditionCount++;
            }
            if (data.hasExtra("year") && (jobYear = data.getIntExtra("year", 1)) != 1) {
                conditionCount++;
            }
            if (data.hasExtra("edu") && (education = data.getIntExtra("edu", 1)) != 1) {
                conditionCount++;
            }
            if (conditionCount > 0) {
                String text = "筛选·" + conditionCount;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                spannableStringBuilder.setSpan(StringUtils.getHighlightColorSpan(), spannableStringBuilder.toString().lastIndexOf("·") + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvConditionMore.setText(spannableStringBuilder);
            } else {
                binding.tvConditionMore.setText("筛选");
            }

            // Any non-null result from the condition picker triggers a reload, even when no value
            // changed.
            reload();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshPositionCity refreshPositionCity) {
        // Only events whose target page is this class's simple name are handled. An event for the
        // city already in use is skipped, unless the current code is -1.
        if (refreshPositionCity != null && JobSearchAct.class.getSimpleName().equals(refreshPositionCity.getTargetPage())) {
            if (lastCityCode != -1 && lastCityCode == refreshPositionCity.getCityCode()) {
                return;
            }
            Timber.d("search RefreshPositionCity doReload");
            lastCityCode = refreshPositionCity.getCityCode();
            lastCity = refreshPositionCity.getCityName();

            if (lastCity.length() > 5) {
                binding.tvConditionCity.setText(lastCity.substring(0, 5) + "…");
            } else {
                binding.tvConditionCity.setText(lastCity);
            }
            reload();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client if nearby search ever created one.
        stopLocating();
    }

    @Override
    public void dismissLoading() {
        // Ends any load-more in progress and turns load-more off, while keeping the result list
        // visible.
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyJob.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPositions(List<RespPositionList.PositionBean> data, boolean hasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyJob.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(hasMore);

        // An empty list means this is the first page after a start or reload. The skeleton is then
        // hidden after one second rather than at once.
        if (positions.size() <= 0) {
            binding.recyJob.postDelayed(this::hideSkeleton, 1000);
        }
        positions.addAll(data);

        adapter.notifyDataSetChanged();
    }

    private void hideSkeleton() {
        skeletonScreen.hide();
    }

    @Override
    public void showToast(String msg) {
        // The skeleton is hidden immediately here because an error can arrive before any page has
        // loaded. A message containing the word for "network" ends the refresh as failed and keeps
        // the list. Any other message ends it as successful, disables load-more and shows the
        // no-data view.
        skeletonScreen.hide();
        binding.smartRefresh.finishRefresh(!msg.contains("网络"));
        binding.smartRefresh.finishLoadMore();
        if (!msg.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recyJob.setVisibility(View.GONE);
        }
    }

    /**
     * 以下是定位部分的功能
     **/
    private String longitude;
    /**
     * Both coordinates hold the last valid fix as strings and stay null until one arrives.
     */
    private String latitude;
    /**
     * Created on demand in searchNearby and released in stopLocating.
     */
    private AMapLocationClient locationClient = null;
    private LocationListener locationListener;

    /**
     * Handles each location callback. dismissLoadingDialog runs first, so the waiting dialog
     * closes even when the fix is missing or failed.
     */
    private class LocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation location) {
            Timber.d("Gd onLocationChanged");
            dismissLoadingDialog();
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    double currentLatitude = location.getLatitude();
                    double currentLongitude = location.getLongitude();
                    // A zero latitude or longitude is discarded as unusable, leaving any earlier
                    // coordinates in place.
                    if (0 == currentLatitude || 0 == currentLongitude) {
                        return;
                    }
                    Timber.d("Gd current lat = " + currentLatitude + " lon = " + currentLongitude);

                    longitude = String.valueOf(currentLongitude);
                    latitude = String.valueOf(currentLatitude);

                    // A reload happens only while queryType is still 20. Otherwise the coordinates
                    // are just kept for later requests.
                    if (queryType == 20) {
                        Timber.d("Gd showNearby");
                        binding.tvConditionType.setText("附近");
                        reload();
                    }
                } else {
                    Timber.d("Gd onLocationChanged errorInfo = " + location.getErrorInfo());
                }
            }
        }
    }

    private void searchNearby() {
        // The checks run in order. Without network or location service, the user only gets a
        // toast. Without permission, the dialog's confirm button requests it, and searchNearby
        // runs again on grant.
        if (!NetworkUtils.isNetworkConnected(this) || !MapUtils.isLocationEnabled(this)) {
            ToastUtils.show("网络不可用或未开启手机定位服务，无法显示附近职位");
            return;
        }
        if (!XXPermissions.isGranted(this, BaseActivity.locationPermissions)) {
            showDialog("提示", "您未允许使用定位权限，请允许“定位权限”", "去设置", "取消")
                    .setOkListener(this::requestLocationPermission);
            return;
        }

        if (locationClient == null) {
            // The client is built once and set to run in the background with a notification under
            // id 8001. If building fails, nearby search is abandoned and queryType keeps its
            // previous value.
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
                locationClient.enableBackgroundLocation(8001, BackgroundNotifier.getInstance().buildNotification(this));
            } catch (Exception e) {
                Timber.d("getGdLocation error:" + e.getMessage());
                return;
            }
        }

        // The listener is attached only once, when the first client is set up.
        if (locationListener == null) {
            locationListener = new LocationListener();
            locationClient.setLocationListener(locationListener);
        }

        locationClient.setLocationOption(MapUtils.createLocationOption());
        // Any running location request is stopped before queryType becomes 20 and a new request
        // starts with the fresh options.
        locationClient.stopLocation();
        queryType = 20;
        locationClient.startLocation();
        showLoading("请稍后……");
    }

    private void requestLocationPermission(SmartDialog dialog) {
        // Both branches of onDenied show the same denial toast. In onGranted, searchNearby is
        // retried only when isNever is true; otherwise the same denial toast is shown.
        XXPermissions.with(this).permission(BaseActivity.locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> grantedList, boolean isAll) {
                        if (isAll) {
                            ToastUtils.show("定位权限被拒绝，无法显示附近职位");
                        } else {
                            ToastUtils.show("定位权限被拒绝，无法显示附近职位");
                        }
                    }

                    @Override
                    public void onGranted(List<String> deniedList, boolean isNever) {
                        if (isNever) {
                            searchNearby();
                        } else {
                            ToastUtils.show("定位权限被拒绝，无法显示附近职位");
                        }
                    }
                });
    }

    private void stopLocating() {
        // Turns off background mode, unregisters the listener, stops and destroys the client, then
        // nulls the field. Nothing happens if nearby search never created a client.
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Read from the salary_range.txt asset in initView and scanned by buildRequest, so it must be
     * loaded before the first request.
     */
    private List<SalaryRangeBean> salaryRanges;
}
