/*
 * Defines the contract for the mic request queue. The presenter applies, cancels, approves,
 * rejects or approves all requests and loads the pending list, and the view shows that list.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.lib_base.net.BasePresenter;
import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.retrofit.model.LivePendingApplyItemResponse;

import java.util.List;

public interface UpperMicContract {
    /**
     * showPendingList has no default body, so every UpperMicView must implement it.
     */
    interface UpperMicView extends BaseView<UpperMicPresenterApi> {
        void showPendingList(List<LivePendingApplyItemResponse> list);
    }

    interface UpperMicPresenterApi extends BasePresenter {
        void applyUpperMic(String roomId,int selectedIndex);

        void approveUpperMic(String roomId,String userId);

        void rejectUpperMic(String roomId,String userId);

        void loadPendingList(String roomId);

        void cancelApplyUpperMic(String roomId);

        void approveAll(String roomId);
    }

}
