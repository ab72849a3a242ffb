/*
 * Runs the create-or-edit group requests for a CreateForestGroupContract.View. Each Presenter2
 * method asks CreateForestGroupViewModel for an Observable, subscribes to it with a
 * BaseResponseSubscriber and hands the result to the view on success. The view model class comes
 * from getViewModelClass, and the anonymous subscribers reach the view through the static viewOf
 * accessor. The presenter has no fields of its own, and it calls the view only from onSuccess
 * handlers.
 */
package com.elrolor.app_group.activity.createforestgroupmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.group.CreateGroupConfigBean;
import com.alrorix.model.group.GroupDetailBean;
import com.alrorix.model.group.req.CreateGuildReq;
import com.alrorix.model.group.req.UpdateGuildReq;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CreateForestGroupPresenter extends BaseVMPresenter<CreateForestGroupContract.View, CreateForestGroupViewModel> implements CreateForestGroupContract.Presenter2 {
    /**
     * Java requires super(view) to come first, so the base presenter receives the view before the
     * null check runs.
     */
    public CreateForestGroupPresenter(CreateForestGroupContract.View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Returns the base class's protected view typed as IBaseView, so callers cast it to the
     * contract View before using its screen-specific methods.
     */
    public static final IBaseView viewOf(CreateForestGroupPresenter presenter) {
        return presenter.view;
    }

    @Override // com.elrolor.app_group.activity.createforestgroupmvp.CreateForestGroupContract.Presenter2
    public void loadGroupConfig() {
        // No request runs until subscribe. onSuccess routes through onGroupConfig, which
        // null-checks the bean, lets the base subscriber handle it, and then calls
        // showGroupConfig.
        this.viewModel.fetchGuildConfig().subscribe(new BaseResponseSubscriber<CreateGroupConfigBean>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(CreateGroupConfigBean responseDto) {
                onGroupConfig(responseDto);
            }

            public void onGroupConfig(CreateGroupConfigBean responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                super.onSuccess(responseDto);
                ((CreateForestGroupContract.View) CreateForestGroupPresenter.viewOf(CreateForestGroupPresenter.this)).showGroupConfig(responseDto);
            }
        });
    }

    @Override // com.elrolor.app_group.activity.createforestgroupmvp.CreateForestGroupContract.Presenter2
    public void loadGroupDetail(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "guildId");
        // Follows the same flow as loadGroupConfig, with the detail bean going to showGroupDetail
        // after the base subscriber has run.
        this.viewModel.getGroupDetail(groupId).subscribe(new BaseResponseSubscriber<GroupDetailBean>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(GroupDetailBean responseDto) {
                onGroupDetail(responseDto);
            }

            public void onGroupDetail(GroupDetailBean responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                super.onSuccess(responseDto);
                ((CreateForestGroupContract.View) CreateForestGroupPresenter.viewOf(CreateForestGroupPresenter.this)).showGroupDetail(responseDto);
            }
        });
    }

    @Override // com.elrolor.app_group.activity.createforestgroupmvp.CreateForestGroupContract.Presenter2
    public void createGroup2(CreateGuildReq req) {
        Intrinsics.checkNotNullParameter(req, "req");
        // Only success is forwarded. The BaseResponse body is null-checked and passed to the base
        // subscriber, and onCreateSuccess receives no data from it.
        this.viewModel.createGroup(req).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(BaseResponse responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                super.onSuccess(responseDto);
                ((CreateForestGroupContract.View) CreateForestGroupPresenter.viewOf(CreateForestGroupPresenter.this)).onCreateSuccess();
            }
        });
    }

    @Override // com.elrolor.app_group.activity.createforestgroupmvp.CreateForestGroupContract.Presenter2
    public void updateGroup2(String groupId, UpdateGuildReq updateGuildReq) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(updateGuildReq, "updateGuildReq");
        // Both arguments are null-checked before any request is built, and on success the view is
        // told only through onUpdateSuccess.
        this.viewModel.updateGroup(groupId, updateGuildReq).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(BaseResponse responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                super.onSuccess(responseDto);
                ((CreateForestGroupContract.View) CreateForestGroupPresenter.viewOf(CreateForestGroupPresenter.this)).onUpdateSuccess();
            }
        });
    }

    /**
     * Supplies the view model type to BaseVMPresenter, and the viewModel field that every method
     * above uses has this type.
     */
    @Override
    public Class<CreateForestGroupViewModel> getViewModelClass() {
        return CreateForestGroupViewModel.class;
    }
}
