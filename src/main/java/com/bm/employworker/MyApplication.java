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
import e.o.b.m_2;
import e.o.b.q.a_2;
import e.o.b.q.b_2;

public class MyApplication extends Application {

    /**
     * 初始化路由
     */
    public final void initRouter() {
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
        WBAPIFactory.createWBAPI(this)
                .registerApp(this, authInfo, new SdkListener() {
                    @Override
                    public void onInitSuccess() {
                        p.a.a_2.a("onInitSuccess");
                    }

                    @Override
                    public void onInitFailure(Exception e) {
                        p.a.a_2.a("onInitFailure msg = " + e.getMessage());
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Feeds the elapsed-time log at the end of onCreate.
        long start = System.currentTimeMillis();
        AppPrefs.getInstance().init(this);

        // The same flag picks MODE_NIGHT_NO or MODE_NIGHT_YES and whether a_2 or b_2 is passed to
        // m_2.g.
        boolean isDayMode = AppPrefs.getInstance().isDayMode();
        AppCompatDelegate.setDefaultNightMode(isDayMode ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
        if (!m_2.e()) {
            m_2.a(this);
            m_2.g(isDayMode ? new a_2() : new b_2());
        }

        // 仅在主进程中初始化
        String processName = AppUtils.getProcessName(this, android.os.Process.myPid());
        // CrashHandler is set up only when the process name equals the package name. The steps
        // after this still run in every process.
        if (getPackageName().equals(processName)) {
            CrashHandler.getInstance().init(getApplicationContext());
        }
        AppUtils.init(this);
        // 路由注册
        initRouter();
        // 注册新浪
        registerWeiboSdk();
        // 我们来掐个 时间
        p.a.a_2.a("application init during = " + (System.currentTimeMillis() - start) + "ms");
    }
}
