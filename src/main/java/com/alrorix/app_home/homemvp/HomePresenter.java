/*
 * Drives the home screen. Each load action starts one request through the view model and, on
 * success, forwards either the whole response or its list to the matching view callback. The
 * actions are independent and share no state besides the view and view model from the base class.
 * Only the room list reports a failure to the view, and only the red-point load checks for a
 * missing view model.
 */
package com.alrorix.app_home.homemvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.common.BannerResponse;
import com.alrorix.model.common.UserRoomListResponse;
import com.alrorix.model.group.GroupListBean;
import com.alrorix.model.home.GetRankTopResponse;
import com.alrorix.model.mall.UserHintsResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class HomePresenter extends BaseVMPresenter<HomeContract.View, HomeViewModel> implements HomeContract.HomeActions {
    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public void loadBanner() {
        viewModel.getBanner().subscribe(new BaseResponseSubscriber<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse responseDto) {
                super.onSuccess(responseDto);
                // Only the list part of the banner response reaches the view.
                view.showBanners(responseDto.getList());
            }
        });
    }

    @Override
    public void loadGroupList(int page) {
        // The page number passes through unchanged; the view model fixes the page size at 20.
        viewModel.getGroupList3(page).subscribe(new BaseResponseSubscriber<GroupListBean>() {
            @Override
            public void onSuccess(GroupListBean responseDto) {
                super.onSuccess(responseDto);
                view.showGroupList(responseDto);
            }
        });
    }

    /**
     * 获取排行榜列表
     */
    @Override
    public void loadRankIvs() {
        viewModel.getRankIvList().subscribe(new BaseResponseSubscriber<GetRankTopResponse>() {
            @Override
            public void onSuccess(GetRankTopResponse responseDto) {
                super.onSuccess(responseDto);
                // The view receives the rank entries as plain strings from the response list.
                view.showRankIvs(responseDto.getList());
            }
        });
    }

    @Override
    public void loadRedPoint() {
        // Skips the request when no view model is present, so the view then gets no hint callback.
        if (this.viewModel != null) {
            this.viewModel.getRedPoint()
                    .subscribe(new BaseResponseSubscriber<UserHintsResponse>() {
                        @Override
                        public void onSuccess(UserHintsResponse responseDto) {
                            super.onSuccess(responseDto);
                            view.showHints(responseDto);
                        }
                    });
        }
    }

    @Override
    public void loadUserRoomList() {
        viewModel.getUserRoomList().subscribe(new BaseResponseSubscriber<UserRoomListResponse>() {
            @Override
            public void onSuccess(UserRoomListResponse responseDto) {
                super.onSuccess(responseDto);
                view.showUserRoomList(responseDto.getList());
            }

            @Override
            public void onFailure(int statusCode, String message) throws Exception {
                super.onFailure(statusCode, message);
                // A failure still reaches the view, as a null list, so implementations of
                // showUserRoomList must accept null as well as a loaded list.
                view.showUserRoomList(null);
            }
        });
    }
}
