/*
 * Handles the permission request made when the back photo slot is tapped without the storage
 * permissions. It opens the activity's picture chooser only when every requested permission is
 * granted.
 */
package com.bm.company.page.activity.certification;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;

class BackPermissionCallback implements OnPermissionCallback {
    final PersonalCertificationStepOneAct activity;
    BackPermissionCallback(PersonalCertificationStepOneAct activity){
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            activity.showPictureDialog();
        } else {
            ToastUtils.show("授权访问相册和相机被拒绝，操作失败");
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // With never set, asking again cannot bring up the system prompt. The OK button therefore
        // opens the settings page for these permissions instead.
        if (never) {
            activity.showDialog("提示", "拒绝权限将无法上传图片，建议去设置中开启", "确定", "取消")
                    .setOkListener(dialog -> XXPermissions.startPermissionActivity(activity, permissions));
        } else {
            ToastUtils.show("授权访问相册和相机被拒绝，无法上传图片");
        }
    }
}
