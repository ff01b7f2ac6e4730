/*
 * Splash-style entry screen that, once the user has accepted the privacy terms, waits 1.5 s and
 * then routes to login, the personal home or the company home based on values read from AppPrefs.
 * onCreate drops duplicate launcher instances, clears stored preferences when AppPrefs asks for
 * it, and then either schedules navigation at once or first shows two consent dialogs in turn.
 * scheduleNavigation keeps its timer in compositeDisposable so that onDestroy can cancel a pending
 * route. Every path through navigateByLoginState ends in finish(), so this screen does not stay on
 * the back stack after routing.
 */
package com.bm.employworker;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.view.dialog.ProtocolOneDialog;
import com.bm.commonutil.view.dialog.ProtocolTwoDialog;

import com.gyf.immersionbar.ImmersionBar;

import app.util2.AppPrefs;
import app.util2.StringUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * 主页面
 */
@Route(path = "/main/entrance")
public class MainActivity extends AppCompatActivity {

    /**
     * 启动导航
     */
    public static void startNavigation(MainActivity activity) {
        // Static helper used by the dialog listeners, which pass MainActivity.this; it only
        // forwards to scheduleNavigation.
        activity.scheduleNavigation();
    }

    /**
     * 跳转到下一页面
     */
    private void navigateByLoginState() throws Exception {
        // The checks run in order and the first failing one wins: an invalid login, then an empty
        // token, each send the user to the login route and finish early.
        if (!AppPrefs.getInstance().isLoginValid()) {
            // needReLogin
            Timber.d("app main needReLogin");
            ARouter.getInstance().build("/common/globalLoginOne").navigation();
            finish();
            return;
        }

        if (StringUtils.isEmpty(AppPrefs.getInstance().getToken())) {
            // 没有 token
            Timber.d("app main no token");
            ARouter.getInstance().build("/common/globalLoginOne").navigation();
            finish();
            return;
        }

        // 之前已经登录
        if (AppPrefs.getInstance().getUserType() == 1) {
            // 个人身份
            Timber.d("app main toNextPage case Personal");
            // A personal account with incomplete info goes back to the login route instead of its
            // home.
            if (!AppPrefs.getInstance().isInfoComplete()) {
                Timber.d("app main toNextPage case Personal 1");
                ARouter.getInstance().build("/common/globalLoginOne").navigation();
            } else {
                Timber.d("app main toNextPage case Personal 2");
                ARouter.getInstance().build("/personal/entranceAct").navigation();
            }
        } else {
            // 企业身份
            Timber.d("app main toNextPage case Company");
            // Reached for every user type other than 1; a company account needs both complete info
            // and certification, and failing either sends it to the login route.
            if (!AppPrefs.getInstance().isInfoComplete() || !AppPrefs.getInstance().isCompanyCertified()) {
                Timber.d("app main toNextPage case Company 1");
                ARouter.getInstance().build("/common/globalLoginOne").navigation();
            } else {
                Timber.d("app main toNextPage case Company 2");
                ARouter.getInstance().build("/company/companyMainAct").navigation();
            }
        }

        // Reached by all four role branches after their route call, so the entry screen closes
        // whichever page opens.
        finish();
    }

    /**
     * Routing waits 1500 ms. The subscription is added to compositeDisposable, which onDestroy
     * disposes and then nulls.
     */
    public final void scheduleNavigation() {
        // 延迟1.5秒跳转
        Disposable disposable = Completable.timer(1500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> navigateByLoginState());

        // The container is created lazily because the field starts null and onDestroy sets it back
        // to null.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // The timer fires on an RxJava background scheduler, and observeOn above moves
        // navigateByLoginState to the main thread, where ARouter navigation and finish() run.
        // Adding the subscription here lets onDestroy cancel the wait, so a user who leaves within
        // 1.5 s is not routed afterwards.
        compositeDisposable.add(disposable);
    }

    /**
     * Holds pending navigation timers; it is null before the first schedule and after onDestroy.
     */
    public CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131558557);

        // All four conditions must hold. An activity started by a non-launcher intent, such as the
        // "/main/entrance" route, carries on even when it is not the task root.
        if (!isTaskRoot()
                && getIntent() != null
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            // 当前类不为该Task（主Activity）的root，意思为该Activity在桌面的图标已经启动多次
            // 之后每次点击桌面图标，系统都会重启一个新的主Activity并置于栈顶
            // 所以若检测到该情况，则直接结束当前Activity即可，避免出现多个相同的主界面
            Timber.d("app main hasCategory actionMain");
            finish();
            return;
        }

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // This runs before the consent check, so any later navigation reads preferences after the
        // reset.
        if (AppPrefs.getInstance().needClearAll()) {
            Timber.d("app main doClearAll");
            AppPrefs.getInstance().clearAll();
        }

        // With no stored agreement, cancelling the first dialog opens a second one. Agreeing in
        // either dialog stores the agreement and schedules navigation, while cancelling the second
        // finishes this activity without routing.
        if (AppPrefs.getInstance().getBoolean("protocolAgree", false)) {
            // 已经同意过隐私协议，直接进行启动操作
            scheduleNavigation();
        } else {
            // 弹出用户隐私协议弹窗
            new ProtocolOneDialog(this)
                    .setListener(new ProtocolOneDialog.ProtocolOneListener() {
                        @Override
                        public void onAgree() {
                            // 同意隐私协议
                            AppPrefs.getInstance().agreeProtocol();
                            // 直接进行启动操作
                            startNavigation(MainActivity.this);
                        }

                        @Override
                        public void onCancel() {
                            // 不同意隐私协议
                            new ProtocolTwoDialog(MainActivity.this)
                                    .setListener(new ProtocolTwoDialog.ProtocolTwoListener() {
                                        @Override
                                        public void onAgree() {
                                            // 同意了隐私协议
                                            AppPrefs.getInstance().agreeProtocol();
                                            // 直接进行启动操作
                                            startNavigation(MainActivity.this);
                                        }

                                        @Override
                                        public void onCancel() {
                                            // 依旧不同意隐私协议，退出应用
                                            finish();
                                        }
                                    }).show();
                        }
                    }).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any timer still waiting, so navigateByLoginState does not run on a
        // destroyed activity. The null check covers a destroy before any schedule, including the
        // early finish in onCreate.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
