/*
 * Base RxJava Observer for calls that return a raw OkHttp ResponseBody: onNext hands the body to
 * onSuccess, and errors, including those thrown by onSuccess, end as a short toast.
 */
package com.evroro.basedata.http;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class BaseEmptyResponse implements Observer<ResponseBody> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // Exceptions thrown by onSuccess are printed here and passed on to onError.
        try {
            onSuccess(responseBody);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    /**
     * Does nothing by default; subclasses override it to read the body.
     */
    public void onSuccess(ResponseBody responseBody) throws Exception {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
