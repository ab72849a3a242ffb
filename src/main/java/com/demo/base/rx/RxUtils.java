/*
 * Static RxJava helpers for moving work between threads and scheduling delayed actions.
 * callHttpMain and runOnUIThread change the thread results are observed on. runOnBackground runs a
 * Runnable on a new thread. runDelayed and postDelayed fire a Runnable on the main thread after a
 * delay. runDelayed timers go into one shared static list that clearAll cancels together, while
 * postDelayed returns its own cancellable TaskObserver.
 */
package com.demo.base.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RxUtils {

    /**
     * Upstream subscription work runs on the IO pool and downstream callbacks on the main thread,
     * so the subscriber can touch Android UI.
     */
    public static <T> Observable<T> callHttpMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void runOnBackground(final Runnable runnable) {
        // The single item only starts the chain; the Runnable runs in onComplete on the new
        // thread, and the empty onError swallows errors.
        Observable.just(1).subscribeOn(Schedulers.newThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                onValue(integer);
            }

            protected void onValue(Integer integer) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Holds the handles of pending runDelayed timers and is shared by all callers.
     */
    static ArrayList<Disposable> disposables = new ArrayList<Disposable>();

    public static void clearAll() {
        // Disposing cancels timers that have not fired, so their runnables never run. The list is
        // emptied afterwards.
        for (int i = 0; i < disposables.size(); i++) {
            if (disposables.get(i) != null) {
                disposables.get(i).dispose();
            }
        }
        disposables.clear();
    }

    /**
     * delay is in milliseconds; for example 500 runs the Runnable on the main thread about half a
     * second later unless clearAll runs first.
     */
    public static void runDelayed(final Runnable runnable, int delay) {
        Observable.timer(delay,
                TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Registered so clearAll can cancel this timer before it fires.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        onTick(aLong);
                    }

                    protected void onTick(Long aLong) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposables.remove(disposable);
                    }

                    @Override
                    public void onComplete() {
                        // Removes its own handle once finished, so the list holds only pending
                        // timers.
                        disposables.remove(disposable);
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                });
    }

    /**
     * Returns a TaskObserver whose cancel() stops the action if the timer has not fired yet.
     */
    public static TaskObserver postDelayed(final long delay, final Runnable action) {
        // 延时时间，如果小于1毫秒就直接执行
        if (delay < 1) {
            action.run();
            // Nothing was scheduled, so callers must check for null before calling cancel.
            return null;
        }

        Observable<Long> observable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        TaskObserver task = new TaskObserver() {
            @Override
            public void run() {
                if (action != null) {
                    action.run();
                }
            }
        };
        // The timer emits a single 0 on the main thread; TaskObserver routes it through onTick to
        // the overridden run, and onComplete then disposes it.
        observable.subscribe(task);
        return task;
    }

    public static void runOnUIThread(Runnable runnable) {
        // Posts the Runnable to the main thread even when the caller is already on it, so it runs
        // later, not inline.
        Observable.just(runnable).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> runSafely(r));
    }

    /**
     * Exceptions from the Runnable are printed here, so they never reach the error path that this
     * one-argument subscribe leaves unhandled.
     */
    private static void runSafely(Runnable runnable) throws Exception {
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
