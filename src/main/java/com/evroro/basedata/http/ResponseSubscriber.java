/*
 * Turns a Retrofit/RxJava stream of BaseRes envelopes into simple callbacks. onNext records the
 * server time, then either runs both onSuccess overloads, after possibly routing into a game, or
 * sorts the result code into special handling and onFailure. onError maps transport exceptions to
 * onFailure with a local code and message. An optional progress dialog is opened in the
 * constructor and closed in onError or onComplete, and the activity is held only weakly.
 * Subclasses override onSuccess and onFailure, since onNext and onError are final.
 */
package com.evroro.basedata.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.SimpleObserver;
import com.demo.base.utils.CommonUtils;
import com.demo.base.utils.NetworkUtils;
import com.demo.base.utils.ServerTimeUtils;
import com.evroro.basedata.constants.NotEnoughType;
import com.evroro.basedata.game.GameManager;
import com.evroro.basedata.http.model.base.BaseRes;
import com.evroro.basedata.http.model.base.BaseResData;
import com.evroro.basedata.model.EventToLogout;
import com.evroro.basedata.model.FunctionForbidEvent;
import com.evroro.basedata.utils.GlobalState;
import com.evroro.basedata.utils.router.GiftNavigator;
import com.evroro.basedata.utils.router.RouteFinder;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class ResponseSubscriber<T> implements Observer<BaseRes<T>> {
    public static final int REQUEST_SUCCESS = 200;
    private static final int ERR_REAL_NAME = 410;
    /**
     * Codes handed to onFailure by onError for transport failures: NET_TIME_OUT for socket
     * timeouts, and NET_OR_SERVER_ERROR for everything else except HTTP 404.
     */
    public static int NET_OR_SERVER_ERROR = 0x4562;
    public static int NET_TIME_OUT = 0x4563;
    /**
     * Weak, so a pending request does not keep a closed activity alive; it is cleared in
     * onComplete.
     */
    private WeakReference<Activity> contextWeakReference;
    private ProgressDialog dialog;
    private boolean showDialog;
    public Object tag;

    private boolean showFailToast = true;

    public ResponseSubscriber() {
        this(null, false, true);
    }

    public ResponseSubscriber(Activity activity, boolean showDialog) {
        this(activity, showDialog, true);
    }

    public ResponseSubscriber(Activity activity, boolean showDialog, boolean showFailToast) {
        this.showFailToast = showFailToast;
        contextWeakReference = activity == null ? null : new WeakReference<Activity>(activity);
        this.showDialog = showDialog;
        // The dialog is created only when requested and while the activity is alive and not
        // finishing; otherwise dialog stays null and every later dismiss is skipped.
        if (showDialog && showDialog && contextWeakReference != null && contextWeakReference.get() != null && !contextWeakReference.get().isFinishing()) {
            if (contextWeakReference != null && contextWeakReference.get() != null) {
                dialog = ProgressDialog.show(contextWeakReference.get(), "", "数据加载中...");
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public final void onError(Throwable e) {

        // RxJava calls either onError or onComplete, never both, so the dialog must also be closed
        // here.
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            e.printStackTrace();
            CommonUtils.e("OKHTTP", e.toString());
            // An unknown host is treated like having no connection. Example: with a connection, an
            // HTTP 500 reaches the last HttpException branch and gives
            // onFailure(NET_OR_SERVER_ERROR, a message ending in (500)), while a 504 gives the
            // generic network-failure message.
            if (NetworkUtils.isConnected() && !(e instanceof UnknownHostException)) {
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    if (exception.code() == 404) {
                        onFailure(404, "请求不存在(404)");
                    } else if (exception.code() == 504) {
                        onFailure(NET_OR_SERVER_ERROR, "网络连接失败，请检查网络连接");
                    } else {
                        onFailure(NET_OR_SERVER_ERROR,
                                "请求失败，请重试(" + exception.code() + ")");
                    }

                } else if (e instanceof SocketTimeoutException) {
                    onFailure(NET_TIME_OUT, "请求超时(SocketTimeOut)");
                } else {
                    onFailure(NET_OR_SERVER_ERROR, "请求失败\n" + e.toString());
                }
            } else {
                onFailure(NET_OR_SERVER_ERROR, "网络连接失败，请检查网络连接");
            }
        } catch (Exception p) {
            p.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        contextWeakReference = null;
    }

    @Override
    public final void onNext(BaseRes<T> resRes) {

        // A null envelope is ignored: no success, no failure and no server-time update.
        if (resRes == null) {
            return;
        }
        // Every non-null response updates the server clock first, whatever its result code.
        ServerTimeUtils.setServerTime(resRes.getSendTime());
        if (resRes.getResultCode() != REQUEST_SUCCESS) {
            boolean inIM = GlobalState.inIM;
            try {
                // Only the real-name, teenager, anti-addiction, update-check and unmatched codes
                // reach onFailure. The logout, account-forbid, function-forbid and friend-apply
                // codes are handled here alone, so subclasses get no callback for them.
                if (resRes.getResultCode() == NotEnoughType.REALNAME.getCode()) {
                    // These three special codes pass an empty message to onFailure, while the
                    // code-specific text goes to the alert methods, which are empty here.
                    onFailure(resRes.getResultCode(), "");
                    alertRealName(resRes.getMsg());
                } else if (resRes.getResultCode() == NotEnoughType.TEENAGER_TIPS.getCode()) {

                    alertTeenagerWarn(resRes.getMsg());
                    onFailure(resRes.getResultCode(), "");
                } else if (resRes.getResultCode() == NotEnoughType.ANTI_ADDICTION.getCode()) {
                    RouteFinder.findRoute("/app/CHECK_ACTIVITY_SERVICE").apply();

                    // The anti-addiction alert is skipped while GlobalState reports one already
                    // showing, but the route call and onFailure still happen.
                    if (!GlobalState.antiAddictionAlertShowing) {
                        alertAnitiAddiction(resRes.getMsg());
                    }
                    onFailure(resRes.getResultCode(), "");
                } else if (resRes.getResultCode() == NotEnoughType.UNLOGIN.getCode()) {

                    EventBus.getDefault().post(new EventToLogout());

                } else if (resRes.getResultCode() == NotEnoughType.ACCOUNT_FORBID.getCode()) {
                    EventBus.getDefault().post(new EventToLogout(resRes.getMessage()));
                } else if (resRes.getResultCode() == NotEnoughType.ACCOUNT_FUNCTION_FORBID.getCode()) {
                    ToastUtils.showShort(resRes.getMessage());
                    EventBus.getDefault().post(new FunctionForbidEvent());
                } else if (resRes.getResultCode() == NotEnoughType.CHECK_UPDATE.getCode()) {
                    onFailure(resRes.getResultCode(), resRes.getMsg());
                } else if (resRes.getResultCode() == NotEnoughType.APPLY_FRIEND_OPERATE.getCode()) {
                    CommonUtils.toast(resRes.getMessage());
                } else {
                    onFailure(resRes.getResultCode(), resRes.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                // Game routing runs before the success callbacks, and only when the payload is a
                // BaseResData.
                if (resRes.getResponse() != null && resRes.getResponse() instanceof BaseResData) {
                    BaseResData baseResData = (BaseResData) resRes.getResponse();
                    checkGameInfo(baseResData.getGameInfo(), baseResData);
                }
                // Both overloads run, the two-argument one first, so a subclass may override
                // either; an exception from the first skips the second and is only printed.
                onSuccess(resRes, resRes.getResponse());
                onSuccess(resRes.getResponse());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void alertRealName(String tips) {
    }

    public void onSuccess(BaseRes<T> resRes, T t) throws Exception {
    }

    public void onSuccess(T code) throws Exception {

    }

    private void checkGameInfo(BaseResData.GameInfo gameInfo, BaseResData baseResData) {
        try {
            // gameType selects the target. 1 may join a game after a delay, 2 only queries
            // GameManager, 3 opens the wolfgame route, 4 and 6 open the same drawpaint route, and
            // 5 calls GiftNavigator; types 3 to 6 are skipped while already in a game.
            if (gameInfo.gameType == 1) {
                intoDramaGame(baseResData);
            } else if (gameInfo.gameType == 2) {
                GameManager.getInstance().isInGame();
            } else if (gameInfo.gameType == 3) {
                if (!GameManager.getInstance().isInGame()) {
                    RouteFinder.findRoute("/wolfgame/SERVICE_PROVIDER")
                            .withString("bundle_room_id", String.valueOf(gameInfo.getRoomNumber()))
                            .withString("bundle_type", "intoRoom").apply();
                }
            } else if (gameInfo.gameType == 4) {
                if (!GameManager.getInstance().isInGame()) {
                    RouteFinder.findRoute("/drawpaint/SERVICE_PROVIDER")
                            .withString("bundle_room_id", String.valueOf(gameInfo.getRoomNumber()))
                            .withString("bundle_type", "intoRoom").apply();
                }
            } else if (gameInfo.gameType == 5) {
                if (!GameManager.getInstance().isInGame()) {
                    GiftNavigator.navigate();
                }
            } else if (gameInfo.gameType == 6) {
                if (!GameManager.getInstance().isInGame()) {
                    RouteFinder.findRoute("/drawpaint/SERVICE_PROVIDER")
                            .withString("bundle_room_id", String.valueOf(gameInfo.getRoomNumber()))
                            .withString("bundle_type", "intoRoom").apply();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private boolean ignoreExistGame;

    /**
     * This constructor sets only ignoreExistGame, so there is no activity or dialog, and failure
     * toasts stay on by default.
     */
    public ResponseSubscriber(boolean ignoreExistGame) {
        this.ignoreExistGame = ignoreExistGame;
    }

    private void intoDramaGame(final BaseResData baseResData) {
        // Returns without joining when intoType is 0, when this subscriber was built to ignore an
        // existing game, or when no server ip is given.
        if (baseResData.getGameInfo().getIntoType() == 0 || ignoreExistGame == true) {
            return;
        }

        if (TextUtils.isEmpty(baseResData.getGameInfo().getIp())) {
            return;
        }

        if (!GameManager.getInstance().isInGame()) {
            final BaseResData.GameInfo gameInfo = baseResData.getGameInfo();
            // Waits one second, then on the main thread opens the game route with gameInfo, but
            // only if GameManager does not report the same game.
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            if (!GameManager.getInstance().isSameGame(gameInfo)) {
                                RouteFinder.findRoute("/game/SERVICE_PROVIDER").withString("type", "joinGame")
                                        .withSerializable("gameInfo", gameInfo).apply();
                            }
                        }
                    });
        }
    }

    private void alertTeenagerWarn(String tips) {
    }

    private void alertAnitiAddiction(String tips) {
    }

    public void onFailure(int code, String codeMessage) throws Exception {
        // Default failure handling is a short toast with the message, unless toasts were turned
        // off in the constructor or the code is 501.
        if (showFailToast && code != 501) {
            ToastUtils.showShort(codeMessage);
        }

    }

}
