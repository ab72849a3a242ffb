/*
 * Base Observer that separates successful results from server-reported failures and turns every
 * error into a toast plus optional handling. onNext sends a BaseResponse whose code is not
 * successful to onError and then onFailure; any other value, including non-BaseResponse types,
 * goes to the abstract onSuccess. onError normalizes the throwable through ForestExceptionHandle,
 * runs checkErrorCode for popup, relogin and teenage-limit handling, toasts msg, and finally calls
 * the viewError hook. Subclasses implement onSuccess and may override onFailure, viewError and
 * onSubscribe(d, continueCall).
 */
package com.evroro.basedata.http;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.AppContextHolder;
import com.demo.base.router.RouteNavigator;
import com.demo.base.router.popup.PopupBuilder;
import com.demo.base.utils.ActivityStack;
import com.umeng.analytics.MobclickAgent;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.basedata.utils.router.RouteFinder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/*
 * ForestObserver observer 添加异常统一处理机制 并对 BaseResponse  进行统一处理
 *
 */
public abstract class ForestObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
        // Forwards to the two-argument hook with continueCall false, so subclasses override that
        // overload instead.
        onSubscribe(d, false);
    }

    public void onSubscribe(Disposable d, boolean continueCall) {

    }


    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) t;
            if (baseResponse != null && !baseResponse.isCodeSuccess()) {
                // onError runs before onFailure, so the toast and code handling happen first;
                // exceptions thrown by either are printed and swallowed.
                try {
                    ForestExceptionHandle.ResponeThrowable responeThrowable = ForestExceptionHandle.handleResponse(baseResponse);
                    onError(responeThrowable);
                    onFailure(baseResponse.getCode(), baseResponse.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                onSuccess(t);
            }
        } else {
            onSuccess(t);
        }
    }

    public void onFailure(int code, String msg) throws Exception {

    }

    @Override
    public void onError(Throwable e) {

        ForestExceptionHandle.ResponeThrowable responeThrowable;
        if (e instanceof ForestExceptionHandle.ResponeThrowable) {
            responeThrowable = (ForestExceptionHandle.ResponeThrowable) e;
        } else {
            responeThrowable = ForestExceptionHandle.handleException(e);
        }
        boolean overrideErrorMsg = checkErrorCode(responeThrowable);
        if (overrideErrorMsg) {
            responeThrowable.msg = "";
        }
        ToastUtils.showShort(responeThrowable.msg);
        viewError(responeThrowable);

    }

    /**
     * A popup routed at /xj_base/pop_common is initialised on the current activity with the code
     * and applied for every error before the switch runs.
     */
    public boolean checkErrorCode(ForestExceptionHandle.ResponeThrowable responeThrowable) {
        PopupBuilder popup = RouteFinder.findRoute("/xj_base/pop_common");
        popup.init(ActivityStack.getCurrentActivity());
        popup.withInt("code", responeThrowable.result);

        popup.apply();
        switch (responeThrowable.result) {
            // 401 and 600 both log the user out and open login.
            case ForestExceptionHandle.ERROR.ReLogin:
            case ForestExceptionHandle.ERROR.TokenOutExpiredError:
                relogin();
                return false;
            // 901 opens the teenage-mode screen with canBack false.
            case ForestExceptionHandle.ERROR.TeenageTimeLimit:
                Bundle bundle = new Bundle();
                bundle.putBoolean("canBack", false);
                RouteNavigator.navigate("/app/AdolescentActivity", bundle);
                return false;
            default:
                // onError toasts msg after this returns.
                break;

        }

        return false;
    }

    public void viewError(ForestExceptionHandle.ResponeThrowable responeThrowable) {

    }

    /**
     * Records the event, logs out, then opens login; ActivityStack.finishAll runs only in
     * onArrival, after the login route has been reached.
     */
    public void relogin() {
        MobclickAgent.onEvent(AppContextHolder.context, "login", "401Login");
        UserInfo.getInstance().logout();
        AppRouter.openLogin(null, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                ActivityStack.finishAll();
            }

        }, "");
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T data);

}
