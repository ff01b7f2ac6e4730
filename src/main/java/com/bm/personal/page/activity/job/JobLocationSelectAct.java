/*
 * Lets the user pick a job location on an AMap map and returns it to the caller. The map starts at
 * the injected lastPoi or at the device location. Each time the camera stops moving, a nearby POI
 * search runs around the map center. Typing in the search box runs a keyword search limited to the
 * current city. Both searches refill the same poiList, which one adapter shows in two lists;
 * tapping an item returns it as the "poi" extra with RESULT_OK. The searching and dismissInput
 * flags are shared by the search and camera callbacks to stop searches overlapping or overwriting
 * each other. initView relies on aMap, and only initData assigns it, so initData must run first.
 */
package com.bm.personal.page.activity.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.GdPoiBean;
import com.bm.commonutil.bean.PoiBean;
import com.bm.commonutil.data.GdPoiType;
import com.bm.commonutil.util.KeyBoardHelper;
import com.bm.personal.databinding.ActPersonalJobLocationSelectBinding;
import com.bm.personal.page.adapter.address.SelectAddressAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.rx.ThrottleUtil;
import app.util2.BackgroundNotifier;
import app.util2.MapUtils;
import app.util2.StringUtils;
import app.view.base.BaseTextWatcher;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>职位位置选择页面</p>
 */
@Route(path = "/personal/jobLocationSelect")
public class JobLocationSelectAct extends BaseActivity implements AMap.OnCameraChangeListener,
        PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener {
    /**
     * Assigned in getViewBinding. The map lifecycle callbacks below dereference it, so it must
     * already be set by the time super.onCreate returns.
     */
    public ActPersonalJobLocationSelectBinding binding;
    public AMap aMap;

    public Context context;
    /**
     * True from the moment an async POI search is issued until onPoiSearched runs. While it is
     * true, typed text is ignored and the search button shows a toast.
     */
    public boolean searching;
    /**
     * One-shot flag that makes the next onCameraChangeFinish skip its nearby search. It is reset
     * after every camera stop.
     */
    public boolean dismissInput;
    /**
     * City that limits every POI search. It is set from lastPoi, from the device location or from
     * the city picker result.
     */
    public String city;
    public AMapLocationClient locationClient = null;
    public LocationListener locationListener;
    /**
     * Backing list of the adapter. It is refilled in place by onPoiSearched and is never
     * reassigned.
     */
    public final List<GdPoiBean> poiList = new ArrayList<>();

    /**
     * Filled by ARouter injection in handleIntent. When present, it sets the starting camera and
     * city, and its POI is sorted to the top of results.
     */
    @Autowired(name = "lastPoi")
    public PoiBean lastPoi;
    /**
     * One instance is set on both recyPoi and recyKeyword, so both lists always show the same
     * poiList.
     */
    public SelectAddressAdapter adapter;

    /**
     * Trimmed search text. Nearby searches use an empty keyword instead of this field.
     */
    public String keyword = "";


    @Override
    public void initView() {
        if (lastPoi != null) {
            city = lastPoi.getCity();
            // Zoom 18 matches every other camera move in this screen. The move ends in
            // onCameraChangeFinish, which loads the POIs around lastPoi.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(lastPoi.getLatLng(), 18);
            aMap.moveCamera(cameraUpdate);

            binding.tvSearch.setEnabled(true);
            binding.tvCurrentCity.setText(city);
        } else {
            // No previous POI, so the start point comes from the device location, which also fills
            // city.
            checkAndLocate();
        }

        // Order matters: initPoiList creates the adapter and initSearchList only attaches it.
        // Reversing the calls would give recyKeyword a null adapter.
        initPoiList();
        initSearchList();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalJobLocationSelectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Populates lastPoi from the intent extras before initView reads it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        this.context = this;
        // Privacy display and consent are reported to the AMap SDK before the map object is
        // obtained below.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);

        // Keyboard visibility decides whether the map or the keyword result list is shown.
        KeyBoardHelper.observeKeyboard(isShow -> showMapView(isShow), this);

        if (aMap == null) {
            aMap = binding.mapview.getMap();
            // Only MODE_NIGHT_NO gives the normal map. Every other default night mode, including
            // follow-system, gives the night map.
            aMap.setMapType(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO ? AMap.MAP_TYPE_NORMAL : AMap.MAP_TYPE_NIGHT);
            aMap.setOnCameraChangeListener(this);
            UiSettings settings = aMap.getUiSettings();
            settings.setRotateGesturesEnabled(false);
            settings.setZoomControlsEnabled(false);
            settings.setScaleControlsEnabled(false);
            settings.setLogoBottomMargin(-50);
        }

        binding.tvSearch.setOnClickListener(this::onSearchClick);

        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().trim();
                // Blank text does not search, so clearing the box leaves the previous results in
                // place.
                if (StringUtils.isBlank(keyword)) {
                    return;
                }
                // Keystrokes made while a search is pending are dropped. The final text is only
                // searched after a later edit or a press of the search button.
                if (searching) {
                    return;
                }
                // Gives the adapter the keyword before results arrive, so the new list is rendered
                // with it.
                adapter.setKeyword(keyword);
                searchPoi();
            }
        });
        ThrottleUtil.throttleClick(binding.tvCurrentCity, 1, this::onCityClick);
        ThrottleUtil.throttleClick(binding.imgMyLocation, 2, this::onLocateClick);
    }

    /**
     * While the keyboard is up, the map group is hidden and the shared result list is shown in
     * recyKeyword. Once the keyboard hides, the map returns and is centred on the top result.
     */
    private void showMapView(boolean show) {
        if (show) {
            binding.groupMap.setVisibility(View.GONE);
            binding.recyKeyword.setVisibility(View.VISIBLE);
        } else {
            binding.groupMap.setVisibility(View.VISIBLE);
            binding.recyKeyword.setVisibility(View.GONE);
            if (poiList != null && poiList.size() > 0) {
                // 此次镜头移动不触发周边搜索
                dismissInput = true;
                // Without the flag set above, this move would start a nearby search that replaces
                // the keyword results just shown.
                GdPoiBean gdPoiBean = poiList.get(0);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        new LatLng(gdPoiBean.getPoi().getLatLng().latitude, gdPoiBean.getPoi().getLatLng().longitude), 18f);
                aMap.moveCamera(cameraUpdate);
            }
        }
    }

    private void onSearchClick(View view) {
        if (searching) {
            ToastUtils.show("操作太频繁,歇一歇吧！");
            return;
        }
        if (StringUtils.isBlank(binding.etSearch.getText().toString())) {
            ToastUtils.show("请输入内容后再搜索");
            return;
        }

        KeyBoardHelper.hideKeyboard(this);
        searchPoi();
    }

    private void onCityClick(Object obj) {
        // Opens the city picker with request code 1008. Its "cityName" result is handled in
        // onActivityResult.
        ARouter.getInstance().build("/personal/conditionCity")
                .withString("lastCity", city)
                .withString("from", JobLocationSelectAct.class.getSimpleName())
                .navigation(this, 1008);
    }

    private void onLocateClick(Object obj) {
        checkAndLocate();
    }

    private void onPoiSelected(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter rather than the lambda parameter; both lists share that
        // adapter, so the position indexes the same poiList.
        selectedPoi = this.adapter.getItem(position).getPoi();
        finishWithPoi();
    }

    private void initSearchList() {
        binding.recyKeyword.setLayoutManager(new LinearLayoutManager(context));
        binding.recyKeyword.setHasFixedSize(true);
        binding.recyKeyword.setAdapter(adapter);
    }

    private void initPoiList() {
        binding.recyPoi.setLayoutManager(new LinearLayoutManager(context));
        binding.recyPoi.setHasFixedSize(true);
        adapter = new SelectAddressAdapter(poiList);
        adapter.setKeyword(keyword);
        adapter.setOnItemClickListener((adapter, view, position) -> onPoiSelected(adapter, view, position));
        binding.recyPoi.setAdapter(adapter);
    }

    private void searchPoi() {
        Timber.d("searchByKeyWord keyWord = " + keyword + " city = " + city);
        // Empty type and city limit restrict the keyword search to the current city. Page 1 with
        // up to 30 results.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setCityLimit(true);
        query.setPageNum(1);
        query.setPageSize(30);
        try {
            PoiSearch poiSearch = new PoiSearch(context, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
            // Set only after searchPOIAsyn returns. If construction throws, the flag stays false
            // and the user can retry.
            searching = true;
        } catch (Exception e) {
            Timber.d("searchByKeyWord error:" + e.getMessage());
        }
    }

    /**
     * POI chosen by the user, written into the result by finishWithPoi.
     */
    public PoiBean selectedPoi;

    private void finishWithPoi() {
        // Reuses the launching intent, so its original extras such as lastPoi go back to the
        // caller together with "poi".
        Intent i = getIntent();
        Bundle b = new Bundle();
        b.putParcelable("poi", selectedPoi);
        i.putExtras(b);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //1008-城市选择页
        if (requestCode == 1008 && resultCode == RESULT_OK) {
            // The picked city is geocoded, using its name as both the address and the city, so the
            // camera jumps there. That camera stop then triggers a nearby search in the new city.
            if (data != null && data.hasExtra("cityName")) {
                String cityName = data.getStringExtra("cityName");
                city = cityName;
                binding.tvCurrentCity.setText(cityName);
                try {
                    GeocodeSearch geocodeSearch = new GeocodeSearch(context);
                    geocodeSearch.setOnGeocodeSearchListener(this);
                    GeocodeQuery query = new GeocodeQuery(city, city);
                    geocodeSearch.getFromLocationNameAsyn(query);
                } catch (Exception e) {
                    Timber.d("city getFromLocationNameAsyn error = " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * 地图停止移动后获取中心点
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Reached after every camera move, whether it came from a gesture, lastPoi, the location
        // fix, a geocode result or showMapView.
        Timber.d("onCameraChangeFinish isDismissInput:" + dismissInput);
        if (!dismissInput) {
            Timber.d("onCameraChangeFinish search poi");
            // Uses the visible map center, not the camera target passed in.
            LatLng latlng = MapUtils.getMapCenter(aMap, binding.mapview);
            PoiSearch.Query query = new PoiSearch.Query("", "", city);
            query.setDistanceSort(true);
            query.setCityLimit(true);
            query.setPageNum(1);
            query.setPageSize(30);
            try {
                PoiSearch poiSearch = new PoiSearch(context, query);
                poiSearch.setOnPoiSearchListener(this);
                // Searches within 3000 m of the center with distance sorting, so the nearest POIs
                // come first.
                PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(latlng.latitude, latlng.longitude), 3000);
                poiSearch.setBound(searchBound);
                poiSearch.searchPOIAsyn();
                searching = true;
            } catch (Exception e) {
                Timber.d("onCameraChangeFinish search error:" + e.getMessage());
            }
        }
        // Cleared unconditionally so that only the single move after showMapView is suppressed.
        dismissInput = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView gets each Activity lifecycle event forwarded here, after the matching super
        // call.
        binding.mapview.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapview.onDestroy();
        // Stops location updates and frees the client when the screen goes away.
        releaseLocationClient();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        Timber.d("onGetInputtips");
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        Timber.d("Gd onPoiSearched");
        // Cleared before the result code is checked, so a failed search also unblocks new
        // searches.
        searching = false;
        // 1000 is the AMap success code. Any other code leaves the current list untouched.
        if (i == 1000) {
            // Empty or missing results also keep the previous list on screen.
            if (poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                ArrayList<PoiItem> pois = poiResult.getPois();
                List<GdPoiBean> resultList = new ArrayList<>();
                for (PoiItem poiItem : pois) {
                    //过滤搜索结果
                    if (GdPoiType.containsImpossibleResult(poiItem.getTypeCode())) continue;
                    if (StringUtils.isBlank(poiItem.getTitle()) || StringUtils.isBlank(poiItem.getSnippet())) continue;
                    if (poiItem.getLatLonPoint() == null) continue;

                    GdPoiBean bean = new GdPoiBean();
                    bean.setSelected(false);
                    PoiBean poiBean = new PoiBean();
                    poiBean.setId(poiItem.getPoiId());
                    poiBean.setArea(poiItem.getAdName());
                    poiBean.setCity(poiItem.getCityName());
                    poiBean.setName(poiItem.getTitle());
                    poiBean.setShowPlace(poiItem.getSnippet());
                    poiBean.setLatLng(new com.amap.api.maps.model.LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
                    bean.setPoi(poiBean);
                    resultList.add(bean);
                }

                // Filled in place because the adapter holds this same list instance.
                poiList.clear();
                poiList.addAll(resultList);
                if (lastPoi != null) {
                    // 上次选中的POI排在最前
                    Collections.sort(poiList, (o1, o2) -> {
                        if (o1.getPoi().getId().equals(lastPoi.getId())) {
                            return -1;
                        } else if (o2.getPoi().getId().equals(lastPoi.getId())) {
                            return 1;
                        } else {
                            return 0;
                        }
                    });
                }

                // Refreshes the adapter, and with it both lists.
                adapter.setList(poiList);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Timber.d("Gd onPoiItemSearched");
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        Timber.d("onRegeocodeSearched");
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        Timber.d("onGeocodeSearched rCode = " + i);
        if (i == 1000) {
            List<GeocodeAddress> geocodeAddresses = geocodeResult.getGeocodeAddressList();
            // Only the first geocoded address is used. An empty list leaves the camera where it
            // is.
            if (geocodeAddresses.size() > 0) {
                GeocodeAddress bean = geocodeAddresses.get(0);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(bean.getLatLonPoint().getLatitude(),
                        bean.getLatLonPoint().getLongitude()), 18f);
                aMap.moveCamera(cameraUpdate);
            }
        }
    }

    // ===== 定位部分 =====
    private void checkAndLocate() {
        // Without system location services enabled, the permission request and locating are
        // skipped.
        if (!MapUtils.isLocationEnabled(this)) {
            ToastUtils.show("手机定位服务未开启，初始化定位失败，请去设置中开启");
            return;
        }
        // When permission is missing, a request is made and this method returns. A full grant
        // calls checkAndLocate again to continue.
        if (!XXPermissions.isGranted(context, locationPermissions)) {
            XXPermissions.with(context).permission(locationPermissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissionsDenied, boolean never) {
                            if (never) {
                                // A permanent denial offers a dialog whose confirm button opens
                                // the app permission settings.
                                showDialog("提示", "拒绝权限将无法使用定位功能，建议去设置中开启", "确定", "拒绝")
                                        .setOnConfirmListener(smartDialog -> XXPermissions.startPermissionActivity(context, permissionsDenied));
                            } else {
                                ToastUtils.show("授权位置权限失败，无法定位");
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissionsGranted, boolean isAll) {
                            if (isAll) {
                                checkAndLocate();
                            } else {
                                ToastUtils.show("授权位置权限失败，无法定位");
                            }
                        }
                    });
            return;
        }
        // The client is created once. If creation fails, the method returns before showing the
        // loading dialog.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
                // Background location runs with notification id 8001.
                locationClient.enableBackgroundLocation(8001, BackgroundNotifier.getInstance().buildNotification(context));
            } catch (Exception e) {
                Timber.d("initGdLocation error:" + e.getMessage());
                return;
            }
        }
        // The listener is created and registered only once, so repeat calls do not add duplicate
        // listeners.
        if (locationListener == null) {
            locationListener = new LocationListener();
            locationClient.setLocationListener(locationListener);
        }
        locationClient.setLocationOption(MapUtils.createLocationOption());
        // Stopping before starting restarts a fresh location request on each tap of the locate
        // button.
        locationClient.stopLocation();
        locationClient.startLocation();
        // Dismissed by the listener's first callback, even when that callback reports an error.
        showLoading("定位中……");
    }

    public class LocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            Timber.d("Gd onLocationChanged");
            dismissLoadingDialog();

            if (amapLocation != null) {
                Timber.d("Gd onLocationChanged errorCode = " + amapLocation.getErrorCode());
                if (amapLocation.getErrorCode() == 0) {
                    // City is updated before the coordinate check, so a fix with zero coordinates
                    // changes city but neither the camera nor the label.
                    city = amapLocation.getCity();
                    double currentLat = amapLocation.getLatitude();
                    double currentLng = amapLocation.getLongitude();
                    // A zero latitude or longitude is treated as having no usable position.
                    if (0 == currentLat || 0 ==currentLng) {
                        return;
                    }
                    Timber.d("Gd current lat = " + currentLat + " lon = " + currentLng);
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                            new com.amap.api.maps.model.LatLng(currentLat, currentLng), 18);
                    aMap.moveCamera(cameraUpdate);

                    // The search button is enabled only once a location is known, here or from
                    // lastPoi in initView.
                    binding.tvSearch.setEnabled(true);
                    binding.tvCurrentCity.setText(city);
                } else {
                    Timber.d("Gd onLocationChanged errorInfo = " + amapLocation.getErrorInfo());
                }
            }
        }
    }

    private void releaseLocationClient() {
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationClient.onDestroy();
            // Nulled so that a later checkAndLocate would build a new client.
            locationClient = null;
        }
    }
}
