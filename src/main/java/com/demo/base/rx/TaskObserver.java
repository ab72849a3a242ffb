/*
 * Observer for timer streams that turns each emitted tick into a call to the overridable run
 * method. It keeps the subscription handle so the task can be cancelled, and completion, errors
 * and exceptions from run all dispose it.
 */
package com.demo.base.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TaskObserver implements Observer<Long> {

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(Long integer) {
        onTick(integer);
    }

    @Override
    public void onError(Throwable e) {
        cancel();
    }

    @Override
    public void onComplete() {
        cancel();
    }

    public void run() {

    }

    /**
     * Set in onSubscribe; until then it is null and cancel does nothing.
     */
    protected Disposable disposable;

    public void cancel() {
        // The isDisposed check makes repeated calls harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void onTick(Long aLong) {
        // Exceptions from run() are passed to onError.
        try {
            run();
        } catch (Exception e) {
            onError(e);
        }
    }
}
