/*
 * Gift dialog for game rooms that, instead of sending directly, posts a GamingGiftDialogEvent on
 * EventBus with the room, the chosen receiver, the gift and the amount. A static Companion builds
 * instances with arguments read by CommonGiftDialogFragment, and the lottery is switched by a
 * value stored in MMKV.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.lib_base.bean.GiftRedPointBean;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.obneno.app.lib_base.event.GamingGiftDialogEvent;
import com.tencent.mmkv.MMKV;
import com.evroro.basedata.utils.EventBusUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 游戏礼物弹窗
 */
public final class GamingGiftDialogFragment extends CommonGiftDialogFragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final GamingGiftDialogFragment newInstance(String roomId, Integer cate, ArrayList<GiftUserBean> giftUserBeans, GiftRedPointBean redPoint) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            // A null category is stored as 0.
            bundle.putInt("cate", cate != null ? cate.intValue() : 0);
            bundle.putParcelableArrayList("giftUserBeans", giftUserBeans);
            bundle.putParcelable("redPoint", (Parcelable) redPoint);
            GamingGiftDialogFragment gamingGiftDialogFragment = new GamingGiftDialogFragment();
            gamingGiftDialogFragment.setArguments(bundle);
            return gamingGiftDialogFragment;
        }

    }

    public static GamingGiftDialogFragment newInstance(String roomId, Integer cate, ArrayList<GiftUserBean> giftUserBeans, GiftRedPointBean redPoint) {
        return Companion.newInstance(roomId, cate, giftUserBeans, redPoint);
    }

    @Override
    public boolean isLotteryEnabled() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The lottery is on unless "disable_game_lottery" holds a nonzero value; if the default
        // MMKV instance is null it is off.
        return mmkv != null && mmkv.getInt("disable_game_lottery", 0) == 0;
    }


    @Override
    public void sendGiftWithAmount(int i) {
        GiftUserBean user = getGiftUser();
        // a uid of "-1" stands for sending to everyone
        boolean toAll = Intrinsics.areEqual(user != null ? user.getUid() : null, "-1");
        // With no receiver chosen nothing is posted, only a toast asks the user to pick one.
        if (getGiftUser() == null) {
            ToastUtils.showShort("请选择用户");
            return;
        }
        String roomId = getRoomId();
        GiftUserBean selectedUser = getGiftUser();
        String uid = selectedUser != null ? selectedUser.getUid() : null;
        // Null room id and uid become empty strings, and the send-to-all flag is sent as 1 or 0.
        GamingGiftDialogEvent gamingGiftDialogEvent = new GamingGiftDialogEvent(roomId != null ? roomId : "", uid != null ? uid : "", toAll ? 1 : 0, getSelectedGiftId(), i, isAllSelected());
        EventBusUtils.post(gamingGiftDialogEvent);
    }
}
