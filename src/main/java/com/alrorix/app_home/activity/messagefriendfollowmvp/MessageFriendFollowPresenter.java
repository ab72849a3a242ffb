/*
 * Connects the follow-list view to its view model. Each load method subscribes to one view-model
 * observable. On success it passes one list from the response to the view: the friend list for the
 * first load, and the general list for the further load.
 */
package com.alrorix.app_home.activity.messagefriendfollowmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.common.UserRoomListResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class MessageFriendFollowPresenter extends BaseVMPresenter<MessageFriendFollowContract.View, MessageFriendFollowViewModel> implements MessageFriendFollowContract.Presenter {
    public MessageFriendFollowPresenter(MessageFriendFollowContract.View view) {
        super(view);
    }

    @Override
    public void loadMoreList() {
        // fetchUserRoomList is the view-model call that uses the service's getUserRoomList
        // endpoint. Only the success path reaches the view here.
        viewModel.fetchUserRoomList().subscribe(new BaseResponseSubscriber<UserRoomListResponse>() {
            @Override
            public void onSuccess(UserRoomListResponse responseDto) {
                // The base subscriber's success handling runs before the view is updated.
                super.onSuccess(responseDto);
                MessageFriendFollowPresenter.this.view.showMoreList(responseDto.getList());
            }
        });
    }

    @Override
    public Class<MessageFriendFollowViewModel> getViewModelClass() {
        return MessageFriendFollowViewModel.class;
    }

    @Override
    public void loadFriendList() {
        viewModel.getUserRoomList().subscribe(new BaseResponseSubscriber<UserRoomListResponse>() {
            @Override
            public void onSuccess(UserRoomListResponse responseDto) {
                super.onSuccess(responseDto);
                MessageFriendFollowPresenter.this.view.showFriendList(responseDto.getFriend_list());
            }
        });
    }
}
