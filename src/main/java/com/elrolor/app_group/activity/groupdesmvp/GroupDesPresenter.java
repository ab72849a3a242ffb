/*
 * Loads one guild's detail through GroupDesViewModel and passes the whole GroupDetailBean to the
 * view's showGroupDetail. Failures are left to BaseResponseSubscriber, whose onSuccess is still
 * called first.
 */
package com.elrolor.app_group.activity.groupdesmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.group.GroupDetailBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class GroupDesPresenter extends BaseVMPresenter<GroupDesContract.View, GroupDesViewModel> implements GroupDesContract.Actions {
    public GroupDesPresenter(GroupDesContract.View view) {
        super(view);
    }


    @Override
    public void loadGroupDetail(String guildId) {
            // toString on a String yields the same value. A null guildId throws
            // NullPointerException here before any request is made.
            viewModel.getGroupDetail(guildId.toString()).subscribe(new BaseResponseSubscriber<GroupDetailBean>() {

                @Override
                public void onSuccess(GroupDetailBean responseDto) {
                    super.onSuccess(responseDto);
                    GroupDesPresenter.this.view.showGroupDetail(responseDto);
                }
            });

    }

    @Override
    public Class<GroupDesViewModel> getViewModelClass() {
        return GroupDesViewModel.class;
    }
}
