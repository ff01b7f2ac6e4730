/*
 * Hosts the four main tabs of the personal side of the app, keeping one fragment per tab in a
 * single container and switching between them by hiding and showing. onCreate inflates the layout,
 * styles the status bar and sets up the tabs, restoring the selected one after recreation. It then
 * starts background loads: OSS settings on every start, and city, industry and job lists plus two
 * data files at most once per 24 hours. tabIndex is the shared record of the current tab, and
 * disposables collects every subscription so onDestroy can cancel them.
 */
package com.bm.personal.page.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.entity.ApiResult;
import com.bm.commonutil.entity.req.global.ReqAllCity;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.global.RespOssConfig;
import com.bm.commonutil.entity.resp.personal.RespAllJob;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalEntranceBinding;
import com.bm.personal.page.fragment.NewsCentralFg;
import com.bm.personal.page.fragment.PersonalMsgFg;
import com.bm.personal.page.fragment.PersonalNewMineFg;
import com.bm.personal.page.fragment.PersonalNewPositionFg;

import app.net.convert.DownloadManager;
import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.oss.OssUploader;
import app.util2.ActivityStack;
import app.util2.FileUtils2;
import app.util2.JsonUtils;
import app.util2.AppPrefs;
import app.util2.ResourceHelper;
import app.util2.StatusBarHelper;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.BlackToastStyle;
import com.hjq.toast.style.WhiteToastStyle;
import timber.log.Timber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@Route(path = "/personal/entranceAct")
public class EntranceAct extends AppCompatActivity implements View.OnClickListener {

    public ActPersonalEntranceBinding binding;
    public FragmentManager fragmentManager;
    /**
     * Current tab: 1 position, 2 messages, 3 news, 4 mine. It is saved under key_index and drives
     * highlightTab.
     */
    public int tabIndex = 1;

    //4个菜单Fragment
    public PersonalNewPositionFg positionFg;
    public PersonalMsgFg msgFg;
    public NewsCentralFg newsFg;
    public PersonalNewMineFg mineFg;

    /**
     * Filled step by step by the chain in loadBaseData and written to files once the job list
     * arrives; cleared in onDestroy.
     */
    public List<RespAllCity> cities;
    public List<RespIndustry> industries;
    public List<RespAllJob> jobs;

    /**
     * Starts at 0, so the first back press always shows the exit hint.
     */
    public long lastBackPressTime;
    /**
     * Created in onCreate before anything subscribes, disposed and set to null in onDestroy.
     */
    public CompositeDisposable disposables;

    /**
     * Switches themes in two steps. First it removes the position and news fragments found by tag.
     * Then, after 300 ms on the main thread, it sets the app-wide night mode and the matching
     * toast style (black for light, white for dark), which makes AppCompat recreate running
     * activities. If the removal throws, the error is logged and the theme stays as it is.
     */
    public void changeMode(boolean isLight) {
        Timber.d("personal entrance changeMode isLight = " + isLight);
        try {
            Timber.d("changeMode remove fragment");
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment1 = fragmentManager.findFragmentByTag("position");
            if (fragment1 != null) {
                ft.remove(fragment1);
            }
            Fragment fragment2 = fragmentManager.findFragmentByTag("news");
            if (fragment2 != null) {
                ft.remove(fragment2);
            }
            // Unlike commit, this does not throw when the activity state has already been saved.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            Timber.d("changeMode error = " + e.getMessage());
            return;
        }

        //延迟后切换主题
        Disposable disposable = Completable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (isLight) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        ToastUtils.setStyle(new BlackToastStyle());
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        ToastUtils.setStyle(new WhiteToastStyle());
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Copies bucket and endpoint from the response into static OssUploader fields used by later
     * uploads. Each field is replaced only when the response carries a value; otherwise the old
     * value stays.
     */
    public final void loadOssConfig() {
        Disposable disposable = PersonalRepository.getInstance()
                .getOssConfig()
                .subscribeWith(new DialogSubscriber<ApiResult<RespOssConfig>>(this, false) {
                    @Override
                    public void onNext(ApiResult<RespOssConfig> result) {
                        if (result != null && result.data != null) {
                            if (result.data.getBucket() != null) {
                                OssUploader.BUCKET = result.data.getBucket();
                            }
                            if (result.data.getEndpoint() != null) {
                                OssUploader.ENDPOINT = result.data.getEndpoint();
                            }
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * 初始化沉浸式状态栏样式
     */
    public final void initBarStatus() {
        Timber.d("personal entrance initBarStatus");
        // Clears the dark status-bar style in night mode and sets it otherwise. The flags then let
        // the main layout extend under the status bar while keeping its insets stable.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarHelper.clearDarkMode(this);
        } else {
            StatusBarHelper.setDarkMode(this);
        }
        binding.llMain.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
    }

    /**
     * All four tabs share this activity's onClick, which tells them apart by view ID.
     */
    public final void bindClickListeners() {
        binding.llTabPosition.setOnClickListener(this);
        binding.llTabMsg.setOnClickListener(this);
        binding.llTabNews.setOnClickListener(this);
        binding.llTabMine.setOnClickListener(this);
    }

    /**
     * Listeners and fragments must exist before performClick below, because that click runs
     * onClick immediately.
     */
    public final void setupViews(Bundle savedInstanceState) {
        bindClickListeners();
        initTab(savedInstanceState);
        boolean lastModeLight = AppPrefs.getInstance().isShowMode();
        Timber.d("personal entrance lastModeLight = " + lastModeLight + " currentMode = " + AppCompatDelegate.getDefaultNightMode());
        //只有模式变化时才执行点击操作
        if (lastModeLight && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            AppPrefs.getInstance().setShowMode(false);
            binding.llTabMine.performClick();
        } else if (!lastModeLight && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            AppPrefs.getInstance().setShowMode(true);
            binding.llTabMine.performClick();
        }

        loadBaseData();
    }

    /**
     * After recreation, fragments are looked up by the same tags that onClick and the fresh path
     * use, and the saved index picks the one shown while the other three are hidden.
     */
    public final void initTab(Bundle savedInstanceState) {
        Timber.d("personal initTab");
        if (savedInstanceState != null) {
            tabIndex = savedInstanceState.getInt("key_index");
            Timber.d("personal initTab from Restore lastIndex = " + tabIndex);
            //进程杀死重新创建页面时，直接从Manager中查找之前尚未销毁的Fragment
            fragmentManager = getSupportFragmentManager();
            positionFg = (PersonalNewPositionFg) fragmentManager.findFragmentByTag("position");
            msgFg = (PersonalMsgFg) fragmentManager.findFragmentByTag("msg");
            newsFg = (NewsCentralFg) fragmentManager.findFragmentByTag("news");
            mineFg = (PersonalNewMineFg) fragmentManager.findFragmentByTag("mine");
            //只有在Fragment未被GC的情况下，表现得如下所示
            if (positionFg == null || msgFg == null || newsFg == null || mineFg == null) {
                return;
            }
            highlightTab(tabIndex);
            switch (tabIndex) {
                case 1:
                    fragmentManager
                            .beginTransaction()
                            .show(positionFg)
                            .hide(msgFg)
                            .hide(newsFg)
                            .hide(mineFg)
                            .commit();
                    break;
                case 2:
                    fragmentManager
                            .beginTransaction()
                            .show(msgFg)
                            .hide(positionFg)
                            .hide(newsFg)
                            .hide(mineFg)
                            .commit();
                    break;
                case 3:
                    fragmentManager
                            .beginTransaction()
                            .show(newsFg)
                            .hide(positionFg)
                            .hide(msgFg)
                            .hide(mineFg)
                            .commit();
                    break;
                case 4:
                    fragmentManager
                            .beginTransaction()
                            .show(mineFg)
                            .hide(positionFg)
                            .hide(msgFg)
                            .hide(newsFg)
                            .commit();
                    break;
            }
        } else {
            //正常流程进入，默认添加第一个Fragment即可，另一个mineFg隐藏起来，备用
            Timber.d("personal initTab normal");
            positionFg = new PersonalNewPositionFg();
            msgFg = new PersonalMsgFg();
            newsFg = new NewsCentralFg();
            mineFg = new PersonalNewMineFg();
            fragmentManager = getSupportFragmentManager();
            // msgFg and newsFg are not added here, so onClick creates new instances the first time
            // their tab is chosen.
            fragmentManager.beginTransaction()
                    .add(R.id.tab_content, positionFg, "position")
                    .add(R.id.tab_content, mineFg, "mine")
                    .hide(mineFg)
                    .commit();
        }
    }


    /**
     * Resets all tabs to normal, then marks only the given one in main red; an index outside 1 to
     * 4 leaves every tab unmarked.
     */
    public final void highlightTab(int index) {
        resetTabs();
        switch (index) {
            case 1:
                binding.imgPosition.setImageResource(R.mipmap.cm_ic_position_selected);
                binding.tvPosition.setTextColor(ResourceHelper.getColor(this, R.color.bm_main_red));
                break;
            case 2:
                binding.imgMsg.setImageResource(R.mipmap.cm_ic_msg_selected);
                binding.tvMsg.setTextColor(ResourceHelper.getColor(this, R.color.bm_main_red));
                break;
            case 3:
                binding.imgNews.setImageResource(R.mipmap.cm_ic_news_selected);
                binding.tvNews.setTextColor(ResourceHelper.getColor(this, R.color.bm_main_red));
                break;
            case 4:
                binding.imgMine.setImageResource(R.mipmap.cm_ic_mine_selected);
                binding.tvMine.setTextColor(ResourceHelper.getColor(this, R.color.bm_main_red));
                break;
        }
    }

    /**
     * First step of the base-data chain: keeps the cities and returns the industry request, so
     * concatMap runs the calls one after another.
     */
    private ObservableSource<List<RespIndustry>> storeCities(List<RespAllCity> list) throws Exception {
        this.cities = list;
        return PersonalRepository.getInstance().getIndustryList();
    }

    /**
     * Second step: keeps the industries and returns the job request, whose result reaches onNext
     * in loadBaseData.
     */
    private ObservableSource<List<RespAllJob>> storeIndustries(List<RespIndustry> list) throws Exception {
        this.industries = list;
        return PersonalRepository.getInstance().getAllJob();
    }

    /**
     * A stored time of 0 counts as expired, as does an age above 86,400,000 ms (24 × 60 × 60 ×
     * 1000). For example, data marked 25 hours ago is reloaded, while data marked 23 hours ago
     * returns here and skips both downloads below.
     */
    public final void loadBaseData() {
        long timeStamp = AppPrefs.getInstance().getLastBaseInfoTime();
        boolean expired = ((timeStamp == 0) || (System.currentTimeMillis() - timeStamp > 24 * 60 * 60 * 1000));
        if (!expired) {
            return;
        }
        Disposable disposable = PersonalRepository.getInstance()
                .getAllCity(new ReqAllCity())
                .concatMap(this::storeCities)
                .concatMap(this::storeIndustries)
                .subscribeWith(new DialogSubscriber<List<RespAllJob>>(this, false) {
                    @Override
                    public void onNext(List<RespAllJob> s) {
                        // Each non-null list becomes JSON in its own file. The time is marked only
                        // here, so a chain that fails before onNext leaves the data expired for
                        // the next start.
                        jobs = s;
                        if (cities != null) {
                            String cityJson = JsonUtils.toJson(cities);
                            FileUtils2.writeCityData(cityJson);
                        }
                        if (jobs != null) {
                            String jobJson = JsonUtils.toJson(jobs);
                            FileUtils2.writeJobData(jobJson);
                        }
                        if (industries != null) {
                            String industryJson = JsonUtils.toJson(industries);
                            FileUtils2.writeIndustryData(industryJson);
                        }
                        AppPrefs.getInstance().markBaseInfoTime();
                    }

                    @Override
                    public void showError(ApiException e) {

                    }
                });
        disposables.add(disposable);
        //在启动的时候加载薪资数据文件
        String cloudUrl = System.getProperty("bm.server", "https://files.example") + "/common/constant/salary.json";
        disposable = DownloadManager.getInstance().download(this, cloudUrl, "baseData", "salary.txt",
                result -> Timber.d("write salary result = " + result),
                throwable -> Timber.d("write salary error = " + throwable.getMessage()));
        disposables.add(disposable);

        //启动时加载屏蔽词文件

        String remoteUrl = System.getProperty("bm.server", "https://assets.example") + "/sensitive_words/sensitive-word.json";
        // The sensitive-word file uses the same pattern; both downloads are separate subscriptions
        // and do not wait for the base-data chain.
        disposable = DownloadManager.getInstance().download(this, remoteUrl, "baseData", "sensitive_word.json",
                result -> Timber.d("write dict result = " + result),
                throwable -> Timber.d("write dict error = " + throwable.getMessage()));
        disposables.add(disposable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // disposables must exist before setupViews and loadOssConfig subscribe, and binding must
        // be set before initBarStatus and setupViews use it.
        super.onCreate(savedInstanceState);
        Timber.d("personal Entrance onCreate");
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        AppPrefs.getInstance().setRealLogin(true);
        AppPrefs.getInstance().remove("shortToken");
        binding = ActPersonalEntranceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Uses the app-wide ActivityStack, which onBackPressed later calls to exit the app.
        ActivityStack.getInstance().finishUntilActivity(EntranceAct.class);
        ActivityStack.getInstance().addActivity(this);
        initBarStatus();
        setupViews(savedInstanceState);
        loadOssConfig();
    }

    @Override
    public void onDestroy() {
        // Resets the tab, cancels pending requests, timers and downloads, and empties the cached
        // lists; disposables stays null afterwards.
        super.onDestroy();
        Timber.d("personal entrance onDestroy");
        tabIndex = 1;
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (cities != null) {
            cities.clear();
            cities = null;
        }
        if (jobs != null) {
            jobs.clear();
            jobs = null;
        }
        if (industries != null) {
            industries.clear();
            industries = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.d("personal entrance onSaveInstanceState");
        // Lets initTab restore the current tab after recreation.
        outState.putInt("key_index", tabIndex);
    }

    public void resetTabs() {
        binding.imgPosition.setImageResource(R.mipmap.cm_ic_position_normal);
        binding.imgMsg.setImageResource(R.mipmap.cm_ic_msg_normal);
        binding.imgMine.setImageResource(R.mipmap.cm_ic_mine_normal);
        binding.imgNews.setImageResource(R.mipmap.cm_ic_news_normal);
        binding.tvPosition.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));
        binding.tvMsg.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));
        binding.tvMine.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));
        binding.tvNews.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));
    }

    /**
     * For example, 3 shows a badge reading 3, and 0 hides the badge.
     */
    public void updateUnreadCount(Long count) {
        if (count > 0) {
            binding.tvMsgNew.setVisibility(View.VISIBLE);
            binding.tvMsgNew.setText(String.valueOf(count));
        } else {
            binding.tvMsgNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (tabIndex == 1) { //仅处理首页模块码
            // Results are forwarded only while the position tab is current; on other tabs they end
            // with the super call.
            if (positionFg != null) {
                positionFg.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Exit needs two presses within 2000 ms. A second press 1.5 s after the first calls
     * onAfterInit on each existing tab fragment and exits; a press 3 s later only shows the hint
     * again.
     */
    @Override
    public void onBackPressed() {
        Timber.d("personal onBack");
        long timeMillis = System.currentTimeMillis();
        if ((timeMillis - lastBackPressTime) > 2000L) {
            ToastUtils.show("再按一次退出App");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            if (positionFg != null) {
                positionFg.onAfterInit();
            }
            if (msgFg != null) {
                msgFg.onAfterInit();
            }
            if (newsFg != null) {
                newsFg.onAfterInit();
            }
            if (mineFg != null) {
                mineFg.onAfterInit();
            }
            ActivityStack.getInstance().exitApp(this);
        }
    }

    /**
     * Hides every added fragment, then shows the tapped tab's fragment, or creates and adds it
     * under its tag if missing, all in one transaction. These tags match the lookups in initTab.
     */
    @Override
    public void onClick(View v) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction tempTransaction = fragmentManager.beginTransaction();
        for (Fragment frg : fragmentManager.getFragments()) {
            if (frg != null && frg.isAdded()) {
                tempTransaction.hide(frg);
            }
        }
        if (v.getId() == R.id.ll_tab_position) {
            tabIndex = 1;
            highlightTab(tabIndex);
            if (positionFg != null && positionFg.isAdded()) {
                tempTransaction.show(positionFg);
            } else {
                positionFg = new PersonalNewPositionFg();
                tempTransaction.add(R.id.tab_content, positionFg, "position");
            }
        } else if (v.getId() == R.id.ll_tab_msg) {
            tabIndex = 2;
            highlightTab(tabIndex);
            if (msgFg != null && msgFg.isAdded()) {
                tempTransaction.show(msgFg);
            } else {
                msgFg = new PersonalMsgFg();
                tempTransaction.add(R.id.tab_content, msgFg, "msg");
            }
        } else if (v.getId() == R.id.ll_tab_mine) {
            tabIndex = 4;
            highlightTab(tabIndex);
            if (mineFg != null && mineFg.isAdded()) {
                tempTransaction.show(mineFg);
            } else {
                mineFg = new PersonalNewMineFg();
                tempTransaction.add(R.id.tab_content, mineFg, "mine");
            }
        } else if (v.getId() == R.id.ll_tab_news) {
            tabIndex = 3;
            highlightTab(tabIndex);
            if (newsFg != null && newsFg.isAdded()) {
                tempTransaction.show(newsFg);
            } else {
                newsFg = new NewsCentralFg();
                tempTransaction.add(R.id.tab_content, newsFg, "news");
            }
        }
        tempTransaction.commit();
    }
}
