package com.hjq.permissions;

/**
 * Stand-in for XXPermissions' Permission constants (not served here): the ones the app names.
 */
public final class Permission {

    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    /** Special permission: granted on the "install unknown apps" settings page, not by a dialog. */
    public static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";

    private Permission() {
    }
}
