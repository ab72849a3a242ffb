/*
 * Receives the countdown ticks for one TextView. On subscribe it registers its Disposable under
 * its index in the manager's map, each tick shows seconds minus the tick, and completion or an
 * error hides the view.
 */
package com.xj.talkchatroom.util;

import android.view.View;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CountdownObserver implements Observer {
    final TextView $tvCountdown;
    final long $seconds;
    final CountdownManager this$0;
    final int $index;

    /**
     * Rx delivers the tick boxed, so it is unboxed and forwarded.
     */
    public void onNext(Object t) {
        this.onNext(((Number)t).longValue());
    }

    /**
     * Tick t counts up from 0, so seconds - t counts down and reaches 0 on the last tick.
     */
    public void onNext(long t) {
        this.$tvCountdown.setText((CharSequence)String.valueOf(this.$seconds - t));
    }

    /**
     * A later countdown on the same index overwrites this map entry.
     */
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        ((Map) CountdownManager.getDisposables(this.this$0)).put(this.$index, d);
    }

    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // INVISIBLE hides the view but keeps its space in the layout.
        this.$tvCountdown.setVisibility(View.INVISIBLE);
    }

    public void onComplete() {
        this.$tvCountdown.setVisibility(View.INVISIBLE);
    }

    CountdownObserver(TextView tvCountdown, long seconds, CountdownManager manager, int index) {
        this.$tvCountdown = tvCountdown;
        this.$seconds = seconds;
        this.this$0 = manager;
        this.$index = index;

    }
}
