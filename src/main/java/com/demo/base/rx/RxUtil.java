package com.demo.base.rx;

import io.reactivex.Observable;

/**
 * Request threading under the name some callers use; see RxUtils.
 */
public class RxUtil {

    /** Subscribes on the io pool and delivers on the main thread. */
    public static <T> Observable<T> callHttpMain(Observable<T> observable) {
        return RxUtils.callHttpMain(observable);
    }
}
