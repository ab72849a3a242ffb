// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2; not served): the project already has the same helper as
// com.demo.base.rx.permission.RxPermissions (request(permissions...) -> Observable<Boolean>), so this hands on to it.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

public class RxPermissions extends com.demo.base.rx.permission.RxPermissions {
    public RxPermissions(Activity activity) {
        super(activity);
    }
}
