/*
 * Shows a centred message that closes itself after a short RxJava countdown and can finish the top
 * activity when it closes. onStart writes the message into the view, styles the window and
 * subscribes an interval stream whose completion calls dismiss. The Disposable is released in
 * onStop, onCancel and onDismiss, so a stopped dialog does not dismiss later, and the next onStart
 * starts a fresh countdown. setMessage and setCloseActivity are chained before showing.
 */
package com.bm.commonutil.view.dialogfragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.bm.commonutil.databinding.FgCmSmartHintBinding;

import app.util2.ActivityStack;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class SmartHintDialogFg extends BaseDialogFragment {

    /**
     * Non-null only while a countdown is running; each release path disposes it and sets it to
     * null so it is never disposed twice.
     */
    public Disposable disposable;
    public FgCmSmartHintBinding binding;
    public String message;
    /**
     * When true, onDismiss finishes whatever ActivityStack reports as the top activity.
     */
    public boolean closeActivity;

    public SmartHintDialogFg setCloseActivity(boolean closeActivity) {
        this.closeActivity = closeActivity;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The text is applied on each start, so setMessage must be called before the dialog is
        // shown.
        binding.messageText.setText(message);
        Window window = requireDialog().getWindow();
        WindowManager.LayoutParams mParams = window.getAttributes();
        // 设置 Window 展示在正中央
        mParams.gravity = Gravity.CENTER;
        // 设置背景暗色
        mParams.dimAmount = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? 0.8f : 0.3f;
        window.setAttributes(mParams);
        // 设置 Window 背景色为透明值
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only outside taps are blocked; back still cancels, and onCancel then stops the
        // countdown.
        requireDialog().setCanceledOnTouchOutside(false);
        // interval(0, 1s) emits 0, 1, 2 at 0s, 1s and 2s; take(3) stops there and map turns them
        // into 3, 2, 1 for the log. Completion comes right after the third item, about two seconds
        // in, and calls onIntervalFinish. Errors are ignored, so only completion dismisses the
        // dialog.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(3L)
                .map(aLong -> 3 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> Timber.d("SmartDialog interval aLong:" + aLong),
                        throwable -> { },
                        this::onIntervalFinish
                );
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels the pending dismiss; onStart builds a new stream when the dialog starts
        // again.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 倒计时结束后关闭
     */
    private void onIntervalFinish() throws Exception {
        Timber.d("SmartHintDialogFg interval finish");
        // Runs on the main thread because of observeOn, as dismiss requires.
        dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        Timber.d("SmartHintDialogFg onCancel");
        // Cancel also triggers onDismiss, which checks for null, so disposing here as well is
        // harmless.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FgCmSmartHintBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Timber.d("SmartHintDialogFg onDismiss");
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // This runs for every dismissal, whether it comes from the countdown, a cancel or an
        // outside call.
        if (closeActivity && ActivityStack.getInstance().getTopActivity() != null) {
            ActivityStack.getInstance().getTopActivity().finish();
        }
    }

    public SmartHintDialogFg setMessage(String message) {
        this.message = message;
        return this;
    }
}
