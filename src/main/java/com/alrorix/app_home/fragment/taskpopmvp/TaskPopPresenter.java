/*
 * Presenter for the task popup that turns view requests into view-model network calls and passes
 * the results back to the view. loadTaskList fetches the tasks of one type and hands their list to
 * showTaskList. claimTaskReward submits a claim tagged with an encoded user id; on success it
 * posts two events, shows a toast and notifies the view. The base class supplies the view model,
 * using the class returned by getViewModelClass.
 */
package com.alrorix.app_home.fragment.taskpopmvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.mediakit.utils.AuthManager;
import com.alrorix.app_home.event.RewardClaimedEvent;
import com.alrorix.app_home.event.RewardRefreshEvent;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.mall.TaskListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.EventBusUtils;

public final class TaskPopPresenter extends BaseVMPresenter<TaskPopContract.View, TaskPopViewModel> implements TaskPopContract.TaskPopActions {

    /**
     * Holds the type of the latest loadTaskList call; -1 means no list has been requested yet.
     */
    private int currentType = -1;

    public TaskPopPresenter(TaskPopContract.View view) {
        super(view);
    }

    @Override
    public void loadTaskList(int type) {
        currentType = type;
        viewModel.getTaskList(type).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                // The subscriber takes any BaseResponse, so this cast depends on getTaskList emitting a
                // TaskListBean.
                TaskListBean taskListBean = (TaskListBean) responseDto;
                super.onSuccess(taskListBean);
                view.showTaskList(taskListBean.getList());
            }
        });
    }

    @Override
    public void claimTaskReward(int item) {
        // The auth token is the current user id, converted to a string and encoded by AuthManager
        // with the view's context.
        viewModel.rewardTask(item, AuthManager.encode(view.getContext(), String.valueOf(UserInfo.getInstance().getUserId()))).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                // Both events go out on the event bus so that subscribers elsewhere can react to
                // the claim and refresh their reward data; they are posted before the view is
                // told.
                EventBusUtils.post(new RewardClaimedEvent());
                EventBusUtils.post(new RewardRefreshEvent());
                ToastUtils.showShort("领取成功");
                view.showClaimSuccess();
            }

        });
    }

    @Override
    public Class<TaskPopViewModel> getViewModelClass() {
        return TaskPopViewModel.class;
    }
}
