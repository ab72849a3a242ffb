/*
 * Drives the hot-detail view from its view model. Each action subscribes to an Observable from the
 * view model and, on success, passes the result to the view. Claiming a level reward first shows
 * the rewards that come back, then reloads the detail, so two requests run one after the other.
 */
package com.alrorix.app_mine.activity.userhotmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.HotDetailBean;
import com.alrorix.model.user.HotRewardListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class UserHotPresenter extends BaseVMPresenter<UserHotContract.View, UserHotViewModel> implements UserHotContract.Presenter {

    public UserHotPresenter(@NotNull UserHotContract.View view) {
        super(view);
        // Throws if view is null, even though the super constructor has already received it.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void loadHotDetail() {
        viewModel.getHotDetail().subscribe(new BaseResponseSubscriber<HotDetailBean>() {
            @Override
            public void onSuccess(@NotNull HotDetailBean responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                // The base subscriber's own success handling runs before the view is updated.
                super.onSuccess(responseDto);
                view.showHotDetail(responseDto);
            }
        });
    }

    @Override
    public void claimHotLevelReward(int level) {
        viewModel.rewardHotLevel(level).subscribe(new BaseResponseSubscriber<HotRewardListBean>() {
            @Override
            public void onSuccess(@NotNull HotRewardListBean responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                super.onSuccess(responseDto);
                view.showRewardList(responseDto.getList());
                // This runs only after a claim succeeds, so the reloaded detail includes the
                // claim; a failed claim reloads nothing.
                loadHotDetail();

            }
        });
    }

    @NotNull
    @Override
    public Class<UserHotViewModel> getViewModelClass() {
        // Matches the view model type argument given to BaseVMPresenter.
        return UserHotViewModel.class;
    }
}
