package com.xj.talkchatroom.retrofit.network;

import com.obneno.app.lib_base.base.extens.RxJavaExtens;
import com.obneno.app.lib_base.utils.ForestRxSchedulers;

import io.reactivex.ObservableTransformer;

/**
 * Scheduler shortcuts of the voice-room requests: the same transformers as lib_base's RxJavaExtens
 * (work on io, results on the main thread) and its error mapping.
 */
public class RxSchedulers extends RxJavaExtens {

    public static <T> ObservableTransformer<T, T> io_main() {
        return RxJavaExtens.io_main();
    }

    /**
     * Turns any Throwable into the API exception before it reaches the observer.
     */
    public static class HttpResponseFunc<T> extends ForestRxSchedulers.HttpResponseFunc<T> {
    }
}
