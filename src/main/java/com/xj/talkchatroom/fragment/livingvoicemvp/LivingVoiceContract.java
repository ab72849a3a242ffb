/*
 * Declares the contract for a voice room screen. Presenter2 lists the room operations a screen can
 * trigger, from messages and gifts to mic seats, roles and room settings, and
 * LivingMonopolyContract.Presenter2 extends it with game calls. View adds nothing to
 * CommonLivingView beyond restating its empty defaults.
 */
package com.xj.talkchatroom.fragment.livingvoicemvp;

import com.alrorix.model.square.AtUser;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.EffectResponse;
import com.xj.talkchatroom.retrofit.model.LiveMuteBean;
import com.xj.talkchatroom.retrofit.model.LivePendingApplyItemResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;
import com.xj.talkchatroom.retrofit.model.PiaConfigResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface LivingVoiceContract {
    /**
     * Every member except getRxManage returns void, so any result has to reach the screen some
     * other way, such as the View callbacks. LivingMonopolyPresenter implements only the three
     * game methods itself, so the rest of this interface must come from LivingVoicePresenter.
     */
    public interface Presenter2 {
        void applyMic(String str, String str2, int i, int i2);

        void kickUser(int i, String str, int i2);

        void leaveRoom(String str);

        void loadEffects(String str);

        void loadRoomDetail(String str);

        void loadSongList(String str);

        void muteUser(String str, int i, LiveMuteBean liveMuteBean);

        void onRefresh();


        void sendAtMessage(String str, int i, String str2, ArrayList<AtUser> arrayList);

        void sendCustomData(String str, HashMap<String, Object> hashMap);

        void sendGift(String str, int i, String str2);

        void sendRoomMessage(String str, String str2, int i);

        void setRoomFlag(String str, boolean flag);

        void setRoomLock(String str, int i);

        void setRoomMicCount(String str, int micCount);

        void setRoomMode(String str, int i);

        void downMic(String roomId);

        void blockMic(String roomId, int index, int status);

        void inviteUpperMic(String roomId, int flag, int id);

        void showMsgDelayed(int index, String msg);

        void setRoomVisible(String str, int i);

        void setSeatState(String str, int i, int i2);

        void setUserRole(String str, int i, int i2);

        RxManage getRxManage();

        void updateRoom(String str, LiveUpdateRoomBean liveUpdateRoomBean);
    }

    /**
     * Each override repeats the inherited empty body, so behaviour matches CommonLivingView.
     * onRoomStart is the one callback not restated here, and it still has an empty default.
     */
    public interface View extends CommonLivingView<Presenter2> {

        @Override
        default void onRoomEnd() {
        }

        @Override
        default void showSongItem(LivingSongItemResponse item, boolean isFirst) {
        }

        @Override
        default void showPendingApplies(List<LivePendingApplyItemResponse> applys) {
        }

        @Override
        default void showEffects(List<EffectResponse> effects) {
        }

        @Override
        default void showConfig(PiaConfigResponse config) {
        }

        @Override
        default void showRoomDetail(LiveRoomDetailResponse liveRoom) {
        }

        @Override
        default void showOnlineCount(int onlineCount) {
        }

        @Override
        default void showMsg(String msg) {
        }
    }
}
