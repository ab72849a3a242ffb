/*
 * Declares the contract between a live room screen and its presenter. View lists nine callbacks
 * covering red packets, PK start, gifts, timer ticks, state, duration and per-user time. Each has
 * an empty default, so a screen overrides only what it needs. LivingActions lists the twenty
 * operations a presenter must provide, covering gifts, timers, moderation, following, messages and
 * room settings.
 */
package com.xj.talkchatroom.activity.presenter;

import android.widget.LinearLayout;

import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalRedPacketBean;
import com.obneno.app.lib_base.view.LivingGiftItemView;
import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.PKResponse;
import com.xj.talkchatroom.retrofit.model.PacketReceivedListResponse;
import com.xj.talkchatroom.retrofit.model.SignalGiftBean;
import com.xj.talkchatroom.retrofit.model.UnpackPacketResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LivingContract {
    public interface View extends IBaseView<LivingActions> {

        default void onPacketListReceived(PacketReceivedListResponse packetReceivedListResponse) {

        }

        default void onPkStarted(PKResponse response) {

        }

        default void onRedPacketsReceived(List<SignalRedPacketBean> list) {

        }

        default void onGiftReceived(SignalGiftBean giftBean) {
        }

        default void onTick(long time) {

        }

        default void onPacketUnpacked(UnpackPacketResponse unpackPacketResponse) {

        }

        default void onStateChanged(int state) {
        }

        /**
         * Takes a boxed Long, unlike onTick's primitive long, so an implementer must allow for
         * null.
         */
        default void onDurationChanged(Long time) {

        }

        default void onUserTimeUpdated(String userId, long time) {

        }
    }

    public interface LivingActions {

        /**
         * Unlike the void actions, this returns the LivingMsgBean built for the given gift and
         * count to the caller.
         */
        LivingMsgBean buildGiftMessage(SignalGiftBean giftBean, int count);

        void sendGift(SignalGiftBean giftType, String userId);

        void scheduleTimer(int delay, TimeUnit timeUnit);

        void scheduleTimerWithCount(int delay, TimeUnit timeUnit, int count);

        void showGiftItem(String userId, LivingGiftItemView giftItemView);

        void muteUser(String userId, String roomId);

        void unmuteUser(String userId, String roomId);

        void attachGiftPanel(LinearLayout gifts);

        void closeRoom();

        void updateRoomTag(String roomId, Long tagId);

        void setLayoutMode(int layoutMode);

        void sendMessage(String content, int type, String roomId);

        void followUser(String userId);

        void leaveRoom();

        void blockUser(String userId);

        /**
         * The only action that returns its answer directly rather than through a View callback.
         */
        boolean isBlocked(String userId);

        void kickUser(String userId);

        void unblockUser(String userId);

        void unfollowUser(String userId);

        void sendNotice(String content, int type, String roomId);
    }

}
