/*
 * Links the match screen to its server: it decodes pushed signal messages into calls on a
 * MatchView and runs the join, room-info, stop and quit HTTP requests, reporting each result to
 * that view. An optional VoiceRoomView listener receives user list, mute and volume changes and
 * some room-info results. The constructor hands the presenter to the view, and each request's
 * subscription is added to a shared holder that unsubscribe clears. fetchRoomInfo with joinAfter
 * set chains straight into joinRoom.
 */
package com.game.forest_game.match;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.demo.base.rx.RxUtils;
import com.demo.base.utils.LogUtils;
import com.game.forest_game.grpc.RpcCallback;
import com.game.forest_game.data.DisposableHolder;
import com.game.forest_game.voice2.VoiceRoomView;
import com.obneno.app.lib_base.net.BasePresenter;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalRoomMsgBean;
import com.obneno.app.lib_base.voice.signal.SignalMsgBean;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.gaming.GameRoomIdResponse;
import com.alrorix.model.gaming.MatchRoomInfoResponse;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MatchPresenter implements BasePresenter {
    private DisposableHolder disposables;
    private VoiceRoomView listener;
    private MatchView view;

    /**
     * The notify methods below forward to the voice room listener and do nothing when no listener
     * has been set.
     */
    public void notifyUsersUpdated(List<UserInfoBean> users) {
        if (this.listener != null) {
            this.listener.refreshUsers(users);
        }
    }

    public void notifyUserUpdate(UserInfoBean user) {
        if (this.listener != null) {
            this.listener.onUserJoined(user);
        }
    }

    public void notifyUserRemoved(UserInfoBean user) {
        if (this.listener != null) {
            this.listener.onUserLeft(user);
        }
    }

    public void setListener(VoiceRoomView listener) {
        this.listener = listener;
    }

    /**
     * Each message is an envelope whose action picks the handler and whose param is a second JSON
     * string parsed into the type that action expects.
     */
    public void onReceivedSignalMsg(String msg) {
        SignalMsgBean signalMsgBean = GsonUtils.fromJson(msg, SignalMsgBean.class);
        LogUtils.d("匹配区", "信令推过来的action" + msg);
        // Messages flagged with ignore 1 are dropped before any dispatch.
        if (signalMsgBean.getIgnore() == 1) {
            return;
        }
        // Failures while parsing a param or inside a view callback are caught and logged, so one
        // bad message does not stop later ones.
        try {
            switch (signalMsgBean.getAction()) {
                case 2300:
                    this.view.onUserEntered(GsonUtils.fromJson(signalMsgBean.getParam(), UserInfoBean.class));
                    return;
                case 2301:
                    this.view.onUserLeft(GsonUtils.fromJson(signalMsgBean.getParam(), UserInfoBean.class));
                    return;
                case 1102:
                    this.view.onMatchedUser(GsonUtils.fromJson(signalMsgBean.getParam(), UserInfoBean.class));
                    return;
                case 1200:
                    LivingMsgBean.Builder builder = new LivingMsgBean.Builder();
                    SignalRoomMsgBean bean = GsonUtils.fromJson(signalMsgBean.getParam(), SignalRoomMsgBean.class);
                    String content = "";
                    if (bean.getExtra() != null && bean.getExtra().getNickname() != null) {
                        // The nickname is HTML-escaped and followed by a full-width colon, e.g.
                        // "A<b" becomes "A&lt;b：".
                        content = TextUtils.htmlEncode(bean.getExtra().getNickname()) + "：";
                    }
                    // Data is escaped only when cate is 1; in every other category it is appended
                    // unchanged.
                    content = content + (bean.getCate() == 1 ? TextUtils.htmlEncode(String.valueOf(bean.getData())) : bean.getData());
                    this.view.onLivingMessage(builder.appendContent(content).setCate(bean.getCate()).setGlobal(bean.getGlobal()).build());
                    return;
                case 2302:
                    this.view.onMatchCancelled();
                    return;
                case 2304:
                    GameRoomIdResponse g = GsonUtils.fromJson(signalMsgBean.getParam(), GameRoomIdResponse.class);
                    // The numeric room id is passed to the view as a string.
                    this.view.onRoomIdReady(g.getRoom_id() + "");

                    return;
                case 2303:
                    this.view.onGameEnd();
                    return;
                case 2305:
                    this.view.onGameStart();
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            Log.d("swt", "signalMsgBean.getAction()" + signalMsgBean.getAction() + "原因" + e.getMessage());
        }
    }

    public void subscribe() {
    }

    /**
     * Clears the subscriptions gathered in each request's onSubscribe.
     */
    public void unsubscribe() {
        this.disposables.clear();
    }

    /**
     * On success the view gets onJoinSuccess, and on any error errorFinish with an empty message.
     */
    public void joinRoom(String roomId) {
        LogUtils.d("匹配区", "加入房间" + roomId);
        BaseResponseSubscriber<BaseResponse> baseResponseSubscriber = new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                view.onJoinSuccess();
                LogUtils.d("匹配区", "加入房间成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.errorFinish("");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        };

        RxUtils.callHttpMain(ServiceCreator.create(GamingService.class).joinMatchRoom(roomId)).subscribe(baseResponseSubscriber);
    }

    public void fetchRoomInfo(final String roomId, final boolean joinAfter) {
        // A raw subscriber whose two onSuccess overloads both cast the result to
        // MatchRoomInfoResponse and share handleRoomInfo.
        BaseResponseSubscriber subscriber = new BaseResponseSubscriber() {
            public void onSuccess(BaseResponse response) {
                handleRoomInfo((MatchRoomInfoResponse) response);
            }

            @Override
            public void onSuccess(Object object) {
                handleRoomInfo((MatchRoomInfoResponse) object);
            }

            public void handleRoomInfo(MatchRoomInfoResponse response) {
                super.onSuccess(response);
                // The view always gets the room info, then either the join follows or, when no
                // join is asked for, the listener gets the info too.
                view.onRoomInfo(response);
                if (joinAfter) {
                    joinRoom(roomId);
                } else if (listener != null) {
                    listener.showRoomInfo(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) throws Exception {
                super.onFailure(code, msg);
                if (listener != null) {
                    listener.onLeaveRoom();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        };
        RxUtils.callHttpMain(ServiceCreator.create(GamingService.class).getMatchRoomInfo(roomId, 1)).subscribe(subscriber);

    }


    /**
     * The flag is passed to the view on success, and on error the screen is closed only when it is
     * set.
     */
    public void stopMatch(int gameid, boolean finishOtError) {
        RxUtils.callHttpMain(ServiceCreator.create(GamingService.class).stopCompetionMatch(gameid))
                .subscribe(new BaseResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        view.onStopMatchResult(response, finishOtError);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (finishOtError) {
                            view.errorFinish("");

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });
    }

    public void quitRoom(String roomId) {
        RxUtils.callHttpMain(ServiceCreator.create(GamingService.class).quitMatchRoom(roomId)).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                view.onQuitSuccess(response);
            }

            // Replaces the base error handling entirely: any failure closes the screen via
            // errorFinish.
            public void onError(Throwable throwable) {
                view.errorFinish("");
            }

            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    public DisposableHolder getDisposables() {
        return disposables;
    }

    /**
     * The holder is created before the view receives the presenter, so requests made after
     * setPresenter have somewhere to store their subscriptions.
     */
    public MatchPresenter(MatchView view) {
        disposables = new DisposableHolder();

        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * The player state goes to setMuteState, while notifyRoomStatus uses setVolumeState.
     */
    public void notifyPlayerStatus(boolean micDisabled, boolean mute) {
        if (this.listener != null) {
            this.listener.setMuteState(micDisabled, mute);
        }
    }

    public void notifyRoomStatus(boolean micDisabled, boolean mute) {
        if (this.listener != null) {
            this.listener.setVolumeState(micDisabled, mute);
        }
    }

    /**
     * Callbacks the presenter drives; setPresenter, used by the constructor, comes through
     * RpcCallback.
     */
    public interface MatchView extends RpcCallback<MatchPresenter> {
        void onLivingMessage(LivingMsgBean msg);

        void onRoomIdReady(String roomId);

        void onUserLeft(UserInfoBean userInfoBean);

        void onMatchedUser(UserInfoBean userInfoBean);

        void onUserEntered(UserInfoBean userInfoBean);

        void onJoinSuccess();

        void onQuitSuccess(BaseResponse response);

        void onStopMatchResult(BaseResponse response, boolean otError);

        void onRoomInfo(MatchRoomInfoResponse response);

        void onGameStart();

        void onGameEnd();

        void errorFinish(String msg);

        void onMatchCancelled();
    }


}
