/*
 * Drives the group ranking screen. Each call asks the view model for a request observable,
 * subscribes with a response subscriber, and on success hands the result to the view. A join
 * request also shows a toast whose text depends on the returned guild id. Both calls use the view
 * and viewModel fields inherited from the base presenter, and getViewModelClass names the view
 * model type.
 */
package com.alrorix.app_home.fragment.grouprankitemlistmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.group.GroupIdBean;
import com.alrorix.model.group.GroupListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class GroupRankItemListPresenter extends BaseVMPresenter<GroupRankItemListContract.View, GroupRankItemListViewModel> implements GroupRankItemListContract.Presenter2 {
    public GroupRankItemListPresenter(GroupRankItemListContract.View view) {
        super(view);
    }


    @Override
    public void loadGroupRankList(int period) {
        viewModel.getRankList(period).subscribe(new BaseResponseSubscriber<GroupListBean>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(GroupListBean responseDto) {
                super.onSuccess(responseDto);
                view.showGroupList(responseDto);
            }
        });
    }

    @Override
    public void applyJoinGroup2(int grid) {
        // The view model takes the group id as a string, so the number is passed in decimal form;
        // for example, 42 becomes "42".
        viewModel.applyJoinGroup(String.valueOf(grid)).subscribe(new BaseResponseSubscriber<GroupIdBean>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(GroupIdBean responseDto) {
                super.onSuccess(responseDto);
                // A positive guild id gives the joined toast. Zero or a negative id, such as 0,
                // gives the toast saying the request was sent and is waiting for review. In both
                // cases the id still reaches the view.
                if (responseDto.getGuild_id() > 0) {
                    ToastUtils.showShort("加入社团成功");
                } else {
                    ToastUtils.showShort("申请成功，请等待审核");
                }
                view.showJoinResult(responseDto.getGuild_id());
            }
        });
    }

    @Override
    public Class<GroupRankItemListViewModel> getViewModelClass() {
        return GroupRankItemListViewModel.class;
    }
}
