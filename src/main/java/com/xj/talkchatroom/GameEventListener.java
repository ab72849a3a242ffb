/*
 * Callback contract for voice-room game and mic events, covering seat and broadcaster changes, mic
 * apply and down requests, songs, progress, playbook, emotions, lotteries, and drawing and WD game
 * updates. Methods with default bodies are optional no-ops, so an implementer has to supply only
 * the abstract ones. isOnMic is the one method that hands a value back to the caller.
 */
package com.xj.talkchatroom;

import com.obneno.app.lib_base.bean.SignalEmotionBean;
import com.obneno.app.lib_base.socketconnect.bean.PaintBoardIdBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalWDGameResult;
import com.obneno.app.lib_base.socketconnect.bean.SignalWDVoteBean;
import com.obneno.app.lib_base.socketconnect.bean.VoiceDrawDataReq;
import com.xj.talkchatroom.game.board.bean.LiveDrawStatusResponse;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.LarpRoomPlaybookResponse;
import com.xj.talkchatroom.retrofit.model.Notify2dBean;
import com.xj.talkchatroom.retrofit.model.PiaConfigResponse;
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterBean;
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterListBean;
import com.xj.talkchatroom.retrofit.model.SignalDownMicBean;
import com.xj.talkchatroom.retrofit.model.SignalDrawAnswerBean;
import com.xj.talkchatroom.retrofit.model.SignalDrawLikeResponse;
import com.xj.talkchatroom.retrofit.model.SignalLiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.SignalLotteryBean;
import com.xj.talkchatroom.retrofit.model.SignalPendingBroadcasterBean;
import com.xj.talkchatroom.retrofit.model.SignalPlayingSong;
import com.xj.talkchatroom.retrofit.model.SignalProgressBean;
import com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishBean;
import com.xj.talkchatroom.retrofit.model.WDRoomStatusResponse;

import java.util.List;

public interface GameEventListener {

    default void onRoundEnd() {
    }

    default void onFail() {
    }

    default void onVolumeChanged(float v) {
    }

    /**
     * Required, unlike the default no-op callbacks above, so every implementer must handle seat
     * count changes.
     */
    void onSeatCountChanged(int count);

    default void onMessage(VoiceDrawDataReq bean, boolean b) {
    }

    /**
     * Receives the full broadcaster list, as opposed to the single-entry updates of the onMsg
     * methods below.
     */
    void onBroadcastersLoaded(List<BroadcastersResponse> broadcasters);

    void onMsgUserApplyMic(SignalPendingBroadcasterBean signalPendingBroadcasterBean);

    void onMsgUserCancelApplyMic(SignalPendingBroadcasterBean t);

    void onMsgUserUpperMic(SignalBroadcasterBean t);

    void onMsgUserDownMic(SignalDownMicBean t);

    void onMsgUpdateBroadcaster(SignalBroadcasterBean t);

    void onMsgUpdateBroadcasterList(SignalBroadcasterListBean t);

    void onMsgUpdatePlayingSong(SignalPlayingSong t);

    void onMsgUpdateProgress(SignalProgressBean t);

    void onMsgUpdatePlaybook(LarpRoomPlaybookResponse t);

    void onMsgUpdateRoom(SignalLiveRoomDetailResponse t);

    void onMsgEmotionShow(SignalEmotionBean t, String nick_name);

    /**
     * Delivers the local mute flag and the mute-all flag together, so the implementer sees the
     * combined mic state in one call.
     */
    void onMicStatesChanged(boolean isMuteMic, boolean isMuteAllMic);

    /**
     * Callers use this to ask the listener whether the given openId currently holds a mic.
     */
    boolean isOnMic(String openId);

    void onAudioMixingFinished();

    /**
     * Optional; soundID identifies which effect finished.
     */
    default void onAudioEffectFinished(int soundID) {
    }

    /**
     * Pairs the playout-enabled flag with the all-muted flag in one call.
     */
    void onPlaybackStatesChanged(boolean isEnablePlayout, boolean isPlayoutAllMuted);

    /**
     * Carries a single user's volume, keyed by uid string.
     */
    void onUserVolumeUpdate(final String uid, final int volume);

    void onLotteryResult(SignalLotteryBean signalLotteryBean);

    /**
     * From here to the end every callback has an empty default, so implementers override only the
     * game events they use.
     */
    default void onWdGameResult(SignalWDGameResult signalWDGameResult) {
    }

    default void onRecordStateUpdate(boolean isStop) {
    }

    default void onWdVote(SignalWDVoteBean signalWDVoteBean) {
    }

    default void onDrawStatusUpdate(LiveDrawStatusResponse liveDrawStatusResponse) {
    }

    default void onNotify2d(Notify2dBean notify2dBean) {
    }

    default void onConfigLoaded(PiaConfigResponse piaConfigResponse) {
    }

    default void onDrawAnswer(SignalDrawAnswerBean signalDrawAnswerBean) {
    }

    default void onDrawLiked(SignalDrawLikeResponse signalDrawLikeResponse) {
    }

    default void onVoiceDrawFinished(VoiceDrawGameFinishBean voiceDrawGameFinishBean) {
    }

    default void onWdRoomStatus(WDRoomStatusResponse wdRoomStatusResponse) {
    }

    default void receivePaintId(PaintBoardIdBean idBean) {
    }

}
