/*
 * Declares the contract for a room's block list. BlackListActions loads a page of blocked users
 * and removes one user's entry, and View receives the page's items and the id of the removed user.
 */
package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.LiveBlackItemResponse;

import java.util.List;

public interface LiveUserListContract {

    interface BlackListActions {

        void loadBlackList(String roomId, int page);

        void removeFromBlackList(String roomId, String userId, int type);

    }

    interface View extends IBaseView<BlackListActions> {

        void onBlackListLoaded(List<LiveBlackItemResponse> list);

        void onBlackStateRemoved(String userId);

    }

}
