/*
 * Callback contract for room traffic, with one method per server message type, each taking that
 * message object from Room. The messages cover attack, auction, discussion, exchange, swap, skill,
 * target, gift, mic, kick, tip and final-result events, plus room-info, experience and
 * channel-user responses. Three separate error callbacks each take an
 * ExceptionHandle.ResponeThrowable, and onHeartbeat takes no payload.
 */
package com.game.forest_game.event2;

import com.game.forest_game.net.ExceptionHandle;
import com.alrorix.forest.Room;

public interface RoomEventListener {

    /**
     * This, onResponseFailure and onResponseFault share one parameter type, so the caller's choice
     * of method is the only thing that separates the three error kinds.
     */
    void onResponseError(ExceptionHandle.ResponeThrowable e);

    void onAttackEnd(Room.CAAttackEnd end);

    void onAttackResult(Room.CAAttackResult result);

    void onAuctionEnd(Room.CAAuctionEnd end);

    void onAuctionResult(Room.CAAuctionResult result);

    void onDiscussEnd(Room.CADiscussEnd end);

    void onEndPrepareAuction(Room.CAEndPrepareAuction msg);

    void onExchangeInfo(Room.CAExchangeInfo info);

    void onExchangeResult(Room.CAExchangeResult result);

    void onFollowed(Room.CAFollowed followed);

    void onGainSkill(Room.CAGainSkill skill);

    void onGainTargetIndex(Room.CAGainTargetIndex targetIndex);

    void onGift(Room.CAGift gift);

    void onKicked(Room.CAKicked kicked);

    void onMicDown(Room.CAMicDown down);

    void onMicUp(Room.CAMicUp up);

    void onMsg(Room.CAMsg msg);

    void onPrepareAttack(Room.CAPrepareAttack msg);

    void onPrepareAuction(Room.CAPrepareAuction msg);

    void onRestart(Room.CAReStart start);

    void onRoleInfo(Room.CARoleInfo info);

    void onStartAttack(Room.CAStartAttack msg);

    void onStartAuction(Room.CAStartAuction msg);

    void onStartDiscuss(Room.CAStartDiscuss msg);

    void onStartSwap(Room.CAStartSwap msg);

    void onSwapResult(Room.CASwapResult msg);

    void onTargetInfo(Room.CATargetInfo msg);

    void onTips(Room.CATips msg);

    void onUpdateHealthPoint(Room.CAUpdateHealthPoint msg);

    void onUpdateSkillList(Room.CAUpdateSkillList msg);

    void onUpdateTargetIndex(Room.CAUpdateTargetIndex msg);

    void onUseSkill(Room.CAUseSkill msg);

    void onUserBid(Room.CAUserBid msg);

    void onChannelUserResponse(Room.ChannelUserResponse msg);

    /**
     * onRoomInfoRefreshed takes the same GetRoomInfoResponse type, so an implementer tells the two
     * apart only by which method is called.
     */
    void onRoomInfo(Room.GetRoomInfoResponse rep);

    /**
     * The extra position argument travels with the gift result, so an implementation can match the
     * result to a position it tracks.
     */
    void onSendGiftResult(Room.SendGiftResult rep, int position);

    void onResponseFailure(ExceptionHandle.ResponeThrowable e);

    void onFinalResult(Room.CAFinalResult rep);

    void onExperienceInfo(Room.GetExperienceResponse rep);

    void onRoomInfoRefreshed(Room.GetRoomInfoResponse rep);

    void onResponseFault(ExceptionHandle.ResponeThrowable e);

    /**
     * Takes a plain Room.ExchangeInfo rather than a CA-prefixed message, unlike onExchangeInfo.
     */
    void onExchangeInfoUpdate(Room.ExchangeInfo rep);

    void onUpdateRoomInfo(Room.CAUpdateRoomInfo rep);

    void onHeartbeat();

}
