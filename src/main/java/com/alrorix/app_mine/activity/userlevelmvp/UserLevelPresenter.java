/*
 * Loads the level detail through UserLevelViewModel and passes each successful response to the
 * view. It follows the same subscribe-then-show path as the hot-detail presenter, with no
 * follow-up request.
 */
package com.alrorix.app_mine.activity.userlevelmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.LevelDetailBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class UserLevelPresenter extends BaseVMPresenter<UserLevelContract.View, UserLevelViewModel> implements UserLevelContract.Presenter {
    public UserLevelPresenter(@NotNull UserLevelContract.View view) {
        super(view);
        // Throws if view is null.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void loadLevelDetail() {
        viewModel.getLevelDetail().subscribe(new BaseResponseSubscriber<LevelDetailBean>() {
            @Override
            public void onSuccess(@NotNull LevelDetailBean responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                // The base subscriber's success handling runs before the view is updated.
                super.onSuccess(responseDto);
                view.showLevelDetail(responseDto);
            }
        });
    }

    @NotNull
    @Override
    public Class<UserLevelViewModel> getViewModelClass() {
        // Matches the view model type argument given to BaseVMPresenter above.
        return UserLevelViewModel.class;
    }
}
