/*
 * Each public method starts one request through the view model and forwards the result to the view
 * only on success. The two join methods send the same apply request and show the same toasts. They
 * differ only in which view callback gets the returned guild id and row position.
 */
package com.elrolor.app_group.grouphomelistmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.group.GroupIdBean;
import com.alrorix.model.group.GroupListBean;
import com.alrorix.model.group.NameImageListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import org.jetbrains.annotations.NotNull;

public final class GroupHomeListPresenter extends BaseVMPresenter<GroupHomeListContract.View, GroupHomeListViewModel> implements GroupHomeListContract.HomeListPresenter {

    public GroupHomeListPresenter(GroupHomeListContract.View view) {
        super(view);
    }

    @Override
    public void loadRewardList() {
        viewModel.getRewardList().subscribe(new BaseResponseSubscriber<NameImageListBean>() {
            @Override
            public void onSuccess(@NotNull NameImageListBean responseDto) {
                super.onSuccess(responseDto);
                view.showRewardList(responseDto);
            }
        });
    }

    @Override
    public void loadGroupList(int pageNumber) {
        viewModel.fetchGroupList(pageNumber).subscribe(new BaseResponseSubscriber<GroupListBean>() {
            @Override
            public void onSuccess(@NotNull GroupListBean responseDto) {
                super.onSuccess(responseDto);
                view.showGroupList(responseDto);
            }
        });
    }

    @Override
    public void applyToGroup(int groupId, int viewHolderPosition) {
        // The int id is sent as a string. viewHolderPosition is captured so that a later response
        // can still be matched to the row that was tapped.
        viewModel.applyJoinGroup(String.valueOf(groupId)).subscribe(new BaseResponseSubscriber<GroupIdBean>() {
            @Override
            public void onSuccess(@NotNull GroupIdBean responseDto) {
                super.onSuccess(responseDto);
                // A positive guild_id means the user joined at once; zero or a negative value
                // means the application awaits review. For example, guild_id 0 shows the
                // pending-review toast.
                if (responseDto.getGuild_id() > 0) {
                    ToastUtils.showShort("加入社团成功");
                } else {
                    ToastUtils.showShort("申请成功，请等待审核");
                }
                // The guild id is passed on in both cases, so the view itself must tell a direct
                // join (id > 0) from a pending application.
                view.showJoinResultAt(responseDto.getGuild_id(), viewHolderPosition);
            }
        });
    }

    @Override
    public void joinGroup(int groupId, int position) {
        viewModel.applyJoinGroup(String.valueOf(groupId)).subscribe(new BaseResponseSubscriber<GroupIdBean>() {
            @Override
            public void onSuccess(@NotNull GroupIdBean responseDto) {
                super.onSuccess(responseDto);
                if (responseDto.getGuild_id() > 0) {
                    ToastUtils.showShort("加入社团成功");
                } else {
                    ToastUtils.showShort("申请成功，请等待审核");
                }
                // Same rules as applyToGroup, but the result goes to showJoinResult instead.
                view.showJoinResult(responseDto.getGuild_id(), position);
            }
        });
    }

    @NotNull
    @Override
    public Class<GroupHomeListViewModel> getViewModelClass() {
        return GroupHomeListViewModel.class;
    }
}
