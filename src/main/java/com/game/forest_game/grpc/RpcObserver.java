/*
 * Base RxJava observer for RPC results: subclasses supply onSubscribe and onNext, completion does
 * nothing, and each error is mapped by ExceptionHandle into a ResponeThrowable and passed to the
 * optional RpcCallback. When the mapped result equals RESOURCE_EXHAUSTED's code, it also checks
 * whether the callback's Activity, Service or Fragment's activity is null.
 */
package com.game.forest_game.grpc;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.game.forest_game.net.ExceptionHandle;

import io.grpc.Status;
import io.reactivex.Observer;

public abstract class RpcObserver<T> implements Observer<T> {
    /**
     * Raw type; it is null with the no-argument constructor, and then errors are mapped but handed
     * to no one.
     */
    private RpcCallback callback;

    @Override
    public void onComplete() {
    }

    public RpcObserver() {
    }

    public RpcObserver(RpcCallback rpcCallback) {
        this.callback = rpcCallback;
    }

    @Override
    public void onError(Throwable th) {
        // Every throwable is wrapped in GrpcException first, so all errors go through the same
        // mapping.
        ExceptionHandle.ResponeThrowable handleException = ExceptionHandle.handleException(new ExceptionHandle.GrpcException(th));
        RpcCallback rpcCallback = this.callback;
        if (rpcCallback != null) {
            rpcCallback.onFailure2(handleException);
            // The host check runs only when the mapped result equals RESOURCE_EXHAUSTED's code value. A
            // Fragment is checked through its activity, which is null once it is detached.
            if (handleException.result == Status.RESOURCE_EXHAUSTED.getCode().value()) {
                RpcCallback rpcCallback2 = this.callback;
                if (rpcCallback2 instanceof Activity) {
                    checkActivity((Activity) rpcCallback2);
                } else if (rpcCallback2 instanceof Service) {
                    checkService((Service) rpcCallback2);
                } else if (rpcCallback2 instanceof Fragment) {
                    checkActivity(((Fragment) rpcCallback2).getActivity());
                }
            }
        }
    }

    private void checkActivity(Activity activity) {
        if (activity == null) {
            handleNullTarget();
        }
    }

    private void checkService(Service service) {
        if (service == null) {
            handleNullTarget();
        }
    }

    private void handleNullTarget() {
    }
}
