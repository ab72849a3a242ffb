/*
 * Callbacks that a voice room screen implements to receive room enter, leave and close events,
 * user joins and departures, message refreshes and additions, mute and volume states, notices,
 * online counts and match room info. It also supplies its Context.
 */
package com.game.forest_game.voice2;

import android.content.Context;

import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.alrorix.model.gaming.MatchRoomInfoResponse;
import com.alrorix.model.user.UserInfoBean;

import java.util.List;

public interface VoiceRoomView {
    Context getContext();

    void onEnterRoom();

    void onLeaveRoom();

    void onRoomClosed();

    void onUserJoined(UserInfoBean userInfoBean);

    void onUserLeft(UserInfoBean userInfoBean);

    void refreshMessages(List<LivingMsgBean> list);

    void refreshUsers(List<UserInfoBean> list);

    void addMessages(List<LivingMsgBean> msgList);

    void setMuteState(boolean isMute, boolean isLocalMute);

    void setVolumeState(boolean isMute, boolean isLocalMute);

    void showNotice(String notice);

    void showOnlineCount(int onlineCount);

    void showRoomInfo(MatchRoomInfoResponse roomInfode);
}
