/*
 * Presenter for the friend screen with no requests of its own; it only tells the base presenter to
 * use FriendViewModel.
 */
package com.netease.nim.uikit.activity.friendmvp;

import com.obneno.app.swtbase.BaseVMPresenter;

public class FriendPresenter extends BaseVMPresenter<FriendContract.View, FriendViewModel> implements FriendContract.Presenter{
    public FriendPresenter(FriendContract.View view) {
        super(view);
    }

    @Override
    public Class<FriendViewModel> getViewModelClass() {
        return FriendViewModel.class;
    }
}
