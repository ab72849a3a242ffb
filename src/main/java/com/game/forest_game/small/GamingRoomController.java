/*
 * Keeps one shared controller for a game room session. Entering a room binds an Android service
 * that carries the game stream, joins the room through it and registers a room event adapter whose
 * handlers feed one UI callback. The controller tracks seat, audience and voice-channel state from
 * room updates, and fetches voice (RTC) settings from the service to join or switch the voice
 * room. It also turns socket chat and emotion messages into UI messages, plays a queue of sounds
 * and runs a seat countdown. `enterRoom` must come first: until the service connects, every
 * request is silently skipped. `release` tears it all down and clears the shared instance.
 */
package com.game.forest_game.small;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.demo.base.audio.SoundPlayer;
import com.demo.base.utils.LogUtils;
import com.game.forest_game.R;
import com.game.forest_game.callback.RtcConfigCallback;
import com.game.forest_game.net.BaseObserver2;
import com.game.forest_game.net.ExceptionHandle;
import com.obneno.app.lib_base.base.extens.RxJavaExtens;
import com.game.forest_game.event2.RoomEventAdapter;
import com.game.forest_game.services.GameStreamService;
import com.game.forest_game.voice.VoiceEventListener;
import com.game.forest_game.voice.VolumeInfo;
import com.game.forest_game.voice2.VoiceManager;
import com.game.forest_game.voice2.VoiceProvider2;
import com.netease.nim.uikit.util.ChannelMessageInstant;
import com.obneno.app.lib_base.bean.SignalEmotionBean;
import com.obneno.app.lib_base.event.FinishMatchEvent;
import com.obneno.app.lib_base.event.GamingGiftDialogEvent;
import com.obneno.app.lib_base.event.GamingSendSuccessEvent;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.socketconnect.bean.GiftSignalMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.PaintBoardIdBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalRoomMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawDataReq;
import com.obneno.app.lib_base.utils.AppContextUtils;
import com.obneno.app.lib_base.utils.LogUtil;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.alrorix.forest.Room;
import com.alrorix.model.common.ForestChannelBean;
import com.alrorix.model.common.ForestParamsBean;
import com.alrorix.model.gaming.GameMessageBean;
import com.alrorix.model.gaming.HQAudioBean;
import com.alrorix.model.living.LiveEmotionItemResponse;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.EventBusUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields are written from several threads: the UI thread, service callbacks and voice callbacks,
 * which are moved onto the UI thread. The socket connector holds this object as a listener from
 * construction until `release`. Only the fields read by more than one method carry session state.
 * The rest only mirror what their accessors set.
 */
public final class GamingRoomController implements SocketConnector.MessageListener {
    /**
     * The shared instance. `Companion.getInstance` fills it lazily and `release` sets it back to
     * null, so the next `getInstance` builds a new controller that registers with the socket
     * again.
     */
    private static GamingRoomController sInstance;
    /**
     * Static holder through which callers reach the lazily created controller.
     */
    public static final Companion Companion = new Companion();
    /**
     * The latest room update. It stays null until the first update after entering, and
     * `onUpdateRoomInfo` uses that null to detect the first update and run its one-time setup.
     */
    private Room.CAUpdateRoomInfo roomInfo;
    /**
     * Recomputed on each room update. It is true unless the current user's id appears in that
     * update's player list. It decides the voice client role, self-mute, and whether health-point
     * updates reach the UI.
     */
    private boolean audience;
    /**
     * Voice channel of the current user's seat, taken from the matching player entry. A change
     * seen in `onUpdateRoomInfo` leaves the current voice room and asks for new RTC settings for
     * the new channel.
     */
    private int channelId;
    /**
     * Only read and written through its accessors here.
     */
    private boolean multiAttr;
    /**
     * Set when `playMp3` starts loading a sound and cleared in that sound's completion listener.
     * While it is set, further sounds wait in `mp3Queue`.
     */
    private boolean mp3Playing;
    /**
     * When set, the next `playMp3` request is dropped and the flag resets, so exactly one sound is
     * skipped.
     */
    private boolean skipNextMp3;
    /**
     * Subscription of the running countdown. Holding it lets `startCountDown` and `clearCountDown`
     * cancel the ticks.
     */
    private Disposable countDownDisposable;
    /**
     * Created in `enterRoom` and nulled in `unbindGameService`. A non-null value is what lets
     * `unbindGameService` perform its teardown.
     */
    private ServiceConnection serviceConnection;
    /**
     * Set in `onServiceConnected`. While it is null, every request method (`send*`,
     * `requestRoomInfo`, `fetchRtcConfig`, `quitRoom`) does nothing and reports nothing.
     */
    private GameStreamService gameStreamService;
    /**
     * The single UI receiver. Events that arrive while it is null are dropped, not buffered.
     */
    private GameRoomCallback uiListener;
    /**
     * Built once by `getVoiceListener` and reused for every voice room join.
     */
    private VoiceEventListener voiceListener;
    /**
     * Size of the last update's player list, or -1 when there is none. The next Init update
     * compares against it to notice that a player left.
     */
    private int playerCount;
    /**
     * Latch that makes the all-seated sound and `onAllSeated` fire once each time the seats fill.
     * It resets only when the player count drops.
     */
    private boolean allSeated;
    /**
     * True while countdown ticks are arriving. `clearCountDown` and countdown completion reset it.
     */
    private boolean countingDown;
    /**
     * Taken once from the user info at construction. It identifies the local user in mic-up events
     * and volume reports.
     */
    private int userId;
    /**
     * Emotions known to this session. `findEmotionResource` searches it to map an incoming emotion
     * id to a resource.
     */
    private List<LiveEmotionItemResponse> emotionList;
    /**
     * Current room id. An empty string means no room: `quitRoom` then does nothing, and
     * `onResponseFault` resets it to empty.
     */
    private String roomId;
    /**
     * -1 until `enterRoom` stores the mode it was given.
     */
    private int mode;
    /**
     * First-in, first-out list of sound resources waiting for the current sound to finish.
     */
    private ArrayList<String> mp3Queue;
    private boolean micEnabled;
    private boolean firstEnter;
    /**
     * Room event adapter handed to the game stream service while joined. Most handlers simply
     * forward to `uiListener` when one is attached. Some also drop null payloads, and a few keep
     * controller state up to date.
     */
    private final RoomEventAdapter voiceCallback;

    /**
     * Holds the lazily created shared controller.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the controller on the first call, or on the first call after `release` nulled
         * the instance. The null check that follows cannot fail, because the instance was just set
         * when missing.
         */
        public final GamingRoomController getInstance() {
            if (GamingRoomController.peekInstance() == null) {
                GamingRoomController.setInstance(new GamingRoomController());
            }
            GamingRoomController instance = GamingRoomController.peekInstance();
            Intrinsics.checkNotNull(instance);
            return instance;
        }
    }

    /**
     * Registering here means creating the controller already subscribes it to socket messages,
     * even before any room is entered. `release` removes the registration.
     */
    public GamingRoomController() {
        SocketConnector.Companion.get().registerListener(this);
        userId = UserInfo.getInstance().getUserId();
        emotionList = new ArrayList<>();
        roomId = "";
        mode = -1;
        mp3Queue = new ArrayList<>();
        // The microphone starts enabled. getVoiceListener passes the inverse of this flag to
        // muteSelf for seated players.
        micEnabled = true;
        firstEnter = true;
        voiceCallback = new RoomEventAdapter() {
            @Override
            public void onMsg(Room.CAMsg msg) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onMsg(msg);
                }
            }

            @Override
            public void onUpdateRoomInfo(Room.CAUpdateRoomInfo info) {
                // When the game moves to Starting while the small window is showing, the window is
                // told to enter the room, but only when some context is available.
                if ((info != null ? info.getStatus() : null) == Room.RoomStatus.Starting
                        && SmallRoomWindow.getInstance().isShowing()) {
                    if (GamingRoomController.this.getContext() != null) {
                        SmallRoomWindow.getInstance().enterRoom();
                    }
                    LogUtils.d("\u6700\u5c0f\u5316",
                            "\u6700\u5c0f\u5316\uff0c\u6e38\u620f\u5f00\u59cb\u5566");
                }
                // First room info after entering: sync seat, voice channel and experience
                if (GamingRoomController.this.getRoomInfo() == null) {
                    // This block runs only while `roomInfo` is still null, that is, for the first
                    // update after entering. It syncs the seat channel, starts the voice channel
                    // if no provider exists, and requests experience data.
                    GamingRoomController.this.updateRoomInfo(info);
                    refreshVoiceChannel(GamingRoomController.this);
                    // Full room info is requested only once the game has moved past Init. A room
                    // still gathering players relies on the update itself.
                    if ((info != null ? info.getStatus() : null) != Room.RoomStatus.Init) {
                        GamingRoomController.this.requestRoomInfo();
                    }
                    GameStreamService service = GamingRoomController.this.getGameStreamService();
                    if (service != null) {
                        service.fetchExperience(Room.GetExperienceRequest.newBuilder()
                                .setRoomId(GamingRoomController.this.getRoomId()).build());
                    }
                }
                // Stored only after the first-entry check, so that check sees null exactly once
                // per session.
                GamingRoomController.this.setRoomInfo(info);
                // Seat bookkeeping only happens in Init. Example: broadcasterCount 6 and 6 players
                // gives allSeated true, the all-seated sound and `onAllSeated`. Another update
                // with 6 players does nothing because the latch is set. An update with 5 players
                // finds lastCount 6 > 5, clears the latch and calls `onSeatsNotFull`.
                if ((info != null ? info.getStatus() : null) == Room.RoomStatus.Init) {
                    SmallRoomWindow.getInstance().setUserList(info != null ? info.getPlayersList() : null);
                    Integer seatedCount;
                    if (info != null && info.getPlayersList() != null) {
                        seatedCount = info.getPlayersList().size();
                    } else {
                        seatedCount = null;
                    }
                    // Both sides are boxed and compared with a null-safe equality, so a missing
                    // player list never matches a real broadcaster count.
                    if (Intrinsics.areEqual(seatedCount, info != null ? Integer.valueOf(info.getBroadcasterCount()) : null)
                            && !GamingRoomController.this.isAllSeated()) {
                        GamingRoomController.this.setAllSeated(true);
                        GamingRoomController.this.playMp3("f_bgm/all_seat.m4a");
                        GameRoomCallback listener = getUiListener(GamingRoomController.this);
                        if (listener != null) {
                            listener.onAllSeated();
                        }
                    } else {
                        // A drop is measured against the previous update's count. A count that
                        // holds steady or rises below full triggers nothing.
                        int lastCount = GamingRoomController.this.getPlayerCount();
                        int size;
                        if (info != null && info.getPlayersList() != null) {
                            size = info.getPlayersList().size();
                        } else {
                            size = -1;
                        }
                        if (lastCount > size) {
                            GamingRoomController.this.setAllSeated(false);
                            GameRoomCallback listener = getUiListener(GamingRoomController.this);
                            if (listener != null) {
                                listener.onSeatsNotFull();
                            }
                        }
                    }
                }
                // Starts as audience and only loses that status when the loop below finds the
                // current user among the players.
                GamingRoomController.this.setAudience(true);
                if (info != null) {
                    List<Room.RoomPlayer> playersList = info.getPlayersList();
                    if (playersList != null) {
                        for (Room.RoomPlayer player : playersList) {
                            if (Intrinsics.areEqual(player.getId(), String.valueOf(UserInfo.getInstance().getUserId()))) {
                                GamingRoomController.this.setAudience(false);
                                // A new seat channel triggers a switch: leave the current voice
                                // room (with destroy set) if a provider is valid, then fetch RTC
                                // settings with firstJoin false, which takes the change-room path
                                // in `fetchRtcConfig`.
                                if (player.getChannelId() != GamingRoomController.this.getChannelId()) {
                                    GamingRoomController.this.setChannelId(player.getChannelId());
                                    if (VoiceManager.getInstance().validVoiceProvider()) {
                                        GamingRoomController.this.leaveVoiceChannel(true);
                                    }
                                    GamingRoomController.this.fetchRtcConfig(false,
                                            String.valueOf(GamingRoomController.this.getChannelId()));
                                }
                            }
                        }
                    }
                }
                // -1 stands for no player list and is stored as the baseline for the next
                // comparison.
                int count = -1;
                if (info != null) {
                    List<Room.RoomPlayer> playersList = info.getPlayersList();
                    if (playersList != null) {
                        count = playersList.size();
                    }
                }
                // Saved after the seat checks so the next update compares against this update's
                // count and not an older one.
                GamingRoomController.this.setPlayerCount(count);
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onUpdateRoomInfo(info);
                }
            }

            @Override
            public void onKicked(Room.CAKicked kicked) {
                // While the room is minimized to the small window, a kick is handled here with a
                // toast and a quit. Otherwise the UI decides what to do.
                if (SmallRoomWindow.getInstance().isShowing()) {
                    ToastUtils.showShort("\u4f60\u88ab\u8e22\u51fa\u623f\u95f4");
                    GamingRoomController.this.quitRoom();
                } else {
                    GameRoomCallback listener = getUiListener(GamingRoomController.this);
                    if (listener != null) {
                        listener.onKicked(kicked);
                    }
                }
            }

            @Override
            public void onMicUp(Room.CAMicUp up) {
                // Mic-up events are forwarded only when they concern the current user. Mic-down
                // events below are forwarded for everyone.
                if (Intrinsics.areEqual(up != null ? up.getUserId() : null,
                        String.valueOf(GamingRoomController.this.getUserId()))) {
                    GameRoomCallback listener = getUiListener(GamingRoomController.this);
                    if (listener != null) {
                        listener.onMicUp(up);
                    }
                }
            }

            @Override
            public void onMicDown(Room.CAMicDown down) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onMicDown(down);
                }
            }

            @Override
            public void onEndPrepareAuction(Room.CAEndPrepareAuction auction) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onEndPrepareAuction(auction);
                }
            }

            @Override
            public void onSendGiftResult(Room.SendGiftResult result, int giftId) {
                // Gift results go out as an EventBus event, not through `uiListener`, so
                // subscribers see them with or without an attached UI. The gift id travels as a
                // string.
                if (result == null) {
                    return;
                }
                EventBusUtils.post(new GamingSendSuccessEvent(String.valueOf(giftId), result.getCountDown(),
                        result.getRemainCent(), result.getRemainCoin(), result.getRemainGiftCount()));
            }

            @Override
            public void onUpdateSkillList(Room.CAUpdateSkillList list) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onUpdateSkillList(list);
                }
            }

            @Override
            public void onGift(Room.CAGift gift) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onGift(gift);
                }
            }

            @Override
            public void onUserBid(Room.CAUserBid bid) {
                if (bid == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onUserBid(bid);
                }
            }

            @Override
            public void onFollowed(Room.CAFollowed followed) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onFollowed(followed);
                }
            }

            @Override
            public void onAuctionResult(Room.CAAuctionResult result) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onAuctionResult(result);
                }
            }

            @Override
            public void onPrepareAuction(Room.CAPrepareAuction auction) {
                if (auction == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onPrepareAuction(auction);
                }
            }

            @Override
            public void onStartAuction(Room.CAStartAuction auction) {
                if (auction == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onStartAuction(auction);
                }
            }

            @Override
            public void onStartDiscuss(Room.CAStartDiscuss discuss) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onStartDiscuss(discuss);
                }
            }

            @Override
            public void onRoleInfo(Room.CARoleInfo info) {
                if (info == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onRoleInfo(info);
                }
            }

            @Override
            public void onTargetInfo(Room.CATargetInfo info) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onTargetInfo(info);
                }
            }

            @Override
            public void onPrepareAttack(Room.CAPrepareAttack attack) {
                if (attack == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onPrepareAttack(attack);
                }
            }

            @Override
            public void onStartAttack(Room.CAStartAttack attack) {
                if (attack == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onStartAttack(attack);
                }
            }

            @Override
            public void onAttackResult(Room.CAAttackResult result) {
                if (result == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onAttackResult(result);
                }
            }

            @Override
            public void onUpdateHealthPoint(Room.CAUpdateHealthPoint point) {
                // Audience members get no health-point updates. The check runs before the null
                // check, so the order makes no difference to the result.
                if (GamingRoomController.this.isAudience()) {
                    return;
                }
                if (point == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onUpdateHealthPoint(point);
                }
            }

            @Override
            public void onResponseError(ExceptionHandle.ResponeThrowable throwable) {
                // The voice provider is destroyed before the UI hears about the error, so the UI
                // handler can count on voice being down.
                GamingRoomController.this.releaseVoice();
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onError(throwable);
                }
            }

            @Override
            public void onResponseFailure(ExceptionHandle.ResponeThrowable throwable) {
                // Failures only show their message as a toast. Room, voice and service state stay
                // as they are.
                ToastUtils.showShort(throwable != null ? throwable.msg : null);
            }

            @Override
            public void onResponseFault(ExceptionHandle.ResponeThrowable throwable) {
                // A fault ends the whole session. The room id is cleared, the UI gets
                // `errorFinish` (with "" when there is no message), the small window is reset and
                // removed, and `release` tears down the rest.
                GamingRoomController.this.setRoomId("");
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    String msg;
                    if (throwable != null) {
                        msg = throwable.msg;
                    } else {
                        msg = null;
                    }
                    listener.errorFinish(msg == null ? "" : msg);
                }
                SmallRoomWindow.getInstance().setRoomId("");
                SmallRoomWindow.getInstance().removeWindow();
                GamingRoomController.this.release();
            }

            @Override
            public void onChannelUserResponse(Room.ChannelUserResponse response) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onChannelUserResponse(response);
                }
            }

            @Override
            public void onExchangeInfoUpdate(Room.ExchangeInfo info) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onExchangeDetails(info);
                }
            }

            // Each stream heartbeat reaches the UI as `onStreamNotice`.
            @Override
            public void onHeartbeat() {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onStreamNotice();
                }
            }

            @Override
            public void onGainSkill(Room.CAGainSkill skill) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onGainSkill(skill);
                }
            }

            @Override
            public void onTips(Room.CATips tips) {
                if (tips == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onTips(tips);
                }
            }

            @Override
            public void onUpdateTargetIndex(Room.CAUpdateTargetIndex index) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onUpdateTargetIndex(index);
                }
            }

            @Override
            public void onGainTargetIndex(Room.CAGainTargetIndex index) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onGainTargetIndex(index);
                }
            }

            @Override
            public void onUseSkill(Room.CAUseSkill skill) {
                if (skill == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onUseSkill(skill);
                }
            }

            @Override
            public void onFinalResult(Room.CAFinalResult result) {
                if (result == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onFinalResult(result);
                }
            }

            @Override
            public void onAttackEnd(Room.CAAttackEnd end) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onAttackEnd(end);
                }
            }

            @Override
            public void onDiscussEnd(Room.CADiscussEnd end) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onDiscussEnd(end);
                }
            }

            @Override
            public void onAuctionEnd(Room.CAAuctionEnd end) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onAuctionEnd(end);
                }
            }

            // After a restart the experience data is fetched again, because the restarted round
            // may change it.
            @Override
            public void onRestart(Room.CAReStart start) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onReStart(start);
                }
                GameStreamService service = GamingRoomController.this.getGameStreamService();
                if (service != null) {
                    service.fetchExperience(Room.GetExperienceRequest.newBuilder()
                            .setRoomId(GamingRoomController.this.getRoomId()).build());
                }
            }

            @Override
            public void onExchangeResult(Room.CAExchangeResult result) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onExchangeResult(result);
                }
            }

            @Override
            public void onExchangeInfo(Room.CAExchangeInfo info) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onExchangeInfo(info);
                }
            }

            @Override
            public void onExperienceInfo(Room.GetExperienceResponse response) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onExperienceResponse(response);
                }
            }

            @Override
            public void onRoomInfo(Room.GetRoomInfoResponse response) {
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onRoomInfoResponse(response);
                }
            }

            @Override
            public void onRoomInfoRefreshed(Room.GetRoomInfoResponse response) {
                if (response == null) {
                    return;
                }
                GameRoomCallback listener = getUiListener(GamingRoomController.this);
                if (listener != null) {
                    listener.onRoomInfoUpdated(response);
                }
            }

            // Swap events are accepted but not acted on or forwarded.
            @Override
            public void onStartSwap(Room.CAStartSwap swap) {
            }

            @Override
            public void onSwapResult(Room.CASwapResult result) {
            }
        };
    }

    /**
     * Static bridge that lets the voice listener reach the private `handleVoiceEvent`.
     */
    public static final void dispatchVoiceEvent(GamingRoomController controller, int event, Object... args) {
        controller.handleVoiceEvent(event, args);
    }

    public static final void setInstance(GamingRoomController controller) {
        sInstance = controller;
    }

    /**
     * Static accessor used by the anonymous callbacks to read the current UI listener at call
     * time.
     */
    public static final GameRoomCallback getUiListener(GamingRoomController controller) {
        return controller.uiListener;
    }

    /**
     * Joins the voice channel only when no provider exists yet. See `joinVoiceChannel`.
     */
    public static final void refreshVoiceChannel(GamingRoomController controller) {
        controller.joinVoiceChannel();
    }

    public static final GamingRoomController peekInstance() {
        return sInstance;
    }

    /**
     * These overrides only delegate to the interface defaults. This controller acts on signal and
     * forest messages alone.
     */
    @Override
    public void onFail() {
        SocketConnector.MessageListener.super.onFail();
    }

    @Override
    public void onMessage(VoiceDrawDataReq voiceDrawDataReq, boolean flag) {
        SocketConnector.MessageListener.super.onMessage(voiceDrawDataReq, flag);
    }

    @Override
    public void receivePaintId(PaintBoardIdBean paintBoardIdBean) {
        SocketConnector.MessageListener.super.receivePaintId(paintBoardIdBean);
    }

    public final boolean getMultiAttr() {
        return this.multiAttr;
    }

    public final void setMultiAttr(boolean multiAttr) {
        this.multiAttr = multiAttr;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setGameStreamService(GameStreamService gameStreamService) {
        this.gameStreamService = gameStreamService;
    }

    public final GameStreamService getGameStreamService() {
        return this.gameStreamService;
    }

    /**
     * Runs on the main thread. The controller quits the room whenever the event's room id differs
     * from the current one, and also when the event is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(FinishMatchEvent finishMatchEvent) {
        if (!Intrinsics.areEqual(finishMatchEvent != null ? finishMatchEvent.getRoomId() : null, this.roomId)) {
            quitRoom();
        }
    }

    /** A gift picked in the game's gift panel goes to the game server. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(GamingGiftDialogEvent event) {
        // The gift id must parse as an int. A non-numeric id throws here before any request is
        // built. The request is dropped silently when the service is not connected.
        sendGift(Room.SendGiftRequest.newBuilder().setRoomId(event.getRoomId()).setGiftId(Integer.parseInt(event.getGiftId()))
                .setUserId(event.getUserId()).setAll(event.getAll()).setCount(event.getCount()).setBagOnly(event.getBagOnly()).build());
    }

    /**
     * Every signal message is parsed as a gift-signal envelope. Action 1202 is handled as an
     * emotion and 1200 as a room chat message. Any other action is ignored after parsing.
     */
    @Override
    public void onReceivedSignalMsg(String msg) {
        SocketConnector.MessageListener.super.onReceivedSignalMsg(msg);
        GiftSignalMsgBean giftSignalMsgBean = GsonUtils.fromJson(msg, GiftSignalMsgBean.class);
        int action = giftSignalMsgBean.getAction();
        if (action == 1202) {
            SignalEmotionBean signalEmotionBean = GsonUtils.fromJson(giftSignalMsgBean.getParam(), SignalEmotionBean.class);
            signalEmotionBean.getEmotion().getEmotion_type();
            String emotionId = signalEmotionBean.getEmotion().getEmotion_id();
            // The emotion reaches the UI only when its id is in `emotionList` and resolves to an
            // animation resource. Unknown ids are dropped without notice.
            String emotionResource = findEmotionResource(emotionId, true);
            if (emotionResource != null) {
                GameRoomCallback gameRoomCallback = this.uiListener;
                if (gameRoomCallback != null) {
                    gameRoomCallback.onMsgEmotionShow(signalEmotionBean, emotionResource);
                }
            }
        } else if (action == 1200) {
            // Chat messages become `GameMessageBean`s. A missing extra block or a missing field
            // becomes "" so the UI never gets null for nickname, head, user id or channel.
            SignalRoomMsgBean signalRoomMsgBean = GsonUtils.fromJson(giftSignalMsgBean.getParam(), SignalRoomMsgBean.class);
            GameMessageBean gameMessageBean = new GameMessageBean();
            gameMessageBean.setContent(signalRoomMsgBean.getData());
            SignalRoomMsgBean.ExtraBean extra = signalRoomMsgBean.getExtra();
            String nickname = extra != null ? extra.getNickname() : null;
            gameMessageBean.setNickName(nickname == null ? "" : nickname);
            extra = signalRoomMsgBean.getExtra();
            String avatar = extra != null ? extra.getAvatar() : null;
            gameMessageBean.setHead(avatar == null ? "" : avatar);
            extra = signalRoomMsgBean.getExtra();
            String messageUserId = extra != null ? extra.getUser_id() : null;
            gameMessageBean.setUserId(messageUserId == null ? "" : messageUserId);
            extra = signalRoomMsgBean.getExtra();
            String channel = extra != null ? extra.getChannel() : null;
            gameMessageBean.setChannel(channel != null ? channel : "");
            // Category 1 maps to message type 0. Every other category maps to type 3.
            if (signalRoomMsgBean.getCate() == 1) {
                gameMessageBean.setType(0);
            } else {
                gameMessageBean.setType(3);
            }
            extra = signalRoomMsgBean.getExtra();
            if ((extra != null ? extra.getEnter_effect() : null) != null) {
                extra = signalRoomMsgBean.getExtra();
                gameMessageBean.setEffect(extra != null ? extra.getEnter_effect() : null);
            }
            extra = signalRoomMsgBean.getExtra();
            if ((extra != null ? extra.getBubble() : null) != null) {
                extra = signalRoomMsgBean.getExtra();
                gameMessageBean.setBubble(extra != null ? extra.getBubble() : null);
            }
            // A non-empty visibility list restricts the message to the listed users
            Collection<String> visibleTo = extra != null ? extra.getVisibleTo() : null;
            // A filtered-out message returns before it is stored, so it appears in neither channel
            // list nor the UI.
            if (visibleTo != null && !visibleTo.isEmpty()
                    && !signalRoomMsgBean.getExtra().getVisibleTo().contains(String.valueOf(UserInfo.getInstance().getUserId()))) {
                return;
            }
            // Added to both the current-channel and the all-channels lists before the UI is
            // notified, so the UI sees a list that already holds the message.
            ChannelMessageInstant.INSTANCE.getCurrentChannelList().add(gameMessageBean);
            ChannelMessageInstant.INSTANCE.getAllChannelList().add(gameMessageBean);
            GameRoomCallback gameRoomCallback = this.uiListener;
            if (gameRoomCallback != null) {
                gameRoomCallback.onReceivedMessage(gameMessageBean);
            }
        }
    }

    public final void setEmotionList(List<LiveEmotionItemResponse> list) {
        this.emotionList = list;
    }

    /**
     * Linear search that returns the first emotion whose id matches. `animation` picks the
     * animation resource instead of the icon. Returns null for an unknown id or an empty list.
     */
    public String findEmotionResource(String id, boolean animation) {
        for (LiveEmotionItemResponse liveEmotionItemResponse : this.emotionList) {
            if (Intrinsics.areEqual(liveEmotionItemResponse.getId(), id)) {
                return animation ? liveEmotionItemResponse.getAnimation() : liveEmotionItemResponse.getIcon();
            }
        }
        return null;
    }

    /**
     * Parses the forest envelope and its nested params. The forest message action gives type 1
     * with "nickname: content", and the room message action gives type 2 with the text. Any other
     * action still adds an empty bean to the all-channels list and forwards it to the UI.
     */
    @Override
    public void onReceivedForestMsg(String msg) {
        SocketConnector.MessageListener.super.onReceivedForestMsg(msg);
        ForestChannelBean forestChannelBean = GsonUtils.fromJson(msg, ForestChannelBean.class);
        ForestParamsBean params = GsonUtils.fromJson(forestChannelBean.getParam(), ForestParamsBean.class);
        GameMessageBean gameMessageBean = new GameMessageBean();
        int action = forestChannelBean.getAction();
        if (action == SocketConnector.Companion.getFOREST_MESSAGE()) {
            gameMessageBean.setType(1);
            gameMessageBean.setContent(forestChannelBean.getNickname() + ": " + params.getContent());
        } else if (action == SocketConnector.Companion.getFOREST_ROOM_MESSAGE()) {
            gameMessageBean.setType(2);
            gameMessageBean.setContent(params.getText());
        }
        ChannelMessageInstant.INSTANCE.getAllChannelList().add(gameMessageBean);
        GameRoomCallback gameRoomCallback = this.uiListener;
        if (gameRoomCallback != null) {
            gameRoomCallback.onGameMessage(gameMessageBean);
        }
    }

    /**
     * Teardown order matters. The room listener is detached first so no room events arrive
     * mid-teardown. Then EventBus, the countdown, voice, sound and the message lists are cleared.
     * The socket listener is removed and its room reset to "". Finally the service is unbound and
     * the shared instance and UI listener are dropped.
     */
    public final void release() {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            // The listener is detached again inside `unbindGameService`; repeating it there does
            // no harm.
            gameStreamService.setRoomListener(this.voiceCallback, false);
        }
        EventBusUtils.unregister(this);
        clearCountDown();
        releaseVoice();
        SoundPlayer.getInstance().release();
        ChannelMessageInstant.INSTANCE.getCurrentChannelList().clear();
        ChannelMessageInstant.INSTANCE.getAllChannelList().clear();
        SocketConnector.Companion.get().removeListener(this);
        // An empty room string moves the socket connector out of this game's room.
        SocketConnector.Companion.get().changeRoom("");
        unbindGameService();
        // Only the first `release` clears the UI listener and the instance. A later call still
        // repeats the other steps.
        if (sInstance != null) {
            detachListener();
            sInstance = null;
        }
    }

    public final void clearListener() {
        this.uiListener = null;
    }

    public final void detachListener() {
        clearListener();
    }

    /**
     * The provider is destroyed only when the voice manager reports it valid. An invalid or
     * missing provider is left alone.
     */
    public void releaseVoice() {
        if (VoiceManager.getInstance().validVoiceProvider()) {
            VoiceManager.getInstance().destroyVoiceProvider();
        }
    }

    /**
     * Quits the stream, detaches the room listener, unbinds the connection through the application
     * context and asks the service to stop. The service field itself keeps pointing at the stopped
     * service.
     */
    public final void unbindGameService() {
        ServiceConnection serviceConnection;
        // Teardown runs only when a connection was made. Without a
        // connection nothing is closed or unbound.
        if (this.serviceConnection != null) {
            GameStreamService gameStreamService = this.gameStreamService;
                if (gameStreamService != null) {
                    gameStreamService.quitStream();
                }
                gameStreamService = this.gameStreamService;
                if (gameStreamService != null) {
                    gameStreamService.setRoomListener(this.voiceCallback, false);
                }
                Context context = AppContextUtils.getContext();
                if (context != null) {
                    serviceConnection = this.serviceConnection;
                    Intrinsics.checkNotNull(serviceConnection);
                    context.unbindService(serviceConnection);
                }
                // Nulling the connection makes a second call a no-op, so `release` can run more
                // than once.
                this.serviceConnection = null;
                gameStreamService = this.gameStreamService;
                if (gameStreamService != null) {
                    gameStreamService.stopSelf();
                }
        }
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final int getMode() {
        return this.mode;
    }

    /**
     * Two paths. If the small window already holds this room, cached state is refreshed and
     * replayed without a new connection. Otherwise a new session starts: register with EventBus,
     * point the socket at the room, store id and mode, create the service connection and bind.
     */
    public final void enterRoom(final String roomId, final String pass, int mode) {
        // Re-entering the room kept alive by the small window: only refresh its state
        if (Intrinsics.areEqual(SmallRoomWindow.getInstance().getRoomId(), roomId)) {
            // Example: the small window holds room "42" and `enterRoom("42", ...)` is called.
            // Stored info is pushed to the UI, experience and room info are requested, and the
            // cached update goes back through the room adapter.
            updateRoomInfo(this.roomInfo);
            GameStreamService gameStreamService = this.gameStreamService;
            if (gameStreamService != null) {
                gameStreamService.fetchExperience(Room.GetExperienceRequest.newBuilder().setRoomId(roomId).build());
            }
            requestRoomInfo();
            // `roomInfo` is already set here, so replaying it skips the first-entry block. Only
            // the seat, audience and UI steps run again.
            this.voiceCallback.onUpdateRoomInfo(this.roomInfo);
            return;
        }
        // Paired with the unregister in `release`. The FinishMatchEvent and gift-dialog handlers
        // only run after this point.
        EventBusUtils.register(this);
        // The socket connector is moved to this room before the service binds, so chat and emotion
        // messages for it can arrive early.
        SocketConnector.Companion.get().changeRoom("joker://" + roomId);
        this.roomId = roomId;
        this.mode = mode;
        // The connection captures `roomId` and `pass` from this call. It performs the join once
        // Android delivers the service binder.
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                GamingRoomController.this.setGameStreamService(((GameStreamService.LocalBinder) iBinder).getService());
                Room.JoinRoomRequest.Builder builder = Room.JoinRoomRequest.newBuilder().setRoomId(roomId.toString());
                CharSequence password = pass;
                // The password is only set when it is non-null and non-empty, so open rooms send
                // no password field.
                if (password != null && password.length() != 0) {
                    builder.setPassword(pass);
                }
                Room.JoinRoomRequest joinRoomRequest = builder.build();
                GameStreamService service = GamingRoomController.this.getGameStreamService();
                if (service != null) {
                    // The stream is opened before the join request is sent. The room listener is
                    // attached after the join, and listening starts last.
                    service.openStream();
                }
                service = GamingRoomController.this.getGameStreamService();
                if (service != null) {
                    service.joinRoom(joinRoomRequest);
                }
                service = GamingRoomController.this.getGameStreamService();
                if (service != null) {
                    service.setRoomListener(GamingRoomController.this.getVoiceCallback(), true);
                }
                service = GamingRoomController.this.getGameStreamService();
                if (service != null) {
                    service.startListening();
                }
                LogUtils.d("swt", "\u5f00\u59cb\u8bf7\u6c42\u7ecf\u9a8c" + roomId);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                LogUtil.e("GamingActivity onServiceDisconnected" + componentName);
                // When the service disconnects, the stream is quit and the UI is told through
                // `onGameStart`, the same callback that `quitRoom` and a failed bind use.
                GamingRoomController.this.stopGameStream();
                GameRoomCallback uiListener = GamingRoomController.getUiListener(GamingRoomController.this);
                if (uiListener != null) {
                    uiListener.onGameStart();
                }
            }
        };
        bindGameService();
    }

    public final void stopGameStream() {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.quitStream();
        }
    }

    public final void setUiListener(GameRoomCallback gameRoomCallback) {
        this.uiListener = gameRoomCallback;
    }

    private final boolean hasUiListener() {
        return this.uiListener != null;
    }

    /**
     * Prefers the UI listener's context and falls back to the application context. It can still
     * return null when neither exists.
     */
    public final Context getContext() {
        Context context;
        if (hasUiListener()) {
            GameRoomCallback gameRoomCallback = this.uiListener;
            if ((gameRoomCallback != null ? gameRoomCallback.getContext() : null) != null) {
                GameRoomCallback gameRoomCallback2 = this.uiListener;
                context = gameRoomCallback2 != null ? gameRoomCallback2.getContext() : null;
                return context;
            }
        }
        context = AppContextUtils.getContext();
        return context;
    }

    /**
     * Without a context the UI gets `onGameStart` and nothing binds. Otherwise the service is
     * bound through the application context with flag 1, which is Context.BIND_AUTO_CREATE, so the
     * service is created if needed.
     */
    public final void bindGameService() {
        try {
            if (getContext() == null) {
                GameRoomCallback gameRoomCallback = this.uiListener;
                if (gameRoomCallback != null) {
                    gameRoomCallback.onGameStart();
                }
                return;
            }
            Context context = AppContextUtils.getContext();
            if (context != null) {
                Intent intent = GameStreamService.start(getContext());
                ServiceConnection serviceConnection = this.serviceConnection;
                Intrinsics.checkNotNull(serviceConnection);
                context.bindService(intent, serviceConnection, 1);
            }
        } catch (Exception ignored) {
            // binding failures are ignored
        }
    }

    /**
     * Asks the service for full room info for the current room id. The reply comes back through
     * the adapter's `onRoomInfo`.
     */
    public final void requestRoomInfo() {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.fetchRoomInfo(Room.GetRoomInfoRequest.newBuilder().setRoomId(this.roomId).build());
        }
    }

    public final void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public final int getChannelId() {
        return this.channelId;
    }

    /**
     * Synchronized so concurrent callers cannot both see no provider and request two first joins.
     * It does nothing once a provider exists.
     */
    private final synchronized void joinVoiceChannel() {
        if (VoiceManager.getInstance().getVoiceProvider() == null) {
            fetchRtcConfig(true, String.valueOf(this.channelId));
        }
    }

    public final void setAudience(boolean audience) {
        this.audience = audience;
    }

    public final boolean isAudience() {
        return this.audience;
    }

    /**
     * Created once. Its callbacks marshal UI work onto the main thread through ThreadUtils, except
     * the audio-mixing report, which updates the voice manager directly.
     */
    public final VoiceEventListener getVoiceListener() {
        if (this.voiceListener == null) {
            this.voiceListener = new VoiceEventListener() {
                @Override
                public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
                    ThreadUtils.runOnUiThread(() -> {
                        // Even after a join reports success, a provider that is not valid ends the
                        // session through the UI's `errorFinish`, using the localized voice-init
                        // error or "" without a context.
                        if (!VoiceManager.getInstance().validVoiceProvider()) {
                            GameRoomCallback listener = getUiListener(GamingRoomController.this);
                            if (listener != null) {
                                Context context = GamingRoomController.this.getContext();
                                String message;
                                if (context == null || (message = context.getString(R.string.error_init_voice)) == null) {
                                    message = "";
                                }
                                listener.errorFinish(message);
                            }
                            return;
                        }
                        VoiceProvider2 voiceProvider = VoiceManager.getInstance().getVoiceProvider();
                        VoiceManager.getInstance().changeSuccess();
                        // Audience members are given client role 2 and seated players role 1.
                        // Roles are re-applied on every successful join, so they follow seat
                        // changes.
                        if (GamingRoomController.this.isAudience()) {
                            voiceProvider.setClientRole(2);
                        } else {
                            voiceProvider.setClientRole(1);
                        }
                        // Audience members are always muted. Seated players are muted only when
                        // `micEnabled` is false. Both cases then unmute playback of other users.
                        if (GamingRoomController.this.isAudience()) {
                            GameRoomCallback listener = getUiListener(GamingRoomController.this);
                            if (listener != null) {
                                listener.muteSelf(true);
                            }
                            GamingRoomController.this.setMuteAll(false);
                        } else {
                            GameRoomCallback listener = getUiListener(GamingRoomController.this);
                            if (listener != null) {
                                listener.muteSelf(!GamingRoomController.this.isMicEnabled());
                            }
                            GamingRoomController.this.setMuteAll(false);
                        }
                        GameRoomCallback listener = getUiListener(GamingRoomController.this);
                        if (listener != null) {
                            listener.onJoinChannelSuccess(channel, uid, elapsed);
                        }
                    });
                }

                // An offline user's volume indicator is reset to zero.
                @Override
                public void onUserOffline(String uid, int reason) {
                    ThreadUtils.runOnUiThread(() -> {
                        GameRoomCallback listener = getUiListener(GamingRoomController.this);
                        if (listener != null) {
                            listener.onVolumeChanged(uid, 0);
                        }
                    });
                }

                // Mixing state goes straight to the voice manager, without hopping to the UI
                // thread.
                @Override
                public void onAudioMixingStateChanged(int state, int errorCode) {
                    VoiceManager.getInstance().updateAudioMixingState(state);
                }

                @Override
                public void onAudioVolumeIndication(List<VolumeInfo> volumes) {
                    ThreadUtils.runOnUiThread(() -> {
                        for (VolumeInfo volumeInfo : volumes) {
                            // Each reported speaker gets its own `onVolumeChanged` call in the
                            // order reported. The local user is reported under this controller's
                            // `userId`.
                            int volume = volumeInfo.getVolume();
                            // uid "0" stands for the local user
                            String speakerId = Intrinsics.areEqual(volumeInfo.getUid(), "0")
                                    ? String.valueOf(GamingRoomController.this.getUserId()) : volumeInfo.getUid();
                            GameRoomCallback listener = getUiListener(GamingRoomController.this);
                            if (listener != null) {
                                listener.onVolumeChanged(speakerId, volume);
                            }
                        }
                    });
                }

                // Extra voice events are copied and handled on the UI thread. A cast or index
                // error from wrong argument types is swallowed there and never reaches the caller.
                @Override
                public void onExtraCallback(int type, Object... data) {
                    ThreadUtils.runOnUiThread(() -> {
                        try {
                            dispatchVoiceEvent(GamingRoomController.this, type, Arrays.copyOf(data, data.length));
                        } catch (Exception ignored) {
                            // malformed event arguments are ignored
                        }
                    });
                }

                // High-quality audio is not used, so no HQ settings are supplied.
                @Override
                public boolean useHqAudio() {
                    return false;
                }

                @Override
                public HQAudioBean getHqAudio() {
                    return null;
                }

                @Override
                public void onAudioEffectFinished(int soundId) {
                }

                @Override
                public void onClientRoleChanged(int oldRole, int newRole) {
                }

                @Override
                public void onUserJoined(String uid, int elapsed) {
                }
            };
        }
        VoiceEventListener voiceEventListener = this.voiceListener;
        Intrinsics.checkNotNull(voiceEventListener);
        return voiceEventListener;
    }

    /**
     * Event 7 expects an Integer seat and a Boolean flag in that order and forwards them as a seat
     * change. Event 13 shows a retry-connect toast. Any other event is ignored.
     */
    private final void handleVoiceEvent(int event, Object... args) {
        GameRoomCallback gameRoomCallback;
        if (event == 7) {
            int intValue = (Integer) args[0];
            boolean booleanValue = (Boolean) args[1];
            gameRoomCallback = this.uiListener;
            if (gameRoomCallback != null) {
                gameRoomCallback.onSeatChanged(intValue, booleanValue);
            }
        } else if (event == 13) {
            // Posted to the UI thread again because a toast must be shown there.
            ThreadUtils.runOnUiThread(() -> ToastUtils.showShort(R.string.retry_connect_voice));
        }
    }

    /**
     * Hands the join to the voice manager with the shared voice listener. Exceptions are printed
     * and swallowed, so a failed join leaves no provider and the UI is not told here.
     */
    public final synchronized void joinVoiceRoom(String appId, String key, int port, String token, String channelName,
            String uid, int source, boolean join) {
        try {
            VoiceManager.getInstance().switchRoom(appId, key, port, token, channelName, uid, getVoiceListener(), source, join);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeVoiceRoom(String token, String channelName) {
        VoiceManager.getInstance().changeRoom(token, channelName);
    }

    /**
     * Does nothing when the service is not connected. On success, a first join starts the voice
     * room with an empty key, port 0 and source 0, while a later join only switches token and
     * channel. On failure the UI gets the localized voice-init error.
     */
    public final void fetchRtcConfig(final boolean firstJoin, String placeId) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.fetchRtcConfig(
                    Room.GetRtcConfigRequest.newBuilder().setRoomId(this.roomId).setChannelId(placeId).build(),
                    new RtcConfigCallback() {
                        @Override
                        public void onConfigLoaded(Room.GetRtcConfigResponse res) {
                            String token = res.getToken();
                            String channelName = res.getChannelName();
                            String uid = String.valueOf(res.getUid());
                            String appId = res.getAppId();
                            // `joinVoiceChannel` passes firstJoin true and a seat-channel change
                            // passes false, so only the very first join builds a new provider.
                            if (firstJoin) {
                                GamingRoomController.this.joinVoiceRoom(appId, "", 0, token, channelName, uid, 0, true);
                            } else {
                                GamingRoomController.this.changeVoiceRoom(token, channelName);
                            }
                        }

                        @Override
                        public void onFailed() {
                            GameRoomCallback uiListener = GamingRoomController.getUiListener(GamingRoomController.this);
                            if (uiListener != null) {
                                String string = StringUtil.getString(R.string.error_init_voice);
                                uiListener.errorFinish(string);
                            }
                        }
                    });
        }
    }

    /**
     * `destroy` is handed to the provider as given. Nothing happens when no provider exists.
     */
    public void leaveVoiceChannel(boolean destroy) {
        VoiceProvider2 voiceProvider = VoiceManager.getInstance().getVoiceProvider();
        if (voiceProvider != null) {
            voiceProvider.leaveRoom(destroy);
        }
    }

    public final boolean isMicEnabled() {
        return this.micEnabled;
    }

    public final void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    public final int getPlayerCount() {
        return this.playerCount;
    }

    public final void setAllSeated(boolean allSeated) {
        this.allSeated = allSeated;
    }

    public final boolean isAllSeated() {
        return this.allSeated;
    }

    public final void setRoomInfo(Room.CAUpdateRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public final Room.CAUpdateRoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    /**
     * Example: A starts playing, then B and C arrive and are queued. When A completes, the flag
     * clears, B is taken from the head and played, and the completion listener is set again for B.
     * C follows the same way.
     */
    public final void playMp3(String resource) {
        LogUtils.d("mp3", "\u64ad\u653eMP3".concat(String.valueOf(resource)));
        // The skip check comes before the queue check, so a skipped sound is dropped even while
        // another is playing.
        if (this.skipNextMp3) {
            this.skipNextMp3 = false;
            LogUtils.d("mp3", "skipOnce");
            return;
        }
        // Queue the sound while another one is still playing
        if (this.mp3Playing) {
            // Queued in arrival order. The queue has no size limit.
            this.mp3Queue.add(resource);
            LogUtils.d("mp3", "\u52a0\u5165\u7f13\u5b58");
            return;
        }
        this.mp3Playing = true;
        SoundPlayer.getInstance().load(resource, false);
        // The completion listener is set again on every play, so only the latest sound's listener
        // drives the queue.
        SoundPlayer.getInstance().setCompletionListener(() -> {
            this.mp3Playing = false;
            LogUtils.d("mp3", "\u64ad\u653e\u7ed3\u675f");
            if (!this.mp3Queue.isEmpty()) {
                String next = this.mp3Queue.remove(0);
                LogUtils.d("mp3", "\u64ad\u653e\u4e0b\u4e00\u9996" + next);
                playMp3(next);
            }
        });
    }

    /**
     * Copies the current user's seat channel from the player list (the last matching entry wins),
     * tells the UI and requests mark info. A null update still reaches the UI and still triggers
     * the mark request.
     */
    public final void updateRoomInfo(Room.CAUpdateRoomInfo roomInfo) {
        List<Room.RoomPlayer> playersList;
        if (!(roomInfo == null || (playersList = roomInfo.getPlayersList()) == null)) {
            for (Room.RoomPlayer roomPlayer : playersList) {
                if (Intrinsics.areEqual(roomPlayer.getId(), String.valueOf(UserInfo.getInstance().getUserId()))) {
                    this.channelId = roomPlayer.getChannelId();
                }
            }
        }
        // `onRoomInfoChanged` receives the update even when it carries no players.
        GameRoomCallback gameRoomCallback = this.uiListener;
        if (gameRoomCallback != null) {
            gameRoomCallback.onRoomInfoChanged(roomInfo);
        }
        requestMarkInfo();
    }

    /**
     * Mark info is fetched for the current room. The success callback only signals that it
     * changed; the data itself is not passed on.
     */
    public final void requestMarkInfo() {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.fetchMarkInfo(Room.MarkInfoRequest.newBuilder().setRoomId(this.roomId).build(), info -> {
                GameRoomCallback gameRoomCallback = this.uiListener;
                if (gameRoomCallback != null) {
                    gameRoomCallback.onMarkInfoUpdated();
                }
            });
        }
    }

    /**
     * Nothing happens with an empty room id or an unconnected service. Otherwise the quit request
     * is sent, and teardown (UI notice, small window reset, `release`) waits for the server's
     * success callback.
     */
    public final void quitRoom() {
        if (!StringUtils.isEmpty((CharSequence) this.roomId)) {
            GameStreamService gameStreamService = this.gameStreamService;
            if (gameStreamService != null) {
                gameStreamService.quitRoom(Room.QuitRoomRequest.newBuilder().setRoomId(this.roomId).build(), info -> {
                    GameRoomCallback gameRoomCallback = this.uiListener;
                    if (gameRoomCallback != null) {
                        gameRoomCallback.onGameStart();
                    }
                    SmallRoomWindow.getInstance().setRoomId("");
                    SmallRoomWindow.getInstance().removeWindow();
                    release();
                });
            }
        }
    }

    public final void errorFinish(String s) {
        release();
    }

    /**
     * Without a provider the user just sees an "initializing" toast. For a provider with voice
     * source 1, music playout is also set to 0 when muting and restored to the manager's mixing
     * volume when unmuting.
     */
    public final void setMuteAll(boolean mute) {
        VoiceProvider2 voiceProvider = VoiceManager.getInstance().getVoiceProvider();
        int volume = 0;
        if (voiceProvider != null) {
            voiceProvider.muteAll(mute);
            if (voiceProvider.getVoiceSorce() == 1) {
                if (!mute) {
                    volume = VoiceManager.getInstance().getAudioMixingVolume();
                }
                voiceProvider.setMusicPlayoutVolume(volume);
            }
            return;
        }
        ToastUtils.showShort(StringUtil.getString(R.string.init_voice_channeling));
    }

    /**
     * Sends a join without a password, asks for RTC settings with firstJoin false and an empty
     * channel id, which switches rather than rebuilds the voice room, and then requests full room
     * info.
     */
    public final void rejoinRoom() {
        Room.JoinRoomRequest.Builder builder = Room.JoinRoomRequest.newBuilder().setRoomId(this.roomId.toString());
        Room.JoinRoomRequest joinRoomRequest = builder.build();
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.joinRoom(joinRoomRequest);
        }
        fetchRtcConfig(false, "");
        requestRoomInfo();
    }

    /**
     * The request methods below all forward to the service and do nothing while it is not
     * connected, so a caller's callback never fires in that case.
     */
    public final void sendSwap(Room.SwapRequest request) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.swap(request);
        }
    }

    public final void sendAddBroadcaster(Room.AddBroadcasterRequest request) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.addBroadcaster(request);
        }
    }

    /**
     * The bid, ready-status and attack methods report success with a null payload and discard the
     * service's result.
     */
    public final void sendBid(Room.BidRequest request, GameStreamService.ExchangeSuccessCallback listener) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.placeBid(request, info -> listener.success(null));
        }
    }

    public final void sendChangeReadyStatus(Room.ChangeReadyStatusRequest request,
            GameStreamService.ExchangeSuccessCallback successListener) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.changeReadyStatus(request, info -> successListener.success(null));
        }
    }

    public final void sendAttack(Room.AttackRequest request, GameStreamService.ExchangeSuccessCallback successListener) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.attack(request, info -> successListener.success(null));
        }
    }

    /**
     * The exchange-status, mark, set-exchange and lock-exchange methods pass the service's result
     * through to the caller's success callback.
     */
    public final void sendExchangeStatus(Room.ExchangeStatusRequest build,
            GameStreamService.ExchangeSuccessCallback successListener) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.fetchExchangeStatus(build, info -> successListener.success(info));
        }
    }

    /**
     * Both callbacks go to the service unchanged, so the service decides which one fires.
     */
    public final void sendChannelRequest(Room.ChannelRequest request, GameStreamService.ExchangeSuccessCallback successListener,
            GameStreamService.ExchangeFailCallback failListener) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.switchChannel(request, successListener, failListener);
        }
    }

    public final void sendGetRoomInfo(Room.GetRoomInfoRequest request) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.refreshRoomInfo(request);
        }
    }

    public final void sendMark(Room.MarkRequest request, GameStreamService.ExchangeSuccessCallback requestSuccessListener) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.markRoom(request, info -> requestSuccessListener.success(info));
        }
    }

    public final void sendSetExchangeInfo(Room.SetExchangeInfoRequest request,
            GameStreamService.ExchangeSuccessCallback requestSuccessListener, GameStreamService.ExchangeFailCallback requestFailListener) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.setExchangeInfo(request, info -> requestSuccessListener.success(info),
                    error -> requestFailListener.fail(error));
        }
    }

    /**
     * Confirm-exchange, transfer-owner and kick results are ignored. Callers get no completion
     * signal from these methods.
     */
    public final void sendConfirmExchange(Room.ConfirmExchangeRequest request) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.confirmExchange(request, info -> {
            });
        }
    }

    public final void sendLockExchange(Room.LockExchangeRequest build,
            GameStreamService.ExchangeSuccessCallback requestSuccessListener) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.lockExchange(build, info -> requestSuccessListener.success(info));
        }
    }

    public final void sendCreateExchange(Room.CreateExchangeRequest request,
            GameStreamService.ExchangeFailCallback requestFailListener) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.createExchange(request, error -> requestFailListener.fail(error));
        }
    }

    public final void sendChannelUser(Room.ChannelUserRequest request) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.fetchChannelUsers(request);
        }
    }

    /**
     * Called for gifts picked in the gift dialog. The outcome returns as `onSendGiftResult` on the
     * room adapter.
     */
    public final void sendGift(Room.SendGiftRequest request) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.sendGift(request);
        }
    }

    /**
     * Room messages go out through the game stream, not through the socket connector that delivers
     * incoming chat.
     */
    public final void sendRoomMessage(Room.SendRoomMsgRequest request) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.sendRoomMsg(request);
        }
    }

    /**
     * Owner transfer is sent with an empty success callback.
     */
    public final void sendTransOwner(Room.TransOwnerRequest request) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.transferOwner(request, info -> {
            });
        }
    }

    public final void sendKickPlayer(Room.KickPlayerRequest request) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.kickPlayer(request, info -> {
            });
        }
    }

    /**
     * Also sent automatically when a countdown runs out.
     */
    public final void sendDeleteBroadcaster(Room.DeleteBroadcasterRequest request) {
        GameStreamService gameStreamService = this.gameStreamService;
        if (gameStreamService != null) {
            gameStreamService.removeBroadcaster(request);
        }
    }

    /**
     * Alias for `release`.
     */
    public final void releaseRoom() {
        release();
    }

    public final RoomEventAdapter getVoiceCallback() {
        return this.voiceCallback;
    }

    /**
     * Called from the countdown observer's `onSubscribe` so the running countdown can be cancelled
     * later.
     */
    public final void setCountDownDisposable(Disposable disposable) {
        this.countDownDisposable = disposable;
    }

    /**
     * Clears the flag and disposes the current subscription. The field keeps the disposed handle,
     * and disposing it again has no effect in RxJava.
     */
    public final void clearCountDown() {
        this.countingDown = false;
        Disposable disposable = this.countDownDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void setCountingDown(boolean countingDown) {
        this.countingDown = countingDown;
    }

    public final boolean isCountingDown() {
        return this.countingDown;
    }

    /**
     * Any earlier countdown is cancelled first. A zero or negative value stops there without
     * starting a new one and leaves the flag unchanged.
     */
    public final void startCountDown(final long leftSecond) {
        Disposable disposable = this.countDownDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (leftSecond <= 0L) {
            return;
        }
        // Ticks once per second from 0 up to leftSecond, then removes the broadcaster seat
        Observable.intervalRange(0L, leftSecond + 1L, 0L, 1L, TimeUnit.SECONDS)
                .compose(RxJavaExtens.io_main())
                .subscribe(new BaseObserver2<Long>() {
                    // The ticks emit immediately, then once a second, and are delivered on the
                    // main thread. Example: leftSecond 3 gives a count of 4, so ticks 0, 1, 2, 3
                    // report 3, 2, 1, 0, then completion.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is saved as soon as the subscription starts, so a cancel
                        // can take effect before the first tick is handled.
                        super.onSubscribe(d, false);
                        GamingRoomController.this.setCountDownDisposable(d);
                    }

                    @Override
                    public void onNext(Long tick) {
                        // The flag is set on every tick rather than once, so it becomes true again
                        // after a `clearCountDown` if further ticks arrive.
                        GamingRoomController.this.setCountingDown(true);
                        GameRoomCallback listener = getUiListener(GamingRoomController.this);
                        if (listener != null) {
                            listener.onCountdown(leftSecond - tick);
                        }
                    }

                    // When the countdown runs out, the flag is cleared, the broadcaster seat for
                    // the current room is removed, and the UI gets a final 0, repeating the 0
                    // shown on the last tick.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        GamingRoomController.this.setCountingDown(false);
                        // The seat is removed through the shared instance, using this controller's
                        // room id.
                        GamingRoomController.Companion.getInstance().sendDeleteBroadcaster(
                                Room.DeleteBroadcasterRequest.newBuilder()
                                        .setRoomId(GamingRoomController.this.getRoomId().toString()).build());
                        GameRoomCallback listener = getUiListener(GamingRoomController.this);
                        if (listener != null) {
                            listener.onCountdown(0L);
                        }
                    }
                });
    }

    /**
     * Static shortcut to `Companion.getInstance()`, with the same lazy creation.
     */
    public static final GamingRoomController getInstance() {
        return Companion.getInstance();
    }

    public final void onCleared() {
    }
}
