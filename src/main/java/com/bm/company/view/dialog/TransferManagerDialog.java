/*
 * Verifies a manager transfer with an SMS code sent to the phone number saved at login. onCreate
 * loads that number, shows it masked and wires the three buttons. Sending a code calls the SMS
 * endpoint, and only on success does it start a 60-second countdown that locks the send button.
 * Every subscription goes into one CompositeDisposable, which cancel disposes and then clears.
 * Submit passes the stored number and the trimmed code to the listener, and cancel reports through
 * onCancel; both then dismiss the dialog.
 */
package com.bm.company.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.view.dialog.BaseStyleDialog;
import com.bm.company.R;
import com.bm.company.databinding.DialogCTransferManagerBinding;

import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import com.hjq.toast.ToastUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * Title: 转让管理员验证码弹框
 */
public class TransferManagerDialog extends BaseStyleDialog {

    public DialogCTransferManagerBinding binding;
    public TransferListener listener;
    /**
     * Holds both the SMS request and the countdown, so a single dispose in cancel stops whichever
     * is still running.
     */
    public CompositeDisposable disposables = new CompositeDisposable();


    // 记录登录手机号
    public String phone;

    // 验证码倒计时总时间
    public final int countdownSeconds = 60;
    /**
     * Kept because the request subscriber and the color lookup during the countdown both need a
     * Context after construction.
     */
    public final Context context;

    public TransferManagerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TransferManagerDialog setListener(TransferListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCTransferManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 获取本地登录手机号并脱敏显示
        phone = AppPrefs.getInstance().getLoginMobile();
        binding.tvMobile.setText(StringUtils.maskPhone(phone));

        binding.tvOk.setOnClickListener(this::onSubmitClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvSendVcode.setOnClickListener(this::onSendCodeClick);
    }

    private void onSubmitClick(View v) {
        String code = binding.etVcode.getText().toString().trim();
        if (StringUtils.isBlank(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }

        if (listener != null) {
            // Sends the unmasked number read in onCreate, not the masked text on screen; the code
            // itself is checked only for blankness.
            listener.onSubmit(phone, code);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        // Unlike the other dialogs, cancel here also notifies the listener, so the caller learns
        // that the transfer was abandoned.
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    // 发送验证码
    private void onSendCodeClick(View v) {

        // 调用发送验证码接口
        ReqSmsMobile req = new ReqSmsMobile();
        // Uses the full number loaded in onCreate; the masked form is for display only.
        req.setMobile(phone);
        disposables.add(PersonalRepository.getInstance()
                .sendSmsCode(req)
                .subscribeWith(new DialogSubscriber<String>(context, true) {

                    @Override
                    public void onNext(@NonNull String respBO) {
                        // 验证码发送成功
                        ToastUtils.show("验证码已发送");
                        // The countdown starts only after a successful response, so a failed send
                        // leaves the button enabled for another try.
                        startCountDown();
                    }
                }));
    }

    // 开始验证码倒计时
    public final void startCountDown() {
        // interval emits 0, 1, 2… each second off the main thread; take(60) with the map turns
        // these into 60, 59 … 1. observeOn moves each value to the main thread, so the button can
        // be updated. The button stays disabled throughout, which blocks a second send while the
        // countdown runs.
        disposables.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds)
                // 转换为剩余时间，例如：60, 59, 58...
                .map(aLong -> countdownSeconds - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remainingSeconds -> {
                    binding.tvSendVcode.setEnabled(false);
                    binding.tvSendVcode.setBackgroundResource(R.drawable.cm_small_graybtn_selector);
                    binding.tvSendVcode.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
                    binding.tvSendVcode.setText(remainingSeconds + "秒后重新发送");
                }, throwable -> {
                    Timber.d("countDown error");
                }, () -> {
                    // 倒计时完成时恢复按钮状态
                    Timber.d("countDown complete");
                    // Runs right after the last value (1), restoring the enabled red style so a
                    // new code can be requested.
                    binding.tvSendVcode.setEnabled(true);
                    binding.tvSendVcode.setBackgroundResource(R.drawable.cm_small_redbtn_selector);
                    binding.tvSendVcode.setTextColor(0xFFFFFFFF);
                    binding.tvSendVcode.setText("重新获取");
                }));
    }

    @Override
    public void cancel() {
        // Disposing here stops a running countdown before it can touch the views of a closed
        // dialog. Nulling the field makes a repeated cancel skip the dispose.
        super.cancel();
        dismiss();
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    public interface TransferListener {
        void onSubmit(String mobile, String vcode);
        void onCancel();
    }
}
