/*
 * Loads the war task list for one session through the view model and passes each successful
 * response unchanged to the view.
 */
package com.alrorix.app_home.fragment.wartaskmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.mall.WarTaskListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

/**
 * 战令任务
 */
public final class WarTaskPresenter extends BaseVMPresenter<WarTaskContract.View, WarTaskViewModel> implements WarTaskContract.TaskActions {
    public WarTaskPresenter(WarTaskContract.View view) {
        super(view);
    }

    @Override
    public Class<WarTaskViewModel> getViewModelClass() {
        return WarTaskViewModel.class;
    }

    @Override
    public void loadTaskList(int session) {
        //任务列表
        viewModel.getTaskList(session).subscribe(new BaseResponseSubscriber<WarTaskListBean>() {
            @Override
            public void onSuccess(WarTaskListBean responseDto) {
                // Base success handling runs first. With no onFailure override here, a failed
                // request leaves the view without any call.
                super.onSuccess(responseDto);
                view.showTaskList(responseDto);
            }
        });
    }
}
