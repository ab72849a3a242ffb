// Stands in for R8-renamed PermissionUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class w {
    private final PermissionUtils permissionUtils;

    private w(PermissionUtils permissionUtils) {
        this.permissionUtils = permissionUtils;
    }

    public static boolean c(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    public static w e(String... permissions) {
        return new w(PermissionUtils.permission(permissions));
    }

    public w a(a_2 callback) {
        permissionUtils.callback(callback);
        return this;
    }

    public void request() {
        permissionUtils.request();
    }

    /** Full result callback: onGranted(granted) / onDenied(deniedForever, denied). */
    public interface a_2 extends PermissionUtils.FullCallback {
    }
}
