/*
 * Connects the list screen to its view model by turning each request into a network call and
 * forwarding successful results back to the view. Type 1 selects the follow list and any other
 * type the fan list. Both go through the same success path, and the IM lookup does the same with a
 * single user record. Only successes reach the view, and any failure handling is left to the base
 * subscriber.
 */
package com.netease.nim.uikit.fragment.attentionlistmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.UserImBean;
import com.alrorix.model.user.UserListInfoBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class AttentionListPresenter extends BaseVMPresenter<AttentionListContract.View, AttentionListViewModel> implements AttentionListContract.Presenter{
    public AttentionListPresenter(AttentionListContract.View view) {
        super(view);
    }

    @Override
    public void getList(int type, String userId, int page) {
        // The userId argument is not used for either list; only type and page reach the view
        // model, so type 1 gives the follow list and 0, 2 or any other value gives the fan list.
        if (type == 1) {
            viewModel.getFollowList(page).subscribe(new BaseResponseSubscriber<UserListInfoBean>() {
                @Override
                public void onSuccess(UserListInfoBean responseDto) {
                    super.onSuccess(responseDto);
                    // The outer-class qualifier reaches the presenter's view field from inside the
                    // anonymous subscriber, and super.onSuccess runs first so the base
                    // subscriber's own handling is kept.
                    AttentionListPresenter.this.view.getListSuccess(responseDto.getList());
                }
            });
        } else {
            viewModel.getFansList(page).subscribe(new BaseResponseSubscriber<UserListInfoBean>() {
                @Override
                public void onSuccess(UserListInfoBean responseDto) {
                    super.onSuccess(responseDto);
                    AttentionListPresenter.this.view.getListSuccess(responseDto.getList());
                }
            });
        }
    }

    @Override
    public void getImIdForUser(String userId) {
        viewModel.getImIdForUser(userId).subscribe(new BaseResponseSubscriber<UserImBean>() {
            @Override
            public void onSuccess(UserImBean responseDto) {
                super.onSuccess(responseDto);
                AttentionListPresenter.this.view.showUserImInfo(responseDto);
            }
        });
    }

    @Override
    public Class<AttentionListViewModel> getViewModelClass() {
        return AttentionListViewModel.class;
    }
}
