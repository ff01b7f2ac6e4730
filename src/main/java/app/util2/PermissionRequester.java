/*
 * Runs a Task only after the given runtime permissions are granted, with the same flow for an
 * Activity and a Fragment. The first call, with canExecute false and permissions missing, shows an
 * explanation dialog. Confirming it calls the method again with canExecute true, which skips the
 * dialog. If everything is already granted, the task runs at once; otherwise XXPermissions
 * requests them. A partial grant or an ordinary denial shows requestToast. A permanent denial
 * shows a dialog that opens the permission settings screen.
 */
package app.util2;

import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.base.BaseFragment;

import app.view.base.Task;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class PermissionRequester {

    /**
     * Activity的权限申请
     *
     * @param activity             Base
     * @param permissions          申请权限
     * @param requestTitle         引导文案
     * @param requestToast         授权失败文案
     * @param requestDialogContent 弹窗引导文案
     * @param execute              执行
     */
    public static void requestPermissionsActivity(BaseActivity activity,
                                                  String[] permissions,
                                                  String requestTitle,
                                                  String requestToast,
                                                  String requestDialogContent,
                                                  boolean canExecute,
                                                  Task execute) {
        // The explanation dialog is shown only while canExecute is false and the permissions are
        // still missing. Cancelling it does nothing, so the task never runs.
        if (!canExecute && !XXPermissions.isGranted(activity, permissions)) {
            activity.showDialog("提示", requestTitle, "确定", "取消")
                    .setOnConfirmListener(dialog -> requestPermissionsActivity(activity,
                            permissions, requestTitle, requestToast,
                            requestDialogContent, true, execute));
            return;
        }

        // Checked again here, so a call with canExecute true still skips the system request when
        // everything is already granted.
        if (XXPermissions.isGranted(activity, permissions)) {
            execute.execute();
        } else {
            XXPermissions.with(activity)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> allGranted, boolean constantsPermissionAllGranted) {
                            // The flag is true only when every requested permission was granted.
                            // With only some granted, the task does not run and only the toast
                            // appears.
                            if (constantsPermissionAllGranted) {
                                execute.execute();
                            } else {
                                ToastUtils.show(requestToast);
                            }
                        }

                        @Override
                        public void onDenied(List<String> deniedForever, boolean hasPermissionsDeniedForever) {
                            // Permanent denials can no longer be requested in-app, so confirming
                            // this dialog opens the settings screen for the permissions in
                            // deniedForever. Returning from it does not run the task.
                            if (hasPermissionsDeniedForever) {
                                activity.showDialog("提示", requestDialogContent, "确定", "取消").setOnConfirmListener(dialog -> XXPermissions.startPermissionActivity(activity, deniedForever));
                            } else {
                                ToastUtils.show(requestToast);
                            }
                        }
                    });
        }
    }

    /**
     * Fragment的权限申请
     *
     * @param fragment             BaseFragment
     * @param permissions          申请权限
     * @param requestTitle         引导文案
     * @param requestToast         授权失败文案
     * @param requestDialogContent 弹窗引导文案
     * @param execute              执行
     */
    public static void requestPermissionsFragment(BaseFragment fragment,
                                                  String[] permissions,
                                                  String requestTitle,
                                                  String requestToast,
                                                  String requestDialogContent,
                                                  boolean canExecute,
                                                  Task execute) {
        // Same flow as the Activity version. requireContext throws if the fragment is not
        // attached, so it must be attached both when called and when the dialog is confirmed.
        if (!canExecute && !XXPermissions.isGranted(fragment.requireContext(), permissions)) {
            fragment.showDialog("提示", requestTitle, "确定", "取消")
                    .setOnConfirmListener(dialog -> requestPermissionsFragment(fragment,
                            permissions, requestTitle, requestToast,
                            requestDialogContent, true, execute));
            return;
        }
        if (XXPermissions.isGranted(fragment.requireContext(), permissions)) {
            execute.execute();
        } else {
            XXPermissions.with(fragment.requireContext())
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> allGranted, boolean constantsPermissionAllGranted) {
                            if (constantsPermissionAllGranted) {
                                execute.execute();
                            } else {
                                ToastUtils.show(requestToast);
                            }
                        }

                        @Override
                        public void onDenied(List<String> deniedForever, boolean hasPermissionsDeniedForever) {
                            if (hasPermissionsDeniedForever) {
                                // The fragment overload of startPermissionActivity is used, so the
                                // settings screen is launched from the fragment.
                                fragment.showDialog("提示", requestDialogContent, "确定", "取消").setOnConfirmListener(dialog -> XXPermissions.startPermissionActivity(fragment, deniedForever));
                            } else {
                                ToastUtils.show(requestToast);
                            }
                        }
                    });
        }
    }

}
