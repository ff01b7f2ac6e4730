/*
 * Process-wide startup: it initialises the preference stores and utilities, applies the saved
 * day/night choice to the theme and toast style, installs the crash handler in the main process
 * only, registers ARouter and the Weibo SDK, and logs how long this took. The order matters
 * because later steps read AppPrefs, which is initialised first.
 */
package com.bm.employworker;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.CrashHandler;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.BlackToastStyle;
import com.hjq.toast.style.WhiteToastStyle;
import timber.log.Timber;

public class MyApplication extends Application {

    /**
     * 初始化路由
     */
    public final void initRouter() {
        // This must run before any ARouter build().navigation() call, such as the routing in
        // MainActivity.
        ARouter.init(this);
    }

    /**
     * 注册新浪微博SDK
     */
    public final void registerWeiboSdk() {
        AuthInfo authInfo = new AuthInfo(this
                , "YOUR_WEIBO_APP_KEY"
                , "https://api.weibo.com/oauth2/default.html"
                , "");
        // The SDK reports its result through the listener only as a log line, so a failure does
        // not stop startup.
        WBAPIFactory.createWBAPI(this)
                .registerApp(this, authInfo, new SdkListener() {
                    @Override
                    public void onInitSuccess() {
                        Timber.d("onInitSuccess");
                    }

                    @Override
                    public void onInitFailure(Exception e) {
                        Timber.d("onInitFailure msg = " + e.getMessage());
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Start time for the duration log at the end of onCreate.
        long start = System.currentTimeMillis();
        AppPrefs.getInstance().init(this);
        // The other version's layer (com.bm.commonutil.api, its presenters) reads these two.
        com.bm.commonutil.util.PreferenceHelper.getInstance().init(this);
        com.bm.commonutil.util.Utils.init(this);

        // The same flag picks MODE_NIGHT_NO or MODE_NIGHT_YES and the toast style.
        boolean isDayMode = AppPrefs.getInstance().isDayMode();
        AppCompatDelegate.setDefaultNightMode(isDayMode ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
        // The guard keeps a toast setup that is already initialised, including its style, from
        // being replaced.
        if (!ToastUtils.isInit()) {
            ToastUtils.init(this);
            ToastUtils.setStyle(isDayMode ? new BlackToastStyle() : new WhiteToastStyle());
        }

        // 仅在主进程中初始化
        String processName = AppUtils.getProcessName(this, android.os.Process.myPid());
        // The main process is the one named after the package, so the app's other processes skip
        // the crash handler.
        if (getPackageName().equals(processName)) {
            CrashHandler.getInstance().init(getApplicationContext());
        }
        AppUtils.init(this);
        // 路由注册
        initRouter();
        // 注册新浪
        registerWeiboSdk();
        // 我们来掐个 时间
        Timber.d("application init during = " + (System.currentTimeMillis() - start) + "ms");
    }
}
