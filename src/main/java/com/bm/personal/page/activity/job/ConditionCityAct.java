/*
 * Shows a city picker that reads the caller's tag and the previous city, loads hot cities and then
 * all level-2 cities in one chained request, and groups them by initial letter behind a leading
 * "#" group of hot cities. A side list of index letters and the city list stay in step: tapping a
 * letter scrolls the cities, and scrolling the cities moves the letter highlight. Tapping a city
 * puts it on the launching intent as the result and finishes the screen. A locate button checks
 * location services and permissions, then runs an AMap location request; a fix moves the list to
 * the located city, marks it and posts a RefreshPositionCity event. The location client is torn
 * down in onDestroy.
 */
package com.bm.personal.page.activity.job;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.LetterCityBean;
import com.bm.commonutil.entity.req.global.ReqLocationCity;
import com.bm.commonutil.entity.resp.global.RespLocationCity;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.personal.data.event.RefreshPositionCity;
import com.bm.personal.databinding.ActPersonalConditionCityBinding;
import com.bm.personal.entity.LetterCity;
import com.bm.personal.page.adapter.job.JobCityConditionAdapter;
import com.bm.personal.page.adapter.job.JobCityLetterAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.BackgroundNotifier;
import app.util2.MapUtils;
import com.hjq.toast.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.ObservableSource;

@Route(path = "/personal/conditionCity")
public class ConditionCityAct extends BaseActivity implements JobCityConditionAdapter.ChildCityAdapter.CityListener {

    /**
     * Caller tag: onCitySelected compares it with JobLocationSelectAct's simple name to choose the
     * result shape, and it is passed on in RefreshPositionCity.
     */
    @Autowired(name = "from")
    public String from;
    /**
     * Name of the city chosen before; it is shown as the current city, preselected in the adapter
     * and scrolled to, and a successful location fix overwrites it.
     */
    @Autowired(name = "lastCity")
    public String lastCity;
    /**
     * Index entries for the letter list, where "#" stands for the hot-city group; letterCities
     * follows this order, so a position in the letter list is the same position in this array, and
     * a group whose letter is not listed here has no index row.
     */
    public static final String[] INDEX_LETTERS =
            {"#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};
    public ActPersonalConditionCityBinding binding;
    public Context context;
    public LinearLayoutManager letterLayoutManager;
    public JobCityLetterAdapter letterAdapter;
    public List<LetterCity> letterCities;
    public JobCityConditionAdapter cityAdapter;
    /**
     * hotCities is set by loadLevelCities and allCities by onNext; buildCityList does nothing
     * unless both are non-empty.
     */
    public List<RespLocationCity> hotCities, allCities;
    /**
     * One group per initial letter, with the hot group first and the others in sorted letter
     * order; its indices are used as item positions of cityRecycler when scrolling.
     */
    public List<LetterCityBean> letterCityBeans;
    public LinearLayoutManager cityLayoutManager;
    /**
     * Set by onCitySelected or findCurrentCity; while it is null, scrollToCurrentCity posts no
     * event.
     */
    public RespLocationCity selectedCity;
    /**
     * Created on the first locate in startGdLocation, reused afterwards, and set back to null by
     * releaseLocation so the next locate builds a new one.
     */
    public AMapLocationClient locationClient = null;
    public GdLocationListener locationListener;

    @Override
    public void initView() {
        binding.currentCityText.setText("当前城市：" + lastCity);
        // Loading is asynchronous; the city list only appears once onNext calls buildCityList.
        loadHotCities();
    }

    @Override
    public ViewBinding getViewBinding() {
        // Keeping the inflated binding in the field is what lets every other method reach the
        // views.
        return binding = ActPersonalConditionCityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills from and lastCity from the intent extras; initView reads lastCity, so this
        // injection has to happen before it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        context = this;
        binding.getLocationText.setOnClickListener(this::onLocateClicked);
        initLetterList();
    }

    /**
     * Builds one LetterCity per INDEX_LETTERS entry, in array order, all unselected, so the letter
     * at position i is INDEX_LETTERS[i].
     */
    public final void initLetterList() {
        letterLayoutManager = new LinearLayoutManager(context);
        binding.letterRecycler.setLayoutManager(letterLayoutManager);
        binding.letterRecycler.setHasFixedSize(true);
        letterCities = new ArrayList<>();
        for (String letter : INDEX_LETTERS) {
            LetterCity city = new LetterCity();
            city.setSelected(false);
            city.setName(letter);
            letterCities.add(city);
        }
        letterAdapter = new JobCityLetterAdapter(letterCities);
        letterAdapter.setOnItemClickListener(this::onLetterClicked);
        binding.letterRecycler.setAdapter(letterAdapter);
    }

    /**
     * Highlights the tapped letter, then scrolls the city list so that the first group with that
     * letter is at the top. For example, if the groups are "#", "A", "B" and "B" is tapped, index
     * 2 is found and group 2 scrolls to offset 0.
     */
    private void onLetterClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        for (LetterCity city : letterAdapter.getData()) {
            city.setSelected(false);
        }
        letterAdapter.getData().get(position).setSelected(true);
        letterAdapter.notifyDataSetChanged();
        String selectedLetter = letterAdapter.getItem(position).getName();
        // The highlight still changes while cities are loading, but there is nothing to scroll
        // yet.
        if (null == cityAdapter) {
            return;
        }
        int index = -1;
        for (int i = 0; i < cityAdapter.getLetters().size(); i++) {
            if (selectedLetter.equals(cityAdapter.getLetters().get(i).getLetter())) {
                index = i;
                break;
            }
        }
        // The index is -1 when no city group carries that letter. The scroll is also skipped when
        // the group is already the first visible item.
        if (-1 == index || cityLayoutManager.findFirstVisibleItemPosition() == index) {
            return;
        }
        cityLayoutManager.scrollToPositionWithOffset(index, 0);
    }

    /**
     * Asks for hot cities (isHot 1, level 2, empty letter array). concatMap runs the all-cities
     * request only after that reply arrives, so onNext receives the full list once both have
     * succeeded.
     */
    public final void loadHotCities() {
        ReqLocationCity param = new ReqLocationCity();
        param.setIsHot(1);
        param.setLevel(2);
        param.setLetter(new String[0]);
        addSubscription(CompanyRepository.getInstance().getLocationCities(param)
                .concatMap(this::loadLevelCities)
                .subscribeWith(new DialogSubscriber<List<RespLocationCity>>(context, true) {
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        // A failure in either request closes the picker without setting a result.
                        finish();
                    }

                    @Override
                    public void onNext(List<RespLocationCity> data) {
                        // hotCities has already been stored by loadLevelCities by the time this
                        // runs, so buildCityList sees both lists.
                        allCities = data;
                        buildCityList();
                    }
                }));
    }

    // Keeps the hot cities, then requests all cities of the same level.
    private ObservableSource<List<RespLocationCity>> loadLevelCities(List<RespLocationCity> data) throws Exception {
        hotCities = data;
        ReqLocationCity allParam = new ReqLocationCity();
        allParam.setIsHot(0);
        allParam.setLevel(2);
        // Unlike the hot request, this request sets no letter array.
        return CompanyRepository.getInstance().getLocationCities(allParam);
    }

    /**
     * Groups cities by letter after sorting them. For example, cities with letters B, A, B sort to
     * A, B, B and give the groups "#" (hot), "A" (1 city) and "B" (2 cities); each city finds its
     * group by a linear search over the groups made so far. It then sets up the city recycler and
     * scroll sync. Because it uses letterAdapter, initLetterList must already have run.
     */
    public final void buildCityList() {
        // If either list is null or empty, no adapter is created and the city list stays empty.
        if (null == hotCities || hotCities.size() <= 0 || null == allCities || allCities.size() <= 0) {
            return;
        }
        letterCityBeans = new ArrayList<>();
        LetterCityBean hotCity = new LetterCityBean();
        hotCity.setCityList(hotCities);
        hotCity.setLetter("#");
        letterCityBeans.add(hotCity);
        // Sorts allCities in place by letter string, so cities with the same letter end up next to
        // each other.
        Collections.sort(allCities, (o1, o2) -> o1.getLetter().compareTo(o2.getLetter()));
        for (RespLocationCity city : allCities) {
            LetterCityBean cityBean = null;
            boolean isGrouped = false;
            for (LetterCityBean bean : letterCityBeans) {
                if (bean.getLetter().equals(city.getLetter())) {
                    isGrouped = true;
                    cityBean = bean;
                    break;
                }
            }
            if (isGrouped) {
                // This adds to the group's own list in place; setCityList just stores that same
                // list again.
                List<RespLocationCity> sons = cityBean.getCityList();
                sons.add(city);
                cityBean.setCityList(sons);
            } else {
                LetterCityBean eachCityBean = new LetterCityBean();
                eachCityBean.setLetter(city.getLetter());
                List<RespLocationCity> singles = new ArrayList<>();
                singles.add(city);
                eachCityBean.setCityList(singles);
                letterCityBeans.add(eachCityBean);
            }
        }
        cityLayoutManager = new LinearLayoutManager(context);
        binding.cityRecycler.setLayoutManager(cityLayoutManager);
        // The adapter gets this activity as its CityListener, so taps on cities reach
        // onCitySelected.
        cityAdapter = new JobCityConditionAdapter(context, letterCityBeans, this);
        cityAdapter.setSelectedCity(lastCity);
        binding.cityRecycler.setAdapter(cityAdapter);
        // Each scroll hands the first visible group position to syncLetterList, which moves the
        // letter highlight.
        binding.cityRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleIndex = cityLayoutManager.findFirstVisibleItemPosition();
                syncLetterList(firstVisibleIndex);
            }
        });
        // "全国" matches no single city, so instead of scrolling, the "#" hot entry is highlighted.
        // Passing false scrolls without changing the selection or posting an event.
        if (!"全国".equals(lastCity)) {
            scrollToCurrentCity(false);
        } else {
            letterAdapter.getData().get(0).setSelected(true);
            letterAdapter.notifyDataSetChanged();
        }
        binding.currentCityText.setEnabled(true);
    }

    // Selects the letter matching the first visible city group.
    public final void syncLetterList(int firstVisibleIndex) {
        // Maps the first visible group to a letter-list position: "#" is always position 0, and
        // any other letter is searched for in letterCities. For example, a first visible group "C"
        // gives 3.
        String leftVisibleLetter = cityAdapter.getLetters().get(firstVisibleIndex).getLetter();
        int leftIndex = 0;
        if (!"#".equals(leftVisibleLetter)) {
            leftIndex = -1;
            for (int i = 0; i < letterCities.size(); i++) {
                if (letterCities.get(i).getName().equals(leftVisibleLetter)) {
                    leftIndex = i;
                    break;
                }
            }
        }
        Timber.d("city onScrolled leftIndex = " + leftIndex + " lastIndex = " + letterLayoutManager.findFirstVisibleItemPosition());
        // Skipping the scroll when the letter list already shows leftIndex first avoids a scroll on
        // every scroll event. The highlight is updated either way.
        if (-1 == leftIndex) {
            // When the letter is not in INDEX_LETTERS, both the letter list position and its
            // highlight stay as they were.
            return;
        }
        if (letterLayoutManager.findFirstVisibleItemPosition() != leftIndex) {
            letterLayoutManager.scrollToPositionWithOffset(leftIndex, 0);
        }
        for (LetterCity city : letterCities) {
            city.setSelected(false);
        }
        letterCities.get(leftIndex).setSelected(true);
        letterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCitySelected(RespLocationCity locationCity) {
        Timber.d("onChoiceCity = " + locationCity.getAreaName());
        selectedCity = locationCity;
        if (JobLocationSelectAct.class.getSimpleName().equals(from)) {
            Intent intent = getIntent();
            intent.putExtra("cityName", selectedCity.getAreaName());
            setResult(Activity.RESULT_OK, intent);
        } else {
            Intent intent = getIntent();
            intent.putExtra("city", locationCity);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    private void onLocateClicked(View view) {
        // The AMap privacy flags are set here, before startGdLocation can create a location
        // client.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        // Stops with a toast when the device's location service is switched off, before any
        // permission is asked for.
        if (!MapUtils.isLocationEnabled(this)) {
            ToastUtils.show("手机定位服务未开启，初始化定位失败，请去设置中开启");
            return;
        }
        // The permission request runs only when the permissions are not all granted; otherwise
        // location starts at once.
        if (!XXPermissions.isGranted(context, locationPermissions)) {
            XXPermissions.with(context)
                    .permission(locationPermissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> list, boolean never) {
                            // never is true when the denial is permanent. The dialog's OK button
                            // then opens the permission settings page, since the system will no
                            // longer ask; otherwise only a toast is shown.
                            if (never) {
                                showDialog("提示", "拒绝权限将无法使用定位功能，建议去设置中开启", "确定", "拒绝")
                                        .setOkListener(dialog -> requestAgain(list, dialog));
                            } else {
                                ToastUtils.show("授权位置权限失败，无法定位");
                            }
                        }

                        private void requestAgain(List<String> list, SmartDialog dialog) {
                            XXPermissions.startPermissionActivity(context, list);
                        }

                        @Override
                        public void onGranted(List<String> list, boolean all) {
                            // all is false when only some permissions were granted; in that case
                            // location is not started.
                            if (all) {
                                startGdLocation();
                            } else {
                                ToastUtils.show("授权位置权限失败，无法定位");
                            }
                        }
                    });
        } else {
            startGdLocation();
        }
    }

    /**
     * Creates the client and its listener once and reuses them on later taps. If creating the
     * client fails, it logs, returns and shows no loading dialog. stopLocation before
     * startLocation restarts a request that is already running. The loading dialog shown here is
     * dismissed by the listener's next callback.
     */
    public final void startGdLocation() {
        Timber.d("getGdLocation");
        if (null == locationClient) {
            try {
                this.locationClient = new AMapLocationClient(getApplicationContext());
                this.locationClient.enableBackgroundLocation(8001, BackgroundNotifier.getInstance().buildNotification(context));
            } catch (Exception e) {
                Timber.d("initGdLocation error:" + e.getMessage());
                return;
            }
        }
        if (null == locationListener) {
            locationListener = new GdLocationListener();
            this.locationClient.setLocationListener(locationListener);
        }
        AMapLocationClientOption option = MapUtils.createLocationOption();//高德位置客户端参数
        locationClient.setLocationOption(option);
        locationClient.stopLocation();
        locationClient.startLocation();
        showLoading("定位中……");
    }

    /**
     * Dismisses the loading dialog on every callback, including failures. Only error code 0 with
     * non-zero coordinates updates the screen and triggers selection and the event.
     */
    public class GdLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Timber.d("Gd onLocationChanged");
            dismissLoadingDialog();
            if (aMapLocation != null) {
                Timber.d("Gd onLocationChanged errorCode = " + aMapLocation.getErrorCode());
                //定位成功回调信息，设置相关信息
                if (aMapLocation.getErrorCode() == 0) {
                    lastCity = aMapLocation.getCity();//获取当前区域城市名称
                    Timber.d("Gd onLocationChanged city = " + aMapLocation.getCity());
                    //获取位置信息
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    // lastCity has already been replaced by this point. A zero latitude or
                    // longitude returns before the text and the list are updated.
                    if (0 == latitude || 0 == longitude) {
                        return;
                    }
                    binding.currentCityText.setText("当前城市：" + lastCity);
                    // true makes scrollToCurrentCity also mark the city in the adapter and post
                    // RefreshPositionCity.
                    scrollToCurrentCity(true);
                } else {
                    //定位失败原因
                    Timber.d("Gd onLocationChanged errorInfo = " + aMapLocation.getErrorInfo());
                }
            }
        }
    }

    /**
     * Finds the first group holding a city whose areaName exactly equals lastCity and scrolls that
     * group to the top. It returns early when the list has not been built. When shouldComfirm is
     * true, it also marks the city in the adapter, sets selectedCity through findCurrentCity and
     * posts RefreshPositionCity if selectedCity is non-null.
     */
    public final void scrollToCurrentCity(boolean shouldComfirm) {
        if (null == letterCityBeans) {
            return;
        }
        int pos = -1;
        for (int i = 0; i < letterCityBeans.size(); i++) {
            boolean isFind = false;
            for (RespLocationCity city : letterCityBeans.get(i).getCityList()) {
                if (city.getAreaName().equals(lastCity)) {
                    isFind = true;
                    pos = i;
                    break;
                }
            }
            if (isFind) {
                break;
            }
        }
        if (-1 != pos) {
            cityLayoutManager.scrollToPositionWithOffset(pos, 0);
            if (shouldComfirm) {
                cityAdapter.setSelectedCity(lastCity);
                cityAdapter.notifyDataSetChanged();
            }
        }
        if (shouldComfirm) {
            // When no areaName matches, selectedCity keeps whatever value it had, null on a fresh
            // screen, and that value is what gets posted.
            findCurrentCity();
            if (null != selectedCity) {
                EventBus.getDefault().post(new RefreshPositionCity(selectedCity.getAreaId(), selectedCity.getAreaName(), from));
            }
        }
    }

    /**
     * Repeats the exact-name search to pick the matching city object. It relies on letterCityBeans
     * being non-null, which its only caller checks first.
     */
    public final void findCurrentCity() {
        for (int i = 0; i < letterCityBeans.size(); i++) {
            boolean isFind = false;
            for (RespLocationCity city : letterCityBeans.get(i).getCityList()) {
                if (city.getAreaName().equals(lastCity)) {
                    isFind = true;
                    selectedCity = city;
                    break;
                }
            }
            if (isFind) {
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client after the base teardown, so background location and its
        // listener end together with the screen.
        releaseLocation();
    }

    /**
     * Turns off background location, unregisters the listener, stops and destroys the client, then
     * clears the field; it does nothing if no locate ever created a client.
     */
    public final void releaseLocation() {
        if (null != locationClient) {
            locationClient.disableBackgroundLocation(true);
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
