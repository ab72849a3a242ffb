/*
 * Presenter for the home screen that runs three independent requests and keeps no state between
 * them. Own rooms and search go through the LiveService singleton, while the random room goes
 * through LivingHomeViewModel. A search result is never shown in the view: the first matching room
 * is opened through AppRouter instead.
 */
package com.xj.talkchatroom.fragment.livinghomemvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.common.IDBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.utils.router.AppRouter;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailListBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomListBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.LiveService;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import java.util.Collection;

public final class LivingHomePresenter extends BaseVMPresenter<LivingHomeContract.View, LivingHomeViewModel>
        implements LivingHomeContract.Presenter2 {

    /**
     * Names the view-model type; loadRandomRoom calls getRandomRoom on the inherited viewModel
     * field, which is of this type.
     */
    @Override
    public Class<LivingHomeViewModel> getViewModelClass() {
        return LivingHomeViewModel.class;
    }

    public LivingHomePresenter(LivingHomeContract.View view) {
        super(view);
    }

    @Override
    public void loadMyRooms() {
        LiveService instance = LiveService.getInstance();
        instance.getMyLivingRooms().compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object obj) {
                // The untyped result is cast to LiveRoomListBean, so any other payload type throws
                // ClassCastException here; the list reaches showMyRooms unchanged.
                handleMyRooms((LiveRoomListBean) obj);
            }

            public void handleMyRooms(LiveRoomListBean liveRooms) {
                LivingHomePresenter.this.view.showMyRooms(liveRooms.getList());
            }
        });
    }

    @Override
    public void loadRandomRoom(int mode) {
        // Both onSuccess overloads cast their argument to IDBean and pass it to handleRandomRoom.
        // That method runs the base subscriber's success handling before it hands the id to
        // showRandomRoomId.
        viewModel.getRandomRoom(mode).subscribe(new BaseResponseSubscriber() {
            public void onSuccess(BaseResponse o) {
                handleRandomRoom((IDBean) o);
            }

            @Override
            public void onSuccess(Object data) {
                handleRandomRoom((IDBean) data);
            }

            public void handleRandomRoom(IDBean responseDto) {
                super.onSuccess(responseDto);
                LivingHomePresenter.this.view.showRandomRoomId(responseDto.getId());
            }
        });
    }

    @Override
    public void searchRooms(String keyword) {
        LiveService instance = LiveService.getInstance();
        instance.roomSearch(keyword).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object obj) {
                handleSearchResult((LiveRoomDetailListBean) obj);
            }

            // Opens the first room found, if any.
            public void handleSearchResult(LiveRoomDetailListBean liveRooms) {
                Collection list = liveRooms.getList();
                // A null list is treated like an empty one, so nothing opens and the view gets no
                // callback.
                boolean isEmpty = list == null || list.isEmpty();
                if (!isEmpty) {
                    AppRouter.openPrivateRoom(LivingHomePresenter.this.view.getContext(), liveRooms.getList().get(0).getId());
                }
            }
        });
    }
}
