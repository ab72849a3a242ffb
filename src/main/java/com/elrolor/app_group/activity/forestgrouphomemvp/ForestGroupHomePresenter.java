/*
 * Drives the group home screen for a ForestGroupHomeContract.View. Each Presenter2 call gets an
 * Observable from ForestGroupHomeViewModel, subscribes with a BaseResponseSubscriber and reports
 * success to the view, sometimes showing a toast first. Integer group ids from the view are turned
 * into Strings before they reach the view model. rewardTask chains into loadTaskList on success,
 * so the view receives a fresh task list without asking for it. Anonymous subscribers reach the
 * view through the static viewOf accessor.
 */
package com.elrolor.app_group.activity.forestgrouphomemvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.IBaseView;
import com.obneno.mediakit.utils.AuthManager;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.group.GroupDetailBean;
import com.alrorix.model.group.GroupIdBean;
import com.alrorix.model.group.GroupListBean;
import com.alrorix.model.group.GroupMemberItemBean;
import com.alrorix.model.group.GroupTaskListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ForestGroupHomePresenter extends BaseVMPresenter<ForestGroupHomeContract.View, ForestGroupHomeViewModel> implements ForestGroupHomeContract.Presenter2 {
    private List<GroupMemberItemBean> groupMembers = new ArrayList();

    /**
     * Java requires super(view) to come first, so the base presenter stores the view before it is
     * null-checked.
     */
    public ForestGroupHomePresenter(ForestGroupHomeContract.View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Exposes the base class's protected view to the anonymous subscribers, which cast it to the
     * contract View.
     */
    public static final IBaseView viewOf(ForestGroupHomePresenter presenter) {
        return presenter.view;
    }

    @Override // com.elrolor.app_group.activity.forestgrouphomemvp.ForestGroupHomeContract.Presenter2
    public void loadGroupList(int page) {
        // page is passed through unchanged, and the view model fixes the page size at 20, so page
        // 3 is requested as (3, 20). On success onGroupList null-checks the bean, runs the base
        // handling and then calls showGroupList.
        this.viewModel.getGroupList2(page).subscribe(new BaseResponseSubscriber<GroupListBean>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(GroupListBean responseDto) {
                onGroupList(responseDto);
            }

            public void onGroupList(GroupListBean responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                super.onSuccess(responseDto);
                ((ForestGroupHomeContract.View) ForestGroupHomePresenter.viewOf(ForestGroupHomePresenter.this)).showGroupList(responseDto);
            }
        });
    }

    @Override // com.elrolor.app_group.activity.forestgrouphomemvp.ForestGroupHomeContract.Presenter2
    public void joinGroup(int groupId) {
        // The int id becomes its decimal string before the join request, so 57 becomes "57".
        this.viewModel.applyJoinGroup(String.valueOf(groupId)).subscribe(new BaseResponseSubscriber<GroupIdBean>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(GroupIdBean responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                super.onSuccess(responseDto);
                // A positive guild_id in the reply picks the first toast, and zero or a negative
                // value picks the other. Either way onJoinResult receives the same guild_id, so
                // the view can branch on it too.
                if (responseDto.getGuild_id() > 0) {
                    ToastUtils.showShort("\u52a0\u5165\u793e\u56e2\u6210\u529f");
                } else {
                    ToastUtils.showShort("\u7533\u8bf7\u6210\u529f\uff0c\u8bf7\u7b49\u5f85\u5ba1\u6838");
                }
                ((ForestGroupHomeContract.View) ForestGroupHomePresenter.viewOf(ForestGroupHomePresenter.this)).onJoinResult(responseDto.getGuild_id());
            }
        });
    }

    @Override // com.elrolor.app_group.activity.forestgrouphomemvp.ForestGroupHomeContract.Presenter2
    public void loadGroupDetail(int groupId) {
        // Uses the same int-to-String conversion as joinGroup, and the detail bean is handed to
        // showGroupDetail after the base subscriber has run.
        this.viewModel.getGroupDetail(String.valueOf(groupId)).subscribe(new BaseResponseSubscriber<GroupDetailBean>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(GroupDetailBean responseDto) {
                onGroupDetail(responseDto);
            }

            public void onGroupDetail(GroupDetailBean responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                super.onSuccess(responseDto);
                ((ForestGroupHomeContract.View) ForestGroupHomePresenter.viewOf(ForestGroupHomePresenter.this)).showGroupDetail(responseDto);
            }
        });
    }

    @Override // com.elrolor.app_group.activity.forestgrouphomemvp.ForestGroupHomeContract.Presenter2
    public void loadTaskList(String guid) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        // Unlike the other loads, the id already arrives as a String. rewardTask reuses this
        // method to refresh the list after a reward.
        this.viewModel.getGroupTaskList(guid.toString()).subscribe(new BaseResponseSubscriber<GroupTaskListBean>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(GroupTaskListBean responseDto) {
                onTaskList(responseDto);
            }

            public void onTaskList(GroupTaskListBean responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                super.onSuccess(responseDto);
                ((ForestGroupHomeContract.View) ForestGroupHomePresenter.viewOf(ForestGroupHomePresenter.this)).showTaskList(responseDto);
            }
        });
    }

    @Override // com.elrolor.app_group.activity.forestgrouphomemvp.ForestGroupHomeContract.Presenter2
    public void exitGroup2(String guid) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        // On success the toast is shown first and onExitSuccess is called after it. The presenter
        // stores nothing locally about membership.
        this.viewModel.exitGroup(guid).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(BaseResponse responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                super.onSuccess(responseDto);
                ToastUtils.showShort("\u9000\u51fa\u6210\u529f");
                ((ForestGroupHomeContract.View) ForestGroupHomePresenter.viewOf(ForestGroupHomePresenter.this)).onExitSuccess();
            }
        });
    }

    @Override // com.elrolor.app_group.activity.forestgrouphomemvp.ForestGroupHomeContract.Presenter2
    public void rewardTask(String guid, int taskId) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        ForestGroupHomeViewModel forestGroupHomeViewModel = this.viewModel;
        // The current user's id from UserInfo is turned into a String, so 1234 becomes "1234", and
        // AuthManager encodes it with the view's Context. The encoded value is sent as the
        // auth_token of the reward request.
        String encode = AuthManager.encode(this.view.getContext(), String.valueOf(UserInfo.getInstance().getUserId()));
        Intrinsics.checkNotNullExpressionValue(encode, "encode(view.context, Use…ance().userId.toString())");
        // The subscriber captures guid. On success it shows a toast and calls loadTaskList(guid),
        // which issues a new request whose result reaches showTaskList.
        forestGroupHomeViewModel.rewardTask2(guid, taskId, encode).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(BaseResponse responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                super.onSuccess(responseDto);
                ToastUtils.showShort("\u9886\u53d6\u6210\u529f");
                ForestGroupHomePresenter.this.loadTaskList(guid);
            }
        });
    }

    /**
     * Tells BaseVMPresenter which view model type to use, and the viewModel field used above has
     * this type.
     */
    @Override
    public Class<ForestGroupHomeViewModel> getViewModelClass() {
        return ForestGroupHomeViewModel.class;
    }
}
