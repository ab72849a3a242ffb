/*
 * An RxJava observer base that sends each emitted value either to the subclass's onSuccess or into
 * one shared error path. Values that are BaseResponseEntity are checked with success(), and failed
 * responses are converted through ExceptionHandle. Stream errors are converted to a
 * ResponseThrowableKit the same way. The kit then passes through checkErrorCode, which reacts to
 * specific result codes, and after that the optional IDialog host shows the message.
 */
package com.xj.talkchatroom.retrofit.network;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.lib_base.base.IDialog;
import com.obneno.app.lib_base.base.exception.ResponseThrowableKit;
import com.obneno.app.lib_base.bean.BaseResponseEntity;
import com.obneno.app.lib_base.listener.CommonDialogClickListener;
import com.obneno.app.lib_base.utils.DialogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.http.ForestExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer基类,请求后台返回的数据分为**成功**和**失败**
 * <p>
 * 其中 implements Observer<T> 中的 T 就是接口返回的数据对应的bean
 */

public abstract class RxBaseObserver<T> implements Observer<T> {

    /**
     * Optional host, left null by the no-arg constructor. checkErrorCode casts it to Activity,
     * Fragment or Service to find a Context for dialogs and relogin.
     */
    private IDialog view;

    public RxBaseObserver() {
    }

    public RxBaseObserver(IDialog view) {
        this.view = view;
    }

    /**
     * 请求成功
     *
     * @param data
     */
    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T data) {
        // Any BaseResponseEntity (the voice-room one extends it) is checked for success first.
        if (data instanceof BaseResponseEntity) {
            BaseResponseEntity baseResponseEntity = (BaseResponseEntity) data;
            if (baseResponseEntity.success()) {
                onSuccess(data);
            } else {
                try {
                    // The converted failure goes into the error path. Any exception thrown while
                    // converting is caught and printed, so onNext never throws back into the
                    // stream.
                    onError(ExceptionHandle.handleResponse(baseResponseEntity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Values that are not a BaseResponseEntity get no success check and are always
            // delivered as data.
            onSuccess(data);
        }
    }

    /**
     * 请求出错时转换为ResponseThrowableKit后统一处理
     *
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        ResponseThrowableKit respondThrowable = null;
        // An API exception keeps its code and message; anything else is converted first.
        if (e instanceof ForestExceptionHandle.ResponeThrowable) {
            // An API exception keeps its result code and message.
            respondThrowable = toKit((ForestExceptionHandle.ResponeThrowable) e);
        } else {
            // 未知错误
            respondThrowable = toKit(ExceptionHandle.handleException(e));
        }
        // The static type is ResponseThrowableKit, so this calls the overload below rather than
        // recursing into this method.
        onError(respondThrowable);
    }

    private static ResponseThrowableKit toKit(ForestExceptionHandle.ResponeThrowable e) {
        // The result code goes through the constructor, but msg has to be copied separately.
        ResponseThrowableKit kit = new ResponseThrowableKit(e, e.result);
        kit.msg = e.msg;
        return kit;
    }

    /**
     * 错误/失败处理
     *
     * @param responeThrowable
     */
    public void onError(ResponseThrowableKit responeThrowable) {
        // Code-specific handling such as relogin or dialogs runs first. When it returns true, the
        // message is blanked so the host's toast shows an empty string.
        if (checkErrorCode(responeThrowable)) {
            responeThrowable.msg = "";
        }
        // Without a host, only the toasts and dialogs raised inside checkErrorCode appear.
        if (view != null) {
            view.showToastNormal(responeThrowable.msg, responeThrowable.result);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 通用错误处理
     *
     * @param responeThrowable
     */
    public boolean checkErrorCode(ResponseThrowableKit responeThrowable) {
        // This local shadows the field. It holds the resolved Context: the Activity itself, a
        // Fragment's Activity only while attached, or a Service. Otherwise it stays null, which
        // turns off the 405, 406 and 451 branches.
        ContextWrapper view = null;
        if (this.view != null) {
            if (this.view instanceof Activity) {
                view = (Activity) this.view;
            } else if (this.view instanceof Fragment) {
                if (((Fragment) this.view).getActivity() != null) {
                    view = ((Fragment) this.view).getActivity();
                }
            } else if (this.view instanceof Service) {
                view = (Service) this.view;
            }
        }
        boolean isPop = false;
        // For example, result 401 triggers relogin, 410 does nothing, and a code such as 500 falls
        // to the default toast.
        switch (responeThrowable.result) {
            case 401:
                if (this.view != null) {
                    if (this.view instanceof Activity) {
                        relogin((Activity) this.view);
                    } else if (this.view instanceof Fragment) {
                        // getActivity may return null, and that null is passed on to relogin
                        // unchanged.
                        relogin(((Fragment) this.view).getActivity());
                    } else {
                        relogin(null);
                    }
                } else {
                    relogin(null);
                }
                break;

            case 405:
                try {
                    if (view != null) {
                        // Clicks on this dialog are only reported to Sensors tracking. Failures
                        // while building the dialog are swallowed.
                        DialogUtils.createCommonDialog(view, "P币不足，是否充值？",
                                view1 -> SensorsDataAutoTrackHelper.trackViewOnClick(view1));
                    }
                } catch (Exception e) {

                }
                break;
            case 406:
                try {
                    if (view != null) {
                        DialogUtils.createCommonDialog(view, "青少年模式下不能进行此操作", "取消", "去设置",
                                new CommonDialogClickListener() {
                                    @Override
                                    public boolean onLeftClick(Dialog dialog, View v) {
                                        // 取消时关闭当前页面
                                        if (RxBaseObserver.this.view instanceof Activity) {
                                            ((Activity) RxBaseObserver.this.view).finish();
                                        } else if (RxBaseObserver.this.view instanceof Fragment) {
                                            Activity activity = ((Fragment) RxBaseObserver.this.view).getActivity();
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                        }
                                        // Both buttons return false and leave dialog dismissal to
                                        // DialogUtils.
                                        return false;
                                    }

                                    @Override
                                    public boolean onRightClick(Dialog dialog, View v) {
                                        return false;
                                    }
                                });
                    }
                } catch (Exception e) {

                }
                break;
            case 410:
                break;
            case 451:
                try {
                    if (view != null) {
                        // Unlike the default branch, 451 toasts only when a Context was resolved.
                        ToastUtils.showShort(responeThrowable.msg);
                    }
                } catch (Exception e) {

                }
                break;

            default://正常的错误接口调用，提示用Toast即可
                // Every other code toasts whether or not a host exists. When a host is set,
                // onError then also calls showToastNormal with the same message.
                ToastUtils.showShort(responeThrowable.msg);
        }
        return isPop;
    }

    /**
     * 账号封禁弹框
     *
     * @param view
     * @param responeThrowable
     */
    private void showBannedAccountPromptPopup(Context view, ResponseThrowableKit responeThrowable) {
    }

    /**
     * 错误弹窗提示
     *
     * @param view
     * @param responeThrowable
     */
    private void showSimulatorNotSupportPopup(Context view, ResponseThrowableKit responeThrowable) {
    }


    /**
     * 会话过期/未登陆
     *
     * @param activity
     */
    public void relogin(Activity activity) {
    }

}
