/*
 * Shows one place, taken from routed extras, as a pinned marker on an AMap view and offers a
 * bottom sheet that hands the spot to Amap or Baidu Maps for navigation. handleIntent fills the
 * fields through ARouter; initData wires the back and navigation clicks, sets the privacy flags
 * and obtains and styles aMap; initView writes the address text and animates the camera to latLng.
 * initView dereferences aMap, which only initData assigns, so initData must have run first. The
 * activity's lifecycle callbacks are passed on to the map view.
 */
package com.bm.company.page.activity.job;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import com.amap.api.maps.model.MarkerOptions;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.company.R;
import com.bm.company.databinding.ActCLocationBrowseBinding;

import app.util2.AppUtil;
import app.util2.MapUtils;
import app.util2.ResourceHelper;
import app.util2.ScreenUtils;
import app.util2.StatusBarHelper;
import com.hjq.toast.ToastUtils;

import timber.log.Timber;

@Route(path = "/company/locationBrowse")
public class LocationBrowseAct extends BaseActivity  {

    /**
     * Defaults to 0.0 when the caller omits the extra; with longitude it forms the point used for
     * the marker and for both navigation handoffs.
     */
    @Autowired(name = "latitude")
    public double latitude;

    @Autowired(name = "longitude")
    public double longitude;

    @Autowired(name = "workPlace")
    public String workPlace;

    @Autowired(name = "address")
    public String address;

    @Autowired(name = "city")
    public String city;

    public ActCLocationBrowseBinding binding;
    public AMap aMap;
    public AlertDialog navigationDialog;

    /**
     * Built in initView and read by the camera callback when it adds the marker.
     */
    public LatLng latLng;

    private void onBackClick(View v) {
        finish();
    }

    private void onTopBarClick(View v) {
        // Forwards to the back container, so both views end in onBackClick and finish.
        binding.cslTopBack.performClick();
    }

    private void showNavDialog(View v) {
        // The sheet is built on first tap and reused afterwards; it spans the full screen height,
        // opens from the bottom, and setCancelable(false) leaves the cancel and map-app rows as
        // the ways to close it.
        if (navigationDialog == null) {
            int screenHeight = ScreenUtils.getScreenHeight(this);
            navigationDialog = new AlertDialog.Builder(this).setContentView(R.layout.navgation_bottomsheet)
                    .setHeight(screenHeight).fromBottom(true)
                    .setCancelable(false).setOnClickListener(R.id.selectCancleTv, view -> {
                        onCancelClick(view);
                    }).setOnClickListener(R.id.tv_gaode, view -> {
                        onGaodeClick(view);
                    }).setOnClickListener(R.id.tv_baidu, view -> {
                        onBaiduClick(view);
                    }).create();
        }
        navigationDialog.show();
    }

    private void onCancelClick(View v) {
        navigationDialog.dismiss();
    }

    private void onGaodeClick(View v) {
        navigationDialog.dismiss();
        // Checks for the Amap package before handing over the raw latitude, longitude and address;
        // otherwise a toast says Amap is not installed.
        if (AppUtil.isAppInstalled("com.autonavi.minimap")) {
            MapUtils.openAmapRoute(this, 0, 0, "", latitude, longitude, address);
        } else {
            ToastUtils.show("手机中未安装高德地图");
        }
    }

    private void onBaiduClick(View v) {
        navigationDialog.dismiss();
        // Without the Baidu Maps package a toast reports it missing instead.
        if (AppUtil.isAppInstalled("com.baidu.BaiduMap")) {
            // Baidu receives the pair returned by bdToGcj, not the raw values. Note the
            // argument order: longitude first.
            LatLng latLngBD = MapUtils.bdToGcj(longitude, latitude);
            Timber.d("baidu lat = " + latLngBD.latitude + " lon = " + latLngBD.longitude);
            MapUtils.openBaiduMap(this, latLngBD.latitude, latLngBD.longitude, address);
        } else {
            ToastUtils.show("手机中未安装百度地图");
        }
    }

    @Override
    public void initView() {
        // address and city must both be non-null here, since contains throws on null. The city is
        // prefixed only when the address lacks it: with city "X", workPlace "Tower A " and address
        // "X Road 5" the text is "Tower A X Road 5", while address "Road 5" gives "XTower A Road
        // 5".
        if (address.contains(city)) {
            binding.tvAddress.setText(workPlace + address);
        } else {
            binding.tvAddress.setText(city + workPlace + address);
        }
        latLng = new LatLng(latitude, longitude);// 设置中心点和缩放比例
        // Centres on the place at zoom level 14.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14);
        // The marker is added when the animation finishes. If it is cancelled, onCancel adds the
        // same marker, so the pin still appears.
        aMap.animateCamera(cameraUpdate, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title(city).snippet(address);
                markerOptions.draggable(false);
                markerOptions.icon(
                        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                LocationBrowseAct.this.getResources(), R.mipmap.cm_ic_location_pushpin)));
                aMap.addMarker(markerOptions);
            }

            @Override
            public void onCancel() {
                onFinish();
            }
        });
    }

    @Override
    public ViewBinding getViewBinding() {
        // binding is assigned only here; onCreate uses binding.locationMapview right after
        // super.onCreate, so the base class must call this during super.onCreate.
        binding = ActCLocationBrowseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills latitude, longitude, workPlace, address and city from the activity's intent
        // extras; the intent parameter itself is not read.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cslTopBack.getLayoutParams();
        // The window draws under the status bar (see onCreate), so the back container is pushed
        // down by the status bar height and in by a fixed dimension.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        layoutParams.leftMargin = ResourceHelper.getDimensionPixelOffset(this, R.dimen.dp_12);
        binding.cslTopBack.setLayoutParams(layoutParams);
        binding.cslTopBack.setOnClickListener(this::onBackClick);
        binding.titleBackImage.setOnClickListener(this::onTopBarClick);
        binding.imgNav.setOnClickListener(this::showNavDialog);
        // The AMap SDK expects these privacy-consent calls before a map is obtained, which is why
        // they come before getMap.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        // The null check keeps the map from being fetched and configured twice if initData runs
        // again.
        if (aMap == null) {
            aMap = binding.locationMapview.getMap();
            UiSettings settings = aMap.getUiSettings();
            settings.setRotateGesturesEnabled(false);
            settings.setZoomControlsEnabled(false);
            settings.setScaleControlsEnabled(false);
            settings.setLogoBottomMargin(-50);//隐藏logo
        }
        // In night mode the map uses its night style and the back icon a white variant; otherwise
        // the normal map and the default back icon.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            aMap.setMapType(AMap.MAP_TYPE_NIGHT);
            binding.titleBackImage.setImageResource(R.mipmap.cm_ic_bar_white);
        } else {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            binding.titleBackImage.setImageResource(R.mipmap.cm_ic_bar_back);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must receive the activity's lifecycle calls; this bundle carries what
        // onSaveInstanceState stored for it.
        binding.locationMapview.onCreate(savedInstanceState);
        // The status bar icon style follows the same night-mode check used in initData.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarHelper.clearDarkMode(this);
        } else {
            StatusBarHelper.setDarkMode(this);
        }
        // Content is laid out behind the status bar, which is made transparent so the map shows
        // through.
        binding.greetingClCons.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.float_transparent));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarded so the map view is torn down together with the activity.
        binding.locationMapview.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.locationMapview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.locationMapview.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.locationMapview.onSaveInstanceState(outState);
    }
}
