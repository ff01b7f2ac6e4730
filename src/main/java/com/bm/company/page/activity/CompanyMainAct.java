/*
 * Hosts the company main screen: three bottom tabs (position, message, mine) share one container,
 * and a tab switch hides every added fragment before showing the chosen one or adding it on first
 * use. onCreate records the login, resets the activity stack, styles the status bar, restores or
 * creates the fragments, and starts requests for storage settings and base data. Every request
 * joins one CompositeDisposable, which onDestroy disposes. The tab index is saved under key_index
 * for initTab, and a stored mode flag sends the user to the mine tab after a day or night switch.
 */
package com.bm.company.page.activity;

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
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.global.RespOssConfig;
import com.bm.commonutil.entity.resp.personal.RespAllJob;
import com.bm.company.R;
import com.bm.company.databinding.ActCEntranceBinding;
import com.bm.company.page.fragment.CompanyMsgFg;
import com.bm.company.page.fragment.CompanyNewMineFg;
import com.bm.company.page.fragment.CompanyPositionFg;

import app.net.convert.DownloadManager;
import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.oss.OssUploader;
import app.util2.ActivityStack;
import app.util2.FileUtils2;
import app.util2.AppPrefs;
import app.util2.JsonUtils;
import app.util2.ResourceHelper;
import app.util2.StatusBarHelper;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.BlackToastStyle;
import com.hjq.toast.style.WhiteToastStyle;
import timber.log.Timber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The route path lets ARouter open this screen by path; the activity itself is the click listener
 * for all three tab views.
 */
@Route(path = "/company/companyMainAct")
public class CompanyMainAct extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate before any method that touches views runs; every view access below assumes
     * it is non-null.
     */
    public ActCEntranceBinding binding;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * exit hint.
     */
    public long lastBackPressTime; // 上次点击返回键的时间

    // 职位 Fragment
    public CompanyPositionFg positionFragment;
    // 消息 Fragment
    public CompanyMsgFg msgFragment;
    // 我的 Fragment
    public CompanyNewMineFg mineFragment;

    /**
     * Fetched from getSupportFragmentManager by initTab, changeMode or onClick, whichever needs it
     * first.
     */
    public FragmentManager fragmentManager;
    /**
     * Filled in refreshBaseDataIfStale's onNext, written to a file there, and cleared in
     * onDestroy.
     */
    public List<RespAllJob> allJobList;

    /**
     * Set inside concatMap before the job request starts, so onNext sees the industry list from
     * the same chain.
     */
    public List<RespIndustry> industryList;
    /**
     * Must exist before loadOssConfig and refreshBaseDataIfStale, which both add to it during
     * onCreate.
     */
    public CompositeDisposable disposables;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("company Entrance onCreate");
        if (disposables == null) {
            //未完成的请求都记录在 disposables 里，在 onDestroy 时统一取消
            disposables = new CompositeDisposable();
        }

        // Clears the pending role choice and records a real login each time this screen is
        // created, including after recreation.
        AppPrefs.getInstance().clearNeedChoiceRole();
        AppPrefs.getInstance().setRealLogin(true);

        binding = ActCEntranceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //结束栈中此前的Activity
        ActivityStack.getInstance().finishUntilActivity(CompanyMainAct.class);
        //同时将本Activity压到栈中
        ActivityStack.getInstance().addActivity(this);

        //设置状态栏
        initBarStatus();
        //初始化页面，bundle 用于恢复已保存的 Fragment 状态
        initPageWithSavedState(savedInstanceState);
        // Runs last; its result only fills the static storage fields and does not touch the tabs.
        loadOssConfig();
    }

    //获取 OSS 配置，保存 bucket 与 endpoint
    public final void loadOssConfig() {
        // Only non-null bucket and endpoint values overwrite the static fields on OssUploader,
        // which later uploads read; a null result or field keeps the earlier values.
        disposables.add(PersonalRepository.getInstance().getOssConfig().subscribeWith(new DialogSubscriber<ApiResult<RespOssConfig>>(this, false) {
            @Override
            public void onNext(ApiResult<RespOssConfig> apiResult) {
                if (apiResult != null && apiResult.data != null) {
                    if (apiResult.data.getBucket() != null) {
                        //存入常量Bucket
                        OssUploader.BUCKET = apiResult.data.getBucket();
                    }
                    if (apiResult.data.getEndpoint() != null) {
                        //存入常量Endpoint
                        OssUploader.ENDPOINT = apiResult.data.getEndpoint();
                    }
                }
            }
        }));
    }

    /**
     * Reads the default night mode at creation, so a recreated activity gets the matching status
     * bar style. The layout flags let content extend under the status bar while keeping insets
     * stable.
     */
    public final void initBarStatus() {
        Timber.d("company entrance initBarStatus");
        //判断当前模式
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            //夜间模式
            StatusBarHelper.clearDarkMode(this);
        } else {
            //日间模式
            StatusBarHelper.setDarkMode(this);
        }
        binding.llMainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Must run before the mode check in initPageWithSavedState, because performClick on llTabMine
     * only reaches onClick once its listener is set.
     */
    public final void bindTabClicks() {
        binding.llTabPosition.setOnClickListener(this);
        binding.llTabMsg.setOnClickListener(this);
        binding.llTabMine.setOnClickListener(this);
    }

    /**
     * Order matters: listeners first, then fragments, then the mode check, whose click on the mine
     * tab needs both in place.
     */
    public final void initPageWithSavedState(Bundle savedInstanceState) {
        Timber.d("company entrance initPageWithSavedInstanceState");
        bindTabClicks();
        initTab(savedInstanceState);

        boolean lastModeLight = AppPrefs.getInstance().isShowMode();
        Timber.d("company entrance lastModeLight = " + lastModeLight + " currentMode = " + AppCompatDelegate.getDefaultNightMode());
        // A stored mode flag that disagrees with the current night mode means the mode was just
        // switched. Example: stored light (true) with MODE_NIGHT_YES sets the flag to false and
        // opens the mine tab. Matching values keep the restored or default tab.
        if (lastModeLight && (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)) {
            AppPrefs.getInstance().setShowMode(false);
            binding.llTabMine.performClick();
        } else if ((!lastModeLight) && (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO)) {
            AppPrefs.getInstance().setShowMode(true);
            binding.llTabMine.performClick();
        }
        refreshBaseDataIfStale();
    }

    /**
     * 1 is position, 2 message, 3 mine; written to the bundle in onSaveInstanceState and reset to
     * 1 in onDestroy.
     */
    public int tabIndex = 1;

    /**
     * Removes the fragment tagged position, then after 300 ms on the main thread sets the night
     * mode and toast style: true gives MODE_NIGHT_NO with the black style, false gives
     * MODE_NIGHT_YES with the white one. If the removal throws, the method logs and returns
     * without changing the mode.
     */
    public void changeMode(boolean isLight) {
        Timber.d("company entrance changeMode isLight = " + isLight);
        try {
            if (fragmentManager == null) {
                this.fragmentManager = getSupportFragmentManager();
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment position = fragmentManager.findFragmentByTag("position");
            if (position != null) {
                transaction.remove(position);
                // commitAllowingStateLoss lets the removal go through even after state has been
                // saved, where commit would throw.
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Timber.d("changeMode error = " + e.getMessage());
            return;
        }
        Disposable tb = Completable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            if (isLight) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                ToastUtils.setStyle(new BlackToastStyle());
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                ToastUtils.setStyle(new WhiteToastStyle());
            }
        });
        // Kept in disposables so onDestroy cancels a switch that is still waiting on the timer.
        disposables.add(tb);
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs on both axes, so the result is the bar's wanted
     * height and is available even before layout has run.
     */
    public int getBottomBarHeight() {
        binding.cslMainBottomBar.measure(0, 0);
        return binding.cslMainBottomBar.getMeasuredHeight();
    }

    //初始化 FragmentPage
    public final void initTab(Bundle savedInstanceState) {
        // On restore the framework has already re-added the fragments, so they are looked up by
        // the tags used when adding them rather than created again. On a fresh start only position
        // and mine are added, with mine hidden; the message fragment waits for the first click on
        // its tab.
        Timber.d("company initTab");
        if (savedInstanceState != null) {
            // getInt returns 0 when key_index is absent, which matches no case below, so no
            // fragment is shown or hidden and no tab is highlighted.
            tabIndex = savedInstanceState.getInt("key_index");
            //存储的下标
            Timber.d("company initTab from Restore lastIndex = " + tabIndex);

            //从 FragmentManager 中取回已恢复的 Fragment
            fragmentManager = getSupportFragmentManager();
            positionFragment = (CompanyPositionFg) fragmentManager.findFragmentByTag("position");
            msgFragment = (CompanyMsgFg) fragmentManager.findFragmentByTag("msg");
            mineFragment = (CompanyNewMineFg) fragmentManager.findFragmentByTag("mine");

            // msg is only added once its tab has been clicked, so a restore before that click ends
            // here, keeping tabIndex from the bundle but leaving tab icons and fragment visibility
            // unchanged.
            if (positionFragment == null || msgFragment == null || mineFragment == null) {
                Timber.d("initTab empty return");
                return;
            }

            updateTabSelection(tabIndex);
            switch (tabIndex) {
                case 1:
                    fragmentManager.beginTransaction().show(positionFragment).hide(msgFragment).hide(mineFragment).commit();
                    break;
                case 2:
                    fragmentManager.beginTransaction().show(msgFragment).hide(positionFragment).hide(mineFragment).commit();
                    break;
                case 3:
                    fragmentManager.beginTransaction().show(mineFragment).hide(positionFragment).hide(msgFragment).commit();
                    break;
            }
        } else {
            Timber.d("company initTab normal");
            positionFragment = new CompanyPositionFg();
            msgFragment = new CompanyMsgFg();
            mineFragment = new CompanyNewMineFg();
            fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().add(R.id.tab_content, positionFragment, "position")
                    .add(R.id.tab_content, mineFragment, "mine")
                    .hide(mineFragment).commit();
        }
    }

    /**
     * Resets all tabs to the normal icon and gray text, then highlights only index 1 to 3; any
     * other value leaves all three unselected.
     */
    public final void updateTabSelection(int index) {
        resetTabIcons();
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
                binding.imgMine.setImageResource(R.mipmap.cm_ic_mine_selected);
                binding.tvMine.setTextColor(ResourceHelper.getColor(this, R.color.bm_main_red));
                break;
        }
    }

    /**
     * Runs only when the stored time is 0 (never refreshed) or more than 24 * 3600 * 1000 =
     * 86,400,000 ms old; that product fits in an int. Example: 25 hours ago is 90,000,000 ms, so
     * it runs; 23 hours ago is 82,800,000 ms, so it is skipped.
     */
    public final void refreshBaseDataIfStale() {
        // 刷新基础数据，距上次刷新超过一天时才执行
        long baseTime = AppPrefs.getInstance().getLastBaseInfoTime();
        if (baseTime == 0 || (System.currentTimeMillis() - baseTime > 24 * 3600 * 1000)) {
            // 缓存行业与职位类型
            disposables.add(PersonalRepository.getInstance().getIndustryList()
                    .concatMap(respIndustries -> {
                        // concatMap waits for the industry list before asking for all jobs, so
                        // both lists are in place when onNext runs.
                        industryList = respIndustries;
                        return PersonalRepository.getInstance().getAllJob();
                    }).subscribeWith(new DialogSubscriber<List<RespAllJob>>(this, false) {
                        // Errors in this chain show nothing to the user; onNext does not run, the
                        // time is not marked, and the next creation tries again.
                        @Override
                        public void showError(ApiException e) {

                        }

                        @Override
                        public void onNext(List<RespAllJob> respAllJobs) {
                            allJobList = respAllJobs;
                            if (allJobList != null) {
                                FileUtils2.writeJobData(JsonUtils.toJson(allJobList));
                            }
                            if (industryList != null) {
                                FileUtils2.writeIndustryData(JsonUtils.toJson(industryList));
                            }
                            // The time is marked even when either list is null, which puts off the
                            // next attempt by a day.
                            AppPrefs.getInstance().markBaseInfoTime();
                        }
                    }));

            // 缓存薪资下载
            String url = System.getProperty("bm.server", "https://oss.app.example") + "/common/constant/salary.json";
            // Both downloads share the baseData folder. The base address comes from the bm.server
            // system property when set, or the built-in default. Results only go to the log and
            // never affect the refresh time.
            String dir = "baseData";
            String fileName = "salary.txt";
            disposables.add(DownloadManager.getInstance().download(this, url, dir, fileName, result -> Timber.d("write salary result = " + result), throwable -> Timber.d("write salary error = " + throwable.getMessage())));
            // 缓存敏感词
            String dfaUrl = System.getProperty("bm.server", "https://assets.app.example") + "/sensitive_words/sensitive-word.json";
            disposables.add(DownloadManager.getInstance().download(this, dfaUrl, dir, "sensitive_word.json", result -> Timber.d("write dict result = " + result), throwable -> Timber.d("write dict error = " + throwable.getMessage())));
        }
    }

    /**
     * Puts all three tabs back to the normal icon and gray text; updateTabSelection calls it
     * before highlighting one tab.
     */
    public void resetTabIcons() {
        binding.imgPosition.setImageResource(R.mipmap.cm_ic_position_normal);
        binding.imgMsg.setImageResource(R.mipmap.cm_ic_msg_normal);
        binding.imgMine.setImageResource(R.mipmap.cm_ic_mine_normal);
        binding.tvPosition.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));
        binding.tvMsg.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));
        binding.tvMine.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));
    }

    //更新 消息 小红点
    public void updateMessageBadge(Long newNum) {
        // newNum is unboxed here, so it must not be null. Example: 3 shows the badge with text 3,
        // while 0 or a negative count hides it with GONE so it takes no space.
        if (newNum > 0) {
            binding.tvMsgNew.setVisibility(View.VISIBLE);
            binding.tvMsgNew.setText(String.valueOf(newNum));
        } else {
            binding.tvMsgNew.setVisibility(View.GONE);
        }
    }

    /**
     * Example: a press at time t shows the hint and stores t; a second press at t + 1500 ms exits
     * through ActivityStack, while one at t + 2500 ms shows the hint again and starts a new
     * window.
     */
    @Override
    public void onBackPressed() {
        Timber.d("company onBack");

        //如果两次点击间隔大于2s，需要提示用户再点一次，退出应用
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show("再按一次退出App");
            lastBackPressTime = System.currentTimeMillis();
        } else {  //否则退出程序
            ActivityStack.getInstance().exitApp(this);
        }
    }

    /**
     * Hides every added fragment the manager holds, not just the three tabs, then shows the chosen
     * tab's fragment, or creates and adds it under its tag when the field is null or not yet
     * added. Tags must stay position, msg and mine, because initTab and changeMode look fragments
     * up by them. Hiding and showing share one transaction, so the switch happens as one step.
     */
    @Override
    public void onClick(View view) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (Fragment item : fragmentList) {
            if (item != null && item.isAdded()) {
                transaction.hide(item);
            }
        }

        if (view.getId() == R.id.ll_tab_position) {
            this.tabIndex = 1;
            updateTabSelection(tabIndex);
            if (positionFragment != null && positionFragment.isAdded()) {
                transaction.show(positionFragment);
            } else {
                positionFragment = new CompanyPositionFg();
                transaction.add(R.id.tab_content, positionFragment, "position");
            }
        } else if (view.getId() == R.id.ll_tab_msg) {
            this.tabIndex = 2;
            updateTabSelection(tabIndex);
            if (msgFragment != null && msgFragment.isAdded()) {
                transaction.show(msgFragment);
            } else {
                msgFragment = new CompanyMsgFg();
                transaction.add(R.id.tab_content, msgFragment, "msg");
            }
        } else if (view.getId() == R.id.ll_tab_mine) {
            this.tabIndex = 3;
            updateTabSelection(tabIndex);
            if (mineFragment != null && mineFragment.isAdded()) {
                transaction.show(mineFragment);
            } else {
                mineFragment = new CompanyNewMineFg();
                transaction.add(R.id.tab_content, mineFragment, "mine");
            }
        }
        transaction.commit();
    }

    //取消未完成的请求，释放资源
    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("company entrance onDestroy");
        // Returns tabIndex to its default; onSaveInstanceState runs before this, so a recreation
        // still gets the saved index.
        tabIndex = 1;
        // Disposing cancels any storage, base data, download or mode-switch subscription that is
        // still running.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }

        if (allJobList != null) {
            allJobList.clear();
            allJobList = null;
        }
        if (industryList != null) {
            industryList.clear();
            industryList = null;
        }
    }

    //保存当前选中的 tab 下标
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.d("company entrance onSaveInstanceState");
        // initTab reads this key on recreation to decide which fragment to show and which tab to
        // highlight.
        outState.putInt("key_index", tabIndex);
    }
}
