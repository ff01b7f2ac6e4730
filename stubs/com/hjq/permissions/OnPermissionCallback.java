package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionCallback (JitPack only, served by no registry here).
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the permissions that are granted
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions that are denied
     * @param never       whether one of them can only be granted in the system settings from now on
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
