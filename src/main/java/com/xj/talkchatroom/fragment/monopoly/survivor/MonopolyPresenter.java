/*
 * Drives the Monopoly screen. loadGameInfo and loadTips fetch data through LiveRepository and hand
 * the results to the view. connect opens a gRPC channel to the server named in the game info,
 * joins the game as a server stream, and forwards each ClientAction to Unity. A periodic heartbeat
 * RPC checks that the session is alive. gameInfo, retryCount and the rpcCall/rpcListener context
 * pair are shared between these paths. Every Rx subscription is registered in rxManage, and
 * unsubscribe ends the stream and clears them.
 */
package com.xj.talkchatroom.fragment.monopoly.survivor;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.utils.LogUtils;
import com.game.forest_game.grpc.GameRoomHolder;
import com.game.forest_game.grpc.GrpcChannelManager;
import com.game.forest_game.grpc.RpcObserver;
import com.game.forest_game.grpc.StreamObserverAdapter;
import com.game.forest_game.net.ExceptionHandle;
import com.unity3d.player.UnityPlayer;
import com.alrorix.model.living.MonoPolyGameInfo;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.DreamGuideTipsRes;
import com.xj.talkchatroom.retrofit.model.UnityBridgeMsgBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.grpc.Context;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import monopoly.GameCa;
import monopoly.GameRpc;
import monopoly.GameServiceGrpc;
import monopoly.GameUa;
import monopoly.MonopolyCommon;

public final class MonopolyPresenter implements MonopolyContract.Presenter2 {
    private final RxManage rxManage;
    private final MonopolyContract.View2 view;
    private final LiveRepository repository;
    private MonoPolyGameInfo gameInfo;
    /**
     * Counts the consecutive heartbeat failures still tolerated; each success resets it to 3.
     */
    private int retryCount;
    private Disposable heartBeatDisposable;
    /**
     * The cancellable context the join stream runs under; it is null when no stream has been
     * opened or after cancelRpcConnect.
     */
    private Context.CancellableContext rpcCall;
    /**
     * The context that was current before rpcCall was attached; detach needs it to restore that
     * context.
     */
    private Context rpcListener;

    public MonopolyPresenter(MonopolyContract.View2 view) {
        this.rxManage = new RxManage();
        this.view = view;
        // The view gets its presenter here, so it can call back as soon as construction ends.
        this.view.setPresenter(this);
        this.retryCount = 3;
        this.repository = LiveRepository.getInstance(new LiveRemoteSource());
    }

    private final void disposeHeartBeat() {
        Disposable disposable = this.heartBeatDisposable;
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                Disposable disposable2 = this.heartBeatDisposable;
                if (disposable2 != null) {
                    disposable2.dispose();
                }
                this.heartBeatDisposable = null;
            }
        }
    }

    /**
     * Replaces any running heartbeat timer. Each tick is delivered through io_main and sends one
     * heartbeat. For example, an interval of 5000 fires a heartbeat every 5 seconds, the first
     * after 5 seconds.
     */
    private final void startPolling(final String gameId, long interval) {
        disposeHeartBeat();
        if (interval <= 0) {
            return;
        }
        Observable.interval(interval, TimeUnit.MILLISECONDS).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                MonopolyPresenter.this.rxManage.add(d);
                // This handle is kept apart from rxManage, so disposeHeartBeat can stop only the
                // timer and leave pending loads alone.
                MonopolyPresenter.this.heartBeatDisposable = d;
            }

            @Override
            public void onSuccess(Long t) {
                MonopolyPresenter.this.heartBeat(gameId);
            }
        });
    }

    public final MonopolyContract.View2 getView() {
        return this.view;
    }

    /**
     * Each tick makes its own one-shot RPC, but all of them share retryCount, so failures
     * accumulate across ticks until a success resets the count.
     */
    private void heartBeat(String gameId) {
        // create delays the request until subscription; StreamObserverAdapter passes the RPC's
        // response or error into the emitter.
        Observable.<GameRpc.InvokeActionResponse>create(emitter -> sendHeartBeatRequest(gameId, emitter)).compose(RxSchedulers.io_main())
                .subscribe(new RpcObserver<GameRpc.InvokeActionResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                MonopolyPresenter.this.rxManage.add(d);
            }

            @Override
            public void onNext(GameRpc.InvokeActionResponse response) {
                handleHeartBeatResponse(response);
            }

            public void handleHeartBeatResponse(GameRpc.InvokeActionResponse response) {
                MonopolyPresenter.this.retryCount = 3;
                LogUtils.e("heartBeat monopoly success");
            }

            @Override
            public void onError(Throwable throwable) {
                MonopolyPresenter monopolyPresenter = MonopolyPresenter.this;
                // Starting from 3, four failures in a row take the count to -1 and stop the
                // heartbeat. A single success in between puts it back to 3.
                monopolyPresenter.retryCount--;
                // Give up on a bad connection or once the retries are used up
                if (ExceptionHandle.handleException(throwable).code == MonopolyCommon.ErrCode.ERR_CODE_BAD_CONNECTION.getNumber() || MonopolyPresenter.this.retryCount < 0) {
                    MonopolyPresenter.this.getView().showReconnecting();
                    MonopolyPresenter.this.disposeHeartBeat();
                }
            }
        });
    }

    /**
     * The request carries only an empty heartbeat action, tagged with the game id.
     */
    private static final void sendHeartBeatRequest(String gameId, ObservableEmitter emitter) {
        GameRoomHolder.Companion.getInstance().createRoomStub().invokeAction(GameRpc.InvokeActionRequest.newBuilder().setAction(GameUa.UserAction.newBuilder().setHeartbeat(GameUa.UAHeartbeat.newBuilder().build()).build()).setGameId(gameId).build(), new StreamObserverAdapter(emitter));
    }

    @Override
    public void connect(final MonoPolyGameInfo res, final long interval) {
        com.blankj.utilcode.util.LogUtils.d("Unity connectGrpcBackground");

        // Polling restarts before the duplicate check. A repeated connect for the same game
        // therefore still resets the timer to the new interval.
        startPolling(res.getGame_id(), interval);
        // The server is expected as "host:port"; for example, "host:9000" gives host and 9000. A
        // value without a colon makes get(1) throw inside the try below.
        List<String> serverParts = StringsKt.split(res.getServer(), new String[]{":"}, false, 0);
        MonoPolyGameInfo monoPolyGameInfo = this.gameInfo;
        // Already joined this game on this server
        if (monoPolyGameInfo != null) {
            if (monoPolyGameInfo.getServer().equals(res.getServer())) {
                MonoPolyGameInfo monoPolyGameInfo2 = this.gameInfo;
                if (monoPolyGameInfo2.getGame_id().equals(res.getGame_id())) {
                    return;
                }
            }
        }
        // The old stream is ended before gameInfo is replaced, so two joins never run at once.
        cancelRpcConnect();
        this.gameInfo = res;
        try {
            GrpcChannelManager.connect(serverParts.get(0), Integer.parseInt(serverParts.get(1)), 1);
        } catch (Exception e) {
            // without a channel the join below fails and reports through onError
            e.printStackTrace();
        }

        if (this.rpcCall != null) {
            cancelRpcConnect();
        }

        // The stub call below captures Context.current(), so the fresh cancellable context must be
        // attached first; cancelling it later ends the join stream.
        this.rpcCall = Context.current().withCancellation();
        Context.CancellableContext grpcCallHandle = this.rpcCall;
        this.rpcListener = grpcCallHandle.attach();
        com.blankj.utilcode.util.LogUtils.d("Unity joinGame:" + res.getGame_id());

        GameServiceGrpc.GameServiceStub createRoomStub = GameRoomHolder.Companion.getInstance().createRoomStub();
        GameRpc.JoinGameRequest.Builder builder = GameRpc.JoinGameRequest.newBuilder();
        builder.setGameId(res.getGame_id());
        builder.setPassword("1111");
        // joinGame streams from the server, and each ClientAction it sends arrives in onNext.
        createRoomStub.joinGame(builder.build(), new StreamObserver<GameCa.ClientAction>() {
            @Override
            public void onNext(GameCa.ClientAction value) {
                forwardClientAction(value);
            }

            // Passes the action to Unity as a Base64 protobuf on the main thread
            private void forwardClientAction(GameCa.ClientAction value) {
                // Flag 2 is Base64.NO_WRAP, which keeps the encoded proto on one line inside the
                // JSON message.
                byte[] bytes = android.util.Base64.encode(value.toByteArray(), 2);
                // gRPC callbacks arrive off the main thread, so the message is moved to the main
                // thread before it reaches Unity.
                Observable.just(new String(bytes, Charsets.UTF_8)).observeOn(AndroidSchedulers.mainThread()).subscribe(protoStr -> sendToUnity(protoStr));
            }
            private void sendToUnity(String protoStr) {
                try {
                    UnityBridgeMsgBean unityBridgeMsgBean = new UnityBridgeMsgBean();
                    unityBridgeMsgBean.setType(-101);
                    unityBridgeMsgBean.setGameType(0);
                    unityBridgeMsgBean.addParam("proto", protoStr);
                    // If building or sending the message throws, that one action is dropped and
                    // logged; the stream keeps running.
                    UnityPlayer.UnitySendMessage("UnityKeepSing", "receiveMessages", unityBridgeMsgBean.toJson());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Throwable throwable) {
                Observable.just(throwable).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        // Clearing gameInfo means the next connect to the same game is not skipped
                        // as a duplicate.
                        MonopolyPresenter.this.gameInfo = null;
                        com.blankj.utilcode.util.LogUtils.d("Unity onerror " + throwable.getMessage());
                        // A CANCELLED status, as produced by cancelRpcConnect, stays silent. Any
                        // other failure shows a toast and the reconnecting state and stops the
                        // heartbeat.
                        if (ExceptionHandle.handleException(new ExceptionHandle.GrpcException(e)).result != Status.CANCELLED.getCode().value()) {
                            ToastUtils.showShort("连接失败了，正在连接中");
                            MonopolyPresenter.this.getView().showReconnecting();
                            MonopolyPresenter.this.disposeHeartBeat();
                        }
                    }
                });

            }
            // A normal end of the stream leaves gameInfo set, so a later connect to the same
            // server and game returns early.
            @Override
            public void onCompleted() {
            }
        });

    }

    @Override
    public void loadTips(String version) {
        // Only success is forwarded to the view; failures go to BaseObserver's default handling.
        this.repository.getMonopolyTips(version).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<DreamGuideTipsRes>() {
            @Override
            public void onSuccess(DreamGuideTipsRes response) {
                MonopolyPresenter.this.getView().showTips(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                MonopolyPresenter.this.rxManage.add(d);
            }
        });
    }
    @Override
    public void cancelRpcConnect() {
        com.blankj.utilcode.util.LogUtils.d("Unity cancelRpcConnect");

        Context.CancellableContext grpcCallHandle = this.rpcCall;
        if (grpcCallHandle != null) {
            grpcCallHandle.detach(this.rpcListener);
        }
        Context.CancellableContext grpcCallHandle2 = this.rpcCall;
        if (grpcCallHandle2 != null) {
            grpcCallHandle2.cancel(null);
        }
        this.rpcCall = null;
    }

    @Override
    public void loadGameInfo(String roomId) {
        // A failed load reports an empty error message to the view; a successful one passes the
        // game info on unchanged.
        this.repository.getMonopolyInfo(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<MonoPolyGameInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                MonopolyPresenter.this.rxManage.add(d);
            }

            @Override
            public void onFailure(int code, String msg) throws Exception {
                super.onFailure(code, msg);
                MonopolyPresenter.this.getView().showError("");
            }

            @Override
            public void onSuccess(MonoPolyGameInfo response) {
                MonopolyPresenter.this.getView().showGameInfo(response);
            }
        });
    }

    @Override
    public RxManage getRxManage() {
        return this.rxManage;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // The stream is cancelled first, then every subscription registered through onSubscribe is
        // cleared, including the heartbeat timer.
        cancelRpcConnect();
        this.rxManage.clear();
    }
}
