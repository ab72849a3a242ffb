package com.xj.talkchatroom.callback;

/**
 * 权限请求回调
 */

public interface PermissionsCallBack {

    /**
     * 全部通过
     */
    default void onGranted() {

    }

    /**
     * 有权限被禁止了
     */
    default void onDenied() {

    }

}
