package com.demo.base.rx.permission;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * Short (minified) name of RxPermissions used by some callers: h(...) is request(...).
 */
public class b extends RxPermissions {

    public b(Activity activity) {
        super(activity);
    }

    public Observable<Boolean> h(String... permissions) {
        return request(permissions);
    }
}
