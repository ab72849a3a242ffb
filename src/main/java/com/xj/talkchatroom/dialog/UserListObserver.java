/*
 * Handles the room user list request for VoiceFragmentInviteUserListDialog. Users whose user_guid
 * is already in the dialog's userList are dropped, and the rest replace the data in the dialog's
 * adapter.
 */
package com.xj.talkchatroom.dialog;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserListBean;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.xj.talkchatroom.dialog.adapter.VoiceFragmentInviteUserListAdapter;
import com.xj.talkchatroom.retrofit.network.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserListObserver extends BaseObserver {
    final VoiceFragmentInviteUserListDialog owner;

    @Override
    public void onSuccess(Object object) {
        LiveUserListBean users = (LiveUserListBean)object;
        this.onUsersLoaded(users);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d, false);
    }

    /**
     * The contains check is a linear scan of the owner's list. For example, 5 fetched users, 2 of
     * them already listed, leave 3 shown.
     */
    public void onUsersLoaded(LiveUserListBean liveUserResponses) {
        List<LiveUserResponse> list = liveUserResponses.getList();
        // Leave out users that are already in the list.
        Collection<LiveUserResponse> filtered = new ArrayList<>();
        for (LiveUserResponse response : list) {
            if (!this.owner.getUserList().contains(response.user_guid)) {
                filtered.add(response);
            }
        }

        VoiceFragmentInviteUserListAdapter adapter = this.owner.getAdapter();
        // The adapter is only created in the dialog's init, so the result is dropped if it is
        // still null; setNewData replaces all earlier rows.
        if (adapter != null) {
            adapter.setNewData(CollectionsKt.toMutableList(filtered));
        }
    }

    UserListObserver(VoiceFragmentInviteUserListDialog dialog, NoOpView view) {
        super(view);
        this.owner = dialog;
    }
}
