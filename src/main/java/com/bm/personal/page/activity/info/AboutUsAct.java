/*
 * Shows the about screen: the installed version name, an update check, a route to the introduction
 * page and a bottom sheet for dialling the contact number. Tapping the version requests update
 * info, stores it in appUpdateInfo and, when the server version is newer, opens the update dialog,
 * whose confirm action runs checkInstallPermission. That method installs the APK if install
 * permission is held; otherwise it requests the permission and may send the user to the system
 * settings page, and onActivityResult checks again on return. If permission stays refused while
 * the stored update is forced (isForceUpgrade equals 1), the activity finishes.
 */
package com.bm.personal.page.activity.info;

import android.content.Intent;
import android.net.Uri;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.api.PersonalApi;
import app.net.error.ApiException;
import com.bm.commonutil.api.subscriber.SimpleSubscriber;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.global.ReqAppUpdate;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import app.util2.ScreenUtils;
import com.bm.commonutil.util.FileUtils;
import com.bm.commonutil.util.Utils;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.commonutil.view.dialogfragment.DialogFragmentManager;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalAboutUsBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class AboutUsAct extends BaseActivity {

    private ActPersonalAboutUsBinding binding;
    /**
     * Last update reply, read later by the permission callbacks and onActivityResult to decide
     * whether a refusal must close the screen; it stays null until an update check succeeds.
     */
    RespAppUpdate appUpdateInfo;
    /**
     * Built on the first contact tap and reused afterwards, so later taps show the same instance.
     */
    private AlertDialog contractDialog;

    /**
     * Request code used when opening the permission settings page and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_INSTALL_PERMISSION = 1002;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalAboutUsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.tvVersion.setOnClickListener(v -> {//版本号
            addSubscription(PersonalApi.instance().getAppUpdate(new ReqAppUpdate())
                    .subscribeWith(new SimpleSubscriber<RespAppUpdate>(this, true) {
                        @Override
                        public void onNext(RespAppUpdate result) {
                            // Stored before the version comparison so that the later permission
                            // steps can read the forced-upgrade flag even if the dialog is never
                            // shown.
                            appUpdateInfo = result;
                            // Only a newer server version opens the update dialog; otherwise a
                            // toast says the app is already current.
                            if (Utils.appHasNew(AboutUsAct.this, result.getVersion())) {
                                DialogFragmentManager.showUpdateDialogFg(getSupportFragmentManager(), result, () -> checkInstallPermission());
                            } else {
                                ToastUtils.show("已是最新版本");
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.show(e.getMsg());
                        }
                    }));
        });
        binding.tvIntroduce.setOnClickListener(v -> ARouter.getInstance().build("/personal/introduceBm")
                .navigation());//bm简介
        binding.tvContact.setOnClickListener(v -> {
            if (contractDialog == null) {
                int screenWidth = ScreenUtils.getScreenWidth(this);
                // Full screen width, opening from the bottom and marked not cancelable, so the
                // call and cancel buttons are the intended ways to close it.
                contractDialog = new AlertDialog.Builder(this)
                        .setView(R.layout.contract_bottomsheet)
                        .setWith(screenWidth)
                        .fromBottom(true)
                        .setCancelable(false)
                        .setListener(R.id.tv_call, v2 -> {
                            // Dismissed before launching the dialer so the sheet is not still open
                            // when the user returns; ACTION_DIAL only fills in the number and
                            // needs no call permission.
                            contractDialog.dismiss();
                            Intent intentCall = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:400-000-0000"));
                            startActivity(intentCall);
                        })
                        .setListener(R.id.selectCancleTv, v3 -> contractDialog.dismiss())
                        .create();
            }
            contractDialog.show();
        });//联系方式
    }

    @Override
    public void initData() {
        binding.tvVersion.setText("版本号  v" + Utils.getLocalVersionName(this));
    }

    /**
     * Installs at once when permission is already held; otherwise installation happens later, in
     * onGranted or in onActivityResult after a visit to the settings page.
     */
    final void checkInstallPermission() {
        if (XXPermissions.isGranted(this, "android.permission.REQUEST_INSTALL_PACKAGES")) {//判断是否授予 安装应用的权限
            FileUtils.installApk(AboutUsAct.this);
        } else {
            XXPermissions.with(this)
                    .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the requested set was granted;
                            // because a single permission is requested, this branch gets the same
                            // settings prompt as a denial.
                            if (all) {
                                FileUtils.installApk(AboutUsAct.this);
                            } else {
                                showDialogFull("提示", "为保证App可以正常更新，建议去设置中打开" + "安装权限", "确定", "拒绝", false, 7)
                                        .setOkListener(dialog -> XXPermissions.startPermissionActivity(AboutUsAct.this, permissions, REQUEST_CODE_INSTALL_PERMISSION))
                                        .setCancelListener(dialog -> {
                                            // Refusing a forced update closes this screen; for an
                                            // optional update the user simply stays here.
                                            if (appUpdateInfo != null && appUpdateInfo.getIsForceUpgrade() == 1) {
                                                finish();
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            {
                                // Same prompt as the partial grant: confirming opens the system
                                // permission page with REQUEST_CODE_INSTALL_PERMISSION, so the
                                // outcome arrives in onActivityResult.
                                showDialogFull("提示", "为保证App可以正常更新，建议去设置中打开" + "安装权限", "确定", "拒绝", false, 7)
                                        .setOkListener(dialog -> XXPermissions.startPermissionActivity(AboutUsAct.this, permissions, REQUEST_CODE_INSTALL_PERMISSION))
                                        .setCancelListener(dialog -> {
                                            if (appUpdateInfo != null && appUpdateInfo.getIsForceUpgrade() == 1) {
                                                finish();
                                            }
                                        });
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_INSTALL_PERMISSION:
                // The user can come back from settings without enabling the permission, so it is
                // checked again here instead of relying on resultCode.
                if (XXPermissions.isGranted(this, "android.permission.REQUEST_INSTALL_PACKAGES")) {//判断是否授予 安装应用的权限
                    FileUtils.installApk(AboutUsAct.this);
                } else {
                    // A null appUpdateInfo means no update was fetched, so nothing counts as
                    // forced and the screen stays open.
                    if (appUpdateInfo != null && appUpdateInfo.getIsForceUpgrade() == 1) {
                        finish();
                    }
                }
                break;
        }
    }
}
