package com.evroro.basedata.http;

/**
 * Observer for REST calls that answer a BaseResponse (or a bean extending it). ForestObserver
 * checks the code: a failing answer goes to onError and onFailure, a good one to onSuccess.
 * Subclasses override onSuccess and, where they need it, onFailure or onError.
 */
public class BaseResponseSubscriber<T> extends ForestObserver<T> {

    @Override
    public void onSuccess(T data) {
    }
}
