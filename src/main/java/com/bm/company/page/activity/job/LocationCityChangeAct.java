/*
 * Lets the user pick a city and returns it to the caller as a "cityName" extra with RESULT_OK. On
 * start it fetches hot cities and then, chained with concatMap, non-hot cities. Once both lists
 * are non-empty it groups them into sections: the current city first, hot cities second, then one
 * section per sorted letter. A text watcher filters both lists into a separate search list, and
 * the index bar and a scroll listener keep a sticky section header in step with the first visible
 * section. The locate button checks permissions and starts the map location client, whose listener
 * refreshes the current-city row; onDestroy tears the client down.
 */
package com.bm.company.page.activity.job;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.LetterCityBean;
import com.bm.commonutil.entity.req.global.ReqLocationCity;
import com.bm.commonutil.entity.resp.global.RespLocationCity;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.commonutil.view.other.FastIndexView;
import com.bm.company.databinding.ActCLocationCityChangeBinding;
import com.bm.company.page.adapter.city.LocationCityAdapter;
import com.bm.company.page.adapter.city.LocationSearchCityAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import app.view.base.BaseTextWatcher;
import app.util2.BackgroundNotifier;
import app.util2.MapUtils;
import app.util2.StringUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.ObservableSource;

@Route(path = "/company/locationCityChange")
public class LocationCityChangeAct extends BaseActivity
        implements FastIndexView.IndexListener, LocationCityAdapter.ChildCityAdapter.CityClickListener {

    /**
     * Assigned inside getViewBinding, so every later callback relies on that having run first.
     */
    private ActCLocationCityChangeBinding binding;

    /**
     * Created lazily on the first successful locate request and reset to null by stopLocation, so
     * a later request builds a fresh client.
     */
    private AMapLocationClient locationClient = null;

    private LinearLayoutManager searchLayoutManager;
    private LocationSearchCityAdapter searchAdapter;

    /**
     * Set as a side effect of requestNormalCities, so it is filled before the second request's
     * result reaches onNext.
     */
    private List<RespLocationCity> hotCities; // 所有热门城市数据
    private List<RespLocationCity> normalCities;
    /**
     * Index in this list equals the adapter position of its section, which scrollToLetter and
     * updateHeader both depend on.
     */
    private List<LetterCityBean> letterCities;
    private LinearLayoutManager cityLayoutManager;
    private LocationCityAdapter cityAdapter;
    /**
     * Null until initData runs; loadHotCities and the permission calls pass it on, so they depend
     * on initData having been called first.
     */
    private Context context4;

    /**
     * Filled from the launching intent by the generated injector and shown as the current-city
     * row; a successful location fix overwrites it.
     */
    @Autowired(name = "lastCity")
    String lastCity;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActCLocationCityChangeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        // Runs the generated injector, which reads the "lastCity" extra into lastCity before the
        // sections are built from it.
        ARouter.getInstance().inject(this); // 注入路由参数
    }

    @Override
    public void initData() {
        context4 = this;
        binding.tvTopGetLocation.setOnClickListener(this::onLocateClick);
        binding.indexView.setListener(this); // 设置索引点击监听
        // 搜索框
        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A null or whitespace-only query switches back to the full sectioned list.
                if (null == s || StringUtils.isBlank(s.toString().trim())) {
                    showSearchResults(false);
                } else { // 这里的搜索规则为 热门城市和本地城市存在的才能搜到
                    // 按输入查询
                    String key = s.toString().trim();
                    // Matching is a plain substring test on the area name; normal-city matches are
                    // added before hot-city matches.
                    List<RespLocationCity> results = new ArrayList<>();
                    if (null != normalCities) {
                        for (RespLocationCity city : normalCities) {
                            if (city.getAreaName().contains(key)) {
                                results.add(city);
                            }
                        }
                    }
                    if (null != hotCities) {
                        for (RespLocationCity city : hotCities) {
                            if (city.getAreaName().contains(key)) {
                                results.add(city);
                            }
                        }
                    }
                    // When nothing matches, the full list is shown again rather than an empty
                    // search list.
                    if (results.size() > 0) {
                        showSearchResults(true);
                        updateSearchResults(results);
                    } else {
                        showSearchResults(false);
                    }
                }
            }
        });

        // 城市列表监听
        binding.recyCity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The item after the current section is the next section; once its top rises above
                // the header height, the header is pushed up by the overlap. Example: headerHeight
                // 60 and next top 40 gives setY(-20).
                View stickyInfoView = cityLayoutManager.findViewByPosition(currentLetterIndex + 1);
                if (null != stickyInfoView) {
                    if (stickyInfoView.getTop() <= headerHeight) {
                        binding.tvTopLetter.setY(-(headerHeight - stickyInfoView.getTop()));
                    } else {
                        binding.tvTopLetter.setY(0);
                    }
                }

                // When the first visible section changes, the header text is refreshed and the
                // push-up offset is cleared.
                if (currentLetterIndex != cityLayoutManager.findFirstVisibleItemPosition()) {
                    currentLetterIndex = cityLayoutManager.findFirstVisibleItemPosition();
                    updateHeader();
                    binding.tvTopLetter.setY(0);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Until this first runs, headerHeight is 0, so the push-up in onScrolled only
                // starts once the next section's top reaches 0.
                if (0 == headerHeight) headerHeight = binding.tvTopLetter.getHeight();
            }
        });
    }

    @Override
    public void initView() {
        loadHotCities();
    }

    // 加载热门城市 再加载非热门城市以构建字母表
    private void loadHotCities() {
        ReqLocationCity reqLocationCity1 = new ReqLocationCity();
        reqLocationCity1.setIsHot(1); // 热门
        reqLocationCity1.setLevel(2);
        reqLocationCity1.setLetter(new String[0]);
        // concatMap starts the non-hot request only after the hot list arrives. onNext therefore
        // receives just the non-hot list; the hot list was stored earlier.
        addSubscription(CompanyRepository.getInstance()
                .getLocationCities(reqLocationCity1)
                .concatMap(this::requestNormalCities)
                .subscribeWith(new DialogSubscriber<List<RespLocationCity>>(context4, true) {
                    @Override
                    public void onNext(List<RespLocationCity> list) {
                        normalCities = list;
                        // Needs both lists; if either is empty, no adapter is attached.
                        buildLetterCities();
                    }
                }));
    }

    /**
     * Sends back only the area name, on the same intent the activity was launched with, then
     * closes.
     */
    private void onSearchResultClick(BaseQuickAdapter adapter, View view, int position) {
        LocationSearchCityAdapter adapter1 = (LocationSearchCityAdapter) adapter;
        RespLocationCity city = adapter1.getItem(position);
        String info = city.getAreaName();
        Intent intent = getIntent();
        intent.putExtra("cityName", info);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Adapter position of the first visible section. It starts at 0, the current-city section.
     */
    private int currentLetterIndex = 0;
    /**
     * Pixel height of the sticky header, captured lazily on the first scroll-state change.
     */
    private int headerHeight;

    @Override
    public void onCitySelected(String info) {
        Timber.d("onChoice city = " + info);
        Intent intent = getIntent();
        intent.putExtra("cityName", info);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onLocateClick(View v) {
        // The map SDK's privacy flags are set here, before any AMapLocationClient is created in
        // startLocation.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        // If the device location service is off, only a toast is shown and no permission request
        // is made.
        if (!MapUtils.isLocationEnabled(this)) {
            ToastUtils.show("手机定位服务未开启，初始化定位失败，请去设置中开启");
            return;
        }
        // When permissions are missing, location starts only from onGranted, and only when all
        // requested permissions were granted.
        if (!XXPermissions.isGranted(context4, locationPermissions)) {
            XXPermissions.with(context4)
                    .permission(locationPermissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial offers a dialog whose OK button opens the app's
                            // permission settings; any other denial just shows a toast.
                            if (never) {
                                showDialog("提示", "拒绝权限将无法使用定位功能，建议去设置中开启", "确定", "拒绝")
                                        .setOkListener(dialog -> goToSettings(permissions, dialog));
                            } else {
                                ToastUtils.show("授权位置权限失败，无法定位");
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean success) {
                            if (success) {
                                startLocation();
                            } else {
                                ToastUtils.show("授权位置权限失败，无法定位");
                            }
                        }

                        private void goToSettings(List<String> permissions, SmartDialog dialog) {
                            XXPermissions.startPermissionActivity(context4, permissions);
                        }
                    });
        } else {
            startLocation();
        }
    }

    private void startLocation() {
        Timber.d("getGdLocation");
        // The client is built once and reused. If construction fails, the error is logged and the
        // method returns before any loading dialog is shown.
        if (locationClient == null) {
            try { // 初始化定位
                locationClient = new AMapLocationClient(getApplicationContext());
                // Background location runs with a notification built by BackgroundNotifier.
                locationClient.enableBackgroundLocation(8001, BackgroundNotifier.getInstance().buildNotification(context4));
            } catch (Exception e) {
                Timber.d("initGdLocation error:" + e.getMessage());
                return;
            }
        }
        // The listener is created and registered only once per client lifetime.
        if (locationListener == null) {
            locationListener = new GdLocationListener();
            locationClient.setLocationListener(locationListener);
        }
        locationClient.setLocationOption(MapUtils.createLocationOption());
        // Stopping before starting makes a repeat tap restart location with the freshly set
        // option.
        locationClient.stopLocation(); // 停止定位
        locationClient.startLocation(); // 启动定位
        // This loading dialog is dismissed in GdLocationListener on every callback, whether or not
        // the fix succeeded.
        showLoading("定位中……");
    }

    private void showSearchResults(boolean isShow) {
        // The search list and the sectioned list with its index bar and header are shown
        // exclusively.
        if (isShow) {
            binding.recyCity.setVisibility(View.GONE);
            binding.indexView.setVisibility(View.GONE);
            binding.cslTopHint.setVisibility(View.GONE);
            binding.recySearch.setVisibility(View.VISIBLE);
        } else {
            binding.recyCity.setVisibility(View.VISIBLE);
            binding.indexView.setVisibility(View.VISIBLE);
            binding.cslTopHint.setVisibility(View.VISIBLE);
            binding.recySearch.setVisibility(View.GONE);
        }
    }

    private void updateSearchResults(List<RespLocationCity> results) {
        // The adapter and layout manager are created on the first non-empty result; later searches
        // only replace the adapter's list.
        if (null == searchAdapter && null == searchLayoutManager) {
            searchLayoutManager = new LinearLayoutManager(context4);
            binding.recySearch.setLayoutManager(searchLayoutManager);
            searchAdapter = new LocationSearchCityAdapter(results);
            searchAdapter.setOnItemClickListener(this::onSearchResultClick);
            binding.recySearch.setAdapter(searchAdapter);
        } else {
            searchAdapter.setList(results);
        }
    }

    /**
     * Stores the hot list as a side effect and returns the non-hot request for concatMap to
     * subscribe to.
     */
    private ObservableSource<List<RespLocationCity>> requestNormalCities(List<RespLocationCity> list) throws Exception {
        hotCities = list;
        ReqLocationCity reqLocationCity2 = new ReqLocationCity();
        reqLocationCity2.setIsHot(0); // 非热门
        reqLocationCity2.setLevel(2);
        return CompanyRepository.getInstance().getLocationCities(reqLocationCity2);
    }

    private void buildLetterCities() {
        // If either list is null or empty, letterCities stays null and scrollToLetter does
        // nothing.
        if (null != hotCities && hotCities.size() > 0) {
            if (null != normalCities && normalCities.size() > 0) {
                letterCities = new ArrayList<>(); // 第一项为 当前城市 第二项为热门城市

                LetterCityBean currentCityBean = new LetterCityBean();
                // Both fixed sections use "#", so the index entry "#" always scrolls to position
                // 0, the current-city section.
                currentCityBean.setLetter("#");
                RespLocationCity city1 = new RespLocationCity();
                city1.setAreaName(lastCity);
                List<RespLocationCity> currentCityList = new ArrayList<>();
                currentCityList.add(city1);
                currentCityBean.setCityList(currentCityList);
                letterCities.add(currentCityBean);

                LetterCityBean hotCityBean = new LetterCityBean();
                hotCityBean.setCityList(hotCities);
                hotCityBean.setLetter("#");
                letterCities.add(hotCityBean);

                // Sorting first places equal letters next to each other and orders the sections.
                // Example: letters B, A, B produce sections A then B, with both B cities in one
                // section.
                Collections.sort(normalCities, (o1, o2) -> o1.getLetter().compareTo(o2.getLetter()));
                for (RespLocationCity city : normalCities) {
                    boolean isLetterExist = false;
                    LetterCityBean existLetterCityBean = null;
                    // This scans every existing section, including the two fixed ones, and takes
                    // the first one whose letter matches the city's letter.
                    for (LetterCityBean existCity : letterCities) { // 监测首字母字段是否存在于 letterCities
                        if (existCity.getLetter().equals(city.getLetter())) {
                            isLetterExist = true;
                            existLetterCityBean = existCity;
                            break;
                        }
                    }
                    if (isLetterExist) {
                        List<RespLocationCity> existList = existLetterCityBean.getCityList();
                        existList.add(city);
                        existLetterCityBean.setCityList(existList);
                    } else {
                        LetterCityBean letterCity = new LetterCityBean();
                        letterCity.setLetter(city.getLetter());
                        List<RespLocationCity> list = new ArrayList<>();
                        list.add(city);
                        letterCity.setCityList(list);

                        letterCities.add(letterCity);
                    }
                }

                cityLayoutManager = new LinearLayoutManager(context4);
                binding.recyCity.setLayoutManager(cityLayoutManager);
                // Passing this makes onCitySelected receive clicks on cities inside each section.
                cityAdapter = new LocationCityAdapter(context4, letterCities, this);
                binding.recyCity.setAdapter(cityAdapter);
            }
        }
    }

    @Override
    public void onIndexSelected(String letter) {
        // The enlarged letter hint stays visible while the index is touched and is hidden in
        // onTouchUp.
        binding.tvLetterHint.setText(letter);
        binding.tvLetterHint.setVisibility(View.VISIBLE);
        scrollToLetter(letter);
    }

    @Override
    public void onTouchUp() {
        binding.tvLetterHint.setVisibility(View.GONE);
    }

    private void scrollToLetter(String letter) {
        if (null == letterCities) {
            return;
        }
        // The list scrolls so the first matching section sits at the top. A letter with no section
        // leaves the list where it is.
        for (int p = 0; p < letterCities.size(); p++) {
            if (letterCities.get(p).getLetter().equals(letter)) {
                cityLayoutManager.scrollToPositionWithOffset(p, 0);
                break;
            }
        }
    }

    private void updateHeader() {
        // Position 0 is the current-city section, which also shows the locate button; position 1
        // is the hot-city section; any later position shows its section letter.
        if (currentLetterIndex >= 0 && null != letterCities && letterCities.size() > 0) {
            binding.tvTopGetLocation.setVisibility(View.GONE);
            if (currentLetterIndex == 0) {
                binding.tvTopGetLocation.setVisibility(View.VISIBLE);
                binding.tvTopLetter.setText("当前城市");
            } else if (currentLetterIndex == 1) {
                binding.tvTopLetter.setText("热门城市");
            } else {
                binding.tvTopLetter.setText(letterCities.get(currentLetterIndex).getLetter());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client so no location updates arrive after the activity is gone.
        stopLocation();
    }

    private void stopLocation() {
        if (null != locationClient) {
            // Background mode and the listener are removed before stopping and destroying the
            // client. The field is then cleared so startLocation would build a new client.
            locationClient.disableBackgroundLocation(true);
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation(); // 停止定位
            locationClient.onDestroy(); // 销毁定位客户端
            locationClient = null;
        }
    }

    /**
     * Receives fixes from the client started in startLocation and pushes a located city into the
     * adapter's current-city row.
     */
    public class GdLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Timber.d("Gd onLocationChanged");
            dismissLoadingDialog();
            if (null != aMapLocation) {
                Timber.d("Gd onLocationChanged errorCode = " + aMapLocation.getErrorCode());
                // Error code 0 marks a successful fix. lastCity is updated even when the
                // coordinates are zero, but the adapter only changes when both coordinates are
                // non-zero and sections exist.
                if (aMapLocation.getErrorCode() == 0) { // 定位成功之后 获取城市 经纬度等信息
                    lastCity = aMapLocation.getCity();
                    double latitude = aMapLocation.getLatitude();//获取纬度
                    double longitude = aMapLocation.getLongitude();//获取经度
                    if (0.0 != latitude && 0.0 != longitude) {
                        Timber.d("Gd current lat=" + latitude + " lon=" + longitude);
                        if (null != cityAdapter && cityAdapter.getLetterCityList().size() > 0) {
                            cityAdapter.setCurrentCity(lastCity);
                        }
                    }
                } else {
                    Timber.d("Gd onLocationChanged errorInfo = " + aMapLocation.getErrorInfo());
                }
            }
        }
    }

    /**
     * Registered once in startLocation and unregistered in stopLocation.
     */
    private GdLocationListener locationListener;
}
