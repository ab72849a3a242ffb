/*
 * Opens the common gift dialog for a routed request. apply reads the room id, target uid and a
 * parcelable user list stored under "userlist", then hands them to showCommonGiftDialog, which
 * builds the dialog on the activity at the top of ActivityStack.
 */
package com.xj.talkchatroom.action;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.fragment.app.FragmentActivity;

import com.demo.base.component.action.BaseAction;
import com.demo.base.utils.ActivityStack;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.xj.talkchatroom.fragment.CommonGiftDialogFragment;

import java.util.ArrayList;

@Route(path = "/living/COMMON_PROVIDER_TRUMPET_DIALOG")
public class ShowCommonGiftAction extends BaseAction<Integer> {


    @Override
    public Integer apply(Bundle data) {
        // getInt returns 0 when "roomId" is missing, so the dialog would then receive "0".
        int roomId = data.getInt("roomId");
        String targetUid = data.getString("targetUid");
        ArrayList<GiftUserBean> userList = data.getParcelableArrayList("userlist");
        showCommonGiftDialog(roomId, userList, targetUid);

        return 1;
    }

    private void showCommonGiftDialog(int roomId,  ArrayList<GiftUserBean> userlist,String targetUid) {
        // The current activity is cast to FragmentActivity, so any other activity type throws
        // ClassCastException; the room id is passed on as a string.
        CommonGiftDialogFragment.Companion.newInstance(String.valueOf(roomId), 0, userlist, null).show(((FragmentActivity) ActivityStack.getCurrentActivity()).getSupportFragmentManager(), "CommonGiftDialogFragment");
    }

}
