/*
 * Turns any RxJava stream error into a ResponeThrowable through ExceptionHandle, lets the
 * code-specific handlers react, then forwards the error to the optional RpcCallback. The callback
 * also serves as the UI host: when it is an Activity or a Fragment, the handlers for codes 451,
 * 401, 402 and 452 take their context from it. Subclasses supply onNext and may override
 * onUnauthorized or handleErrorCode, while onComplete does nothing.
 */
package com.game.forest_game.net;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.game.forest_game.grpc.RpcCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver2<T> implements Observer<T> {
    /**
     * Optional. When it is null, errors are still mapped and checked but are reported nowhere, and
     * the handlers get no host Activity.
     */
    private RpcCallback callback;

    protected boolean isShowLoading;

    public BaseObserver2() {
    }

    public BaseObserver2(RpcCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The RxJava entry point always records that loading should be shown. Call the
        // two-argument overload directly to record false.
        onSubscribe(d, true);
    }

    public void onSubscribe(Disposable d, boolean isShowLoading) {
        this.isShowLoading = isShowLoading;

    }

    @Override
    public void onError(Throwable throwable) {
        // The error is mapped before the code check, so the handlers see the normalized result and
        // message.
        ExceptionHandle.ResponeThrowable e = ExceptionHandle.handleException(throwable);
        boolean intercept = handleErrorCode(e);
        // When a handler claims the error, the callback still receives it but with an empty
        // message, and its result and code are kept.
        if (intercept) {
            e.msg = "";
        }

        if (callback != null) {
            callback.onFailure2(e);
        }


    }

    @Override
    public void onComplete() {
    }


    // return true intercept
    public boolean handleErrorCode(ExceptionHandle.ResponeThrowable e) {
        // Dispatches on result, not on the server's code field. Every branch of this base version
        // returns false, so onError blanks the message only when a subclass override returns true.
        switch (e.result) {
            case 451:
                // For 451 the host is the callback itself or a Fragment's attached activity, and a
                // detached Fragment skips the step.
                if (callback instanceof Activity) {
                    showCertifiedDialog((Context) callback, e.msg);
                } else if (callback instanceof Fragment) {
                    if (((Fragment) callback).getActivity() != null) {
                        showCertifiedDialog(((Fragment) callback).getActivity(), e.msg);
                    }
                }
                return false;

            case 401:
                if (callback instanceof Activity) {
                    onUnauthorized((Activity) callback);
                } else if (callback instanceof Fragment) {
                    // Unlike cases 451, 402 and 452, a Fragment's activity is passed here even
                    // when it is null.
                    onUnauthorized(((Fragment) callback).getActivity());
                } else {
                    // A callback that is neither an Activity nor a Fragment still triggers
                    // onUnauthorized, with a null activity, so overrides must accept null.
                    onUnauthorized(null);
                }
                break;
            case 402:
            case 452: {
                if (callback instanceof Activity) {
                    resolveTopActivity((Activity) callback);
                } else if (callback instanceof Fragment) {
                    if (((Fragment) callback).getActivity() != null) {
                        resolveTopActivity(((Fragment) callback).getActivity());
                    }
                } else {
                    resolveTopActivity(null);
                }
                return false;
            }
            default: {
                break;
            }
        }
        return false;
    }

    /**
     * Hook called for every 401, whatever the callback type.
     */
    public void onUnauthorized(Activity activity) {
        //需要统一处理401的，在子类重写他
    }


    /**
     * Falls back to ActivityUtils' top activity when no host could be taken from the callback.
     */
    private void resolveTopActivity(Activity activity) {
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
    }

    private void showCertifiedDialog(Context context, String msg) {
        // The lookup of the fragment tagged UserCertifiedDialogFragment runs only for a
        // FragmentActivity, because only that type exposes a support FragmentManager.
        if (context instanceof FragmentActivity) {
            FragmentUtils.findFragment(((FragmentActivity) context).getSupportFragmentManager(), "UserCertifiedDialogFragment");
        }
    }
}
