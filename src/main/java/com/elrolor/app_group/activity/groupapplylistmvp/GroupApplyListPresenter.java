/*
 * Runs the apply-list screen's requests through GroupApplyListViewModel and pushes the results
 * back to the view. loadApplyList fetches applicants for a guild and hands their list to
 * showApplyList. updateApplyStatus posts one applicant's new status. On success it shows a short
 * toast and calls loadApplyList again with the same guid. The view therefore always redraws from a
 * fresh server list rather than patching rows locally. Both requests rely on
 * BaseResponseSubscriber for non-success handling; each override calls super.onSuccess first so
 * that base handling still runs.
 */
package com.elrolor.app_group.activity.groupapplylistmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.group.GroupApplyListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

/**
 * @Title: 公会申请列表
 */
public final class GroupApplyListPresenter extends BaseVMPresenter<GroupApplyListContract.View, GroupApplyListViewModel> implements
        GroupApplyListContract.Actions {
    public GroupApplyListPresenter(GroupApplyListContract.View view) {
        super(view);
    }


    @Override
    public void loadApplyList(String guid) {
            // Only the inner list of the response reaches the view; the wrapper bean itself is not
            // kept.
            viewModel.getGroupApplyList(guid).subscribe(new BaseResponseSubscriber<GroupApplyListBean>() {

                @Override
                public void onSuccess(GroupApplyListBean responseDto) {
                    super.onSuccess(responseDto);
                    GroupApplyListPresenter.this.view.showApplyList(responseDto.getList());
                }
            });

    }

    @Override
    public void updateApplyStatus(String guid, String uid,int status) {
            viewModel.applyToGroup(guid,uid,status).subscribe(new BaseResponseSubscriber<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse responseDto) {
                    super.onSuccess(responseDto);

                    ToastUtils.showShort("操作成功");
                    // Reloading with the same guid refreshes the list, so a row whose status
                    // changed drops out or updates as the server reports it.
                    loadApplyList(guid);
                }
            });

    }

    @Override
    public Class<GroupApplyListViewModel> getViewModelClass() {
        // Must match the GroupApplyListViewModel type parameter that the viewModel field is used
        // as above.
        return GroupApplyListViewModel.class;
    }
}
