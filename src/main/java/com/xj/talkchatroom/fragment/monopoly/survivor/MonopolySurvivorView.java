/*
 * Hosts the Monopoly Unity game for one room. Unity callbacks enter through handleUnityEvent,
 * because the constructor registers this view as the static UnityPlayerCallbackReceiver handler.
 * Ids the bridge does not handle reach onUnityAction, which asks the presenter to load info,
 * connect, load tips or cancel, or forwards the id to an optional StringPairCallback. Presenter
 * results return through showGameInfo, showTips and showError, which turn them into messages for
 * Unity GameObjects or toasts. destroy unsubscribes the presenter and detaches both the callback
 * and the static handler.
 */
package com.xj.talkchatroom.fragment.monopoly.survivor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.demo.base.AppContextHolder;
import com.demo.base.rx.RxUtils;
import com.demo.base.utils.AppDeviceInfo;
import com.demo.base.utils.LogUtils;
import com.game.forest_game.grpc.HeaderCallCredentials;
import com.google.gson.JsonArray;
import com.obneno.app.lib_base.net.BasePresenter;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.CommonPopUtils;
import com.obneno.app.lib_base.utils.Constant;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.alrorix.model.living.MonoPolyGameInfo;
import com.evroro.basedata.http.ForestExceptionHandle;
import com.evroro.view.StringParseKt;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.StringPairCallback;
import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.DreamGuideTipsRes;
import com.xj.talkchatroom.retrofit.model.UnityBridgeMsgBean;
import com.xj.talkchatroom.unity.UnityPlayerCallbackReceiver;
import com.xj.talkchatroom.util.NetworkUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大富翁游戏
 */
public final class MonopolySurvivorView extends AbstractUnityGameView implements MonopolyContract.View2 {

    /**
     * Filled only by setPresenter or setGamePresenter; every use null-checks it, so actions
     * arriving before registration are skipped.
     */
    private MonopolyContract.Presenter2 presenter;
    private final String roomId;
    /**
     * Time in ms of the last reload started by retryLoadGame; it starts at 0, so the first retry
     * always passes the 2000 ms gap check.
     */
    private long lastConnectTime;

    /**
     * Null until showGameInfo runs; action 10000 uses it to choose between connecting and
     * reloading.
     */
    private MonoPolyGameInfo gameInfo;

    /**
     * Receives action ids 10, 103, 106, 107, 108 and 109 unchanged; null after destroy, which
     * silently drops them.
     */
    private StringPairCallback callbackView;

    public MonopolySurvivorView(int roomType, String myAccount, String roomId) {
        super(roomType, myAccount);
        this.roomId = roomId;
        // The created presenter is not stored here; the field is set only when setPresenter is
        // called on this view.
        new MonopolyPresenter(this);
        // Static hook, so Unity callbacks go to the most recently constructed view.
        UnityPlayerCallbackReceiver.eventHandler = this;
    }

    public final String getRoomId() {
        return roomId;
    }

    @Override
    public void setPresenter(MonopolyContract.Presenter2 presenter) {
        setGamePresenter(presenter);
    }

    @Override
    public void destroy() {
        this.callbackView = null;
        MonopolyContract.Presenter2 presenter = this.presenter;
        if (presenter != null) {
            presenter.unsubscribe();
        }
        UnityPlayerCallbackReceiver.eventHandler = null;
    }

    @Override
    public String getUAData() {
        LogUtils.d("unity", "调用了获取ua的方法MonopolySurvivor");
        // Builds the user-agent from a fixed prefix plus the device system version and phone type.
        return "FOREST/1.12.0 (Android " + AppDeviceInfo.getSystemVersion() + ";" + AppDeviceInfo.getPhoneType() + ")";
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showReconnecting() {
        // Feeds a synthetic action 0 with param 200 through the same bridge path as a real Unity
        // event.
        handleUnityEvent("0", "200");
    }

    @Override
    public void onUnityAction(String actionId, String param) {
        // Id and param are concatenated with no separator, e.g. "2" and "1.5" log as "21.5".
        LogUtils.d("unity", "" + actionId + param);
        // Ids not listed below are only logged.
        switch (actionId) {
            case "6":
            case "2":
                //业务指令
                if (!TextUtils.isEmpty(param)) {
                    // An empty param keeps the previously stored game version.
                    HeaderCallCredentials.gameVersion = param;
                }
                MonopolyContract.Presenter2 presenter = this.presenter;
                if (presenter != null) {
                    presenter.loadGameInfo(this.roomId);
                }
                break;
            case "0":
                MonopolyContract.Presenter2 presenterCancel = this.presenter;
                if (presenterCancel != null) {
                    // The current RPC connect is cancelled first; the retry decision follows 300
                    // ms later on retryLoadGame.
                    presenterCancel.cancelRpcConnect();
                }

                MonopolySurvivorView view = this;
                RxUtils.runDelayed(() -> retryLoadGame(view), 300);
                break;
            case "10":
                if (this.callbackView != null) {
                    this.callbackView.onCallback(actionId, param);
                }
                break;
            case "103":
            case "106":
                if (this.callbackView != null) {
                    this.callbackView.onCallback(actionId, param);
                }
                break;
            case "104":
                MonopolyContract.Presenter2 presenterLoadTips = this.presenter;
                if (presenterLoadTips != null) {
                    presenterLoadTips.loadTips(param);
                }
                break;
            case "10000": {
                // Without cached game info it reloads the info instead of connecting; otherwise
                // param is parsed as a long and passed to connect.
                MonoPolyGameInfo gameInfo = this.gameInfo;
                if (gameInfo == null) {
                    MonopolyContract.Presenter2 presenterLoadGame = this.presenter;
                    if (presenterLoadGame != null) {
                        presenterLoadGame.loadGameInfo(this.roomId);
                    }
                } else {
                    MonopolyContract.Presenter2 presenterGame = this.presenter;
                    if (presenterGame != null) {
                        presenterGame.connect(gameInfo, StringParseKt.parseLong(param));
                    }
                }
            }
            break;
            case "107":
            case "108":
            case "109":
                if (this.callbackView != null) {
                    this.callbackView.onCallback(actionId, param);
                }
                break;
        }
    }

    private static void retryLoadGame(MonopolySurvivorView view) {
        // Reloads only when the network is up and more than 2000 ms have passed; e.g. last connect
        // at 10000 and now 11500 gives 1500, so the else branch runs even with a working network.
        if (NetworkUtils.isNetworkAvailable(AppContextHolder.context) && (System.currentTimeMillis() - view.lastConnectTime > 2000)) {
            MonopolyContract.Presenter2 presenterLoadGame = view.presenter;
            if (presenterLoadGame != null) {
                presenterLoadGame.loadGameInfo(view.roomId);
            }
            view.lastConnectTime = System.currentTimeMillis();
        } else {
            Activity topActivity = ActivityUtils.getTopActivity();

            // With no activity on top there is nowhere to show a dialog, so only a toast appears.
            if (topActivity == null) {
                view.showError("连接失败");
            } else {
                Context context = (Context) topActivity;
                String message = StringUtil.getString(R.string.network_is_not_available);
                CommonPopUtils.showNoTitlePop(context, message, "重连", "取消",
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Reads the presenter at click time through presenterOf, so the
                                // one current when the user taps is used.
                                MonopolyContract.Presenter2 presenterLoadGame2 = presenterOf(view);
                                if (presenterLoadGame2 != null) {
                                    presenterLoadGame2.loadGameInfo(view.getRoomId());
                                }
                                return Unit.INSTANCE;
                            }
                        },
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                view.showError("连接失败了");
                                return Unit.INSTANCE;
                            }
                        });
            }
        }
    }

    @Override
    public void showTips(DreamGuideTipsRes res) {
        UnityBridgeMsgBean unityBridgeMsgBean = new UnityBridgeMsgBean();
        // The message type and game type are fixed values for every tips message.
        unityBridgeMsgBean.setType(8);
        unityBridgeMsgBean.setGameType(0);

        JsonArray jsonElements = new JsonArray();
        // Tips are added in list order; an empty list sends an empty array.
        for (String tip : res.getTips()) {
            jsonElements.add(tip);
        }
        unityBridgeMsgBean.addParam("tips", jsonElements);

        String unityMessageStr = unityBridgeMsgBean.toJson();

        sendUnityMessage("UnityKeepSing", "receiveMessages", unityMessageStr);
    }

    public final MonoPolyGameInfo getGameInfo() {
        return gameInfo;
    }

    /**
     * 初始化大富翁的游戏信息
     */
    @Override
    public void showGameInfo(MonoPolyGameInfo res) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Stored before the JSON is built, so the cache is set even if building the message
            // fails.
            this.gameInfo = res;
            jsonObject.put("userid", AccountManager.instance().getId());
            jsonObject.put("gameid", res.getGame_id());
            jsonObject.put("token", AccountManager.instance().getToken());
            jsonObject.put("grpcurl", res.getServer());
            jsonObject.put("app_version", "1.12.0");

            String jsonString = jsonObject.toString();
            sendUnityMessage("Canvas", "receiveMessage", jsonString);

            // The showVersion message is sent only in HTTP debug mode.
            if (Constant.HTTP_DEBUG_MODE) {
                sendUnityMessage("Canvas", "showVersion", "");
            }

            // Converts the status bar height to dp, then scales it by 750/360 with integer math;
            // e.g. 24 dp gives 24*750/360 = 50 and 25 dp gives 52.
            sendUnityMessage("Canvas", "setStatusHeight",
                    String.valueOf(SizeUtils.px2dp(BarUtils.getStatusBarHeight()) * 750 / 360));
        } catch (JSONException e) {
            // Rethrows the JSONException unchecked, so this override needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public void setGamePresenter(MonopolyContract.Presenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(ForestExceptionHandle.ResponeThrowable responeThrowable) {
        // A null throwable passes null text to the toast.
        ToastUtils.showShort(responeThrowable != null ? responeThrowable.msg : null);
    }

    public final void setCallbackView(StringPairCallback stringPairCallback) {
        this.callbackView = stringPairCallback;
    }

    @Override
    public RxManage getRxManage() {
        // Returns null while no presenter is set. The Unity bridge in AbstractUnityGameView reads
        // this only once, when it is first created.
        MonopolyContract.Presenter2 monopolyPresenter = this.presenter;
        if (monopolyPresenter != null) {
            return monopolyPresenter.getRxManage();
        }
        return null;
    }

    @Override
    public BaseView<BasePresenter> getBaseView() {
        // Raw cast so this view fits the BaseView<BasePresenter> type the bridge expects.
        return (BaseView) this;
    }

    /**
     * Static accessor used by the anonymous dialog callback in retryLoadGame.
     */
    public static final MonopolyContract.Presenter2 presenterOf(MonopolySurvivorView view) {
        return view.presenter;
    }

    // 不声明受检异常地重新抛出原异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler sees the path end; T is inferred as unchecked at the call site.
        throw (T) thrown;
    }
}
