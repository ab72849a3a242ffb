/*
 * Runs one-second countdowns into TextViews, keyed by an integer index so each one can be
 * cancelled later. startCountdown subscribes a CountdownObserver, which records its Disposable in
 * the shared map and draws each tick.
 */
package com.xj.talkchatroom.util;

import android.widget.TextView;

import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CountdownManager {

    private final HashMap<Integer, Disposable> disposables = new HashMap();

    /**
     * Static accessor that lets CountdownObserver write into the private map.
     */
    public static final HashMap getDisposables(CountdownManager manager) {
        return manager.disposables;
    }

    /**
     * Does nothing for an unknown or already disposed index; the map entry is kept either way.
     */
    public final void cancelCountdown(int index) {
        Disposable disposable = this.disposables.get(index);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    public final void startCountdown(int index, TextView tvCountdown, long seconds) {
        Intrinsics.checkNotNullParameter(tvCountdown, "tvCountdown");
        // A negative duration starts nothing.
        if (seconds < (long)0) {
            return;
        }

        // Emits 0 through seconds, one per second with no initial delay. Example: seconds 3 emits
        // 0, 1, 2, 3, shown as 3, 2, 1, 0, and then completes; seconds 0 emits only 0.
        Observable observable = Observable.intervalRange(
                0L,
                seconds + 1,
                0L,
                1L,
                TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main());

        observable.subscribe(new CountdownObserver(tvCountdown, seconds, this, index));
    }

}
