/*
 * Lets the user pick a job location from a map of nearby places or from keyword search results,
 * and returns it to the caller. The flow starts with a device location fix, or with a city picked
 * on another screen and geocoded. Either one moves the map camera, and a camera stop runs a 3 km
 * nearby place search around the screen centre. Typing runs a keyword search in the current city
 * instead. Both searches end in onPoiSearched, which refills the one shared poiList and adapter
 * used by both lists. The isSearch flag blocks overlapping keyword searches, and isDismissInput
 * skips one nearby search after the camera moves to a keyword result.
 */
package com.bm.company.page.activity.job;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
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
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.databinding.ActCJobPointSelectBinding;
import com.bm.company.page.activity.CompanyMainAct;
import com.bm.company.page.adapter.map.PoiListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import app.rx.ThrottleUtil;
import app.view.base.BaseTextWatcher;
import app.util2.ActivityStack;
import app.util2.BackgroundNotifier;
import app.util2.MapUtils;
import app.util2.StringUtils;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

//PoiSearch.OnPoiSearchListener 高德POI地图搜索
//GeocodeSearch.OnGeocodeSearchListener 高德地理编码搜索
//Inputtips.InputtipsListener 高德关键字搜索
@Route(path = "/company/jobPointSelect")
public class PartTimeJobAddressSelectAct extends BaseActivity implements AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener {
    /**
     * Set to this activity in initData; later used as the Context for searches, permissions and
     * the notification.
     */
    public Context context;
    public ActCJobPointSelectBinding binding;
    /**
     * Created lazily by startLocation and set back to null by destroyLocationClient, so a later
     * startLocation builds a new client.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Registered on the client only once, when it is first created, so repeated startLocation
     * calls do not add duplicate listeners.
     */
    public LocationCallback locationCallback;
    public AMap aMap;
    /**
     * One-shot flag: when true, the next camera-stop callback clears it and skips the nearby
     * search.
     */
    public boolean isDismissInput;
    /**
     * True from a successful searchPOIAsyn call until onPoiSearched runs; keyword searches from
     * typing or the search button are refused while it is set.
     */
    public boolean isSearch;
    /**
     * Search scope for every place query and the geocoder; it is filled by the location fix or by
     * the city picker result, and is null until one of them arrives.
     */
    public String city;
    public String keyword = "";
    public PoiListAdapter mAdapter;
    /**
     * One list backs both the nearby list and the keyword list; onPoiSearched replaces its
     * contents in place so the adapter keeps the same reference.
     */
    public final List<GdPoiBean> poiList = new ArrayList<>();
    public PoiBean selectPoi;

    /**
     * Sets up map privacy flags, the keyboard listener, the map, and the input handlers.
     */
    @Override
    public void initData() {
        context = this;
        // Privacy consent is recorded before the map and the search objects below are created.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        //软键盘弹出事件监听
        KeyBoardHelper.setKeyboardListener(this::showSearchResults, this);
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            // Only an explicit MODE_NIGHT_NO gives the normal map; any other default mode,
            // including follow-system or unspecified, shows the night map.
            aMap.setMapType(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO ? AMap.MAP_TYPE_NORMAL : AMap.MAP_TYPE_NIGHT);
            aMap.setOnCameraChangeListener(this);
            UiSettings settings = aMap.getUiSettings();
            settings.setRotateGesturesEnabled(false);
            settings.setZoomControlsEnabled(false);
            settings.setScaleControlsEnabled(false);
            settings.setLogoBottomMargin(-50);
        }
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        // Each edit stores the trimmed text as the keyword and starts a search at once, unless a
        // rule below stops it.
        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().trim();
                // An empty or blank field starts no search and leaves the previous results in the
                // list.
                if (StringUtils.isBlank(keyword)) {
                    return;
                }
                // Edits made while a search is running are dropped, not queued; only a later edit
                // or the search button searches again.
                if (isSearch) {
                    return;
                }
                mAdapter.setKeyword(keyword);
                searchByKeyword();
            }
        });
        // The city and location buttons are throttled against repeat taps; the city picker answers
        // with request code 1008, which onActivityResult checks.
        ThrottleUtil.throttleClick(binding.tvCurrentCity, 1, this::onCityClick);
        ThrottleUtil.throttleClick(binding.imgMyLocation, 2, this::onLocationClick);
        ThrottleUtil.throttleClick(binding.tvToMain, 1, obj -> {
            ActivityStack.getInstance().finishUntilActivity(CompanyMainAct.class);
        });
    }

    /**
     * Unlike typing, the button gives feedback when a search is running or the field is blank, and
     * hides the keyboard first. Hiding the keyboard switches the view back to the map.
     */
    private void onSearchClick(View v) {
        if (isSearch) {
            ToastUtils.show("操作太频繁,歇一歇吧！");
            return;
        }
        //判空
        if (StringUtils.isBlank(binding.etSearch.getText().toString())) {
            ToastUtils.show("请输入内容后再搜索");
            return;
        }
        KeyBoardHelper.hideKeyboard(this);
        searchByKeyword();
    }

    private void onCityClick(Object obj) throws Exception {
        ARouter.getInstance().build("/company/locationCityChange")
                .withString("lastCity", city).navigation(this, 1008);
    }

    private void onLocationClick(Object obj) throws Exception {
        startLocation();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCJobPointSelectBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Order matters: initPoiList creates mAdapter, and initSearchResultList then attaches that
     * same adapter to the keyword list.
     */
    @Override
    public void initView() {
        startLocation();
        initPoiList();
        initSearchResultList();
    }

    /**
     * Only a successful city pick (1008, RESULT_OK) with a cityName extra changes the city. The
     * city name is geocoded, and onGeocodeSearched centres the map on it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1008 && resultCode == RESULT_OK) {
            //当前选择的城市是一个关键点，在当前位置的搜索和地图中的搜索使用
            if (data != null && data.hasExtra("cityName")) {
                //选择的城市名
                city = data.getStringExtra("cityName");
                binding.tvCurrentCity.setText(city);
                try {
                    //地理信息解析
                    GeocodeSearch geocoderSearch = new GeocodeSearch(context);
                    geocoderSearch.setOnGeocodeSearchListener(this);
                    // The city name is used both as the address to geocode and as the city that
                    // limits the lookup.
                    GeocodeQuery query = new GeocodeQuery(city, city);
                    geocoderSearch.getFromLocationNameAsyn(query);
                } catch (Exception e) {
                    Timber.d("city getFromLocationNameAsyn error = " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding must be non-null once super.onCreate returns, because the MapView lifecycle
        // calls below use it.
        super.onCreate(savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // Releases the location client after the map, so no fix arrives for a destroyed activity.
        destroyLocationClient();
    }

    /**
     * 开始定位
     */
    public final void startLocation() {
        // Each early return leaves the loading dialog unshown, because showLoading runs only after
        // the client has started.
        if (!MapUtils.isLocationEnabled(this)) {
            ToastUtils.show("手机定位服务未开启，初始化定位失败，请去设置中开启");
            return;
        }
        // If permission is missing, the request is async; a full grant calls startLocation again,
        // and this call returns without starting location.
        if (!XXPermissions.isGranted(context, locationPermissions)) {
            XXPermissions.with(context)
                    .permission(locationPermissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                startLocation();
                            } else {
                                ToastUtils.show("授权位置权限失败，无法定位");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                // The never flag means permanent denial, so the dialog's OK button
                                // opens the system permission page rather than asking again.
                                showDialog("提示", "拒绝权限将无法使用定位功能，建议去设置中开启", "确定", "拒绝")
                                        .setOkListener(dialog -> requestPermissionsAgain(permissions, dialog));
                            } else {
                                ToastUtils.show("授权位置权限失败，无法定位");
                            }
                        }

                        private void requestPermissionsAgain(List<String> permissions, SmartDialog dialog) {
                            XXPermissions.startPermissionActivity(context, permissions);
                        }
                    });
            return;
        }
        if (locationClient == null) {
            try {
                // Built with the application context, and with background location whose
                // foreground notification uses id 8001. If creation fails, the method returns and
                // the field stays null, so the next call tries again.
                locationClient = new AMapLocationClient(getApplicationContext());
                locationClient.enableBackgroundLocation(8001,
                        BackgroundNotifier.getInstance().buildNotification(context));
            } catch (Exception e) {
                Timber.d("initGdLocation error:" + e.getMessage());
                return;
            }
        }
        if (locationCallback == null) {
            locationCallback = new LocationCallback();
            //设置定位监听
            locationClient.setLocationListener(locationCallback);
        }
        // Stopping before starting makes a repeat call, such as a tap on the my-location button,
        // restart the request with fresh options.
        locationClient.setLocationOption(MapUtils.createLocationOption());
        locationClient.stopLocation();
        locationClient.startLocation();
        showLoading("定位中……");
    }

    /**
     * Turns off background location, unregisters the listener, stops and destroys the client, then
     * clears the field. It does nothing when no client exists.
     */
    public final void destroyLocationClient() {
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            locationClient.unRegisterLocationListener(locationCallback);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * Runs when the camera stops, whether the user panned or the code called moveCamera. It
     * searches places around the screen centre.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Timber.d("onCameraChangeFinish isDismissInput:" + isDismissInput);
        if (isDismissInput) {
            isDismissInput = false;
            return;
        }
        Timber.d("onCameraChangeFinish search poi");
        //获取屏幕中心点的latlng
        LatLng center = MapUtils.getMapCenter(aMap, binding.mapView);
        //查询搜索地址
        PoiSearch.Query query = new PoiSearch.Query("", "", city);//keyWord表示搜索字符串，
        query.setDistanceSort(true);//设置是否按距离排序。
        query.setCityLimit(true);
        query.setPageNum(1);// 设置查第一页
        query.setPageSize(30);// 设置每页多少条Poi item
        try {
            PoiSearch poiSearch = new PoiSearch(context, query);
            poiSearch.setOnPoiSearchListener(this);  //设置请求回调
            //设置搜索的范围，LatLonPoint表示中心位置坐标，指定按周边搜索。
            poiSearch.setBound(new PoiSearch.SearchBound(
                    new LatLonPoint(center.latitude, center.longitude), 3000));
            poiSearch.searchPOIAsyn();
            isSearch = true;
        } catch (Exception e) {
            Timber.d("onCameraChangeFinish search error:" + e.getMessage());
        }
    }

    /**
     * Only success with at least one address moves the map; the first match is used at zoom 18,
     * and failure codes are just logged.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        Timber.d("onGeocodeSearched rCode = " + i);
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            List<GeocodeAddress> address = geocodeResult.getGeocodeAddressList();
            if (address.size() > 0) {
                GeocodeAddress geocodeAddress = address.get(0);
                LatLng latlng = new LatLng(geocodeAddress.getLatLonPoint().getLatitude(),
                        geocodeAddress.getLatLonPoint().getLongitude());
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latlng, 18);
                aMap.moveCamera(update);
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
    }

    /**
     * Shared callback for nearby and keyword searches; isSearch is cleared first, so a failed or
     * empty result still allows the next search.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        Timber.d("Gd onPoiSearched");
        isSearch = false;
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
            if (result.getPois() != null && result.getPois().size() > 0) {
                ArrayList<PoiItem> list = result.getPois();
                List<GdPoiBean> poiItems = new ArrayList<>();
                for (PoiItem pi : list) {
                    Timber.d("onPoisearch pi type = " + pi.getTypeCode() + " des " + pi.getTypeDes() + " place = " + pi.getSnippet());
                    // Entries are skipped if their type code is in the excluded set, their title
                    // or address is blank, or they have no coordinates. For example, 30 raw
                    // results with 4 skipped show 26 rows.
                    if (GdPoiType.containsImpossibleResult(pi.getTypeCode())) {
                        continue;
                    }
                    if (StringUtils.isBlank(pi.getTitle()) || StringUtils.isBlank(pi.getSnippet())) {
                        continue;
                    }
                    if (pi.getLatLonPoint() == null) {
                        continue;
                    }
                    GdPoiBean poiBean = new GdPoiBean();
                    poiBean.setSelected(false);
                    PoiBean bean = new PoiBean();
                    bean.setId(pi.getPoiId());
                    bean.setArea(pi.getAdName());
                    bean.setCity(pi.getCityName());
                    bean.setName(pi.getTitle());
                    bean.setShowPlace(pi.getSnippet());
                    bean.setLatLng(new LatLng(pi.getLatLonPoint().getLatitude(), pi.getLatLonPoint().getLongitude()));
                    poiBean.setPoi(bean);
                    poiItems.add(poiBean);
                }
                // Replacement happens only when at least one raw result came back. An error or an
                // empty result keeps the old list, even if every raw item was filtered out.
                poiList.clear();
                poiList.addAll(poiItems);
                mAdapter.restoreSelection(poiList);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
    }

    /**
     * 初始化搜索结果列表
     */
    public final void initSearchResultList() {
        binding.recyKeyword.setLayoutManager(new LinearLayoutManager(context));
        binding.recyKeyword.setHasFixedSize(true);
        binding.recyKeyword.setAdapter(mAdapter);
    }

    /**
     * 初始化地理位置搜索结果列表
     */
    public final void initPoiList() {
        binding.recyPoi.setLayoutManager(new LinearLayoutManager(context));
        binding.recyPoi.setHasFixedSize(true);
        // The adapter holds poiList directly, so later changes to that list reach both lists once
        // restoreSelection runs.
        mAdapter = new PoiListAdapter(poiList, false);
        mAdapter.setKeyword(keyword);
        mAdapter.setOnItemClickListener(this::onPoiItemClick);
        binding.recyPoi.setAdapter(mAdapter);
    }

    /**
     * 根据关键字搜索地图店铺信息
     */
    public final void searchByKeyword() {
        Timber.d("searchByKeyWord keyWord = " + keyword + " city = " + city);
        //查询搜索地址
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);//keyWord表示搜索字符串，
        query.setCityLimit(true);
        query.setPageNum(1);// 设置查第一页
        query.setPageSize(30);// 设置每页多少条Poi item
        try {
            PoiSearch poiSearch = new PoiSearch(context, query);
            poiSearch.setOnPoiSearchListener(this);  //设置请求回调
            poiSearch.searchPOIAsyn();
            isSearch = true;
        } catch (Exception e) {
            Timber.d("searchByKeyWord error:" + e.getMessage());
        }
    }

    //adapter点击事件
    private void onPoiItemClick(BaseQuickAdapter adapter, View view, int position) {
        GdPoiBean item = mAdapter.getItem(position);
        selectPoi = item.getPoi();
        returnSelectedPoi();
    }

    /**
     * 选中点后返回
     */
    public final void returnSelectedPoi() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("poi", selectPoi);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Called by the keyboard listener with true when the keyboard shows and false when it hides.
     */
    private void showSearchResults(boolean show) {
        if (show) {
            binding.groupMap.setVisibility(View.GONE);
            binding.recyKeyword.setVisibility(View.VISIBLE);
        } else {
            binding.groupMap.setVisibility(View.VISIBLE);
            binding.recyKeyword.setVisibility(View.GONE);
            // On hide, the map centres on the first result at zoom 18. isDismissInput is set
            // first, so the camera stop does not start a nearby search that would replace these
            // results.
            if (poiList != null && poiList.size() > 0) {
                GdPoiBean gdPoiBean = poiList.get(0);
                // 移动地图时跳过一次周边搜索
                isDismissInput = true;
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                        new LatLng(gdPoiBean.getPoi().getLatLng().latitude,
                                gdPoiBean.getPoi().getLatLng().longitude), 18);
                aMap.moveCamera(update);
            }
        }
    }

    /**
     * Receives fixes from the location client; the loading dialog is closed on every callback,
     * including failed ones.
     */
    public class LocationCallback implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Timber.d("Gd onLocationChanged");
            dismissLoadingDialog();
            if (aMapLocation != null) {
                Timber.d("Gd onLocationChanged errorCode = " + aMapLocation.getErrorCode());
                //其中包括定位错误码
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功,回调信息，设置相关消息
                    city = aMapLocation.getCity();
                    //地图移动到该位置
                    double latitude = aMapLocation.getLatitude();    //获取纬度,定义一个坐标
                    double longitude = aMapLocation.getLongitude();    //获取经度,定义一个坐标
                    // A fix with latitude or longitude exactly 0.0 is treated as unusable. Only a
                    // fix with both non-zero moves the camera, enables the search button and shows
                    // the city.
                    if (0.0 != latitude && 0.0 != longitude) {
                        Timber.d("Gd current lat = " + latitude + " lon = " + longitude);
                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18);
                        aMap.moveCamera(update);

                        binding.tvSearch.setEnabled(true);
                        binding.tvCurrentCity.setText(city);
                    }
                } else {
                    Timber.d("Gd onLocationChanged errorInfo = " + aMapLocation.getErrorInfo());
                    //定位失败
                }
            }
        }
    }
}
