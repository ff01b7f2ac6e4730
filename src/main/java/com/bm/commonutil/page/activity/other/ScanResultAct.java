/*
 * Confirms a scanned login code. On open it plays a scan sound and reports codeData to
 * PersonalRepository.scanLogin with status 20, and it closes the page if the reply carries 40 or
 * 50. The two buttons, the title back button and the system back key each send another scanLogin
 * request for the same code, with status 40 or 30, and the replies decide whether the page closes.
 * Each request is registered through addSubscription, and the media player is released in
 * onDestroy.
 */
package com.bm.commonutil.page.activity.other;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.R;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.databinding.ActCmScanResultBinding;
import com.bm.commonutil.entity.req.global.ReqScanLogin;
import com.bm.commonutil.entity.resp.global.RespScanLogin;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;

/**
 * @purpose 扫码登录确认页面
 */
@Route(path = "/common/scanResult")
public class ScanResultAct extends BaseActivity {
    public ActCmScanResultBinding binding;
    public MediaPlayer mediaPlayer;
    @Autowired(name = "codeData")
    public String codeData;

    @Override
    public void initView() {
        // Played once as feedback when the page opens; it is released in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.scan);
        mediaPlayer.start();

        ReqScanLogin model = new ReqScanLogin();
        model.setScanStatus(20);
        model.setScanCode(codeData);
        // A request error goes through the default error handling and then closes the page; a
        // reply other than 40 or 50 keeps the page open for the user's choice.
        addSubscription(PersonalRepository.getInstance().scanLogin(model)
                .subscribeWith(new DialogSubscriber<RespScanLogin>(this, true) {
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        finish();
                    }

                    @Override
                    public void onNext(RespScanLogin result) {
                        int status = result.getData().getScanStatus();
                        if (status == 50){
                            ToastUtils.show("扫码失败，二维码已过期或无法识别");
                            finish();
                        }else if (status == 40){
                            ToastUtils.show("扫码失败，无效的二维码");
                            finish();
                        }
                    }
                })
        );
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmScanResultBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // tvCancel sends status 40 and tvConfirm sends status 30; back, from the title or the
        // system key, clicks tvCancel and so takes the same path.
        binding.titleView.setOnBackClickListener(this::onBackClick);
        binding.tvCancel.setOnClickListener(this::onConfirmClick);
        binding.tvConfirm.setOnClickListener(this::onCancelClick);
    }

    private void onBackClick(View v) {
        binding.tvCancel.performClick();
    }

    private void onConfirmClick(View v) {
        ReqScanLogin model = new ReqScanLogin();
        model.setScanStatus(40);
        model.setScanCode(codeData);
        // The page closes on any reply, whatever status it carries.
        addSubscription(PersonalRepository.getInstance().scanLogin(model)
                .subscribeWith(new DialogSubscriber<RespScanLogin>(this, true) {
                    @Override
                    public void onNext(RespScanLogin result) {
                        finish();
                    }
                })
        );
    }

    private void onCancelClick(View v) {
        ReqScanLogin model = new ReqScanLogin();
        model.setScanStatus(30);
        model.setScanCode(codeData);
        addSubscription(PersonalRepository.getInstance().scanLogin(model)
                .subscribeWith(new DialogSubscriber<RespScanLogin>(this, true) {
                    @Override
                    public void onNext(RespScanLogin result) {
                        // Reply 20 or 30 shows a logged-in message, 40 an invalid-code message and
                        // 50 an expired-or-unreadable message; each of these closes the page, and
                        // any other status leaves it open.
                        int status = result.getData().getScanStatus();
                        if (status == 20 || status == 30){
                            ToastUtils.show("已登录，请在网页端查看");
                            finish();
                        }else if (status == 40){
                            ToastUtils.show("扫码失败，无效的二维码");
                            finish();
                        }else if (status == 50){
                            ToastUtils.show("扫码失败，二维码已过期或无法识别");
                            finish();
                        }
                    }
                })
        );
    }

    @Override
    public void onBackPressed() {
        // Back goes through tvCancel's handler instead of closing directly, so the status-40
        // request is sent first and its reply closes the page.
        binding.tvCancel.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop and then release free the player, and nulling the field keeps it from being used
        // after release.
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
