/*
 * Supplies fragments with once-per-instance lazy loading, a cached root view and shared dialog
 * helpers. Data loads when onActivityCreated or setUserVisibleHint(true) calls tryLazyLoad and all
 * three of its conditions hold. The root view is built once and returned again on later
 * onCreateView calls, with initView rerun on it. The hidden state is written in
 * onSaveInstanceState and reapplied in onCreate. EventBus registration is tied to view creation
 * and removed in onDestroyView.
 */
package com.bm.commonutil.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.dialog.SmartDialog;

import app.util2.StringUtils;
import app.dialog.LoadingDialog;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Captured in onCreate and not updated afterwards.
     */
    public Activity hostActivity;
    public boolean isActivityCreated;
    /**
     * Set only after lazyInitData returns and never reset here, so a thrown exception lets a later
     * call retry. Otherwise the instance loads once.
     */
    public boolean isDataLoaded;
    public SmartDialog dialog;
    public LoadingDialog loadingDialog;
    /**
     * Survives onDestroyView, so a fragment whose view is rebuilt gets this same view back.
     */
    public View rootView;

    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.dialog = null;
    }

    public void dismissLoadingDialog() {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    // Loads data once, after the activity is created and the fragment is visible
    public final void tryLazyLoad() {
        // For example, in a pager setUserVisibleHint(true) may arrive before onActivityCreated.
        // The first call then returns here, and onActivityCreated performs the load.
        if (!getUserVisibleHint() || !this.isActivityCreated || this.isDataLoaded) {
            return;
        }
        lazyInitData();
        this.isDataLoaded = true;
    }

    public final SmartDialog showDialog(String title, String content, String confirmText, String cancelText) {
        return showDialogFull(title, content, confirmText, cancelText, false, 7);
    }

    /**
     * Follows the same three cases as the activity version. Here a new short-content dialog is
     * shown only when getContext() is non-null, because a fragment has no isFinishing check.
     */
    public final SmartDialog showDialogFull(String title, String content, String confirmText, String cancelText, boolean cancelable, int type) {
        // Content longer than 130 characters goes into the long-text dialog (type 9)
        if (!StringUtils.isEmpty(content) && content.length() > 130) {
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
            // getContext() is null once the fragment is detached, and that null is passed to the
            // SmartDialog constructor.
            SmartDialog longDialog = new SmartDialog(getContext(), 9).setScrollVisible(true).setScrollContent(content).setOkText("确定");
            this.dialog = longDialog;
            longDialog.show();
        } else {
            Dialog shownDialog = this.dialog;
            if (shownDialog == null || !shownDialog.isShowing()) {
                SmartDialog smartDialog = new SmartDialog(getContext(), type).setTitleText(title).setContent(content).setOkText(confirmText).setCancelText(cancelText).setTitleVisible(!StringUtils.isEmpty(title)).setContentVisible(!StringUtils.isEmpty(content));
                this.dialog = smartDialog;
                smartDialog.setCancelable(cancelable);
                this.dialog.setCanceledOnTouchOutside(cancelable);
                if (getContext() != null) {
                    this.dialog.show();
                }
            } else {
                this.dialog.setTitleText(title).setContent(content).setOkText(confirmText).setCancelText(cancelText).setCancelListener(null).setOkListener(null).setMode(type);
                this.dialog.setCancelable(cancelable);
                this.dialog.setCanceledOnTouchOutside(cancelable);
            }
        }
        SmartDialog result = this.dialog;
        Objects.requireNonNull(result, "dialog is null");
        return result;
    }

    public void showLoading(String message) {
        showLoadingDialog(message, false);
    }

    public void showLoadingDialog(String message, boolean cancelable) {
        if (this.loadingDialog == null) {
            // requireContext throws IllegalStateException if the fragment is not attached, so
            // loading can only start while attached.
            LoadingDialog loadingDialog = new LoadingDialog(requireContext());
            this.loadingDialog = loadingDialog;
            loadingDialog.setCanceledOnTouchOutside(false);
            this.loadingDialog.setCancelable(cancelable);
        }
        // An empty message keeps the previous text, and cancelable applies only when the dialog is
        // first created.
        if (!TextUtils.isEmpty(message)) {
            this.loadingDialog.setMessage(message);
        }
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog.show();
    }

    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    /**
     * Called on every onCreateView, including calls that return the cached root, so it must
     * tolerate running again on an already set-up view.
     */
    public abstract void initView(View view);

    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Called at most once per instance, through tryLazyLoad.
     */
    public abstract void lazyInitData();

    @Override
    public void onClick(View view) {
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        this.isActivityCreated = true;
        tryLazyLoad();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.hostActivity = getActivity();
        // A saved bundle holds the flag from onSaveInstanceState. The transaction is committed
        // asynchronously, so the hide or show takes effect on a later pass.
        if (bundle != null) {
            // Reapply the hidden state saved in onSaveInstanceState
            boolean z = bundle.getBoolean("STATE_SAVE_IS_HIDDEN");
            FragmentTransaction beginTransaction = getParentFragmentManager().beginTransaction();
            if (z) {
                beginTransaction.hide(this);
            } else {
                beginTransaction.show(this);
            }
            beginTransaction.commit();
        }
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Runs before EventBus registration and before the root view is built, on every
        // onCreateView.
        beforeInitView();
        if (isEventBusEnabled()) {
            // Registers on each view creation and is paired with the unregister in onDestroyView.
            // This keeps a rebuilt view from registering twice.
            EventBus.getDefault().register(this);
        }
        if (this.rootView == null) {
            if (getViewBinding() != null) {
                this.rootView = getViewBinding().getRoot();
            } else if (getLayoutId() != 0) {
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                this.rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
            } else {
                this.rootView = createContentView();
            }
        }
        initView(this.rootView);
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dialogs are closed with the view. The loading dialog instance is kept for reuse.
        dismissDialog();
        dismissLoadingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The key must match the one read in onCreate.
        bundle.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden());
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // A false hint does nothing, and already loaded data stays.
        if (z) {
            tryLazyLoad();
        }
    }

    public void beforeInitView() {
    }

    /**
     * Used only when there is neither a binding nor a layout id. A null result becomes the
     * fragment's null view.
     */
    public View createContentView() {
        return null;
    }

    public ViewBinding getViewBinding() {
        return null;
    }

    public void onAfterInit() {
    }
}
