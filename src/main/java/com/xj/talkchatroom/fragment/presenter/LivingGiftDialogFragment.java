/*
 * Gift dialog for a live room, built on the common gift dialog. newInstance packs the room id,
 * category, gift recipients and red-point data into the fragment's arguments under fixed keys.
 * sendGiftWithAmount reads the selected recipient and forwards the send to the live gift
 * presenter, with a flag for the uid "-1" case.
 */
package com.xj.talkchatroom.fragment.presenter;

import android.os.Bundle;
import android.os.Parcelable;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.lib_base.bean.GiftRedPointBean;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.xj.talkchatroom.fragment.CommonGiftDialogFragment;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class LivingGiftDialogFragment extends CommonGiftDialogFragment {
    /**
     * Single shared companion; the static newInstance just forwards to it.
     */
    public static final Companion companion = new Companion(null);

    public static final LivingGiftDialogFragment newInstance(String str, Integer num, ArrayList<GiftUserBean> arrayList, GiftRedPointBean giftRedPointBean) {
        return companion.newInstance(str, num, arrayList, giftRedPointBean);
    }

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker gVar) {
            this();
        }

        /**
         * Only the recipient list is checked for null; the room id and red point may be null.
         */
        public final LivingGiftDialogFragment newInstance(String str, Integer num, ArrayList<GiftUserBean> arrayList, GiftRedPointBean giftRedPointBean) {
            Intrinsics.checkNotNullParameter(arrayList, "giftUserBeans");
            Bundle bundle = new Bundle();
            bundle.putString("roomId", str);
            // A null category is stored as 0, so readers of "cate" always get an int.
            bundle.putInt("cate", num == null ? 0 : num.intValue());
            bundle.putParcelableArrayList("giftUserBeans", arrayList);
            // The red point is stored under "redPoint" and the recipients under "giftUserBeans".
            // Readers must use these same keys.
            bundle.putParcelable("redPoint", (Parcelable) giftRedPointBean);
            LivingGiftDialogFragment livingGiftDialogFragment = new LivingGiftDialogFragment();
            livingGiftDialogFragment.setArguments(bundle);
            return livingGiftDialogFragment;
        }
    }

    @Override // com.xj.talkchatroom.fragment.CommonGiftDialogFragment
    public void sendGiftWithAmount(int i) {
        GiftUserBean selectedUser = getGiftUser();
        // flag is 1 when the selected uid is "-1"
        int toAllFlag = Intrinsics.areEqual(selectedUser != null ? selectedUser.getUid() : null, "-1") ? 1 : 0;
        // With no recipient selected, a short toast is shown and nothing is sent.
        if (getGiftUser() == null) {
            ToastUtils.showShort("");
            return;
        }
        PropPresenter propPresenter = getLiveGiftPresenter();
        String roomId = getRoomId();
        GiftUserBean receiver = getGiftUser();
        // The recipient is read again here, and its uid is sent along with toAllFlag, the selected
        // gift id, the amount and isAllSelected.
        String uid = receiver == null ? null : receiver.getUid();
        propPresenter.sendRoomGift2(roomId, uid, toAllFlag, getSelectedGiftId(), i, isAllSelected());
    }
}
