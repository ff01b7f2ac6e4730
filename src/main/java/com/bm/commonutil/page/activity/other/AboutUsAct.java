/*
 * Shows the app version and entry points to an introduction page and a customer-service call
 * sheet, and runs a manual update check when the version label is tapped. A newer server version
 * opens the update dialog, whose confirm action leads into requestInstallPermission. The install
 * permission is then either already granted, granted through the runtime request, or sought in
 * system settings under request code 1002, and onActivityResult checks it again. latestUpdate is
 * shared across these steps so that a refusal can close the screen when the update is forced.
 */
package com.bm.commonutil.page.activity.other;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.R;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.databinding.ActCmAboutUsBinding;
import com.bm.commonutil.entity.req.global.ReqAppUpdate;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.view.dialog.AlertDialog;

import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.util2.FileUtils2;
import app.util2.AppUtils;
import app.util2.ScreenUtils;
import app.dialog2.FragmentDialogs;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

import java.util.List;

@Route(path = "/common/aboutUs")
public class AboutUsAct extends BaseActivity {
    /**
     * Built lazily on the first contact tap and reused for every later tap.
     */
    public AlertDialog callDialog;
    /**
     * Last check result; it stays null until a check succeeds, so the force-upgrade checks below
     * do nothing before that.
     */
    public RespAppUpdate latestUpdate;

    public ActCmAboutUsBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmAboutUsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.version.setText("版本号  v" + AppUtils.getVersionName(this));

    }

    @Override
    public void initData() {

        // Each tap on the version label sends a fresh update request.
        binding.version.setOnClickListener(this::checkUpdate);
        binding.introduce.setOnClickListener(v -> ARouter.getInstance().build("/common/introduceBm").navigation());
        binding.contact.setOnClickListener(this::showCallDialog);


    }


    private void checkUpdate(View v) {
        ReqAppUpdate update = new ReqAppUpdate();
        addSubscription(PersonalRepository.getInstance()
                .checkAppUpdate(update).subscribeWith(new DialogSubscriber<RespAppUpdate>(this, true) {

                    @Override
                    public void onNext(RespAppUpdate o) {
                        latestUpdate = o;
                        // Compares the server version with the installed one; only a newer version
                        // opens the update dialog, otherwise the user is told the app is already
                        // up to date.
                        if (AppUtils.isNeedUpdate(AboutUsAct.this, latestUpdate.getVersion())) {
                            FragmentDialogs.showAppUpdate(getSupportFragmentManager(), o,
                                    () -> requestInstallPermission());
                        } else {
                            ToastUtils.show("已是最新版本");
                        }
                    }
                }));
    }


    private void showCallDialog(View view) {
        if (callDialog == null) {
            int screenHeight = ScreenUtils.getScreenHeight(this);
            // The sheet is sized to the full screen height and can be closed with back but not by
            // touching outside it.
            callDialog = new AlertDialog.Builder(this).setLayout(R.layout.contract_bottomsheet)
                    .setHeight(screenHeight)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.tv_call, this::callService)
                    .setOnClickListener(R.id.selectCancleTv, this::cancelCallDialog).create();
        }

        callDialog.show();
    }

    private void callService(View v) {
        callDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
        startActivity(intent);
    }

    private void cancelCallDialog(View v) {
        callDialog.dismiss();
    }

    /**
     * 安装新APP
     */
    public final void requestInstallPermission() {
        if (XXPermissions.isGranted(this, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            FileUtils2.installApk(this);
        } else {
            // When the permission is missing, both callbacks end at the same settings prompt:
            // confirm opens the permission settings page for result 1002, and refusing finishes
            // the activity only when isForceUpgrade equals 1.
            XXPermissions.with(this).permission(Manifest.permission.REQUEST_INSTALL_PACKAGES).request(new OnPermissionCallback() {


                @Override
                public void onDenied(List<String> permissions, boolean neverAskAgain) {
                    showDialogFull("提示", "为保证App可以正常更新，建议去设置中打开安装权限", "确定", "拒绝",
                            false, 7).setOkListener(dialog -> XXPermissions.startPermissionActivity(AboutUsAct.this, permissions, 1002))
                            .setCancelListener(dialog -> {
                                if (latestUpdate != null && latestUpdate.getIsForceUpgrade() == 1) {
                                    finish();
                                }
                            });
                }

                @Override
                public void onGranted(List<String> permissions, boolean isAllGranted) {
                    // isAllGranted false means the single requested permission was not fully
                    // granted, so the settings prompt is shown instead of installing.
                    if (isAllGranted) {
                        FileUtils2.installApk(AboutUsAct.this);
                    } else {
                        showDialogFull("提示", "为保证App可以正常更新，建议去设置中打开安装权限", "确定", "拒绝", false, 7)
                                .setOkListener(dialog -> XXPermissions.startPermissionActivity(AboutUsAct.this, permissions, 1002))
                                .setCancelListener(dialog -> {
                                    if (latestUpdate != null && latestUpdate.getIsForceUpgrade() == 1) {
                                        finish();
                                    }
                                });
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the settings page opened above; the permission is checked again because the
        // result code does not say whether it was switched on.
        if (requestCode == 1002) {
            if (XXPermissions.isGranted(this, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                FileUtils2.installApk(this);
            } else {
                //用户没有同意更新, 介绍是否强制
                if (latestUpdate != null && latestUpdate.getIsForceUpgrade() == 1) {
                    finish();
                }
            }
        }
    }
}
