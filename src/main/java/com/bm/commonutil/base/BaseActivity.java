/*
 * Supplies Android screens with a fixed onCreate sequence and shared dialog handling. onCreate
 * runs these steps in order: redirect if restored, drop fragments, register in ActivityStack,
 * initIntent, content view, optional WeChat and EventBus setup, status bar, handleIntent,
 * initData, then initView. The dialog, loadingDialog and hintDialog fields carry state between the
 * show and dismiss helpers. onDestroy undoes the registrations, disposes subscriptions and
 * dismisses the dialogs.
 */
package com.bm.commonutil.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.commonutil.view.dialogfragment.SmartHintDialogFg;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util2.ActivityStack;
import app.util2.StatusBarHelper;
import app.util2.StringUtils;
import app.dialog.LoadingDialog;

import java.util.List;
import java.util.Objects;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;
import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * Set to this activity in onCreate and null before then; showDialogFull builds its dialogs
     * from this value and skips show() while it is null.
     */
    public Context context;
    /**
     * showDialogFull reuses this instance while it is showing and replaces it otherwise;
     * dismissDialog sets it back to null.
     */
    public SmartDialog dialog;
    public CompositeDisposable disposables;
    public SmartHintDialogFg hintDialog;
    /**
     * Created on first use and kept afterwards, because dismissLoadingDialog hides it but does not
     * clear the field.
     */
    public LoadingDialog loadingDialog;
    /**
     * Assigned only when isWeChatEnabled() returns true, so it stays null in other screens.
     */
    public IWXAPI wxApi;

    /**
     * The container is created on first use; onDestroy disposes it and drops it, so a later
     * call starts a fresh one.
     */
    public void addSubscription(Disposable disposable) {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }

    /**
     * Removes every fragment the support manager holds in one transaction. commitNow applies the
     * removal before onCreate goes on to set the content view.
     */
    public void removeAllFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // With no fragments the method returns early and begins no transaction.
        if (fragments.size() == 0) {
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            beginTransaction.remove(fragment);
        }
        beginTransaction.commitNow();
    }

    public final void dismissHintDialog() {
        DialogFragment dialogFragment = this.hintDialog;
        if (dialogFragment != null) {
            // dismissAllowingStateLoss still works after the activity's state has been saved, as
            // can happen when onDestroy calls this method.
            dialogFragment.dismissAllowingStateLoss();
        }
        this.hintDialog = null;
    }

    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.dialog = null;
    }

    public final void dismissLoadingDialog() {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // The instance is kept, so the next showLoadingDialog reuses it with the cancelable
            // flag set when it was first created.
            this.loadingDialog.dismiss();
        }
    }

    public void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Light status bar: dark icons
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_bg));
        // The choice follows AppCompatDelegate's default night mode: MODE_NIGHT_YES applies
        // StatusBarHelper.clearDarkMode, and any other mode applies setDarkMode.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarHelper.clearDarkMode(this);
        } else {
            StatusBarHelper.setDarkMode(this);
        }
    }

    public final boolean isDialogShowing() {
        Dialog dialog = this.dialog;
        return dialog != null && dialog.isShowing();
    }

    public final boolean isLoadingShowing() {
        LoadingDialog loadingDialog = this.loadingDialog;
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public final SmartDialog showDialog(String title, String content, String confirmText, String cancelText) {
        // The default dialog cannot be cancelled and uses type 7.
        return showDialogFull(title, content, confirmText, cancelText, false, 7);
    }

    /**
     * Three cases. Non-empty content over 130 characters builds a new type 9 scroll dialog, and
     * the title, button texts, type and cancelable arguments are ignored. A dialog already showing
     * is changed in place. Otherwise a new dialog is built. For example, 200 characters of content
     * give the scroll dialog, and 50 characters while a dialog is open update that same dialog.
     */
    public final SmartDialog showDialogFull(String title, String content, String confirmText, String cancelText, boolean cancelable, int type) {
        // Content longer than 130 characters goes into the long-text dialog (type 9)
        if (!StringUtils.isEmpty(content) && content.length() > 130) {
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
            // Only the fixed OK label is set here. The dialog is shown without the isFinishing
            // check used in the short-content branch.
            SmartDialog longDialog = new SmartDialog(this.context, 9).setScrollVisible(true).setScrollContent(content).setOkText("确定");
            this.dialog = longDialog;
            longDialog.show();
        } else {
            Dialog shownDialog = this.dialog;
            if (shownDialog == null || !shownDialog.isShowing()) {
                // The title and content views are hidden when their strings are empty.
                SmartDialog smartDialog = new SmartDialog(this.context, type).setTitleText(title).setContent(content).setOkText(confirmText).setCancelText(cancelText).setTitleVisible(!StringUtils.isEmpty(title)).setContentVisible(!StringUtils.isEmpty(content));
                this.dialog = smartDialog;
                smartDialog.setCancelable(cancelable);
                this.dialog.setCanceledOnTouchOutside(cancelable);
                // If the activity is finishing or context is null, the new dialog is stored and
                // returned but not shown.
                if (!isFinishing() && this.context != null) {
                    this.dialog.show();
                }
            } else {
                // Both listeners are reset to null, so a caller reusing an open dialog must attach
                // its listeners again after this call.
                this.dialog.setTitleText(title).setContent(content).setOkText(confirmText).setCancelText(cancelText).setCancelListener(null).setOkListener(null).setMode(type);
                this.dialog.setCancelable(cancelable);
                this.dialog.setCanceledOnTouchOutside(cancelable);
            }
        }
        SmartDialog result = this.dialog;
        Objects.requireNonNull(result, "dialog is null");
        return result;
    }

    public final void showLoading(String message) {
        showLoadingDialog(message, false);
    }

    /**
     * cancelable takes effect only when the dialog is first created. An empty message keeps the
     * previous text. A dialog that is already showing is dismissed and shown again rather than
     * stacked.
     */
    public final void showLoadingDialog(String message, boolean cancelable) {
        if (this.loadingDialog == null) {
            LoadingDialog loadingDialog = new LoadingDialog(this);
            this.loadingDialog = loadingDialog;
            loadingDialog.setCanceledOnTouchOutside(false);
            this.loadingDialog.setCancelable(cancelable);
        }
        if (!StringUtils.isEmpty(message)) {
            this.loadingDialog.setMessage(message);
        }
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog.show();
    }

    public final void showHint(String hint) {
        showHintDialog(hint, false, false);
    }

    public final void showHintWithCancel(String hint, boolean showCancel) {
        showHintDialog(hint, showCancel, false);
    }

    public final void showHintDialog(String hint, boolean showCancel, boolean cancelable) {
        // Each call creates a new fragment and replaces the field. An earlier hint dialog stays
        // open, and dismissHintDialog only reaches the latest one.
        SmartHintDialogFg smartHintDialogFg = new SmartHintDialogFg();
        this.hintDialog = smartHintDialogFg;
        // The showCancel argument is passed to setCloseActivity.
        smartHintDialogFg.setMessage(hint).setCloseActivity(showCancel).setCancelable(cancelable);
        this.hintDialog.show(getSupportFragmentManager(), "smartHint");
    }

    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    /**
     * Called from onCreate after handleIntent and before initView.
     */
    public abstract void initData();

    public abstract void initView();

    /**
     * Runs before the content view is set, so views are not available here yet.
     */
    public void initIntent(Intent intent) {
    }

    /**
     * Returning true registers this activity with the default EventBus in onCreate.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Returning true makes onCreate create and register wxApi.
     */
    public boolean isWeChatEnabled() {
        return false;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // Recreated from saved state: restart at the entrance route in a new, cleared task
            Timber.d("onCreate with savedInstanceState");
            // Navigation to the entrance route is started, but this activity is not finished and
            // its onCreate continues below.
            ARouter.getInstance().build("/main/entrance").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
        this.context = this;
        // Runs after super.onCreate so fragments restored from the bundle are removed before this
        // screen builds its own.
        removeAllFragments();
        ActivityStack.getInstance().addActivity(this);
        initIntent(getIntent());
        // A view binding takes precedence over a layout id, and createContentView is the last
        // fallback. getViewBinding is called twice, so it must return the same instance each time
        // or the root belongs to a different binding.
        if (getViewBinding() != null) {
            setContentView(getViewBinding().getRoot());
        } else if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            setContentView(createContentView());
        }
        if (isWeChatEnabled()) {
            this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        // Applied after setContentView, once the window's decor view exists.
        initStatusBar();
        handleIntent(getIntent());
        initData();
        initView();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle bundle) {
        // A rebuilt screen has dropped its restored fragments in onCreate and goes to the entrance:
        // its views restore no state, as a pager's would name those fragments
    }

    @Override
    public void onDestroy() {
        // This runs whether or not isEventBusEnabled() is true; the isRegistered check guards the
        // unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Removing this activity from the stack before super.onDestroy keeps it out of the stack
        // even if a later step throws.
        ActivityStack.getInstance().removeActivity(this);
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            this.disposables = null;
        }
        // All three dialogs are closed, so none outlives the window they were built on.
        dismissHintDialog();
        dismissLoadingDialog();
        dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        super.setRequestedOrientation(orientation);
    }

    /**
     * Called after the status bar is set and before initData, with the same intent given to
     * initIntent.
     */
    public void handleIntent(Intent intent) {
    }

    /**
     * Used only when there is neither a binding nor a layout id; the returned view goes straight
     * to setContentView.
     */
    public View createContentView() {
        return null;
    }

    public ViewBinding getViewBinding() {
        return null;
    }
}
