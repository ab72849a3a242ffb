/*
 * Declares the receiver that an implementation supplies for a game room. It takes the typed Room
 * server messages, each as a single argument to its own method. It also takes lifecycle signals
 * with no arguments, seat and mute changes, chat and emotion messages, and voice channel events
 * keyed by String user ids. One member, getContext, goes the other way: it lets the caller borrow
 * a Context from the implementer.
 */
package com.game.forest_game.small;

import android.content.Context;

import com.game.forest_game.net.ExceptionHandle;
import com.obneno.app.lib_base.bean.SignalEmotionBean;
import com.alrorix.forest.Room;
import com.alrorix.model.gaming.GameMessageBean;

import kotlin.Metadata;

@Metadata
public interface GameRoomCallback {
    /**
     * The on-methods from here through onPrepareAttack each get one parsed Room message object and
     * nothing else.
     */
    void onGift(Room.CAGift gift);

    void onMicUp(Room.CAMicUp up);

    void onMicDown(Room.CAMicDown down);

    void onAuctionEnd(Room.CAAuctionEnd end);

    void onTargetInfo(Room.CATargetInfo targetInfo);

    void onMsg(Room.CAMsg msg);

    void onExchangeResult(Room.CAExchangeResult exchangeResult);

    void onUseSkill(Room.CAUseSkill useSkill);

    void onExchangeInfo(Room.CAExchangeInfo exchangeInfo);

    void onStartAuction(Room.CAStartAuction auction);

    void onUserBid(Room.CAUserBid userBid);

    void onAuctionResult(Room.CAAuctionResult auctionResult);

    void onUpdateSkillList(Room.CAUpdateSkillList skillList);

    void onRoleInfo(Room.CARoleInfo roleInfo);

    void onGainTargetIndex(Room.CAGainTargetIndex gainTargetIndex);

    void onGainSkill(Room.CAGainSkill gainSkill);

    void onReStart(Room.CAReStart reStart);

    void onAttackEnd(Room.CAAttackEnd attackEnd);

    void onAttackResult(Room.CAAttackResult attackResult);

    void onUpdateTargetIndex(Room.CAUpdateTargetIndex targetIndex);

    void onUpdateHealthPoint(Room.CAUpdateHealthPoint healthPoint);

    void onStartDiscuss(Room.CAStartDiscuss startDiscuss);

    void onPrepareAuction(Room.CAPrepareAuction prepareAuction);

    void onStartAttack(Room.CAStartAttack startAttack);

    void onDiscussEnd(Room.CADiscussEnd discussEnd);

    void onPrepareAttack(Room.CAPrepareAttack prepareAttack);

    /**
     * muteSelf carries only the mute flag. onSeatChanged also passes the current seat type as an
     * int.
     */
    void muteSelf(boolean isMute);

    /**
     * This is the one getter in the interface, so code that holds only the callback gets its
     * Context from the implementer.
     */
    Context getContext();

    void onGameStart();

    void onGameEnd();

    void onError(ExceptionHandle.ResponeThrowable e);

    void onPause2();

    void onResume2();
    void errorFinish(String errorMsg);

    void onDismiss2();

    void onSeatChanged(int curSeatType, boolean isMute);

    void onReceivedMessage(GameMessageBean messageBean);

    void onGameMessage(GameMessageBean messageBean);

    void onPlayerStatus(String currentSpeak, int phase);

    void onMsgEmotionShow(SignalEmotionBean signalEmotionBean, String userId2);

    /**
     * The same CAUpdateRoomInfo type also arrives through onRoomInfoChanged and onUpdateRoomInfo,
     * so an implementation that tracks room info has to handle all three.
     */
    void onRoomInfoRefresh(Room.CAUpdateRoomInfo updateRoomInfo);

    void onEndPrepareAuction(Room.CAEndPrepareAuction endPrepareAuction);

    void onFollowed(Room.CAFollowed followed);

    /**
     * GetRoomInfoResponse likewise has two entry points, this method and onRoomInfoResponse.
     */
    void onRoomInfoUpdated(Room.GetRoomInfoResponse res);

    void onRoomInfoChanged(Room.CAUpdateRoomInfo updateRoomInfo);

    void onRoomInfoResponse(Room.GetRoomInfoResponse res);

    void onFinalResult(Room.CAFinalResult finalResult);

    void onTips(Room.CATips tips);

    /**
     * Unlike onExchangeInfo, this takes a Room.ExchangeInfo value rather than a CA message.
     */
    void onExchangeDetails(Room.ExchangeInfo exchangeDetails);

    void onKicked(Room.CAKicked kicked);

    void onExperienceResponse(Room.GetExperienceResponse response);

    void onCountdown(long time);

    /**
     * kind here is a String, while the seat and phase values elsewhere in the interface are ints.
     */
    void onMessageSent(String kind, String message, int messageType);

    void onChannelUserResponse(Room.ChannelUserResponse response);

    void onUpdateRoomInfo(Room.CAUpdateRoomInfo updateRoomInfo);

    /**
     * onAllSeated and onSeatsNotFull carry no data, so an implementation that needs seat details
     * must keep them itself.
     */
    void onAllSeated();

    void onSeatsNotFull();

    void onStreamNotice();

    void onJoinChannelSuccess(String channel, String uid, int elapsed);

    /**
     * Volume reports are per user, keyed by the same String uid form used in onJoinChannelSuccess.
     */
    void onVolumeChanged(String uid, int volume);

    void onMarkInfoUpdated();
}
