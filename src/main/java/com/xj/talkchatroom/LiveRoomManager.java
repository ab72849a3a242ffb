/*
 * Singleton that runs one voice chat room at a time, tying the presenter, the signalling channel,
 * the voice engine and the socket connection together. enterRoom asks the presenter for room info;
 * onRoomInfoLoaded stores the detail and voice credentials and logs into signalling, whose
 * channel-join callback asks the presenter to join; onRoomJoined then resets per-room state,
 * starts the living service, switches the voice provider and starts a countdown. Every signalling
 * and voice-engine callback is passed through presenter.waitForReady before it touches state. Seat
 * data lives in micManager, mute choices in selfMuted/allMuted, and the song being mixed in
 * pendingCount. release tears all of this down and clears the singleton.
 */
package com.xj.talkchatroom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.demo.base.AppContextHolder;
import com.demo.base.utils.LogUtils;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.PaintBoardIdBean;
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawDataReq;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.FileUtil;
import com.obneno.app.lib_base.voice.agora.VoiceProvider;
import com.obneno.app.lib_base.voice.agora.VoiceProviderManager;
import com.obneno.app.lib_base.voice.signal.SignalCallbacks;
import com.obneno.app.lib_base.voice.signal.SignalInstance;
import com.obneno.app.lib_base.voice.xjagora.AGEventHandler;
import com.alrorix.model.living.LiveEmotionItemResponse;
import com.evroro.basedata.http.ForestExceptionHandle;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.EventBusUtils;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.events.SongItemWrapper;
import com.xj.talkchatroom.fragment.monopoly.MonopolyCallback;
import com.xj.talkchatroom.fragment.monopoly.survivor.MonopolySession;
import com.xj.talkchatroom.fragment.monopoly.survivor.MonopolySurvivorView;
import com.xj.talkchatroom.game.board.bean.LiveDrawStatusResponse;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.LiveEnterRoomBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomAograResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomInfoResponse;
import com.xj.talkchatroom.retrofit.model.LiveUserManager;
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;
import com.xj.talkchatroom.retrofit.model.ModeUtil;
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterBean;
import com.xj.talkchatroom.retrofit.model.SignalDownMicBean;
import com.xj.talkchatroom.retrofit.model.SignalPlayingSong;
import com.xj.talkchatroom.retrofit.model.SignalUserResponse;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;
import com.xj.talkchatroom.service.LivingService;
import com.xj.talkchatroom.util.FloatWindowManager;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 单例，直播间管理者，内部包裹一个P作为控制器，P作为桥和目标房间建立连接
 */
public class LiveRoomManager implements SocketConnector.MessageListener, LiveRoomPresenter.LiveRoomView {
    /**
     * Created on the first getInstance call and cleared by release, so the next getInstance builds
     * a new manager with a new presenter.
     */
    private static LiveRoomManager instance;
    /**
     * Built in the constructor with this manager as its view; release unsubscribes it and sets it
     * to null.
     */
    private LiveRoomPresenter presenter;
    private RoomEventListener roomCallback;
    private GameEventListener voiceCallback;
    private MonopolySession monopolyGame;
    /**
     * Holds the id of the song last handed to audio mixing, 0 when none; onPlayingSongUpdated
     * compares it to decide resume versus fresh start, and onBgmFinished passes it to loadNextSong
     * before resetting it.
     */
    private int pendingCount;
    private LiveEnterRoomBean enterRoomBean;
    LiveDrawStatusResponse drawStatus;
    public List<LiveUserResponse> rewardTop;
    /**
     * Messages added inside one 500 ms window, delivered together by flushCachedMessages.
     */
    private List<LivingMsgBean> cachedMessages = new ArrayList<>();
    private LiveRoomDetailResponse roomDetail;
    private LiveRoomAograResponse agoraInfo;
    private String roomId = "";
    /**
     * Read once when the singleton is built; every "is this me" check in this class compares
     * against it.
     */
    private final String accountId = AccountManager.instance().getId();
    private boolean liveStarted = false;
    LivingMsgBean lastMessage;
    /**
     * Backlog used when no room callback is bound; addMessage cuts it to its last 500 entries once
     * it exceeds 1500.
     */
    private List<LivingMsgBean> messages = new ArrayList<>();
    private boolean chatEnabled = true;
    private boolean ready = true;
    /**
     * True while a flush timer is pending, so further messages only join cachedMessages.
     */
    private boolean isCache;

    /**
     * Only calls with userAction set change this flag, so automatic mutes from seat or role
     * updates never overwrite the user's own choice.
     */
    public boolean selfMuted = false;
    public boolean allMuted = false;
    public boolean bgmPaused = false;
    public boolean songSwitching = false;
    public int songCount = 0;
    public LivingSongItemResponse playingSong;
    private boolean firstEnter = true;

    private int lastPlayedSongId = -1;
    private List<LiveEmotionItemResponse> emotionList;
    private AGEventHandler agoraHandler;
    /**
     * Seat list; the broadcaster it reports as first is the one that plays background music and
     * gets the music bitrate.
     */
    private final BroadcasterList micManager = new BroadcasterList();
    /**
     * Counts consecutive music-playback failures; any other mixing state resets it to 0.
     */
    private int musicFailCount = 0;
    private int monopolyMode = -1;

    /**
     * Lazily creates the singleton; the constructor registers it as a socket listener and requests
     * emotions.
     */
    public static LiveRoomManager getInstance() {
        if (instance == null) {
            instance = new LiveRoomManager();
        }
        return instance;
    }

    public MonopolySession getModeSurvivor() {
        return monopolyGame;
    }

    /**
     * Requests the emotion list at once so getEmotionPath usually has data, and registers for
     * socket messages.
     */
    private LiveRoomManager() {
        presenter = new LiveRoomPresenter(this);
        presenter.loadEmotions();
        SocketConnector.Companion.get().registerListener(this);
    }

    public void setMonopolyListener(MonopolyCallback callback) {
        presenter.setMonopolyListener(callback);
    }

    /**
     * 入口函数
     *
     * @param enterRoomBean 当前房间信息
     */
    public void enterRoom(LiveEnterRoomBean enterRoomBean) {
        this.enterRoomBean = enterRoomBean;
        // SocketConnector.finish() (logout) drops every listener, this manager's too if it outlived it
        SocketConnector.Companion.get().registerListener(this);
        //房间id相同且之前已经连接过，直接回调已有的房间信息
        if (enterRoomBean.getRoomId().equals(roomId) && roomDetail != null) {
            if (hasRoomCallback()) {
                roomCallback.onRoomDetailLoaded(roomDetail, agoraInfo);
            }
            return;
        }
        // The new id is stored before loading because onRoomInfoLoaded, initSignal and the join
        // callback all read roomId; re-entering the same room after its detail loaded only
        // re-delivers the cached detail, any other id triggers a full load.
        roomId = enterRoomBean.getRoomId();
        presenter.loadRoomInfo(roomId);
    }

    /**
     * The same listener is handed to the presenter so both sides report to one room UI.
     */
    public void setRoomCallback(RoomEventListener roomCallback) {
        this.roomCallback = roomCallback;
        presenter.setEventListener(roomCallback);
    }

    private boolean hasRoomCallback() {
        return roomCallback != null;
    }

    /**
     * Shows the message, clears the floating window's room and releases everything; a normal quit
     * also ends here through quitRoomSuccess with an empty message.
     */
    @Override
    public void errorFinish(String msg) {
        if (hasRoomCallback()) {
            roomCallback.showToast(msg);
        }
        FloatWindowManager.getInstance().setRoomId("");
        release();
    }

    /**
     * Voice and signalling go first, then the game and socket listener; the presenter part runs
     * only while both instance and presenter are set, so a second call skips it.
     */
    public void release() {
        releaseVoice();
        // a monopoly room's game (its polling, its game stream) ends with the room
        destroyMonopolyGame();
        SocketConnector.Companion.get().removeListener(this);
        if (instance != null && presenter != null) {
            unbindListeners();
            presenter.unsubscribe();
            presenter = null;
            instance = null;
        }
    }

    /**
     * roomDetail and agoraInfo must be stored before initSignal, which reads the RTM token and
     * channel name from agoraInfo.
     */
    @Override
    public void onRoomInfoLoaded(LiveRoomInfoResponse infoResponse) {
        roomDetail = infoResponse.getDetailResponse();
        agoraInfo = infoResponse.getAgoraResponse();
        rewardTop = roomDetail.getReward_top();
        switchMonopolyGame(roomDetail.getMode());
        initSignal();
    }

    /**
     * Falls back to the application context when no room callback is bound or it returns null.
     */
    public Context getContext() {
        return hasRoomCallback() && roomCallback.getContext() != null ? roomCallback.getContext() : AppContextHolder.context;
    }

    /**
     * 初始化信令
     */
    private void initSignal() {
        SignalInstance.getInstance().initAgoraSignal(getContext(), getContext().getResources().getString(R.string.private_app_id), String.valueOf(UserInfo.getInstance().getUserId()), agoraInfo.getRtm_token(), agoraInfo.getChannel_name(), new SignalCallbacks() {
            @Override
            public void onLoginFailed(String msg) {
                presenter.waitForReady(() -> {
                    errorFinish("加入房间失败" + msg);
                });
            }

            @Override
            public void onChannelJoined(String channelId) {
                presenter.waitForReady(() -> {
                    presenter.joinRoom(roomId, enterRoomBean.getPwd(), "0");
                });
            }

            @Override
            public void onChannelJoinFailed(String channelID, int errorCode) {
                presenter.waitForReady(() -> {
                    errorFinish("加入" + channelID + "失败，" + errorCode);
                });
            }

            @Override
            public void onRecordStateUpdate(boolean isRecording) {
                presenter.waitForReady(() -> {
                    presenter.onRecordStateChanged(isRecording);
                });
            }

            @Override
            public void onMessageChannelReceive(String channelId, String messageId, String msg) {
                presenter.waitForReady(() -> {
                    presenter.onReceivedSignalMsg(msg);
                });
            }

            @Override
            public void onMessageReceive(String msg) {
                presenter.waitForReady(() -> {
                    presenter.handleSystemMsg(msg);
                });
            }

            @Override
            public void onError(String methodName, int code, String msg) {
                presenter.waitForReady(() -> {
                    errorFinish(msg);
                });
            }

            @Override
            public void onReconnected() {
                presenter.waitForReady(() -> {
                    onReconnectedSync();
                });
            }

            // After a reconnect the seat list is reloaded and the presenter is told live has
            // stopped, so state is rebuilt from the server.
            private void onReconnectedSync() {
                //信令重连后恢复房间信息
                presenter.loadBroadcasters(roomId);
                presenter.onLiveStopped();
            }
        });
    }

    public boolean isLiveStarted() {
        return liveStarted;
    }

    /**
     * Delegates to the presenter with the current room id.
     */
    public void updateRoomStatus(boolean collect) {
        presenter.setRoomCollected(collect, roomId);
    }

    public List<LivingMsgBean> getMessages() {
        return messages;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    /**
     * Called on each successful join; it leaves roomDetail, agoraInfo, the seat list and
     * musicFailCount untouched.
     */
    private void resetRoomState() {
        liveStarted = false;
        messages.clear();
        cachedMessages.clear();
        chatEnabled = true;
        ready = true;
        selfMuted = false;
        allMuted = false;
        bgmPaused = false;
        firstEnter = true;
        lastPlayedSongId = -1;
        pendingCount = 0;
        songSwitching = false;
        playingSong = null;
    }

    /**
     * Flips the engine's current mute state and marks it as a user action so selfMuted follows.
     */
    public void toggleSelfMute() {
        muteSelf(!isMuteSelf(), true);
    }

    public void toggleAllMute() {
        muteAllSpeakers(!isSpeakerMuted(), true);
    }

    public boolean isMuteSelf() {
        return VoiceProviderManager.getInstance().isMuteSelf();
    }

    public boolean isSpeakerMuted() {
        // Reports false when no voice provider exists yet.
        VoiceProvider vp = VoiceProviderManager.getInstance().getVoiceProvider();
        return vp != null && vp.isMuteSpeaker();
    }

    /**
     * True while this user's microphone is not muted.
     */
    public boolean isMicOpen() {
        return !isMuteSelf();
    }

    /**
     * True while the room's speakers are not muted.
     */
    public boolean isSpeakerOpen() {
        return !isSpeakerMuted();
    }

    /**
     * Whether this user is the first broadcaster is passed to the provider as its isDj flag.
     */
    public void muteSelf(boolean mute, boolean userAction) {
        boolean isFirst = micManager.isFirstBroadcaster(accountId);
        applySelfMute(mute, isFirst, userAction);
    }

    /**
     * The presenter is notified for automatic and user changes alike.
     */
    private void applySelfMute(boolean mute, boolean isDj, boolean userAction) {
        VoiceProviderManager.getInstance().muteSelf(mute, isDj);
        if (userAction) {
            selfMuted = mute;
        }

        presenter.onSpeakingChanged(mute, false);
    }

    /**
     * The user's choice is recorded before the provider check, so it is kept even when the
     * provider is not ready and only a toast is shown.
     */
    public void muteAllSpeakers(boolean mute, boolean userAction) {
        if (userAction) {
            allMuted = mute;
        }
        VoiceProvider vp = VoiceProviderManager.getInstance().getVoiceProvider();
        if (vp != null) {
            vp.muteAll(mute);
        } else {
            ToastUtils.showShort("初始化语音频道中～");
        }

        presenter.onMuteChanged(mute, userAction);
    }

    public BroadcasterList getMicManager() {
        return micManager;
    }

    /**
     * True when this user holds no seat or has muted themselves.
     */
    public boolean shouldMuteSelf() {
        BroadcastersResponse b = micManager.getBroadcasterByUid(accountId);
        if (b == null) {
            return true;
        }
        if (selfMuted) {
            return true;
        }
        return false;
    }

    /**
     * Uses the stored roomDetail rather than the argument. The provider is switched with mode 0
     * and role 1, and the countdown starts at 5 * 60 + 1 = 301; showCountdown reacts when it
     * reports 60.
     */
    @Override
    public void onRoomJoined(LiveRoomDetailResponse detailResponse) {
        resetRoomState();
        LivingService.startLivingService(getContext(), roomId, roomDetail.getHeartbeat_interval());
        changeVoiceProvider2(0, agoraInfo.getToken(), agoraInfo.getChannel_name(), "", agoraInfo.getUid(), 1);
        if (hasRoomCallback()) {
            roomCallback.onRoomDetailLoaded(roomDetail, agoraInfo);
        }
        // The welcome text is added as a type 1 message with its own colour, after resetRoomState
        // has cleared the lists.
        if (roomDetail != null && !TextUtils.isEmpty(roomDetail.getWelcome())) {
            addMessage(new LivingMsgBean.Builder()
                    .setContent("公告：" + roomDetail.getWelcome(), "#91F1FE")
                    .setType(1)
                    .build());
        }
        // Points the socket at this room; leaveRoom points it back to an empty room.
        SocketConnector.Companion.get().changeRoom("live://" + roomId);
        presenter.startCountdown(5 * 60 + 1);
    }

    @Override
    public void showCountdown(long duration) {
        // Posts a single type 2 message when the countdown reaches 60 while live has not started.
        if (duration == 60L && !liveStarted) {
            getInstance().addMessage(new LivingMsgBean.Builder()
                    .setType(2)
                    .build());
        }
    }

    /**
     * Signalling is released unconditionally, the voice provider only when one is valid.
     */
    private void releaseVoice() {
        SignalInstance.getInstance().release();
        if (VoiceProviderManager.getInstance().validVoiceProvider()) {
            VoiceProviderManager.getInstance().destroyVoiceProvider();
        }
    }

    @Override
    public void quitRoomSuccess(BaseResponse baseResponse) {
        errorFinish("");
    }

    /**
     * Unlike release, this keeps the presenter, socket listener and singleton alive.
     */
    public void leaveRoom() {
        releaseVoice();
        stopLivingService();
        SocketConnector.Companion.get().changeRoom("");
        clearDrawStatus();
        if (hasRoomCallback()) {
            roomCallback.showToast("");
        }
    }

    void clearDrawStatus() {
        setDrawStatus(null);
    }

    /**
     * After binding, seats are reloaded and the current speaker-mute and live states are pushed so
     * a newly attached listener starts in sync.
     */
    public void setVoiceCallback(GameEventListener eventListener) {
        this.voiceCallback = eventListener;
        presenter.setRoomListener(eventListener);
        presenter.loadBroadcasters(roomId);
        presenter.onMuteChanged(isSpeakerMuted(), false);
        presenter.onMicStateChanged(liveStarted);
    }

    /**
     * Any exception from the provider change is logged and shown as a toast, and the join sequence
     * continues.
     */
    private void changeVoiceProvider2(int roomMode, String token, String channelId, String backToken, int uid, int role) {
        // Any exception is logged and shown as a toast, and the join sequence carries on.
        try {
            VoiceProviderManager.getInstance().changeVoiceProvider(roomMode, token, channelId, backToken, uid, getAgoraHandler(), role);
        } catch (Exception e) {
            LogUtils.e("changeVoiceProvider failed: " + e);
            ToastUtils.showShort("初始化语音失败");
        }
    }

    /**
     * Created once and reused across provider changes; every callback is handed to
     * presenter.waitForReady before it acts.
     */
    protected AGEventHandler getAgoraHandler() {
        if (agoraHandler == null) {
            agoraHandler = new AGEventHandler() {
                @Override
                public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                    presenter.waitForReady(() -> {
                        onVoiceJoined();
                    });
                }

                // On join the provider is confirmed and effect volume set to 100; signalling is
                // started here too if it is not yet initialised, and a missing provider ends the
                // room.
                private void onVoiceJoined() {
                    if (VoiceProviderManager.getInstance().validVoiceProvider()) {
                        VoiceProviderManager.getInstance().getVoiceProvider().changeSuccess();
                        VoiceProviderManager.getInstance().setEffectVolume(100);
                        if (!SignalInstance.getInstance().isSignalInit()) {
                            initSignal();
                        }
                    } else {
                        errorFinish("初始化语音失败");
                    }
                }

                @Override
                public void onAudioMixingStateChanged(int state, int reason) {
                    presenter.waitForReady(() -> {
                        onAudioMixingState(state);
                    });
                }

                // State 714 is marked as a playback failure: the first three in a row skip to the
                // next song, the fourth and later stop auto-advance with a different toast, and
                // any other state resets the count.
                private void onAudioMixingState(int state) {
                    VoiceProviderManager.getInstance().updateAudioMixingState(state);
                    if (state == 714) {//音乐播放失败
                        musicFailCount += 1;
                        if (musicFailCount <= 3) {
                            ToastUtils.showShort("当前音乐播放失败,将为您自动播放下一首");
                            onBgmFinished(true);
                        } else {
                            ToastUtils.showShort("当前音乐播放失败了,请检查音乐文件源文件");
                            onBgmFinished(false);
                        }
                    } else {
                        musicFailCount = 0;
                    }
                }

                @Override
                public void onAudioEffectFinished(int soundId) {
                    presenter.waitForReady(() -> {
                        onAudioEffectDone(soundId);
                    });
                }

                private void onAudioEffectDone(int soundId) {
                    if (hasVoiceCallback()) {
                        voiceCallback.onAudioEffectFinished(soundId);
                    }
                }

                @Override
                public void onExtraCallback(int type, Object... data) {
                    presenter.waitForReady(() -> {
                        dispatchExtra(type, data);
                    });
                }

                private void dispatchExtra(int type, Object[] data) {
                    onAgoraExtraCallback(type, data);
                }

                @Override
                public void onClientRoleChanged(int newRole) {
                    presenter.waitForReady(() -> {
                        onRoleChanged(newRole);
                    });
                }

                // Role 1 is broadcaster. In modes ModeUtil.isBOTCAndMini accepts, the mic is
                // always muted; otherwise the user's own mute choice is restored. The first
                // broadcaster gets the music bitrate, others the voice bitrate.
                private void onRoleChanged(int newRole) {
                    //1: 主播角色
                    if (newRole == 1) {
                        if (ModeUtil.isBOTCAndMini(getCurrentUserIdx())) {
                            muteSelf(true, false);
                        } else {
                            muteSelf(selfMuted, false);
                        }
                        if (micManager.isFirstBroadcaster(accountId)) {
                            VoiceProviderManager.getInstance().setParameters(agoraInfo.getBgm_bitrate());
                        } else {
                            VoiceProviderManager.getInstance().setParameters(agoraInfo.getVoice_bitrate());
                        }
                    }
                }

                @Override
                public void onInitFailed(String errMsg) {
                    presenter.waitForReady(() -> {
                        onVoiceInitFailed();
                    });
                }

                private void onVoiceInitFailed() {
                    errorFinish("初始化语音系统失败");
                }

                @Override
                public void onUserJoined(int uid, int elapsed) {
                }

                @Override
                public void onUserOffline(int uid, int reason) {
                }

                @Override
                public void onUserVolumeUpdate(String uid, int volume) {
                }
            };
        }
        return agoraHandler;
    }

    /**
     * Dispatches extra engine events by type; types other than 8, 19, 13 and 11 are ignored.
     */
    private void onAgoraExtraCallback(int type, Object... data) {
        switch (type) {
            case 8:
                //用户音量信息
                IRtcEngineEventHandler.AudioVolumeInfo[] infos = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];
                // Uids above 100000000 are shifted down by that amount, so 100000123 becomes 123;
                // uid 0 is reported as this user's account id.
                for (IRtcEngineEventHandler.AudioVolumeInfo info : infos) {
                    int realUid = info.uid;
                    if (realUid > 100000000) {
                        realUid = realUid - 100000000;
                    }
                    int volume = info.volume;
                    if (voiceCallback != null) {
                        if (realUid == 0) {
                            voiceCallback.onUserVolumeUpdate(accountId, volume);
                        } else {
                            voiceCallback.onUserVolumeUpdate(String.valueOf(realUid), volume);
                        }
                    }
                }
                break;
            case 19:
                onBgmFinished(true);
                break;
            case 13:
                if (data.length > 0) {
                    LogUtils.e("EVENT_TYPE_ON_APP_ERROR" + ((int) data[0]));
                }
                break;
            // The seat count is read from data[2] only when at least three values arrived.
            case 11:
                if (data.length > 2) {
                    int seatCount = (int) data[2];
                    if (voiceCallback != null) {
                        voiceCallback.onSeatCountChanged(seatCount);
                    }
                }
                break;
        }
    }

    private boolean hasVoiceCallback() {
        return voiceCallback != null;
    }

    void onBroadcasterOffline() {}

    /**
     * Only the first broadcaster asks for the next song, passing the current song id and then
     * clearing it; the presenter is told mixing finished in every case.
     */
    private void onBgmFinished(boolean shouldNext) {
        if (micManager.isFirstBroadcaster(accountId) && shouldNext) {
            presenter.loadNextSong(roomId, pendingCount);
            pendingCount = 0;
            playingSong = null;
        }
        presenter.onAudioMixingFinished();
    }

    /**
     * Replaces the updated seat, then syncs this user's mic with the server's muted flag only when
     * the user has not muted themselves.
     */
    @Override
    public void onBroadcasterUpdated(SignalBroadcasterBean broadcasterBean) {
        //麦位更新
        BroadcastersResponse broadcasterModel = broadcasterBean.getBroadcaster();
        micManager.setBroadcaster(broadcasterModel);
        if (accountId.equals(broadcasterModel.getUid())) {
            // Engine muted but server says open: unmute, unless shouldMuteSelf finds no seat;
            // engine open but server says muted: mute. Both calls are automatic, so selfMuted is
            // unchanged.
            if (isMuteSelf() && !selfMuted && !broadcasterModel.isIs_muted()) {
                if (shouldMuteSelf()) {
                    muteSelf(true, false);
                } else {
                    muteSelf(false, false);
                }
            } else if (!isMuteSelf() && !selfMuted && broadcasterModel.isIs_muted()) {
                muteSelf(true, false);
            }
        }
        if (micManager.isFirstBroadcaster(broadcasterModel.getUid())) {
            if (broadcasterModel.isIs_offline()) {
                onBroadcasterOffline();
            }
        }
    }

    public LivingMsgBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(LivingMsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Local messages only update lastMessage and are not appended to the message list.
     */
    @Override
    public void addLocalMessage(LivingMsgBean msg) {
        setLastMessage(msg);
    }

    /**
     * 延时任务：把缓存的消息刷新到界面（或消息列表），并把isCache恢复为false
     */
    private void flushCachedMessages(Long tick) throws Exception {
        // Delivered to the room UI when one is bound, otherwise kept in messages for later
        // display.
        if (hasRoomCallback()) {
            roomCallback.showHistoryMessages(cachedMessages);
        } else {
            messages.addAll(cachedMessages);
        }
        cachedMessages.clear();
        isCache = false;
    }

    /**
     * Trims the backlog, then batches the new message with others arriving within 500 ms.
     */
    @Override
    public void addMessage(LivingMsgBean msg) {
        int old = messages.size();
        // Example: at 1501 messages the list keeps indices 1001 to 1500, and the bound UI gets the
        // whole trimmed list; cached messages not yet flushed are not counted.
        if (old > 1500) {
            int newStart = old - 500;
            messages = new ArrayList<>(messages.subList(newStart, old));
            if (hasRoomCallback()) {
                roomCallback.showNewMessages(messages);
            }
        }
        if (isCache) {
            cachedMessages.add(msg);
        } else {
            isCache = true;
            cachedMessages.add(msg);
            // Only the first message of a window starts the timer, delivered on the main thread;
            // its disposable goes to the presenter's RxManage so unsubscribing cancels a pending
            // flush.
            Observable<Long> observable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.io_main());
            Disposable disposable = observable.subscribe(tick -> flushCachedMessages(tick));
            presenter.getRxManage().add(disposable);
        }

    }

    /**
     * Replaces the seat list; if this user holds a seat the mic is muted when the server, the user
     * or the room mode calls for it and the role becomes broadcaster, otherwise audience.
     */
    @Override
    public void showBroadcasters(List<BroadcastersResponse> broadcasters) {
        micManager.setBroadcasters(broadcasters);
        presenter.onBroadcastersUpdated(broadcasters);
        for (int i = 0; i < broadcasters.size(); i++) {
            BroadcastersResponse broadcasterModel = broadcasters.get(i);
            if (accountId.equals(broadcasterModel.getUid())) {
                boolean mute = broadcasterModel.isIs_muted() || selfMuted || ModeUtil.isBOTCAndMini(getCurrentUserIdx());
                muteSelf(mute, false);
                setClientRole2(true);
                return;
            }
        }
        setClientRole2(false);
    }

    private void setClientRole2(boolean isBroadCaster) {
        //1: 主播，2: 观众
        if (isBroadCaster) {
            VoiceProviderManager.getInstance().setClientRole(1);
        } else {
            VoiceProviderManager.getInstance().setClientRole(2);
        }
    }

    /**
     * Reacts only when the removed user is this account.
     */
    @Override
    public void onUserKickedOut(SignalUserResponse userResponse) {
        if (userResponse.getUser().getId().equals(accountId)) {
            ToastUtils.showShort("您已被请出了房间");
            stopLivingIfRoom();
        }
    }

    /**
     * Replaces the detail without rebuilding the monopoly game; onModeChanged does that.
     */
    @Override
    public void onRoomDetailUpdated(LiveRoomDetailResponse detailResponse) {
        this.roomDetail = detailResponse;
    }

    /**
     * Returns the room mode, or 0 before any detail has loaded.
     */
    @Override
    public int getCurrentUserIdx() {
        return roomDetail != null ? roomDetail.getMode() : 0;
    }

    /**
     * Returns null and requests the list again while emotions are not loaded; otherwise the entry
     * whose id equals the name gives its animation when dynamic, else its icon.
     */
    @Override
    public String getEmotionPath(String emotionName, boolean dynamic) {
        if (emotionList == null) {
            presenter.loadEmotions();
            return null;
        }
        for (LiveEmotionItemResponse response : emotionList) {
            if (response.getId().equals(emotionName)) {
                return dynamic ? response.getAnimation() : response.getIcon();
            }
        }
        return null;
    }

    @Override
    public void showError(ForestExceptionHandle.ResponeThrowable throwable) {
    }

    /**
     * Passes the mode to the room callback, stores it in roomDetail, reloads seats and rebuilds
     * the game for the new mode.
     */
    @Override
    public void onModeChanged(int userIdx) {
        if (hasRoomCallback()) {
            roomCallback.onOnlineCountChanged(userIdx);
        }
        roomDetail.setMode(userIdx);
        presenter.loadBroadcasters(roomId);

        switchMonopolyGame(userIdx);
    }

    private void destroyMonopolyGame() {
        if (monopolyGame != null) {
            monopolyGame.destroy();
        }
        monopolyGame = null;
    }

    /**
     * Any existing game is always destroyed first; only mode 12 builds a survivor game, and
     * monopolyMode is set only then.
     */
    private void switchMonopolyGame(int userIdx) {
        destroyMonopolyGame();
        if (userIdx == 12) {
            monopolyMode = userIdx;
            monopolyGame = new MonopolySurvivorView(userIdx, accountId, roomId);
        }

    }

    /**
     * Allowed for the first broadcaster or a room manager.
     */
    @Override
    public boolean canInviteToMic() {
        return micManager.isFirstBroadcaster(this.accountId) || isManager(this.accountId);
    }

    /**
     * False while the detail or its manager list is missing.
     */
    public boolean isManager(String accountId) {
        if (micManager == null) {
            return false;
        }
        if (roomDetail == null || roomDetail.getManagers() == null) {
            return false;
        }
        return containsManager(accountId, roomDetail.getManagers());
    }

    boolean containsManager(String accountId, List<LiveUserManager> managers) {
        for (LiveUserManager manager : managers) {
            if (manager.getUser_id().equals(accountId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ever promotes this user to broadcaster; demotion comes through onDownMic or
     * showBroadcasters.
     */
    @Override
    public void onBroadcasterChanged(SignalBroadcasterBean broadcasterBean) {
        micManager.setBroadcaster(broadcasterBean.getBroadcaster());
        if (Objects.equals(broadcasterBean.getBroadcaster().getUid(), accountId)) {
            setClientRole2(true);
        }
    }

    /**
     * The seat is removed by index; this user drops to audience only when the uid is theirs.
     */
    @Override
    public void onDownMic(SignalDownMicBean signal) {
        micManager.removeBroadcaster(signal.getIdx());
        if (Objects.equals(signal.getUid(), accountId)) {
            setClientRole2(false);
        }
    }

    /**
     * A null song stops mixing for everyone. Otherwise only the first broadcaster drives mixing: a
     * playing song whose id equals pendingCount resumes, a new id starts it, preferring a file of
     * that name in the music directory over its URL.
     */
    @Override
    public void onPlayingSongUpdated(SignalPlayingSong playingSong) {
        this.playingSong = playingSong.getBgm();
        if (this.playingSong != null) {
            if (micManager.isFirstBroadcaster(accountId)) {
                if (playingSong.isIs_playing()) {
                    if (this.playingSong.getId() == pendingCount) {//暂停后播放
                        VoiceProviderManager.getInstance().resumeAudioMixing();
                    } else {
                        pendingCount = this.playingSong.getId();
                        File musicFile = new File(FileUtil
                                .getBGMDir(), this.playingSong.getName());
                        if (musicFile.exists()) {
                            VoiceProviderManager.getInstance().startAudioMixing(musicFile.getAbsolutePath());
                        } else {
                            VoiceProviderManager.getInstance().startAudioMixing(this.playingSong.getUrl());
                        }
                    }
                    EventBusUtils.post(new SongItemWrapper(this.playingSong, true));
                } else {
                    // Pauses only if something was started; the paused state is still posted to
                    // subscribers.
                    if (pendingCount != 0) {
                        VoiceProviderManager.getInstance().pauseAudioMixing();
                    }
                    EventBusUtils.post(new SongItemWrapper(this.playingSong, false));
                }
            }
        } else {
            pendingCount = 0;
            VoiceProviderManager.getInstance().stopAudioMixing();
        }
    }

    @Override
    public void setCollected(boolean isStart) {
        // liveStarted is what showCountdown and setVoiceCallback read.
        liveStarted = isStart;
        presenter.onMicStateChanged(isStart);
    }

    @Override
    public void onReceivedSignalMsg(String msg) {
        presenter.onReceivedSignalMsg(msg);
    }

    /**
     * Only acts when a room id is set; a successful quit comes back through quitRoomSuccess and
     * ends in release.
     */
    public void stopLivingIfRoom() {
        if (!StringUtils.isEmpty(roomId)) {
            presenter.quitRoom(roomId);
            FloatWindowManager.getInstance().release();
            stopLivingService();
        }
    }

    public LiveDrawStatusResponse getDrawStatus() {
        return drawStatus;
    }

    public void setDrawStatus(LiveDrawStatusResponse drawStatus) {
        this.drawStatus = drawStatus;
    }

    /**
     * The presenter is unbound too so it stops forwarding game events.
     */
    public void unbindVoiceCallback() {
        voiceCallback = null;
        presenter.setRoomListener(null);
    }

    public void unbindRoomCallback() {
        roomCallback = null;
        presenter.setEventListener(null);
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Called by release before the presenter is unsubscribed.
     */
    public void unbindListeners() {
        unbindVoiceCallback();
        unbindRoomCallback();
    }

    public void refreshRoom() {
        presenter.loadBroadcasters(roomId);
    }

    /**
     * Stops the service started in onRoomJoined.
     */
    private void stopLivingService() {
        Intent intent = new Intent(getContext(), LivingService.class);
        getContext().stopService(intent);
    }

    /**
     * Fills the list getEmotionPath searches.
     */
    @Override
    public void showEmotions(List<LiveEmotionItemResponse> emotionItemResponses) {
        emotionList = emotionItemResponses;
    }

    @Override
    public void onReceivedForestMsg(String s) {

    }

    /**
     * Drawing data is forwarded only while a game listener is bound and dropped otherwise, as are
     * paint ids and failures below.
     */
    @Override
    public void onMessage(VoiceDrawDataReq msg, boolean oppsite) {
        if (voiceCallback != null) {
            voiceCallback.onMessage(msg, oppsite);
        }
    }

    @Override
    public void receivePaintId(PaintBoardIdBean bean) {
        if (voiceCallback != null) {
            voiceCallback.receivePaintId(bean);
        }
    }

    @Override
    public void onFail() {
        if (voiceCallback != null) {
            voiceCallback.onFail();
        }
    }
}
