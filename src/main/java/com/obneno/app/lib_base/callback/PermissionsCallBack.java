/*
 * Permission result listener whose grant and deny callbacks both do nothing by default.
 */
package com.obneno.app.lib_base.callback;

public interface PermissionsCallBack {

    default void onGranted() {
    }

    default void onDenied() {
    }
}
