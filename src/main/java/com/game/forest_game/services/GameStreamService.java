/*
 * Runs as a foreground Android service that keeps one streaming gRPC join call open for a game
 * room. It hands the server-pushed ClientAction messages to the registered RoomEventListener
 * objects after moving them to the main thread. A client binds through LocalBinder, registers
 * listeners and calls joinRoom. The first UPDATEROOMINFO action then fetches the heartbeat config,
 * which starts a periodic heartbeat sender and a 30-second liveness check. Stream errors are
 * either reported to listeners or, for UNAVAILABLE and DATA_LOSS, retried after 3 seconds. Most
 * other public methods are one-shot RPCs wrapped in RxJava Observables whose subscriptions go into
 * disposables, which quitStream and onDestroy clear.
 */
package com.game.forest_game.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.demo.base.AppContextHolder;
import com.demo.base.utils.AppDeviceInfo;
import com.demo.base.utils.LogUtils;
import com.game.forest_game.R;
import com.game.forest_game.callback.RtcConfigCallback;
import com.game.forest_game.grpc.GrpcChannelManager;
import com.game.forest_game.grpc.RpcCallback;
import com.game.forest_game.grpc.RpcObserver;
import com.game.forest_game.grpc.RpcStubs;
import com.game.forest_game.grpc.StreamObserverAdapter;
import com.game.forest_game.data.DisposableHolder;
import com.game.forest_game.data.RoleHelper;
import com.game.forest_game.event2.RoomEventListener;
import com.game.forest_game.event.BaseModel;
import com.game.forest_game.listener.SuccessCallback;
import com.game.forest_game.net.BaseObserver2;
import com.game.forest_game.net.ExceptionHandle;
import com.obneno.app.lib_base.base.extens.RxJavaExtens;
import com.netease.nim.uikit.event.GamingGiftEvent;
import com.netease.nim.uikit.util.ChannelMessageInstant;
import com.obneno.app.lib_base.imageloader.ImgPathGenerator;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.utils.LogUtil;
import com.obneno.app.lib_base.utils.SchemeGenerator;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mmkv.MMKV;
import com.alrorix.forest.Common;
import com.alrorix.forest.Room;
import com.alrorix.model.gaming.GameMarkPlayBean;
import com.alrorix.model.gaming.GameMessageBean;
import com.evroro.basedata.http.URL;
import com.evroro.basedata.utils.EventBusUtils;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RpcCallback so every RpcObserver below except the one in markRoom can be given this
 * service. onFailure2 is the method it supplies, and the stream error path also calls it directly.
 */
public class GameStreamService extends Service implements RpcCallback {

    /**
     * Each request, config call and heartbeat timer adds its Disposable here. quitStream calls
     * clear(false) on it and onDestroy calls clear(), the only places in this class where these
     * subscriptions are let go.
     */
    protected DisposableHolder disposables;

    /**
     * Copy-on-write list, so listeners can be added or removed while an event is being fanned out;
     * each loop walks the snapshot taken when it began. Duplicates are allowed, so a listener
     * added twice gets every event twice.
     */
    private List<RoomEventListener> roomListeners = new CopyOnWriteArrayList<>();
    /**
     * Non-null only between openStream and the next clearCachedActions. While it is non-null,
     * dispatchAction appends incoming actions here instead of notifying listeners.
     */
    private List<Room.ClientAction> cachedActions;
    /**
     * Counts reconnects scheduled since the last UPDATEROOMINFO action. scheduleReconnect
     * increments it at scheduling time, the stream error path allows another attempt while it is
     * at most 3, and a result-2 error sets it to 2.
     */
    private int retryCount = 0;
    /**
     * Set true when an action reaches the main thread and false when the stream reports an error.
     */
    private boolean receivingActions = false;
    private boolean joinPending;
    /**
     * Observer of the current join stream. quitStream sets it to null, and sendHeartbeat pushes an
     * error into it after too many failed heartbeats, which runs the same error handling as a real
     * stream failure.
     */
    private StreamObserver<Room.ClientAction> clientObserver;
    /**
     * Subscription of the latest fetchRtcConfig call, disposed before the next one starts.
     */
    Disposable rtcConfigDisposable;
    private int joinKind = 0;
    /**
     * Limit of consecutive heartbeat failures before the stream is failed. Each join resets it to
     * 10, and the server config reply then replaces it.
     */
    private int maxHeartbeatFailTimes = 10;
    /**
     * Consecutive failed heartbeat calls. A heartbeat reply of any status and quitStream reset it
     * to 0.
     */
    private int heartbeatFailCount = 0;
    /**
     * Room id of the current join spec. The reconnect path uses it for the room-info request when
     * no UPDATEROOMINFO has arrived yet.
     */
    private String roomId;
    /**
     * Latest heartbeat sender subscription, kept so that a heartbeat reply with status code 1 can
     * stop the sending.
     */
    protected Disposable heartbeatDisposable;
    private LinkedList<Room.ClientAction> actionQueue;
    /**
     * Last room info pushed by the server. When the room is refreshed after a reconnect, its room
     * id takes priority over roomId.
     */
    private Room.CAUpdateRoomInfo updateRoomInfo;
    /**
     * Context that was current before callHandle was attached. attach returns it, and quitStream
     * hands it back to detach.
     */
    private io.grpc.Context channel;
    /**
     * Cancellable gRPC context the join call is started in. Cancelling it in quitStream cancels
     * that call.
     */
    private io.grpc.Context.CancellableContext callHandle;

    /**
     * Only builds the Intent; the caller still has to start or bind the service with it.
     */
    public static Intent start(Context context) {
        return new Intent(context, GameStreamService.class);
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    /**
     * Puts the service in the foreground as soon as it is created. On Android 8.0 and later this
     * goes through a notification channel, before that through a builder without a channel. It
     * then registers with EventBus so that onEvent can stop the service.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        disposables = new DisposableHolder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startChannelForeground();
        } else {
            startLegacyForeground();
        }
        EventBusUtils.register(this);
    }

    /**
     * Any BaseModel posted on EventBus stops the service, whatever its content. onDestroy then
     * quits the stream.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseModel baseModel) {
        stopSelf();
    }

    /**
     * Connects the shared gRPC channel manager to the configured RPC host and port, then runs the
     * callback on the caller's thread. If connect throws, the stack trace is printed and the
     * callback never runs, so joinRoomBySpec then starts no join call.
     */
    public void connectRoom(String roomId, SuccessCallback succesCallback, int page, int type) {
        try {
            GrpcChannelManager.connect(URL.version.getRpcHost(), URL.version.getRpcPort(), 0);
            succesCallback.onSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * NotificationManager accepts an existing channel id again, so this can run on every onCreate
     * and still keep a single channel. The low importance keeps the ongoing notification quiet.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private void startChannelForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String name = getString(R.string.app_name);
        String description = getString(R.string.app_name);
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel mChannel = new NotificationChannel("detective_gaming_channel", name, importance);
        mChannel.setDescription(description);

        notificationManager.createNotificationChannel(mChannel);
        Notification notification = new Notification.Builder(GameStreamService.this)
                .setContentTitle(StringUtil.getString(R.string.big_detective))
                .setContentText(StringUtil.getString(R.string.big_detective_running))
                .setSmallIcon(R.mipmap.app_logo)
                .setChannelId("detective_gaming_channel")
                .build();
        // Both paths use foreground id 1, so either notification takes the same slot.
        startForeground(1, notification);
    }

    /**
     * Path for versions before 8.0: a NotificationCompat builder with no channel id, marked
     * ongoing and not auto-cancelled, so the notification stays while the room runs.
     */
    private void startLegacyForeground() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(GameStreamService.this);

        //通知小图标
        builder.setSmallIcon(R.mipmap.app_logo);
        //通知大图标
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo));
        //点击是否自动消失
        builder.setAutoCancel(false);
        //是否正在进行通知
        builder.setOngoing(true);
        //是否在时间显示的地方显示通知的时间 true显示
        builder.setShowWhen(true);
        //通知标题
        builder.setContentTitle(StringUtil.getString(R.string.big_detective_running));
        //创建通知
        Notification notification = builder.build();

        //启动在前台
        startForeground(1, notification);
    }

    //获取心跳配置，成功后启动心跳发送与心跳检测
    public void fetchHeartbeatConfig(String roomId) {
        // The config call runs inside Observable.create so that its reply can be emitted as the
        // heartbeat interval. The subscription goes into disposables, so a quitStream before the
        // reply arrives drops the interval.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                StreamObserverAdapter streamObserverAdapter = new StreamObserverAdapter(emitter) {
                    @Override
                    public void onNext(Object value) {
                        Common.Config response = (Common.Config)value;
                        applyConfig(response);

                    }

                    // Runs on the gRPC callback thread. maxHeartbeatFailTimes is overwritten even
                    // if the subscriber is gone, but the interval is emitted and the liveness
                    // check started only while the emitter is still live. The check always uses 30
                    // seconds, apart from the configured send interval. With a 10-second interval,
                    // about three heartbeats fall inside each check window.
                    public void applyConfig(Common.Config response) {
                        GameStreamService.this.maxHeartbeatFailTimes = response.getMaxHeartbeatFailTimes();
                        if (!emitter.isDisposed()) {
                            emitter.onNext(response.getHeartbeatIntervalSeconds());
                            GameStreamService.this.startHeartbeatCheck(30,roomId);
                        }
                        LogUtil.e("heartBeat","获取心跳信息成功" + response.toString());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After disposal the error is only logged. Emitting on a disposed emitter
                        // would pass the error to RxJavaPlugins' global handler.
                        if (!emitter.isDisposed()){
                            emitter.onError(throwable);
                        } else {
                            LogUtil.e("onError this is a terriable bug");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                };
                // The request carries the app version code as a string and the version name, both
                // read from the app context. createRawStub gets 6000 here and 3000 for heartbeats.
                Common.GetConfigRequest request = Common.GetConfigRequest.newBuilder()
                        .setAppCode(AppDeviceInfo.getAppVersionCode(AppContextHolder.context)+"")
                        .setAppVersion(AppDeviceInfo.getAppVersionName(AppContextHolder.context)).build();
                RpcStubs.createRawStub(6000).getConfig(request, streamObserverAdapter);
            }
        }).compose(RxJavaExtens.<Integer>io_main()).subscribe(new RpcObserver(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                handleInterval((Integer)value);
            }

            // Starts the periodic sender with the configured interval in seconds.
            // startHeartbeatTimer ignores 0 or negative values, so a config without an interval
            // leaves only the liveness check running.
            public void handleInterval(Integer interval) {
                startHeartbeatTimer(interval,roomId);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * Kind 0 is the only kind for which the join task actually sends a join request.
     */
    public void joinRoom(Room.JoinRoomRequest joinRoomRequest) {
        joinRoomBySpec(new JoinRoomSpec(joinRoomRequest, 0));
    }

    //加入房间
    public void joinRoomBySpec(JoinRoomSpec spec) {
        joinPending = false;
        //重置
        maxHeartbeatFailTimes = 10;
        //房间Id 加入方式
        joinKind = spec.getKind();
        roomId = spec.getRoomId();

        // Each join builds a fresh observer that captures spec, so its error path can rejoin with
        // exactly the same request. Actions arrive on a gRPC thread and are re-posted to the main
        // thread one by one before any listener sees them.
        clientObserver = new StreamObserver() {

            @Override
            public void onNext(Object value) {
                Room.ClientAction data =(Room.ClientAction)value;
                handleAction(data);
            }

            public void handleAction(Room.ClientAction data) {
                Observable.just(data).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Room.ClientAction>() {
                    @Override
                    public void accept(Room.ClientAction clientAction) throws Exception {
                        applyAction(clientAction);
                    }

                    // Runs on the main thread. From here on, the action follows the buffering rule
                    // in dispatchAction.
                    public void applyAction(Room.ClientAction clientAction) throws Exception {
                        receivingActions = true;
                        dispatchAction(clientAction);
                    }
                });
            }

            // Normal completion by the server does nothing: no reconnect, no listener call, and
            // roomState keeps its value. quitStream also calls this on the observer it drops.
            @Override
            public void onCompleted() {

            }

            // All error handling first moves to the main thread. Traced cases: result 9 only calls
            // onResponseFault. UNAVAILABLE or DATA_LOSS with retryCount 0 to 3 quits and schedules
            // a reconnect; at retryCount 4 it reports an unknown error and calls onFailure2. Any
            // other code except 2 and CANCELLED reports onResponseError and onFailure2. Result 2
            // does the same and then sets retryCount to 2. CANCELLED changes nothing beyond the
            // two flags set below.
            @Override
            public void onError(Throwable t) {
                Observable.just(t).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // quitStream, called on the retry and result-2 paths, sets roomState back
                        // to 0. Only the code 9 and CANCELLED paths leave it at 2.
                        roomState = 2;
                        // The branches below key on the result of this mapped exception, not on
                        // the raw throwable.
                        ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(new ExceptionHandle.GrpcException(throwable));
                        LogUtil.e("changeRoom onError - " + responeThrowable.result + responeThrowable.getMessage() + " - " + retryCount);
                        receivingActions = false;
                        if (responeThrowable.result == 9) {
                            notifyResponseFault(responeThrowable);
                        } else if (shouldRetry(responeThrowable.result)) {
                            quitStream();
                            // Only the UNAVAILABLE and DATA_LOSS codes reconnect. Any other retryable code is
                            // reported as an error and stops here.
                            if (responeThrowable.result == Status.UNAVAILABLE.getCode().value() ||
                                    responeThrowable.result == Status.DATA_LOSS.getCode().value()) {
                                // retryCount is checked before scheduleReconnect increments it, so
                                // attempts run at counts 0, 1, 2 and 3. That is four reconnects in
                                // a row; the fifth failure with no UPDATEROOMINFO in between gives
                                // up.
                                if (retryCount <= 3) {
                                    scheduleReconnect(spec);
                                }
                                else {
                                    notifyUnknownError();
                                    onFailure2(responeThrowable);
                                }
                            } else {
                                notifyResponseError(responeThrowable);
                                onFailure2(responeThrowable);
                            }
                        } else if (responeThrowable.result != Status.CANCELLED.getCode().value()){
                            quitStream();
                            notifyResponseError(responeThrowable);
                            onFailure2(responeThrowable);
                            // Setting 2 leaves room for only two more reconnects, at counts 2 and
                            // 3, if later errors are UNAVAILABLE or DATA_LOSS, unless an
                            // UPDATEROOMINFO resets it to 0 first.
                            retryCount = 2;
                        }
                    }
                });
            }

        };

        // Runs inside callHandle, so any gRPC call it starts belongs to the cancellable context.
        // For kinds other than 0, the context is still attached and the state reset, but no stream
        // starts, so clientObserver never receives anything.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                resetState();
                if (spec.getKind() == 0) {
                    // Started inside callHandle.run, so the call takes the cancellable context as
                    // its own, and callHandle.cancel in quitStream cancels it.
                    RpcStubs.createStub(-1).joinRoom(spec.getJoinRequest(), clientObserver);
                }
            }
        };

        // The last two arguments turn the kind into flags: kind 1 gives (1, 0), kind 2 gives (0,
        // 1), and kind 0 or any other value gives (0, 0).
        connectRoom(spec.getRoomId(), new SuccessCallback() {
            @Override
            public void onSuccess() {
                // attach makes the new context current on this thread and returns the previous
                // one. The previous context is kept in channel so that quitStream can restore it
                // with detach.
                callHandle = io.grpc.Context.current().withCancellation();
                channel = callHandle.attach();
                callHandle.run(task);
            }
        }, spec.getKind() == 1 ? 1 : 0, (spec.getKind() == 2) ? 1 : 0);
    }

    /**
     * False for the CANCELLED code and for 2, true for every other code.
     */
    private boolean shouldRetry(int result) {
        // Worked values: CANCELLED (gRPC code 1) gives false, UNAVAILABLE (14) gives true, and 2
        // gives false.
        boolean ret = (result != Status.CANCELLED.getCode().value());
        if (result == 2) {
            ret = false;
        }
        LogUtil.e("shouldRetry" + ret);
        return ret;
    }

    /**
     * True from scheduling until the timer fires or fails. A second stream error in that window
     * neither schedules another attempt nor increments retryCount.
     */
    boolean reconnectScheduled = false;

    /**
     * Waits 3 seconds, then rejoins with the same spec and refreshes room info. retryCount goes up
     * here, when the attempt is scheduled, not when the rejoin succeeds.
     */
    private void scheduleReconnect(JoinRoomSpec spec) {
        if (reconnectScheduled) {
            return;
        }
        retryCount++;
        reconnectScheduled = true;
        Observable.timer(3, TimeUnit.SECONDS).compose(RxJavaExtens.io_main()).subscribe(new BaseObserver2() {
            @Override
            public void onNext(Object value) {
                applyReconnect((Long)value);
            }

            // The flag is cleared before rejoining so that an error on the new stream can schedule
            // the next attempt. The room-info refresh is sent right after the rejoin starts,
            // without waiting for it. It uses the last pushed room id if there is one, otherwise
            // the spec's room id that joinRoomBySpec has just stored.
            public void applyReconnect(Long aLong) {
                reconnectScheduled = false;
                LogUtils.d("swt","延迟重连");
                joinRoomBySpec(spec);
                if(updateRoomInfo == null){
                    Room.GetRoomInfoRequest request = Room.GetRoomInfoRequest.newBuilder().setRoomId(roomId).build();
                    refreshRoomInfo(request);
                }else {
                    Room.GetRoomInfoRequest request = Room.GetRoomInfoRequest.newBuilder().setRoomId(updateRoomInfo.getRoomId()).build();
                    refreshRoomInfo(request);
                }

            }

            // A failed timer only clears the flag: no rejoin happens and nothing is reported to
            // listeners.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                reconnectScheduled = false;
                LogUtils.d("swt","延迟重连报错了");

            }
        });


    }

    /**
     * Returns roomState to 0 so the next room-info push fetches heartbeat config again. It also
     * flushes any buffered actions straight to listeners, so buffering that openStream started
     * before the join task ran ends here.
     */
    private void resetState() {
        roomState = 0;
        clearCachedActions();
        actionQueue = new LinkedList<Room.ClientAction>();
    }

    /**
     * Both notifiers walk a snapshot of the listener list. notifyResponseFault is used only for
     * result 9 on the stream error path.
     */
    private void notifyResponseError(ExceptionHandle.ResponeThrowable responeThrowable) {
        for (RoomEventListener roomListener : roomListeners) {
            roomListener.onResponseError(responeThrowable);
        }
    }
    private void notifyResponseFault(ExceptionHandle.ResponeThrowable responeThrowable) {
        for (RoomEventListener roomListener : roomListeners) {
            roomListener.onResponseFault(responeThrowable);
        }
    }

    /**
     * Reports an error with an empty message and result -1. It runs when reconnects are used up
     * and when the liveness check finds no heartbeat reply in a whole window.
     */
    private void notifyUnknownError() {
        ExceptionHandle.ResponeThrowable responeThrowable = new ExceptionHandle.ResponeThrowable("", -1);
        notifyResponseError(responeThrowable);
    }

    /**
     * Disposing the previous subscription first means only the newest request can reach its
     * callback. An older callback then gets neither onConfigLoaded nor onFailed.
     */
    public void fetchRtcConfig(final Room.GetRtcConfigRequest request, final RtcConfigCallback callback) {
        if (rtcConfigDisposable != null) {
            rtcConfigDisposable.dispose();
        }

        Observable.create(new ObservableOnSubscribe<Room.GetRtcConfigResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Room.GetRtcConfigResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().getRtcConfig(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.GetRtcConfigResponse>io_main()).subscribe(new RpcObserver(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                rtcConfigDisposable = disposable;
            }

            @Override
            public void onNext(Object value) {
                Room.GetRtcConfigResponse response = (Room.GetRtcConfigResponse)value;
                applyRtcConfig(response);

            }

            public void applyRtcConfig(Room.GetRtcConfigResponse response) {
                callback.onConfigLoaded(response);
            }

            // The base handling runs before the callback, so both run on failure.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onFailed();
            }
        });
    }

    /**
     * Synchronized with openStream and quitStream on this service. The buffer is copied and set to
     * null before the replay, because dispatchAction appends to the buffer whenever it is
     * non-null, and replaying first would put each action straight back. Example: with three
     * buffered actions, listeners get all three in arrival order, and later actions go to them
     * directly.
     */
    synchronized public void clearCachedActions() {
        if (roomListeners != null) {
            LogUtil.e("resetCachedActions - " + roomListeners.size());
        }
        if (cachedActions != null) {
            List<Room.ClientAction> beingCleared = new ArrayList<>();
            beingCleared.addAll(cachedActions);
            cachedActions.clear();
            cachedActions = null;

            for (Room.ClientAction action : beingCleared) {
                dispatchAction(action);
            }
        }
    }

    /**
     * Each case calls the matching listener method on every registered listener; only CAGIFT and
     * UPDATEROOMINFO do more. Cases not listed fall to default and are dropped.
     */
    private void dispatchAction(Room.ClientAction action) {

        // While buffering, nothing below runs for the action, including the UPDATEROOMINFO side
        // effects, until the buffer is flushed.
        if (cachedActions != null) {
            cachedActions.add(action);
            return;
        }
        LogUtils.d("gameService","收到service" + action.toString() + "roomObserverList" + roomListeners.size() + "this" + this);

        switch (action.getCACase()) {
        case MSG:
            for (RoomEventListener listener : roomListeners) {
                listener.onMsg(action.getMsg());
            }
            break;
        case KICKED:
            for (RoomEventListener listener : roomListeners) {
                listener.onKicked(action.getKicked());
            }
            break;
        case MICUP:
            for (RoomEventListener listener : roomListeners) {
                listener.onMicUp(action.getMicUp());
            }
            break;
        case MICDOWN:
            for (RoomEventListener listener : roomListeners) {
                listener.onMicDown(action.getMicDown());
            }
            break;
        case STARTSWAP:
            for (RoomEventListener listener : roomListeners) {
                listener.onStartSwap(action.getStartSwap());
            }
            break;
        case SWAPRESULT:
            for (RoomEventListener listener : roomListeners) {
                listener.onSwapResult(action.getSwapResult());
            }
            break;
        case AUCTIONRESULT:
            for (RoomEventListener listener : roomListeners) {
                listener.onAuctionResult(action.getAuctionResult());
            }
            break;
        case STARTAUCTION:
            for (RoomEventListener listener : roomListeners) {
                listener.onStartAuction(action.getStartAuction());
            }
            break;
        case ATTACKEND:
            for (RoomEventListener listener : roomListeners) {
                listener.onAttackEnd(action.getAttackEnd());
            }
            break;
        case PREPAREATTACK:
            for (RoomEventListener listener : roomListeners) {
                listener.onPrepareAttack(action.getPrepareAttack());
            }
            break;
        case PREPAREAUCTION:
            for (RoomEventListener listener : roomListeners) {
                listener.onPrepareAuction(action.getPrepareAuction());
            }
            break;
        case ENDPREPAREAUCTION:
            for (RoomEventListener listener : roomListeners) {
                listener.onEndPrepareAuction(action.getEndPrepareAuction());
            }
            break;
        case DISCUSSEND:
            for (RoomEventListener listener : roomListeners) {
                listener.onDiscussEnd(action.getDiscussEnd());
            }
            break;
        case STARTDISCUSS:
            for (RoomEventListener listener : roomListeners) {
                listener.onStartDiscuss(action.getStartDiscuss());
            }
            break;
        case AUCTIONEND:
            for (RoomEventListener listener : roomListeners) {
                listener.onAuctionEnd(action.getAuctionEnd());
            }
            break;
        case GAINSKILL:
            for (RoomEventListener listener : roomListeners) {
                listener.onGainSkill(action.getGainSkill());
            }
            break;
        case ROLEINFO:
            for (RoomEventListener listener : roomListeners) {
                listener.onRoleInfo(action.getRoleInfo());
            }
            break;
        case TARGETINFO:
            for (RoomEventListener listener : roomListeners) {
                listener.onTargetInfo(action.getTargetInfo());
            }
            break;
        case STARTATTACK:
            for (RoomEventListener listener : roomListeners) {
                listener.onStartAttack(action.getStartAttack());
            }
            break;
        case GAINTARGETINDEX:
            for (RoomEventListener listener : roomListeners) {
                listener.onGainTargetIndex(action.getGainTargetIndex());
            }
            break;
        case UPDATETARGETINDEX:
            for (RoomEventListener listener : roomListeners) {
                listener.onUpdateTargetIndex(action.getUpdateTargetIndex());
            }
            break;
        case UPDATESKILLLIST:
            for (RoomEventListener listener : roomListeners) {
                listener.onUpdateSkillList(action.getUpdateSkillList());
            }
            break;
        case USESKILL:
            for (RoomEventListener listener : roomListeners) {
                listener.onUseSkill(action.getUseSkill());
            }
            break;
        case TIPS:
            for (RoomEventListener listener : roomListeners) {
                listener.onTips(action.getTips());
            }
            break;
        case ATTACKRESULT:
            for (RoomEventListener listener : roomListeners) {
                listener.onAttackResult(action.getAttackResult());
            }
            break;
        case UPDATEHEALTHPOINT:
            for (RoomEventListener listener : roomListeners) {
                listener.onUpdateHealthPoint(action.getUpdateHealthPoint());
            }
            break;
        case EXCHANGEINFO:
            for (RoomEventListener listener : roomListeners) {
                listener.onExchangeInfo(action.getExchangeInfo());
            }
            break;
        case EXCHANGERESULT:
            for (RoomEventListener listener : roomListeners) {
                listener.onExchangeResult(action.getExchangeResult());
            }
            break;
        case FINALRESULT:
            for (RoomEventListener listener : roomListeners) {
                listener.onFinalResult(action.getFinalResult());
            }
            break;
        case CAGIFT:
            for (RoomEventListener listener : roomListeners) {
                listener.onGift(action.getCaGift());
            }
            // Besides the listener calls, a gift is added as a chat message to the current channel
            // list and posted on EventBus. This happens whether or not any room listener is
            // registered.
            GameMessageBean giftMessage = createGiftMessage(action.getCaGift());
            ChannelMessageInstant.INSTANCE.getCurrentChannelList().add(giftMessage);
            EventBusUtils.post(new GamingGiftEvent(giftMessage));
            break;
        case RESTART:
            for (RoomEventListener listener : roomListeners) {
                listener.onRestart(action.getReStart());
            }
            break;
        case USERBID:
            for (RoomEventListener listener : roomListeners) {
                listener.onUserBid(action.getUserBid());
            }
            break;
        case FOLLOWED:
            for (RoomEventListener listener : roomListeners) {
                listener.onFollowed(action.getFollowed());
            }
            break;
        case UPDATEROOMINFO:
            // A room-info push shows that the joined or rejoined stream works, so the reconnect
            // budget goes back to 0.
            if (retryCount > 0) {
                retryCount = 0;
            }
            updateRoomInfo = action.getUpdateRoomInfo();
            // roomState is 0 after a join or quitStream and 2 after a stream error, so the first
            // room info after either one fetches heartbeat config once. Example: join, push (state
            // 0 to 1, config fetched), push (state stays 1, no fetch).
            if (roomState != 1) {
                LogUtils.e("heartBeat", "获取心跳信息");
                roomState = 1;
                fetchHeartbeatConfig(updateRoomInfo.getRoomId());
            }
            for (RoomEventListener listener : roomListeners) {
                listener.onUpdateRoomInfo(updateRoomInfo);
            }
            break;

        default:
            break;
        }
    }
    /**
     * Liveness flag shared by sender and checker: a heartbeat reply sets it true, and each check
     * tick sets it false. It starts true, so the first tick never reports an error.
     */
    boolean heartbeatAlive = true;
    /**
     * Ticks every interval seconds on the main thread. A tick that finds the flag still false
     * means no heartbeat reply arrived since the previous tick, so it reports an unknown error and
     * shows a toast. This repeats on every tick until a reply arrives. Example with 30: ticks at
     * 30 s and 60 s, and replies only before 30 s make the 60 s tick report.
     */
    private void startHeartbeatCheck(int interval, String roomId) {
        if(interval <= 0){
            return;
        }
        Observable.interval(interval, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new RpcObserver(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }
            @Override
            public void onNext(Object value) {
                Long aLong = (Long)value;
                applyTick(aLong);
            }

            public void applyTick(Long aLong) {
                if (heartbeatAlive) {
                    heartbeatAlive = false;
                } else {
                    notifyUnknownError();
                    ToastUtils.showShort("房间心跳异常");
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
            }
            // Errors are only logged; unlike most observers here, the base RpcObserver handling is
            // not called.
            @Override
            public void onError(Throwable e) {
                LogUtils.d("heartBeat","onError"+e.getMessage());

            }
        });
    }

    /**
     * With no scheduler given, Observable.interval emits on RxJava's computation scheduler, so
     * sendHeartbeat runs there. The first heartbeat goes out one interval after the config reply,
     * not at once. Each call adds another timer and overwrites heartbeatDisposable, so a code-1
     * reply can stop only the newest timer.
     */
    private void startHeartbeatTimer(int interval,String roomId) {
        if(interval <= 0){
            return;
        }

        Observable.interval(interval,TimeUnit.SECONDS).subscribe(new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                heartbeatDisposable = disposable;
            }

            @Override
            public void onNext(Object value) {
                Long aLong = (Long)value;
                applyTick(aLong);
            }

            public void applyTick(Long aLong) {
                sendHeartbeat(roomId);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("heartBeat","onError"+e.getMessage());

            }
        });
    }

    /**
     * The timestamp is in whole seconds since the epoch. Replies and errors arrive on a gRPC
     * thread, so heartbeatAlive and heartbeatFailCount are written off the main thread.
     */
    private void sendHeartbeat(String roomId) {
        Common.HeartbeatRequest.Builder heartbeatRequest = Common.HeartbeatRequest.newBuilder().setRoomId(roomId).setTimestamp(System.currentTimeMillis()/1000);
        RpcStubs.createRawStub(3000).heartbeat(heartbeatRequest.build(), new StreamObserver() {
            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleHeartbeatResponse(data);
            }

            // A reply with status code 1 stops the sender, but any reply, whatever its code,
            // counts as alive and resets the failure count.
            public void handleHeartbeatResponse(Common.GeneralResponse data) {
                if (data.getStatus().getCode() == 1 && (heartbeatDisposable == null || !heartbeatDisposable.isDisposed())) {
                    heartbeatDisposable.dispose();
                }

                heartbeatAlive = true;
                heartbeatFailCount = 0;
                LogUtils.e("heartBeat","onNext" + data.getStatus().getCode());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable t) {
                // Compares with ==, so the stream is failed once, when the count reaches the
                // limit. The count keeps rising after that until a reply or quitStream resets it.
                // Example with limit 10: the tenth failure in a row calls onError, the eleventh
                // does not. Because the error goes through clientObserver, the usual code mapping
                // decides whether a reconnect follows. If clientObserver is null, nothing happens.
                heartbeatFailCount ++;
                if (heartbeatFailCount == maxHeartbeatFailTimes) {
                    if (clientObserver != null) {
                        clientObserver.onError(new Throwable(""));
                    }
                }
                ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(new ExceptionHandle.GrpcException(t));
                LogUtils.e("heartBeat","onError" + responeThrowable.msg);
            }
        });
    }

    /**
     * The one-shot calls below share this shape. The RPC runs in Observable.create, its reply is
     * fed through StreamObserverAdapter, io_main is composed on, and the observer adds its
     * Disposable to disposables. On success this one only shows a toast; listeners are not told.
     */
    public void addBroadcaster(final Room.AddBroadcasterRequest request) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse response = (Common.GeneralResponse) value;
                handleAdded(response);
            }

            public void handleAdded(Common.GeneralResponse response) {
                ToastUtils.showShort("上麦成功");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().addBroadcaster(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }

    /**
     * The callback gets null because the reply carries no exchange info, and it is not called on
     * error.
     */
    public void changeReadyStatus(final Room.ChangeReadyStatusRequest request, final ExchangeSuccessCallback successCallback) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleReady(data);
            }

            public void handleReady(Common.GeneralResponse data) {
                successCallback.success(null);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().changeReadyStatus(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }

    /**
     * Same getRoomInfo RPC as refreshRoomInfo, but the reply goes to onRoomInfoRefreshed instead
     * of onRoomInfo.
     */
    public void fetchRoomInfo(final Room.GetRoomInfoRequest request) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Room.GetRoomInfoResponse data = (Room.GetRoomInfoResponse)value;
                handleRoomInfo(data);
            }

            public void handleRoomInfo(Room.GetRoomInfoResponse data) {
                for (RoomEventListener listener : roomListeners) {
                    listener.onRoomInfoRefreshed(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Room.GetRoomInfoResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Room.GetRoomInfoResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().getRoomInfo(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.GetRoomInfoResponse>io_main()).subscribe(observer);
    }
    /**
     * Used by the reconnect path. The reply reaches listeners through onRoomInfo and is logged
     * once per listener.
     */
    public void refreshRoomInfo(final Room.GetRoomInfoRequest request) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Room.GetRoomInfoResponse data = (Room.GetRoomInfoResponse)value;
                handleRoomInfo(data);
            }

            public void handleRoomInfo(Room.GetRoomInfoResponse data) {
                for (RoomEventListener listener : roomListeners) {
                    listener.onRoomInfo(data);
                    LogUtil.d("gameService","攻击" + data.toString());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Room.GetRoomInfoResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Room.GetRoomInfoResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().getRoomInfo(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.GetRoomInfoResponse>io_main()).subscribe(observer);
    }

    /**
     * The reply is sent to all listeners rather than returned to the caller.
     */
    public void fetchExperience(final Room.GetExperienceRequest request) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Room.GetExperienceResponse data = (Room.GetExperienceResponse)value;
                handleExperience(data);

            }

            public void handleExperience(Room.GetExperienceResponse data) {
                for (RoomEventListener listener : roomListeners) {
                    listener.onExperienceInfo(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Room.GetExperienceResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Room.GetExperienceResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().getExperienceList(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.GetExperienceResponse>io_main()).subscribe(observer);
    }
    /**
     * On success the callback gets the server's ExchangeInfo. On error the base handling runs
     * first, then failCallback.
     */
    public void setExchangeInfo(final Room.SetExchangeInfoRequest request, final ExchangeSuccessCallback successCallback, final ExchangeFailCallback failCallback) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Room.ExchangeInfo data = (Room.ExchangeInfo)value;
                handleExchangeInfo(data);
            }

            public void handleExchangeInfo(Room.ExchangeInfo data) {
                successCallback.success(data);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                failCallback.fail(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Room.ExchangeInfo>() {
            @Override
            public void subscribe(ObservableEmitter<Room.ExchangeInfo> emitter) throws Exception {
                RpcStubs.createDefaultStub().setExchangeInfo(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.ExchangeInfo>io_main()).subscribe(observer);
    }
    /**
     * Only sends the quit request. It does not call quitStream, so the join stream and heartbeats
     * stay up until the caller ends them separately.
     */
    public void quitRoom(final Room.QuitRoomRequest request, final ExchangeSuccessCallback successCallback) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleQuit(data);
            }

            public void handleQuit(Common.GeneralResponse response) {
                successCallback.success(null);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().quitRoom(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }
    /**
     * A successful reply is ignored; only errors get the base observer handling.
     */
    public void sendRoomMsg(final Room.SendRoomMsgRequest request) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleSent(data);
            }

            public void handleSent(Common.GeneralResponse data) {

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().sendRoomMsg(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }
    /**
     * Unlike the other calls, its RpcObserver gets null instead of this service and has no onError
     * override, so errors get only the base class handling.
     */
    public void markRoom(final Room.MarkRequest request, final ExchangeSuccessCallback successCallback) {
        final RpcObserver observer = new RpcObserver(null) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleMarked(data);
            }

            public void handleMarked(Common.GeneralResponse data) {
                successCallback.success(null);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().markUser(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }
    /**
     * Stores each entry in the maps RoleHelper returns, keyed by target index. Indexes above 100
     * go to the secondary map and 100 or below to the main one; for example, index 3 goes to the
     * main map and 101 to the secondary. A repeated index replaces the earlier entry. The callback
     * runs once after all entries, also for an empty list.
     */
    public void fetchMarkInfo(final Room.MarkInfoRequest request, final ExchangeSuccessCallback successCallback) {
        final RpcObserver observer = new RpcObserver(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Room.MarkInfoResponse response = (Room.MarkInfoResponse)value;
                handleMarkInfo(response);
            }

            public void handleMarkInfo(Room.MarkInfoResponse response) {
                for (int i=0; i<response.getListList().size(); i++) {
                    if (response.getListList().get(i).getTargetIdx() > 100) {
                        RoleHelper.getSecondaryMap().put(response.getListList().get(i).getTargetIdx(), new GameMarkPlayBean(response.getListList().get(i).getRoleInfo().getRaceValue(), response.getListList().get(i).getRoleInfo().getAttrValue()));
                    } else {
                        RoleHelper.getMap().put(response.getListList().get(i).getTargetIdx(), new GameMarkPlayBean(response.getListList().get(i).getRoleInfo().getRaceValue(), response.getListList().get(i).getRoleInfo().getAttrValue()));
                    }
                }
                successCallback.success(null);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Room.MarkInfoResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Room.MarkInfoResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().getMarkInfo(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.MarkInfoResponse>io_main()).subscribe(observer);
    }
    /**
     * Shows a toast, then passes the result together with the requested gift id to each listener.
     */
    public void sendGift(final Room.SendGiftRequest request) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Room.SendGiftResult data = (Room.SendGiftResult)value;
                handleGiftResult(data);
            }

            public void handleGiftResult(Room.SendGiftResult data) {
                ToastUtils.showShort("赠送成功");
                for (RoomEventListener listener : roomListeners) {
                    listener.onSendGiftResult(data, request.getGiftId());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Room.SendGiftResult>() {
            @Override
            public void subscribe(ObservableEmitter<Room.SendGiftResult> emitter) throws Exception {
                RpcStubs.createDefaultStub().sendGift(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.SendGiftResult>io_main()).subscribe(observer);
    }

    /**
     * The callback gets null and runs before the target index is logged.
     */
    public void attack(final Room.AttackRequest request, final ExchangeSuccessCallback successCallback) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleAttack(data);
            }

            public void handleAttack(Common.GeneralResponse data) {
                successCallback.success(null);
                LogUtil.d("gameService","攻击" + request.getTargetIdx());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().attackUser(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }
    /**
     * The reply is sent to all listeners rather than to a callback.
     */
    public void fetchChannelUsers(final Room.ChannelUserRequest request) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Room.ChannelUserResponse data = (Room.ChannelUserResponse)value;
                handleChannelUsers(data);
            }

            public void handleChannelUsers(Room.ChannelUserResponse data) {
                for (RoomEventListener listener : roomListeners) {
                    listener.onChannelUserResponse(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Room.ChannelUserResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Room.ChannelUserResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().getChannelUser(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.ChannelUserResponse>io_main()).subscribe(observer);
    }
    /**
     * On success a toast is shown and the callback gets null; on error only the base handling
     * runs.
     */
    public void kickPlayer(final Room.KickPlayerRequest request, final ExchangeSuccessCallback successCallback) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleKicked(data);
            }

            public void handleKicked(Common.GeneralResponse data) {

                ToastUtils.showShort("踢出成功");
                successCallback.success(null);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().kickPlayer(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }
    /**
     * On success a toast is shown and the callback gets null; on error only the base handling
     * runs.
     */
    public void transferOwner(final Room.TransOwnerRequest request, final ExchangeSuccessCallback successCallback) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleTransferred(data);
            }

            public void handleTransferred(Common.GeneralResponse data) {
                ToastUtils.showShort("转让成功");
                successCallback.success(null);

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().transOwner(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }
    /**
     * On success a toast is shown and the callback gets null. On error the base handling runs,
     * then failCallback.
     */
    public void switchChannel(final Room.ChannelRequest request, final ExchangeSuccessCallback successCallback, final ExchangeFailCallback failCallback) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleSwitched(data);
            }

            public void handleSwitched(Common.GeneralResponse data) {
                ToastUtils.showShort("切换频道成功");
                successCallback.success(null);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                failCallback.fail(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().changeChannel(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }

    /**
     * Success shows a toast and pushes the new exchange info to listeners rather than to a
     * callback. On error, failCallback runs and then every listener's onHeartbeat is called.
     */
    public void createExchange(final Room.CreateExchangeRequest request, final ExchangeFailCallback failCallback) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Room.ExchangeInfo data = (Room.ExchangeInfo)value;
                handleCreated(data);
            }

            public void handleCreated(Room.ExchangeInfo data) {
                ToastUtils.showShort("发起交易成功");
                for (RoomEventListener listener : roomListeners) {
                    listener.onExchangeInfoUpdate(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                failCallback.fail(t);
                for (RoomEventListener listener : roomListeners) {
                    listener.onHeartbeat();
                }
            }
        };

        Observable.create(new ObservableOnSubscribe<Room.ExchangeInfo>() {
            @Override
            public void subscribe(ObservableEmitter<Room.ExchangeInfo> emitter) throws Exception {
                RpcStubs.createDefaultStub().createExchange(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.ExchangeInfo>io_main()).subscribe(observer);
    }

    /**
     * Calls the setExchangeStatus RPC. The returned ExchangeInfo goes to the callback after a
     * toast.
     */
    public void fetchExchangeStatus(final Room.ExchangeStatusRequest request, final ExchangeSuccessCallback successCallback) {
        final RpcObserver observer = new RpcObserver(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Room.ExchangeInfo data = (Room.ExchangeInfo)value;
                handleExchangeStatus(data);
            }

            public void handleExchangeStatus(Room.ExchangeInfo data) {
                ToastUtils.showShort("操作成功");
                successCallback.success(data);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Room.ExchangeInfo>() {
            @Override
            public void subscribe(ObservableEmitter<Room.ExchangeInfo> emitter) throws Exception {
                RpcStubs.createDefaultStub().setExchangeStatus(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.ExchangeInfo>io_main()).subscribe(observer);
    }

    /**
     * The confirmed ExchangeInfo goes to the callback after a toast; errors only get the base
     * handling.
     */
    public void confirmExchange(final Room.ConfirmExchangeRequest request, final ExchangeSuccessCallback successCallback) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Room.ExchangeInfo data = (Room.ExchangeInfo)value;
                handleConfirmed(data);
            }

            public void handleConfirmed(Room.ExchangeInfo data) {
                ToastUtils.showShort("操作成功");
                successCallback.success(data);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Room.ExchangeInfo>() {
            @Override
            public void subscribe(ObservableEmitter<Room.ExchangeInfo> emitter) throws Exception {
                RpcStubs.createDefaultStub().confirmExchange(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.ExchangeInfo>io_main()).subscribe(observer);
    }


    /**
     * The locked ExchangeInfo goes to the callback after a toast; errors only get the base
     * handling.
     */
    public void lockExchange(final Room.LockExchangeRequest request, final ExchangeSuccessCallback successCallback) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Room.ExchangeInfo data = (Room.ExchangeInfo)value;
                handleLocked(data);
            }

            public void handleLocked(Room.ExchangeInfo data) {
                ToastUtils.showShort("操作成功");
                successCallback.success(data);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Room.ExchangeInfo>() {
            @Override
            public void subscribe(ObservableEmitter<Room.ExchangeInfo> emitter) throws Exception {
                RpcStubs.createDefaultStub().lockExchange(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Room.ExchangeInfo>io_main()).subscribe(observer);
    }

    /**
     * Sends an auction bid. On success it logs, shows a toast and passes null to the callback.
     */
    public void placeBid(final Room.BidRequest request, final ExchangeSuccessCallback successCallback) {
        final RpcObserver observer = new RpcObserver(this) {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleBid(data);
            }

            public void handleBid(Common.GeneralResponse data) {
                LogUtil.d("gameService","出价成功");
                ToastUtils.showShort("出价成功");
                successCallback.success(null);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().auctionBid(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }

    /**
     * On success only a toast is shown; listeners are not told.
     */
    public void removeBroadcaster(final Room.DeleteBroadcasterRequest request) {
        final RpcObserver observer = new RpcObserver(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleRemoved(data);
            }

            public void handleRemoved(Common.GeneralResponse data) {
                ToastUtils.showShort("下麦");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().deleteBroadcaster(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }

    /**
     * Sends the swapTarget RPC. A successful reply has no effect here; the swap outcome can still
     * reach listeners as pushed actions.
     */
    public void swap(final Room.SwapRequest request) {
        final RpcObserver observer = new RpcObserver(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                Common.GeneralResponse data = (Common.GeneralResponse)value;
                handleSwap(data);
            }

            public void handleSwap(Common.GeneralResponse data) {

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };

        Observable.create(new ObservableOnSubscribe<Common.GeneralResponse>() {
            @Override
            public void subscribe(ObservableEmitter<Common.GeneralResponse> emitter) throws Exception {
                RpcStubs.createDefaultStub().swapTarget(request, new StreamObserverAdapter(emitter));
            }
        }).compose(RxJavaExtens.<Common.GeneralResponse>io_main()).subscribe(observer);
    }

    /**
     * Callback for the one-shot calls. Methods whose reply carries no exchange info pass null.
     */
    public interface ExchangeSuccessCallback {
        void success(Room.ExchangeInfo info);
    }

    public interface ExchangeFailCallback {
        void fail(Throwable t);
    }

    /**
     * Returns a new LocalBinder for each bind. Every binder hands back this same service instance,
     * so callers in the same process call its methods directly.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();

    }

    /**
     * Keeps the Service default result (false), so onRebind is not requested for later binds.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public class LocalBinder extends Binder {
        public GameStreamService getService() {
            return GameStreamService.this;
        }
    }

    /**
     * Synchronized on this service. Adding does not check for duplicates; removing takes out one
     * occurrence if it is present.
     */
    synchronized public void setRoomListener(RoomEventListener listener, boolean registered) {
        if (registered) {
            roomListeners.add(listener);
        } else if (roomListeners.contains(listener)) {
            roomListeners.remove(listener);
        }
    }

    /**
     * After this, onFailure2 falls back to toasts and dispatched actions reach no one.
     */
    public void clearRoomListeners() {
        roomListeners.clear();
    }

    /**
     * Shows the message as a toast only when no listener is registered; otherwise only the
     * listeners get it. The stream error path calls it directly.
     */
    @Override
    public void onFailure2(ExceptionHandle.ResponeThrowable responeThrowable) {
        if (roomListeners == null || roomListeners.isEmpty()) {
            ToastUtils.showShort(responeThrowable.msg);
        } else {
            for (RoomEventListener listener : roomListeners) {
                listener.onResponseFailure(responeThrowable);
            }
        }
    }

    /**
     * Buffers incoming actions until startListening flushes them, so a listener registered right
     * after the join misses none.
     */
    public synchronized void openStream() {
        cachedActions = new ArrayList<>();
    }

    /**
     * Ends the buffering that openStream started and replays what was caught. With no buffer it
     * only logs.
     */
    public void startListening() {
        clearCachedActions();
    }

    /**
     * Resets roomState and the heartbeat failure count even when no stream is open. With a stream
     * open, it restores the previous gRPC context, cancels the join call's context, completes and
     * drops the observer, and clears the holder where the heartbeat timers and one-shot calls put
     * their subscriptions. A null clientObserver afterwards also stops sendHeartbeat from failing
     * the stream again.
     */
    public synchronized void quitStream() {
        roomState = 0;
        heartbeatFailCount = 0;
        if (clientObserver!=null) {
            LogUtil.e("quitStream");
            if(callHandle != null) {
                callHandle.detach(channel);
                callHandle.cancel(null);
                callHandle = null;
            }
            clientObserver.onCompleted();
            clientObserver = null;
            disposables.clear(false);
        }
    }

    /**
     * 0 after a join task or quitStream, 1 once room info has arrived and heartbeat config was
     * requested, 2 after a stream error.
     */
    private int roomState = 0;

    /**
     * START_REDELIVER_INTENT asks the system to recreate the service after it is killed and
     * deliver the last start intent again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        return START_REDELIVER_INTENT;
    }

    /**
     * quitStream runs first, so the join call is cancelled before the remaining subscriptions are
     * cleared. EventBus unregistration comes last, after super.onDestroy.
     */
    @Override
    public void onDestroy() {
        quitStream();
        disposables.clear();
        super.onDestroy();
        LogUtil.e("onDestroy service");
        EventBusUtils.unregister(this);
    }

    /**
     * Builds a type 3 message. The content is filled only when the giftOpen flag in MMKV is true,
     * which is the default. Otherwise a message without content is still returned, and
     * dispatchAction adds and posts it anyway.
     */
    GameMessageBean createGiftMessage(Room.CAGift msgData) {
        boolean isOpen = MMKV.defaultMMKV().getBoolean("giftOpen", true);
        GameMessageBean message = new GameMessageBean();
        message.setType(3);
        if (isOpen) {
            message.setContent(buildGiftText(msgData));
        }
        return message;
    }

    /**
     * Builds the rich gift line in order. First the sender name linked to a user scheme, then a
     * coloured word, then the receiver name linked the same way. Next come the count and gift
     * name, so count 2 and name X give "2个X", and last the gift image scaled to a 22 dp height.
     * Each user scheme is built with the uid passed twice.
     */
    String buildGiftText(Room.CAGift msgData) {
        int size = SizeUtils.dp2px(22f);
        LivingMsgBean livingMsgBean = new LivingMsgBean.Builder()
                .appendClickedContent(msgData.getFromName(), SchemeGenerator.createUserScheme(msgData.getFromUid(), msgData.getFromUid()))
                .appendColorContent(" 赠送 ", "#6DFFC6")
                .appendClickedContent(msgData.getToName(), SchemeGenerator.createUserScheme(msgData.getToUid(), msgData.getToUid()))
                .appendColorContent(msgData.getGiftCount() + "个" + msgData.getGiftName(), "#6DFFC6")
                .appendIcons(size, ImgPathGenerator.scaleH(msgData.getGiftImage(), size))
                .build();

        return livingMsgBean.getContent();
    }
}
