/*
 * Opens the gaming gift dialog for a routed request. apply reads the room id, target uid and a
 * parcelable user list stored under "userlist", then passes them to showGamingGiftDialog, which
 * shows the dialog on the activity at the top of ActivityStack.
 */
package com.xj.talkchatroom.action;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.fragment.app.FragmentActivity;

import com.demo.base.component.action.BaseAction;
import com.demo.base.utils.ActivityStack;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.xj.talkchatroom.fragment.GamingGiftDialogFragment;

import java.util.ArrayList;

@Route(path = "/living/ShowGamingGiftAction")
public class ShowGamingGiftAction extends BaseAction<Integer> {
    @Override
    public Integer apply(Bundle bundle) {
        // getInt yields 0 when "roomId" is absent, so the dialog would then get "0".
        int roomId = bundle.getInt("roomId");
        String targetUid = bundle.getString("targetUid");
        ArrayList<GiftUserBean> userList = bundle.getParcelableArrayList("userlist");
        showGamingGiftDialog(roomId, userList, targetUid);

        return 1;
    }

    private void showGamingGiftDialog(int roomId,  ArrayList<GiftUserBean> userlist,String targetUid) {
        // The current activity must be a FragmentActivity, or the cast throws; the room id travels
        // on as a string.
        GamingGiftDialogFragment.newInstance(String.valueOf(roomId), 0, userlist, null).show(((FragmentActivity) ActivityStack.getCurrentActivity()).getSupportFragmentManager(), "CommonGiftDialogFragment");
    }
}
