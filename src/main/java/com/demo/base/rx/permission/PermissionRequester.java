package com.demo.base.rx.permission;

import android.app.Activity;

/**
 * RxPermissions under the name some screens use.
 */
public class PermissionRequester extends RxPermissions {

    public PermissionRequester(Activity activity) {
        super(activity);
    }
}
