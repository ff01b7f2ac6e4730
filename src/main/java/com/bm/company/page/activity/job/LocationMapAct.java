/*
 * Lets the user pick work-place POIs on an AMap map, either one that is returned to the caller or
 * several that are forwarded to the POI list page. A location fix, a city pick or closing the
 * keyboard moves the camera, and each finished camera move (unless skipCameraSearch is set) runs a
 * nearby search around the map centre, while typing or the search button runs a keyword search in
 * the current city. Both searches report to onPoiSearched, which filters the results into
 * poiBeans, the list the adapter was built on, and the searching flag refuses keyword searches
 * while one is in flight. The keyword RecyclerView and the nearby list share one adapter, and the
 * selection count label is refreshed after each search, toggle or PoiRemove event.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.bm.company.data.event.PoiRemove;
import com.bm.company.databinding.ActCLocationMapBinding;
import com.bm.company.page.activity.CompanyMainAct;
import com.bm.company.page.adapter.map.PoiListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.rx.ThrottleUtil;
import app.view.base.BaseTextWatcher;
import app.util2.ActivityStack;
import app.util2.BackgroundNotifier;
import app.util2.MapUtils;
import app.util2.StringUtils;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索地址页
 * 逻辑描述：
 * 1、启动后定位，然后搜索POI(地图中心点周边的POI列表 此时搜索不带关键词) 得到 POI 列表 调用 onPoiSearched 展示列表
 * 2、拖动地图 调用 onCameraChangeFinish 调用POI搜索 此时获取地图中心点的经纬度为选中点
 * 3、单选时点击POI 返回所选POI；批量时切换选中状态 点击已选数量跳转已选列表
 * 4、关键词搜索 按照搜索结果展示
 */
@Route(path = "/company/locationMap")
public class LocationMapAct extends BaseActivity implements AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener {

    public ActCLocationMapBinding binding;
    /**
     * Built in initPoiList on poiBeans and attached to both recyPoi and recyKeyword; it holds the
     * selection state that the count label reads.
     */
    public PoiListAdapter poiAdapter;


    /**
     * Current city name, set by a location fix or a city pick; it limits both searches and is
     * passed as lastCity to the city picker. Stays null until one of those happens.
     */
    public String city;

    /**
     * 高德-视图
     */
    public AMap map;

    /**
     * True from a sent searchPOIAsyn request until onPoiSearched runs; keyword searches are
     * refused while it is set.
     */
    public boolean searching;
    public Context context;

    /**
     * 定位
     */
    public AMapLocationClient locationClient = null;
    /**
     * Created once in locate and registered on locationClient; releaseLocationClient unregisters
     * it.
     */
    public LocationListener locationListener;
    /**
     * One-shot flag: when true, the next onCameraChangeFinish skips its nearby search, and that
     * callback clears it every time.
     */
    public boolean skipCameraSearch;

    /**
     * Filled from the "batchAdd" intent extra by the injection in handleIntent; true makes item
     * clicks toggle selection and shows the "已选(n)" count instead of returning one POI.
     */
    @Autowired(name = "batchAdd")
    public boolean batchAdd;


    public PoiBean selectedPoi;
    /**
     * Backing list of the adapter; it is only changed in place (clear then addAll) so the adapter
     * keeps seeing this same object.
     */
    public final List<GdPoiBean> poiBeans = new ArrayList<>();
    /**
     * Last trimmed text from the search box, updated on every edit even while a search is running,
     * so the next searchPoi uses the newest text.
     */
    public String keyword = "";

    @Override
    public void handleIntent(Intent intent) {
        // Runs the injector, which sets batchAdd from the intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCLocationMapBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // initPoiList must run before initMapList, because initMapList attaches the poiAdapter
        // created in initPoiList.
        locate();
        initPoiList();
        initMapList();
    }

    @Override
    public void initData() {
        context = this;
        // Privacy consent is reported to the AMap SDK before the map and search objects below are
        // used.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        //键盘是否显示判断
        KeyBoardHelper.setOnKeyboardChangeListener((isShow) -> {
            //键盘显示 地图隐藏
            updateMapVisibility(isShow);
        }, this);
        // The map is fetched and configured only once.
        if (map == null) {
            map = binding.mapview.getMap();

            // Any default night mode other than MODE_NIGHT_NO, including following the system,
            // picks the night map style.
            map.setMapType(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO ? AMap.MAP_TYPE_NORMAL : AMap.MAP_TYPE_NIGHT);
            map.setOnCameraChangeListener(this);
            UiSettings settings = map.getUiSettings();
            settings.setRotateGesturesEnabled(false);
            settings.setZoomControlsEnabled(false);
            settings.setScaleControlsEnabled(false);
            settings.setLogoBottomMargin(-50);
        }

        // Batch mode starts at a zero count; in single mode the label stays as laid out until a
        // search clears it.
        if (batchAdd) {
            binding.tvSelectCount.setText("已选(0)");
        }

        // Clicks are throttled (window 2 here, 1 for the city and home buttons) so a quick double
        // tap does not open a page twice.
        ThrottleUtil.throttleClick(binding.tvSelectCount, 2, this::openPoiList);
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is stored even when the search below is skipped.
                keyword = s.toString().trim();
                if (!StringUtils.isBlank(keyword)) {
                    // An edit that arrives while a search is in flight starts no search and none
                    // is queued; a later edit or the search button uses the stored keyword.
                    if (searching) {
                        return;
                    }
                    poiAdapter.setKeyword(keyword);
                    searchPoi();
                }
            }
        });
        ThrottleUtil.throttleClick(binding.tvCurrentCity, 1, this::openCitySelect);
        ThrottleUtil.throttleClick(binding.imgMyLocation, 2, this::relocate);
        ThrottleUtil.throttleClick(binding.tvToMain, 1, view -> {
            ActivityStack.getInstance().finishUntilActivity(CompanyMainAct.class);
        });

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * 地图拖动结束
     *
     * @param cameraPosition 地图位置
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Timber.d("onCameraChangeFinish isDismissInput:" + skipCameraSearch);
        // When the move came from updateMapVisibility the nearby search is skipped, so the keyword
        // results in poiBeans are not replaced.
        if (!skipCameraSearch) {
            Timber.d("onCameraChangeFinish search poi");
            // The search centre is the map's visual centre, which is the point the user is
            // choosing by dragging.
            LatLng centerLatLng = MapUtils.getMapCenter(map, binding.mapview);
            // Empty keyword and type make this a nearby query, limited to the current city,
            // nearest first, first page of 30 results.
            PoiSearch.Query query = new PoiSearch.Query("", "", city);
            query.setDistanceSort(true);
            query.setCityLimit(true);
            query.setPageNum(1);
            query.setPageSize(30);
            try {
                PoiSearch ps = new PoiSearch(context, query);
                ps.setOnPoiSearchListener(this);
                // Results are bounded to a radius of 3000 around the centre.
                ps.setBound(new PoiSearch.SearchBound(new LatLonPoint(centerLatLng.latitude, centerLatLng.longitude), 3000));
                ps.searchPOIAsyn();
                // Set only after the request is sent; a failing PoiSearch constructor leaves it
                // false.
                searching = true;
            } catch (Exception exception) {
                Timber.d("onCameraChangeFinish search error:" + exception.getMessage());
            }
        }

        // Cleared on every finish so the skip covers exactly one camera move.
        skipCameraSearch = false;
    }

    /**
     * 地址和经纬度互调回调
     *
     * @param regeocodeResult 逆地理编码结果
     * @param rCode           code
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        Timber.d("onRegeocodeSearched");
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
        Timber.d("onGeocodeSearched rCode = " + code);
        // Only the first geocoded address is used; moving the camera there makes
        // onCameraChangeFinish search around the new city.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            List<GeocodeAddress> addressList = geocodeResult.getGeocodeAddressList();
            if (addressList.size() > 0) {
                GeocodeAddress geocodeAddress = addressList.get(0);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(geocodeAddress.getLatLonPoint().getLatitude(), geocodeAddress.getLatLonPoint().getLongitude()), 18);
                map.moveCamera(cameraUpdate);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Timber.d("Gd onPoiItemSearched");
    }

    /**
     * 地址搜索回调
     *
     * @param result Poi
     * @param rCode  返回码 通用Code
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        Timber.d("Gd onPoiSearched");
        searching = false;
        // On an error code, a null result or an empty list, poiBeans and the adapter are left
        // unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && null != result) {
            if (null != result.getPois() && result.getPois().size() > 0) {
                ArrayList<PoiItem> data = result.getPois();
                List<GdPoiBean> temp = new ArrayList<>();
                for (PoiItem pi : data) {
                    Timber.d("onPoisearch pi type = " + pi.getTypeCode() + " des " + pi.getTypeDes() + " place = " + pi.getSnippet());
                    // Rows are dropped for types GdPoiType rejects, a blank title or address
                    // snippet, or missing coordinates; e.g. 30 results with 4 dropped leave 26
                    // rows.
                    if (GdPoiType.containsImpossibleResult(pi.getTypeCode())) {
                        continue;
                    }
                    if (StringUtils.isBlank(pi.getTitle()) || StringUtils.isBlank(pi.getSnippet())) {
                        continue;
                    }
                    if (pi.getLatLonPoint() == null) {
                        continue;
                    }

                    GdPoiBean gdPoiBean = new GdPoiBean();

                    // Each new row is built unselected; any selection comes from the adapter's
                    // restoreSelection call below.
                    gdPoiBean.setSelected(false);
                    PoiBean poiBean = new PoiBean();
                    poiBean.setId(pi.getPoiId());
                    poiBean.setArea(pi.getAdName());
                    poiBean.setCity(pi.getCityName());
                    poiBean.setName(pi.getTitle());
                    poiBean.setShowPlace(pi.getSnippet());
                    poiBean.setLatLng(new LatLng(pi.getLatLonPoint().getLatitude(), pi.getLatLonPoint().getLongitude()));
                    gdPoiBean.setPoi(poiBean);
                    temp.add(gdPoiBean);
                }

                // The list is replaced in place because the adapter was built on this same object.
                poiBeans.clear();
                poiBeans.addAll(temp);
                poiAdapter.restoreSelection(poiBeans);
                // Batch mode shows the adapter's selected count, e.g. "已选(2)"; single mode clears
                // the label.
                if (batchAdd) {
                    binding.tvSelectCount.setText("已选(" + poiAdapter.getSelectedCount() + ")");
                } else {
                    binding.tvSelectCount.setText("");
                }
            }
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        Timber.d("onGetInputtips");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already be set by the base class's onCreate via getViewBinding, since the
        // MapView gets its lifecycle call right after.
        binding.mapview.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1008 is the request code used by openCitySelect; results without "cityName" are ignored.
        if (requestCode == 1008 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("cityName")) {
                city = data.getStringExtra("cityName");
                binding.tvCurrentCity.setText(city);

                try {
                    GeocodeSearch geocodeSearch = new GeocodeSearch(context);
                    geocodeSearch.setOnGeocodeSearchListener(this);
                    // The city name is geocoded within that city; onGeocodeSearched then moves the
                    // camera to the result.
                    GeocodeQuery query = new GeocodeQuery(city, city);
                    geocodeSearch.getFromLocationNameAsyn(query);
                } catch (Exception e) {
                    Timber.d("city getFromLocationNameAsyn error = " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapview.onSaveInstanceState(outState);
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
        // Stops locating and unregisters the listener as the activity is destroyed.
        releaseLocationClient();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PoiRemove poiRemove) {
        // Null events and blank ids are ignored; otherwise the matching selection is removed from
        // the adapter and the count label is rewritten.
        if (poiRemove == null) {
            return;
        }
        String id = poiRemove.getId();
        if (StringUtils.isBlank(id)) {
            return;
        }

        if (poiAdapter != null) {
            poiAdapter.removeSelectedById(id);
            binding.tvSelectCount.setText("已选(" + poiAdapter.getSelectedCount() + ")");
        }
    }

    /**
     * showPoi is true while the keyboard is visible: the map group is hidden and the keyword list
     * shown.
     */
    private void updateMapVisibility(boolean showPoi) {
        if (showPoi) {
            binding.groupMap.setVisibility(View.GONE);
            binding.recyKeyword.setVisibility(View.VISIBLE);
        } else {
            binding.groupMap.setVisibility(View.VISIBLE);
            binding.recyKeyword.setVisibility(View.GONE);
            // When the keyboard hides, the camera jumps to the first result at zoom 18, with
            // skipCameraSearch set so this move does not run a nearby search that would replace
            // the results.
            if (poiBeans != null && poiBeans.size() > 0) {
                skipCameraSearch = true;//过滤掉移动地图触发的周边搜索
                GdPoiBean defaultPoi = poiBeans.get(0);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(defaultPoi.getPoi().getLatLng().latitude, defaultPoi.getPoi().getLatLng().longitude), 18);
                map.moveCamera(cameraUpdate);
            }
        }
    }

    private void openPoiList(Object o) throws Exception {
        // Only batch mode with at least one selection opens the list; otherwise the click does
        // nothing.
        if (batchAdd) {
            if (poiAdapter != null && poiAdapter.getSelectedCount() > 0) {
                ArrayList<PoiBean> selectedList = poiAdapter.getSelectedPois();
                // Selected POIs go to the list page as a parcelable list under "poiList".
                ARouter.getInstance().build("/company/poiList")
                        .withParcelableArrayList("poiList", selectedList)
                        .navigation();
            }
        }
    }

    private void onSearchClick(View view) {
        // Refused while a search is pending or the box is blank; otherwise the keyboard is hidden
        // and the stored keyword is searched.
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

    public final void searchPoi() {
        Timber.d("searchByKeyWord keyWord = " + keyword + " city = " + city);
        // Keyword query with no type filter, limited to the city, first page of 30, with no
        // distance sort and no bound; results arrive in onPoiSearched.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setCityLimit(true);
        query.setPageNum(1);
        query.setPageSize(30);

        try {
            PoiSearch ps = new PoiSearch(context, query);
            ps.setOnPoiSearchListener(this);
            ps.searchPOIAsyn();
            searching = true;
        } catch (Exception e) {
            Timber.d("searchByKeyWord error:" + e.getMessage());
        }
    }

    private void openCitySelect(Object o) throws Exception {
        // Started for a result with request code 1008, which onActivityResult matches.
        ARouter.getInstance().build("/company/locationCityChange")
                .withString("lastCity", city)
                .navigation(this, 1008);
    }

    private void relocate(Object o) throws Exception {
        locate();
    }

    public final void returnSelectedPoi() {
        // The result is written onto the launching intent itself under "poi" and returned with
        // RESULT_OK before the page finishes.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("poi", selectedPoi);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void releaseLocationClient() {
        // Background mode is turned off, the listener unregistered, and the client stopped and
        // destroyed; nulling it lets a later locate build a new client.
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 定位结果回传
     */
    public class LocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Timber.d("Gd onLocationChanged");
            // The loading dialog shown by locate is dismissed first, so it closes even for null or
            // failed fixes.
            dismissLoadingDialog();

            if (aMapLocation == null) {
                return;
            }
            Timber.d("Gd onLocationChanged errorCode = " + aMapLocation.getErrorCode());
            // Error code 0 means success; city is taken even when the coordinate check below then
            // discards the fix.
            if (aMapLocation.getErrorCode() == 0) {
                city = aMapLocation.getCity();
                double lat = aMapLocation.getLatitude();
                double lon = aMapLocation.getLongitude();
                // A latitude or longitude of exactly 0 is treated as no fix.
                if (0d == lat || 0d == lon) {
                    return;
                }
                Timber.d("Gd current lat = " + lat + " lon = " + lon);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 18);
                // Moving the camera makes onCameraChangeFinish run a nearby search around this
                // point, and the search button is enabled only after such a fix.
                map.moveCamera(cameraUpdate);
                binding.tvSearch.setEnabled(true);
                binding.tvCurrentCity.setText(city);
            } else {
                Timber.d("Gd onLocationChanged errorInfo = " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 定位&权限
     */
    public final void locate() {
        // 1、检查本机定位服务是否开启
        if (!MapUtils.isLocationEnabled(this)) {
            ToastUtils.show("手机定位服务未开启，初始化定位失败，请去设置中开启");
            return;
        }


        // 2、检查系统定位权限
        if (!XXPermissions.isGranted(context, locationPermissions)) {
            // Without permission, locate requests it and returns; onGranted with all permissions
            // calls locate again, which then passes this check.
            XXPermissions.with(context).permission(locationPermissions).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> list, boolean never) {
                    // When the user chose never to be asked again, the dialog's OK opens the
                    // system permission page instead of asking again.
                    if (never) {
                        SmartDialog dialog = showDialog("提示", "拒绝权限将无法使用定位功能，建议去设置中开启", "确定", "拒绝");
                        dialog.setOkListener((smartDialog) -> requestAgain(list, smartDialog));
                    } else {
                        ToastUtils.show("授权位置权限失败，无法定位");
                    }
                }

                private void requestAgain(List<String> permissions, SmartDialog dialog) {
                    XXPermissions.startPermissionActivity(context, permissions);
                }

                @Override
                public void onGranted(List<String> list, boolean all) {
                    if (all) {
                        locate();
                    } else {
                        ToastUtils.show("授权位置权限失败，无法定位");
                    }
                }
            });
            return;
        }

        // 3、启动定位
        if (locationClient == null) {
            // The client is created once; if creation fails, locate returns without starting a
            // request or showing the loading dialog.
            try {
                //初始化定位
                locationClient = new AMapLocationClient(getApplicationContext());
                // Background location runs with notification id 8001 and the notification built by
                // BackgroundNotifier.
                locationClient.enableBackgroundLocation(8001, BackgroundNotifier.getInstance().buildNotification(context));
            } catch (Exception e) {
                Timber.d("initGdLocation error:" + e.getMessage());
                return;
            }
        }
        // The listener is registered only once, so repeated locate calls do not stack listeners.
        if (locationListener == null) {
            locationListener = new LocationListener();
            locationClient.setLocationListener(locationListener);
        }
        locationClient.setLocationOption(MapUtils.createLocationOption());
        //启动定位
        locationClient.stopLocation();
        locationClient.startLocation();
        showLoading("定位中……");
    }

    public final void initMapList() {
        binding.recyKeyword.setLayoutManager(new LinearLayoutManager(context));
        binding.recyKeyword.setHasFixedSize(true);
        // recyKeyword shares poiAdapter with recyPoi, so both lists show the same poiBeans.
        binding.recyKeyword.setAdapter(poiAdapter);
    }

    public final void initPoiList() {
        binding.recyPoi.setLayoutManager(new LinearLayoutManager(context));
        binding.recyPoi.setHasFixedSize(true);
        // batchAdd must be injected before this runs, because the adapter takes it at
        // construction.
        poiAdapter = new PoiListAdapter(poiBeans, batchAdd);
        poiAdapter.setKeyword(keyword);
        poiAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onPoiItemClick(baseQuickAdapter, view, position);
        });
        binding.recyPoi.setAdapter(poiAdapter);
    }

    private void onPoiItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (batchAdd) {
            // 批量模式：切换选中状态
            poiAdapter.toggleSelected(position);
            binding.tvSelectCount.setText("已选(" + poiAdapter.getSelectedCount() + ")");
        } else {
            // 单选：返回所选POI
            GdPoiBean gdPoiBean = poiAdapter.getItem(position);
            selectedPoi = gdPoiBean.getPoi();
            returnSelectedPoi();
        }
    }
}
