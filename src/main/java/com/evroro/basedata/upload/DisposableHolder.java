/*
 * Wraps a CompositeDisposable; disposing it through cancel or dispose also sets a cancel flag.
 */
package com.evroro.basedata.upload;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableHolder {


    CompositeDisposable compositeDisposable;
    //取消标志
    boolean isCancel;

    /**
     * Skipped when no disposable is held, so a second call, or one made before any disposable
     * exists, leaves isCancel untouched.
     */
    protected void dispose() {
        if (null != compositeDisposable) {
            isCancel = true;
            compositeDisposable.dispose();//取消回调
            compositeDisposable = null;
        }
    }

    public void cancel() {
        dispose();
    }

}
