/*
 * Base for receivers of Unity callbacks. Each event is turned into a one-item Observable, passed
 * through RxSchedulers.io_main and handed to a UnityActionObserver, which routes it by action id.
 * Action "400" carries an HTTP result reported by Unity and is converted into a matching
 * exception, so it travels the error path; every other action emits true. Actions the observer
 * does not handle come back to the subclass through handleUnhandledAction.
 */
package com.xj.talkchatroom.unity;

import com.alibaba.fastjson.JSONObject;
import com.demo.base.utils.AppDeviceInfo;
import com.demo.base.utils.LogUtils;
import com.obneno.app.lib_base.net.BasePresenter;
import com.unity3d.player.UnityPlayer;
import com.evroro.basedata.http.ForestExceptionHandle;
import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseUnityEventHandler implements UnityPlayerHandler {


    /**
     * Passed unchanged to every UnityActionObserver this handler creates.
     */
    private final RxManage rxManage;
    private final BaseView<BasePresenter> view;

    public BaseUnityEventHandler(RxManage rxManage, BaseView<BasePresenter> view) {
        this.rxManage = rxManage;
        this.view = view;
    }

    public abstract void handleUnhandledAction(String actionId, String param);

    @Override
    public String getUAData() {
        LogUtils.d("unity", "调用了获取ua的方法");
        // Built on each call from the current system version and phone type.
        return  "FOREST/1.12.0 (Android " + AppDeviceInfo.getSystemVersion() + ";" + AppDeviceInfo.getPhoneType() +")";
    }

    @Override
    public void handleUnityEvent(final String actionId, final String param) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    // "400" 表示 Unity 端回传的 Http 请求结果，转换成对应的异常
                    if (actionId.equals("400")) {
                        final JSONObject jsonObject = JSONObject.parseObject(param);
                        final Integer code = jsonObject.getInteger("code");
                        // The checks run in a fixed order: a status code wins over the isHttpError
                        // flag, which wins over IsNetworkError (note the capital I), and if none
                        // applies a generic 400 is raised. For example, {"code":502,"body":"x"}
                        // becomes an HttpException with status 502. Retrofit's Response.error
                        // rejects codes below 400.
                        if (code != null) {
                            Response response = Response.error(code, ResponseBody.create(MediaType.parse(""), jsonObject.getString("body")));
                            HttpException httpException = new HttpException(response);
                            emitter.onError(httpException);
                            return;
                        }
                        final Boolean isHttpError = jsonObject.getBoolean("isHttpError");
                        if (isHttpError) {
                            emitter.onError(new ConnectException());
                            return;
                        }
                        final Boolean isNetworkError = jsonObject.getBoolean("IsNetworkError");
                        if (isNetworkError) {
                            emitter.onError(new ConnectTimeoutException());
                            return;
                        }
                        emitter.onError(new ForestExceptionHandle.ResponeThrowable(new Exception(), 400));
                        return;
                    }
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                .compose(RxSchedulers.io_main())
                .subscribe(new UnityActionObserver(actionId, param, this, rxManage, view));
    }

    public void sendUnityMessage(String objName, String methodName, String param) {
        try {
            // Delivers the string to the named Unity GameObject's method; any exception is printed
            // and swallowed, so the caller carries on.
            UnityPlayer.UnitySendMessage(objName, methodName, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
