/*
 * Adds to BaseForestRxSchedulers a function of the shape onErrorResumeNext accepts, which turns
 * any Throwable into an error Observable carrying the exception that
 * ForestExceptionHandle.handleException produces.
 */
package com.obneno.app.lib_base.utils;

import com.evroro.basedata.http.ForestExceptionHandle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ForestRxSchedulers extends BaseForestRxSchedulers {

    /**
     * 公共预处理部分（主要是Throwable转为Api异常）
     */
    public static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) throws Exception {
            return Observable.error(ForestExceptionHandle.handleException(throwable));
        }
    }
}
