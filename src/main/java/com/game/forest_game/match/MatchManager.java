/*
 * Drives one match room from a single shared instance. enterRoom asks the presenter for room info,
 * and the presenter's callbacks for room info, joining, users entering or leaving, game start and
 * end, room ready, quit and stop update the broadcaster list, the voice role and mute state, the
 * floating window and the optional room view. Socket messages reach the same instance, which
 * registers itself when constructed, and chat messages are batched for half a second before they
 * reach the view. An empty roomId means no room, and failing or quitting clears it. release
 * unregisters the instance and drops it, so the next getInstance builds a fresh one.
 */
package com.game.forest_game.match;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.demo.base.utils.ActivityStack;
import com.demo.base.utils.LogUtils;
import com.game.forest_game.data.GameModeInfo;
import com.game.forest_game.net.BaseObserver2;
import com.obneno.app.lib_base.base.extens.RxJavaExtens;
import com.game.forest_game.small.GameLauncher;
import com.game.forest_game.voice2.VoiceRoomView;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.PaintBoardIdBean;
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawDataReq;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.TimeUtil;
import com.obneno.app.lib_base.voice.agora.MatchVoiceProviderManager;
import com.obneno.app.lib_base.voice.agora.VoiceProvider;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.gaming.GameMatchEnterRoomBean;
import com.alrorix.model.gaming.MatchRoomInfoResponse;
import com.alrorix.model.user.UserInfoBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MatchManager implements MatchPresenter.MatchView, SocketConnector.MessageListener {
    private static MatchManager instance;

    /**
     * Lazily builds the one instance; after release nulls it, the next call builds a new one with
     * a fresh presenter and a new socket listener registration.
     */
    public static MatchManager getInstance() {
        if (instance == null) instance = new MatchManager();
        return instance;
    }

    private MatchManager() {
        presenter = new MatchPresenter(this);
        SocketConnector.Companion.get().registerListener(this);
    }

    //房间信息相关
    private String roomId = "";
    private MatchPresenter presenter;
    /**
     * Seat chosen by the player: onRoomIdReady treats a value above 0 as ready to take that seat,
     * and -1 or 0 as leaving the match.
     */
    int seatIndex = -1;
    private int mode;
    private MatchRoomInfoResponse roomInfo;
    private GameMatchEnterRoomBean enterRoomBean;
    public List<UserInfoBean> userList;

    Disposable timerDisposable;

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Re-entering the room that is already loaded only refreshes it, without the first-load flag,
     * and only when a view is bound. For example, with roomId A, roomInfo set and a bean for A,
     * the method returns early. Any other id replaces roomId and mode and fetches as a first load.
     */
    public void enterRoom(GameMatchEnterRoomBean bean) {
        enterRoomBean = bean;
        if (bean.getRoomId().equals(roomId) && roomInfo != null) {
            if (hasRoomView()) presenter.fetchRoomInfo(roomId, false);
            return;
        }
        roomId = bean.getRoomId();
        mode = bean.getMode();
        presenter.fetchRoomInfo(roomId, true);
    }

    //匹配区相关
    private VoiceRoomView roomView;

    /**
     * Hands the view to the presenter as its listener and pushes the current speaker mute state,
     * so the view starts in sync.
     */
    public void bindRoomView(VoiceRoomView roomView) {
        this.roomView = roomView;
        presenter.setListener(roomView);
        presenter.notifyRoomStatus(isSpeakerMuted(), false);
    }


    private boolean hasRoomView() {
        return roomView != null;
    }



    //房间计时器
    public void startRoomTimer() {
        // Disposes any running timer first, so only one ticks. Ticks start at 0 at once and count
        // elapsed seconds; tick 65, for example, is formatted by TimeUtil.secToTime for the
        // floating window and sent to the view as a plain count.
        stopRoomTimer();
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxJavaExtens.io_main())
                .subscribe(new BaseObserver2() {
                    @Override
                    public void onNext(Object o) {
                        onTick(((Long) o).longValue());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeping the disposable is what lets stopRoomTimer end this subscription.
                        timerDisposable = d;
                    }

                    public void onTick(Long countTime) {
                        FloatingMatchWindow.getInstance().setCountDown(TimeUtil.secToTime(countTime.intValue()));

                        if (hasRoomView())
                            roomView.showOnlineCount(countTime.intValue());
                    }
                });
    }

    public void stopRoomTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * Shared teardown for errors and quits. It stops the timer, shows the message, clears roomId
     * so the next enterRoom fetches as a first load, and detaches the view.
     */
    @Override
    public void errorFinish(String msg) {
        stopRoomTimer();
        if (hasRoomView())
            roomView.showNotice(msg);
        roomId = "";
        FloatingMatchWindow.getInstance().setRoomId("");
        releaseRoom();
    }

    /**
     * Only a call made while the presenter is still set tears the room down and nulls the
     * singleton; a later call on the same object still unregisters and stops the timer.
     */
    public void release() {
        SocketConnector.Companion.get().removeListener(this);
        stopRoomTimer();
        if (instance != null) {
            if (presenter != null) {
                releaseRoom();
                presenter.unsubscribe();
                presenter = null;
                instance = null;
            }
        }

    }

    /**
     * userList always mirrors the response, but the broadcaster list and voice role are reset only
     * when the list is non-empty, so a null or empty list leaves the previous broadcasters in
     * place.
     */
    @Override
    public void onRoomInfo(MatchRoomInfoResponse roomInfo) {
        this.roomInfo = roomInfo;
        userList = roomInfo.getUser_list();
        if (roomInfo.getUser_list() != null && roomInfo.getUser_list().size() > 0) {
            setUserList(roomInfo.getUser_list());
        }
    }

    @Override
    public void onUserLeft(UserInfoBean leftUser) {
        broadcasterList.removeBroadcaster(leftUser);
        presenter.notifyUserRemoved(leftUser);
    }

    /**
     * Only a match on this account's own id does anything; matches for other users are ignored.
     */
    @Override
    public void onMatchedUser(UserInfoBean matchUser) {
        //如果是自己 主动离开匹配区
        if (matchUser.getUser_id().equals(selfId)) {
            ToastUtils.showShort("您已被请出了房间");
            leaveMatch();
        }
    }

    /**
     * Labels the floating window with the mode label and starts counting elapsed seconds from 0.
     */
    @Override
    public void onGameStart() {
        FloatingMatchWindow.getInstance().setRoomName(GameModeInfo.INSTANCE.getModeLabel(mode)+"匹配中");
        startRoomTimer();
    }

    @Override
    public void onGameEnd() {
        FloatingMatchWindow.getInstance().setRoomName(GameModeInfo.INSTANCE.getModeLabel(mode));
        FloatingMatchWindow.getInstance().setCountDown("");
        stopRoomTimer();
    }

    @Override
    public void onMatchCancelled() {
        presenter.fetchRoomInfo(roomId, false);
    }

    /**
     * Launches the game in the new room, then either takes the chosen seat or leaves the match.
     * For example, seatIndex 3 launches with ready true and then calls joinSeat(3, true).
     */
    @Override
    public void onRoomIdReady(String roomId) {
        FloatingMatchWindow.getInstance().setRoomName("匹配成功");
        ToastUtils.showShort("匹配成功");
        boolean isReady = seatIndex > 0;
        GameLauncher.launch(getContext(), roomId + "", mode, "", isReady);
        if (seatIndex > 0) {
            getInstance().joinSeat(seatIndex, true);
        }else{
            getInstance().leaveMatch();
        }
    }

    @Override
    public void onUserEntered(UserInfoBean user) {
        // 不在列表中的用户 需要ui更新
        if (!broadcasterList.containsBroadcaster(user.getUser_id())){
            presenter.notifyUserUpdate(user);
            setVoiceRole(true);
            // roomInfo must already be loaded here. When the entering user is the room owner, self
            // is muted and the mute is recorded in selfMuted.
            if(user.getUser_id().equals(roomInfo.getOwner_id())){
                muteSelf(true,true);
            }
        }
    }

    /**
     * Read once when the singleton is built, so another account is seen only after release lets a
     * new instance be created.
     */
    final private String selfId = AccountManager.instance().getId();
    private final String ownerId = "";
    public int stateIdle = 0;
    public int stateWaiting = 1;
    public int stateReady = 2;
    /**
     * Messages kept while no view is bound; each flush adds its batch here instead of sending it
     * to the view.
     */
    private List<LivingMsgBean> chatMessages = new ArrayList<>();

    /**
     * Buffer for the current half-second batch; isCache stays true while a flush is scheduled.
     */
    private List<LivingMsgBean> pendingMessages = new ArrayList<>();
    private boolean isCache;
    private int availableSeatOrder = 0;
    private boolean chatEnabled = true;
    private boolean voiceEnabled = true;
    public boolean selfMuted = false;
    public boolean handRaised = false;
    private final BroadcasterList broadcasterList = new BroadcasterList();

    /**
     * 设置匹配区的列表
     *
     * @param userList 匹配区的列表
     */
    public void setUserList(List<UserInfoBean> userList) {
        broadcasterList.setBroadcasters(userList);
        presenter.notifyUsersUpdated(userList);

        // If self is in the list, the recorded mute state is reapplied without overwriting it and
        // self takes the member voice role; otherwise self takes the other role.
        for (int i = 0; i < userList.size(); i++) {
            UserInfoBean user = userList.get(i);
            if (selfId.equals(user.getUser_id())) {
                muteSelf(selfMuted,false);
                setVoiceRole(true);
                return;
            }
        }
        setVoiceRole(false);
    }

    /**
     * Prefers the bound view's context and otherwise falls back to the current activity, so
     * starting and stopping the service still work after the view is cleared.
     */
    public Context getContext() {
        return hasRoomView() && roomView.getContext() != null ? roomView.getContext() : ActivityStack.getCurrentActivity();
    }

    /**
     * 重置匹配房间的状态
     */
    private void resetState() {
        chatMessages.clear();
        pendingMessages.clear();
        chatEnabled = true;
        voiceEnabled = true;
        selfMuted = false;
        handRaised = false;
    }

    /**
     * 获取扬声器的静音状态
     *
     * @return 是否静音
     */
    public boolean isSpeakerMuted() {
        VoiceProvider voiceProvider = MatchVoiceProviderManager.getInstance().getVoiceProvider();
        return voiceProvider != null && voiceProvider.isMuteSpeaker();
    }

    /**
     * 静音麦状态
     *
     * @param mute       是否静音
     * @param changeView 是否记录静音状态
     */
    public void muteSelf(boolean mute, boolean changeView) {
        // Passes to the voice provider whether self is at index 0 of the broadcaster list,
        // together with the mute flag.
        applyMute(mute,broadcasterList.isFirstBroadcaster(selfId), changeView);
    }

    /**
     * With changeView false the mute reaches the voice provider and the presenter without
     * overwriting selfMuted, which is how setUserList reapplies the saved state.
     */
    private void applyMute(boolean mute,boolean isFirst, boolean changeView) {
        MatchVoiceProviderManager.getInstance().muteSelf(mute, isFirst);
        if (changeView) {
            selfMuted = mute;
        }
        presenter.notifyPlayerStatus(mute, false);
    }

    @Override
    public void onJoinSuccess() {
        // Resets chat and mute state for the new room before the view is told it has entered.
        resetState();

        if (hasRoomView()) {
            roomView.onEnterRoom();
        }
        // When ServiceUtils.isServiceRunning(MatchService.class) is true the running service is stopped first. The new
        // start then carries the current roomId and a 10-second heartbeat.
        if (ServiceUtils.isServiceRunning(MatchService.class))  {
            stopMatchService();
        }

        MatchService.start(getContext(), roomId, 10);
        if (hasRoomView()) {
            roomView.showRoomInfo(roomInfo);
        }
        // Switches the socket to the match channel built from roomId only after the service has
        // been started with that id.
        SocketConnector.Companion.get().changeRoom("match://" + roomId);
        LogUtils.d("匹配区", "连接sock" + roomId);
    }

    public void destroyVoice() {
        if (MatchVoiceProviderManager.getInstance().validVoiceProvider()) {
            MatchVoiceProviderManager.getInstance().destroyVoiceProvider();
        }
    }

    /**
     * Unlike errorFinish, this keeps roomId and the view binding; it stops only the timer, the
     * voice provider, the service and the socket room.
     */
    public void leaveRoom() {
        stopRoomTimer();
        destroyVoice();
        stopMatchService();
        SocketConnector.Companion.get().changeRoom("");
        FloatingMatchWindow.getInstance().setRoomId("");
        if (hasRoomView()) {
            roomView.showNotice("");
        }
    }

    @Override
    public void onQuitSuccess(BaseResponse response) {
        // errorFinish clears roomId and detaches the view before the socket leaves the room.
        errorFinish("");
        SocketConnector.Companion.get().changeRoom("");
    }

    @Override
    public void onStopMatchResult(BaseResponse response, boolean changeView) {
        if (hasRoomView()) {
            roomView.onRoomClosed();
            getInstance().stateIdle = 2;
        }


        // With changeView true, this also removes the floating window and runs the full
        // errorFinish teardown; with false, the room state is kept.
        if (changeView) {
            FloatingMatchWindow.getInstance().destroy();
            getInstance().errorFinish("");
        }
    }

    @Override
    public void onLivingMessage(LivingMsgBean msg) {
        if (msg.getGlobal() == 1) {
            return;//不处理全局留言
        }
        // Once the stored history goes above 1500 entries it is cut to the newest 500 and resent
        // to the view; for example, 1501 messages keep indices 1001 to 1500.
        int chatMessageCount = chatMessages.size();
        if (chatMessageCount > 1500) {
            chatMessages = chatMessages.subList(chatMessageCount - 500, chatMessageCount);
            if (hasRoomView())
                roomView.addMessages(chatMessages);
        }

        // Messages arriving within 500 ms of the first one join one batch. The timer sends the
        // batch to the view, or into chatMessages when no view is bound, then clears it and
        // reopens batching.
        if (isCache) {
            pendingMessages.add(msg);
        } else {
            isCache = true;
            pendingMessages.add(msg);
            MatchManager manager = this;
            Disposable delayRefresh = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(RxJavaExtens.io_main())
                    .subscribe(data -> {
                        if (hasRoomView()) {
                            manager.roomView.refreshMessages(pendingMessages);
                        } else {
                            chatMessages.addAll(pendingMessages);
                        }
                        pendingMessages.clear();
                        manager.isCache = false;

                    });
            // Adds the pending flush to the presenter's disposables so it is held with the
            // presenter's other subscriptions.
            presenter.getDisposables().add(delayRefresh);

        }
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onReceivedForestMsg(String msg) {

    }

    @Override
    public void onReceivedSignalMsg(String msg) {
        // Signal messages are handed to the presenter unchanged.
        presenter.onReceivedSignalMsg(msg);
    }

    @Override
    public void onMessage(VoiceDrawDataReq item, boolean isImage) {

    }

    @Override
    public void receivePaintId(PaintBoardIdBean msg) {

    }

    /**
     * Members of the list get one client role and everyone else gets the other; the numbers are
     * passed to the voice provider manager as they are.
     */
    private void setVoiceRole(boolean member) {
        if (member) {
            MatchVoiceProviderManager.getInstance().setClientRole(1);
        } else {
            MatchVoiceProviderManager.getInstance().setClientRole(2);
        }
    }


    /**
     * 释放房间视图
     */
    public void releaseRoom() {

        clearRoomView();
    }

    /**
     * 提供释放roomView 机会
     */
    public void clearRoomView() {
        roomView = null;
        // Also clears the presenter's listener, so presenter callbacks stop reaching the old view.
        presenter.setListener(null);
    }

    public void leaveMatch() {
        // With a room, this asks the presenter to quit it, removes the floating window and stops
        // the service; with no room, it tears down locally at once.
        if (!StringUtils.isEmpty(roomId)) {
            presenter.quitRoom(roomId);
            FloatingMatchWindow.getInstance().destroy();
            stopMatchService();
        } else errorFinish("");
    }

    public void joinSeat(int sit, boolean isShow) {
        // Taking a seat is done by asking the presenter to stop matching with that seat and the
        // view flag.
        presenter.stopMatch(sit, isShow);
    }

    public String getRoomId() {
        return roomId;
    }


    public void stopMatchService() {
        // Uses getContext, so it works with or without a bound view, provided a context is
        // available from one of the two.
        Intent intent = new Intent(getContext(), MatchService.class);
        getContext().stopService(intent);
    }


}
