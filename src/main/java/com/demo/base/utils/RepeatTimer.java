/*
 * Runs a callback on the main thread again and again at a fixed delay. It builds a one-shot
 * Observable that emits a time value and completes, delays that emission, and resubscribes with
 * repeat after completion and with retry after an error. The only handle kept is
 * timerSubscription, so cancel should run before starting again, because a second start overwrites
 * the handle to the first timer.
 */
package com.demo.base.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RepeatTimer {

    private Disposable timerSubscription;

    public interface TimeCallback {
        void onTick(long tick);
    }

    /**
     * 延迟delay(单位为unit)后调用一次callback
     * <p>
     * 按设定的delay重复上一步动作
     * 如果出错，重新订阅继续上一步动作
     * 如果取消，终结此动作
     */
    public void startTimer(long delay, TimeUnit unit, TimeCallback callback) {
        startTimerOption(delay, unit, callback, true);
    }


    /**
     * @param delay    延迟的时间
     * @param unit     时间单位
     * @param callback 时间回调
     * @param immediate true: 先调用delay后调用callback false:立即调用callback后调用delay
     */
    public void startTimerOption(long delay, TimeUnit unit, TimeCallback callback, boolean immediate) {
        // When immediate is false, tick 0 is delivered synchronously on the caller's thread before
        // the first delay. When it is true, the first tick arrives only after the delay.
        if (!immediate && callback != null) {
            callback.onTick(0);//无延迟
        }
        Observable<Long> ob = Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // Skips the emission if the subscription was disposed before this cycle ran.
                if (emitter.isDisposed()) return;
                emitter.onNext(TimeUtils.getCurrentTimeMillis());
                emitter.onComplete();
            }
        });
        // Each cycle subscribes, emits, waits the delay and completes, and then repeat
        // resubscribes. With a one-second delay, ticks arrive about one second apart. An exception
        // thrown by onTick ends the subscription and reaches the empty error consumer, so the
        // timer stops silently.
        timerSubscription = ob.delay(delay, unit, true)
                .subscribeOn(Schedulers.io())
                .repeat()
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        emit(aLong);
                    }

                    private void emit(Long tick) throws Exception {
                        if (callback != null) {
                            callback.onTick(tick);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Does nothing if no timer was started or it is already disposed.
     */
    public void cancel() {
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
    }

}
