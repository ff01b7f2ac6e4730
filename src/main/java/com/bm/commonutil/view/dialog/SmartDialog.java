/*
 * Builds a configurable notice dialog with a title, a short content line, a scrollable content
 * block and ok/cancel buttons, hosted in an Activity. Setters can be chained before or after the
 * dialog is created: each stores its value in a field and only touches a view once bindViews has
 * found it, and onCreate reapplies the stored title, content and button texts after inflating the
 * layout. An integer mode decides which parts updateMode shows, and changing it later through
 * setMode first runs reset, which also drops every listener. Clicks on ok, cancel or the content
 * line dismiss the dialog and then notify the matching listener.
 */
package com.bm.commonutil.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.bm.commonutil.R;

import app.util2.ResourceHelper;
import app.util2.StringUtils;

public class SmartDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public View contentView;
    public OnButtonClickListener okListener;
    public OnButtonClickListener cancelListener;
    public OnButtonClickListener contentListener;
    public RelativeLayout scrollContentLayout;
    public TextView okButton;
    public TextView cancelButton;
    public TextView contentText;
    public TextView scrollContentText;
    public TextView titleText;
    public TextView loadingView;
    public View dividerView;
    public String title;
    public String content;
    public String scrollContent;
    public String loadingMessage;
    public String okText;
    public String cancelText;
    /**
     * Layout preset read by updateMode; 0, 6, 7 and 9 have branches, and any other value leaves
     * the views as they are.
     */
    public int mode = 0;
    /**
     * Each visibility flag holds the last value passed to its setter, so modes 7 and 9 can replay
     * it once the views exist.
     */
    public boolean contentVisible;
    public boolean cancelVisible;
    public boolean okVisible;
    public boolean titleVisible;
    public boolean scrollVisible;

    /**
     * The context must be an Activity because it is cast here and checked later in dismiss; any
     * other Context type throws ClassCastException. The back key cancels the dialog, but touches
     * outside it do not.
     */
    public SmartDialog(Context context, int mode) {
        super(context, R.style.cm_notice_dialog);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        this.mode = mode;
        this.activity = (Activity) context;
    }

    /**
     * Applies the new mode to live views after a reset, so listeners set earlier must be set again
     * afterwards; before onCreate it only records the mode.
     */
    public void setMode(int mode) {
        this.updateMode(mode, false);
    }

    /**
     * Routes all three clickable views to onClick, which tells them apart by id; must run after
     * bindViews or the fields are still null.
     */
    public final void bindClickListeners() {
        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.contentText.setOnClickListener(this);
    }

    /**
     * Follows the platform cancel with this class's guarded dismiss, so the Activity-state check
     * also applies to cancelling.
     */
    public void cancel() {
        super.cancel();
        this.dismiss();
    }

    /**
     * Needs setContentView to have run first; contentView also serves as the marker that views are
     * bound, checked by updateMode and setOkEnabled.
     */
    public final void bindViews() {
        this.dividerView = this.findViewById(R.id.divider_v);
        this.scrollContentLayout = (RelativeLayout) this.findViewById(R.id.rl_scroll_content);
        this.titleText = (TextView) this.findViewById(R.id.tv_title);
        this.contentText = (TextView) this.findViewById(R.id.tv_content);
        this.scrollContentText = (TextView) this.findViewById(R.id.tv_scroll_content);
        this.okButton = (TextView) this.findViewById(R.id.tv_ok);
        this.cancelButton = (TextView) this.findViewById(R.id.tv_cancel);
        this.contentView = this.getWindow().getDecorView().findViewById(android.R.id.content);
        // Lets the scroll text scroll inside its own bounds when the content is longer than the
        // view.
        this.scrollContentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void dismiss() {
        // When the host Activity is null or finishing, the call does nothing and the dialog is not
        // dismissed.
        if (this.activity != null && !this.activity.isFinishing()) {
            super.dismiss();
        }

    }

    /**
     * Returns the views to a baseline with only the ok button shown, enables both buttons and
     * clears all three listeners; updateMode calls it when isCreate is false.
     */
    public final void reset() {
        this.cancelButton.setVisibility(View.GONE);
        this.okButton.setVisibility(View.VISIBLE);
        this.contentText.setVisibility(View.GONE);
        this.titleText.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.okButton.setVisibility(View.VISIBLE);
        this.setLoadingMessage("loading..");
        this.okButton.setEnabled(true);
        this.cancelButton.setEnabled(true);
        this.okListener = null;
        this.cancelListener = null;
        this.contentListener = null;
        this.scrollContentLayout.setVisibility(View.GONE);
    }

    public SmartDialog setCancelListener(OnButtonClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * A text that StringUtils.isEmpty reports as empty hides the cancel button instead of showing
     * a blank one; before the views exist the text is only stored, and onCreate applies it.
     */
    public SmartDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (this.cancelButton != null) {
            if (StringUtils.isEmpty(this.cancelText)) {
                this.setCancelVisible(false);
            } else {
                this.setCancelVisible(true);
                this.cancelButton.setText(this.cancelText);
            }
        }

        return this;
    }

    public SmartDialog setCancelVisible(boolean visible) {
        this.cancelVisible = visible;
        if (this.cancelButton != null) {
            this.cancelButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        return this;
    }

    /**
     * Same store-then-apply pattern: an empty value hides the content line, and a non-empty one
     * shows it and sets its text.
     */
    public SmartDialog setContent(String content) {
        this.content = content;
        if (this.contentText != null) {
            if (StringUtils.isEmpty(this.content)) {
                this.setContentVisible(false);
            } else {
                this.setContentVisible(true);
                this.contentText.setText(this.content);
            }
        }

        return this;
    }

    public SmartDialog setContentVisible(boolean visible) {
        this.contentVisible = visible;
        if (this.contentText != null) {
            this.contentText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        return this;
    }

    /**
     * An empty message leaves the previous text on screen; the view is only updated when
     * loadingView is set.
     */
    public SmartDialog setLoadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;
        if (!StringUtils.isEmpty(this.loadingMessage) && this.loadingView != null) {
            this.loadingView.setText(this.loadingMessage);
        }

        return this;
    }

    /**
     * Stores no value, so a call made before the views are bound has no effect, and reset
     * re-enables the button.
     */
    public SmartDialog setOkEnabled(boolean enable) {
        if (this.contentView != null && this.okButton != null) {
            this.okButton.setEnabled(enable);
        }

        return this;
    }

    public SmartDialog setOkListener(OnButtonClickListener okListener) {
        this.okListener = okListener;
        return this;
    }

    /**
     * Alias of setOkListener.
     */
    public SmartDialog setOnConfirmListener(OnButtonClickListener okListener) {
        return setOkListener(okListener);
    }

    public SmartDialog setOkText(String okText) {
        this.okText = okText;
        if (this.okButton != null) {
            if (StringUtils.isEmpty(this.okText)) {
                this.setOkVisible(false);
            } else {
                this.setOkVisible(true);
                this.okButton.setText(okText);
            }
        }

        return this;
    }

    /**
     * onCreate does not replay this value; a scroll text set before creation only reaches the view
     * through mode 9 in updateMode.
     */
    public SmartDialog setScrollContent(String scrollContent) {
        this.scrollContent = scrollContent;
        if (this.scrollContentText != null) {
            if (StringUtils.isEmpty(this.scrollContent)) {
                this.setScrollVisible(false);
            } else {
                this.setScrollVisible(true);
                this.scrollContentText.setText(this.scrollContent);
            }
        }

        return this;
    }

    public SmartDialog setScrollVisible(boolean scrollVisible) {
        this.scrollVisible = scrollVisible;
        if (this.scrollContentLayout != null) {
            this.scrollContentLayout.setVisibility(scrollVisible ? View.VISIBLE : View.GONE);
        }

        return this;
    }

    public SmartDialog setOkVisible(boolean visible) {
        this.okVisible = visible;
        if (this.okButton != null) {
            this.okButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        return this;
    }

    public SmartDialog setTitleText(String title) {
        this.title = title;
        if (this.titleText != null) {
            if (StringUtils.isEmpty(this.title)) {
                this.setTitleVisible(false);
            } else {
                this.setTitleVisible(true);
                this.titleText.setText(this.title);
            }
        }

        return this;
    }

    public SmartDialog setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        if (this.titleText != null) {
            this.titleText.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        }

        return this;
    }

    /**
     * With isCreate true the reset is skipped, so values set before creation survive the first
     * layout; until contentView is bound, only the mode is stored.
     */
    public final void updateMode(int mode, boolean isCreate) {
        this.mode = mode;
        if (this.contentView != null) {
            if (!isCreate) {
                this.reset();
            }

            switch(this.mode) {
            // Mode 0 shows the title and ok only; it has no break of its own and ends at the
            // default break.
            case 0:
                this.setTitleVisible(true);
                this.setContentVisible(false);
                this.setOkVisible(true);
                this.setCancelVisible(false);
            default:
                break;
            // Mode 6 shows the title, the content and cancel, and hides ok.
            case 6:
                this.setContentVisible(true);
                this.setTitleVisible(true);
                this.setCancelVisible(true);
                this.setOkVisible(false);
                break;
            // Replays the stored flags, but setTitleText and setContent then derive visibility
            // from the texts: with titleVisible false and title "Notice", the title ends up
            // visible.
            case 7:
                this.setTitleVisible(this.titleVisible);
                this.setTitleText(this.title);
                this.setContentVisible(this.contentVisible);
                this.setContent(this.content);
                this.setOkVisible(this.okVisible);
                this.setCancelVisible(this.cancelVisible);
                break;
            // Mode 9 likewise lets a non-empty scrollContent force the scroll block visible, then
            // replays the stored button flags.
            case 9:
                this.setScrollVisible(this.scrollVisible);
                this.setScrollContent(this.scrollContent);
                this.setOkVisible(this.okVisible);
                this.setCancelVisible(this.cancelVisible);
            }
        }

    }

    /**
     * The dialog is dismissed before the listener runs, so a listener receives an already closing
     * dialog; clicks on any other view are ignored.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_ok) {
            this.dismiss();
            if (this.okListener != null) {
                this.okListener.onButtonClick(this);
            }
        } else if (viewId == R.id.tv_cancel) {
            this.dismiss();
            if (this.cancelListener != null) {
                this.cancelListener.onButtonClick(this);
            }
        } else if (viewId == R.id.tv_content) {
            this.dismiss();
            if (this.contentListener != null) {
                this.contentListener.onButtonClick(this);
            }
        }

    }

    /**
     * Order matters: the layout is set before bindViews, and the texts are applied before
     * updateMode, so modes 7 and 9 see the flags the text setters just derived.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cm_notice_dialog);
        this.bindViews();
        this.setTitleText(this.title);
        this.setContent(this.content);
        this.setCancelText(this.cancelText);
        this.setOkText(this.okText);
        this.bindClickListeners();
        this.updateMode(this.mode, true);
    }

    /**
     * Sizing is redone on every start, once the window exists, so it follows the current screen
     * width.
     */
    public void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 17 is Gravity.CENTER, which centres the dialog on the screen.
        lp.gravity = 17;
        // Leaves a margin of the dp_28 dimension on each side: on a 1080 px wide screen where it
        // resolves to 84 px, the width is 1080 - 168 = 912 px.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels - (ResourceHelper.getDimensionPixelOffset(getContext(), R.dimen.dp_28) * 2);
        // -2 is WRAP_CONTENT, so the height follows the parts that are shown.
        lp.height = -2;
        // Uses a stronger dim behind the dialog when the app-wide default night mode is forced on.
        lp.dimAmount = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? 0.8F : 0.3F;
        dialogWindow.setAttributes(lp);
        // A transparent window background lets only the layout's own background show.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Runs after onCreate and updateMode have set the button visibility; the divider is hidden
        // whenever either button is gone.
        if (this.cancelButton.getVisibility() == View.GONE || this.okButton.getVisibility() == View.GONE) {
            this.dividerView.setVisibility(View.GONE);
        } else {
            this.dividerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Receives the dialog whose part was clicked, already dismissed.
     */
    public interface OnButtonClickListener {
        void onButtonClick(SmartDialog dialog);
    }
}
