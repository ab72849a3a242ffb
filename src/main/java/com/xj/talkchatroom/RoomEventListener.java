/*
 * Callback contract between room logic and its screen, covering chat history and new messages,
 * toasts, user and room detail, entering the room, PK state, online count, invites, gifts and red
 * packets. All methods but the last two must be implemented. getContext and handleGift return
 * values to the caller.
 */
package com.xj.talkchatroom;

import android.content.Context;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalRedPacketBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomAograResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.PKResponse;
import com.xj.talkchatroom.retrofit.model.PKUserResponse;
import com.xj.talkchatroom.retrofit.model.SignalEnterDefaultResponse;
import com.xj.talkchatroom.retrofit.model.SignalGiftBean;
import com.xj.talkchatroom.retrofit.model.SignalGiftTipsBean;
import com.xj.talkchatroom.retrofit.model.SignalInviteBean;

import java.io.File;
import java.util.List;

public interface RoomEventListener {

    void showHistoryMessages(List<LivingMsgBean> mHistoryMessageList);

    void showToast(String content);

    void showNewMessages(List<LivingMsgBean> livingMsgBeans);

    void onUserInfoUpdated(LiveUserResponse userInfo);

    /**
     * Lets the room logic obtain a Context from the listener instead of holding one itself.
     */
    Context getContext();

    void onRoomDetailLoaded(LiveRoomDetailResponse roomDetail, LiveRoomAograResponse agoraInfo);

    void onEnterRoom(SignalEnterDefaultResponse message);

    /**
     * Variant of onEnterRoom that also passes a music file alongside the entry message.
     */
    void onEnterRoomWithFile(SignalEnterDefaultResponse message, File musicFile);

    void onPkStarted(PKResponse pk);

    void onPkUsersUpdated(List<PKUserResponse> userPk, LiveUserResponse myInfo);

    void onPkEnded(PKResponse pk);

    void onOnlineCountChanged(int count);

    void onInviteReceived(SignalInviteBean bean);

    /**
     * Returns a boolean so the implementer can report back whether it handled the gift.
     */
    boolean handleGift(SignalGiftBean giftBean);

    void onGiftTipReceived(SignalGiftTipsBean model);

    void onRedPacketReceived(SignalRedPacketBean model);

    /**
     * Optional; the default bodies ignore local mute and video state changes.
     */
    default void onLocalMuteChanged(boolean isMute) {
    }

    default void onVideoStateChanged(boolean isOpened) {
    }
}
