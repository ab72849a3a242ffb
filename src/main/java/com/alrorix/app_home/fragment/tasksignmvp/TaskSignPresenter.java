/*
 * Presenter for sign-in rewards that relays view requests to TaskSignViewModel and passes results
 * back to the view. loadSignList hands the fetched SignListBean to the view whole. claimSignReward
 * sends the claim with an encoded user id; on success it reloads the sign list, posts two reward
 * events and shows the rewards returned. The base class supplies the view model through
 * getViewModelClass.
 */
package com.alrorix.app_home.fragment.tasksignmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.mediakit.utils.AuthManager;
import com.alrorix.app_home.event.RewardClaimedEvent;
import com.alrorix.app_home.event.RewardRefreshEvent;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.mall.SignListBean;
import com.alrorix.model.mall.SignRewardListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.EventBusUtils;

public final class TaskSignPresenter extends BaseVMPresenter<TaskSignContract.View, TaskSignViewModel> implements TaskSignContract.TaskSignActions {

    public TaskSignPresenter(TaskSignContract.View view) {
        super(view);
    }

    @Override
    public void loadSignList() {
        viewModel.getSignList().subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                // The subscriber takes any BaseResponse, so this cast depends on getSignList emitting a
                // SignListBean.
                SignListBean bean = (SignListBean) responseDto;
                super.onSuccess(bean);
                view.showSignList(bean);
            }

        });
    }

    @Override
    public void claimSignReward(int item) {
        // The int passed on is the day count from the contract; the token is the user id encoded
        // by AuthManager with the view's context.
        viewModel.rewardSign(item, AuthManager.encode(view.getContext(), String.valueOf(UserInfo.getInstance().getUserId()))).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                // This uses the same cast pattern as loadSignList, so it relies on rewardSign
                // emitting a SignRewardListBean.
                SignRewardListBean bean = (SignRewardListBean) responseDto;
                super.onSuccess(bean);
                // Reloading starts a new request and returns at once, so the rewards below are
                // shown before the refreshed list arrives.
                loadSignList();
                EventBusUtils.post(new RewardClaimedEvent());
                EventBusUtils.post(new RewardRefreshEvent());
                view.showSignRewards(bean.getList());
            }

        });
    }

    @Override
    public Class<TaskSignViewModel> getViewModelClass() {
        return TaskSignViewModel.class;
    }
}
