/*
 * Presenter for the room-manager screen. loadRoomManagers fetches a room's managers and passes
 * them to showRoomManagers, while removeRoomManager deletes one manager by id and then calls
 * onRoomManagerRemoved. Unlike OnlineUsersPresenter, it creates its LiveRepository once in the
 * constructor and reuses it for both requests. Each request runs through RxSchedulers.io_main(),
 * and its Disposable is registered with the presenter through add.
 */
package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.retrofit.model.LiveUserManager;
import com.xj.talkchatroom.retrofit.model.LiveUserManagerListBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public final class RoomManagerPresenter extends BaseVMPresenter<RoomManagerContract.View, BaseViewModel> implements RoomManagerContract.RoomManagerActions {
    private final RoomManagerContract.View contractView;
    private final LiveRepository liveRepository;

    public RoomManagerPresenter(RoomManagerContract.View view) {
        super(view);
        this.contractView = view;
        this.liveRepository = LiveRepository.getInstance(new LiveRemoteSource());
    }

    /**
     * Lets the anonymous observers reach the outer presenter's view; the raw IBaseView is cast
     * back to RoomManagerContract.View at each use.
     */
    public static final IBaseView getPresenterView(RoomManagerPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadRoomManagers(String roomId) {
        // The manager list from getRoomManager is passed straight to showRoomManagers, with no
        // sorting or filtering in between.
        this.liveRepository.getRoomManager(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveUserManagerListBean>() {
            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver
            public void onSuccess(LiveUserManagerListBean myPrivilegeBean) {
                handleManagers(myPrivilegeBean);
            }

            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver, io.reactivex.Observer
            public void onSubscribe(Disposable d) {
                // As in the other observers, false goes to the base onSubscribe flag before the
                // Disposable is added to the presenter.
                super.onSubscribe(d, false);
                RoomManagerPresenter.this.add(d);
            }

            public void handleManagers(LiveUserManagerListBean managerList) {
                RoomManagerContract.View presenterView = (RoomManagerContract.View) RoomManagerPresenter.getPresenterView(RoomManagerPresenter.this);
                List<LiveUserManager> list = managerList.getList();
                presenterView.showRoomManagers(list);
            }
        });
    }

    @Override
    public void removeRoomManager(String roomId, String id) {
        // The response body is never inspected; any successful reply calls onRoomManagerRemoved,
        // and the view must call loadRoomManagers again if it wants the updated list.
        this.liveRepository.removeRoomManager(roomId, id).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                handleResponse(bean);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                RoomManagerPresenter.this.add(disposable);
            }

            public void handleResponse(BaseResponse response) {
                RoomManagerContract.View presenterView = (RoomManagerContract.View) RoomManagerPresenter.getPresenterView(RoomManagerPresenter.this);
                presenterView.onRoomManagerRemoved();
            }
        });
    }

    @Override
    public Class<?> getViewModelClass() {
        return BaseViewModel.class;
    }
}
