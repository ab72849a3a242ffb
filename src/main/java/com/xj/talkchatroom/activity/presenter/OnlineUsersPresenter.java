/*
 * Drives a room's online-users screen. Each of the four actions builds a LiveRepository over a new
 * LiveRemoteSource, runs one remote call through the RxSchedulers.io_main() transformer, and
 * reports the result to the view via getPresenterView. promoteUser fetches the room's manager list
 * and demoteUser fetches its online user list. removeUser adds a room manager and inviteUser
 * removes one, and both then only ask the view to refresh. Every subscription's Disposable is
 * handed to the presenter's add, and the calls do not depend on one another or on call order.
 */
package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserListBean;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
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

public final class OnlineUsersPresenter extends BaseVMPresenter<OnlineUsersContract.View, BaseViewModel> implements OnlineUsersContract.OnlineUsersActions {

    public OnlineUsersPresenter(OnlineUsersContract.View view) {
        super(view);
    }

    /**
     * Static accessor that lets the anonymous observers reach the outer presenter's inherited view
     * field; it returns a raw IBaseView, so callers cast it back to OnlineUsersContract.View.
     */
    public static final IBaseView getPresenterView(OnlineUsersPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void promoteUser(String roomId) {
        // Calls getRoomManager, so the result is the room's manager list, and it is delivered
        // through onManagersLoaded.
        LiveRepository.getInstance(new LiveRemoteSource()).getRoomManager(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveUserManagerListBean>() {
            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver
            public void onSuccess(LiveUserManagerListBean userManagerListBean) {
                handleManagers(userManagerListBean);
            }

            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver, io.reactivex.Observer
            public void onSubscribe(Disposable d) {
                // Passes false as the base onSubscribe flag, then registers the Disposable with
                // this presenter rather than leaving it only in the observer.
                super.onSubscribe(d, false);
                OnlineUsersPresenter.this.add(d);
            }

            public void handleManagers(LiveUserManagerListBean baseResponse) {
                OnlineUsersContract.View presenterView = (OnlineUsersContract.View) OnlineUsersPresenter.getPresenterView(OnlineUsersPresenter.this);
                // The list is forwarded exactly as the server returned it, with no filtering, so
                // an empty list reaches the view unchanged.
                List<LiveUserManager> list = baseResponse.getList();
                presenterView.onManagersLoaded(list);
            }
        });

    }

    @Override
    public void demoteUser(String roomId) {
        // Calls getRoomUsers for the room and hands its list of LiveUserResponse entries to
        // onOnlineUsersLoaded.
        LiveRepository.getInstance(new LiveRemoteSource()).getRoomUsers(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveUserListBean>() {
            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver
            public void onSuccess(LiveUserListBean liveUserListBean) {
                handleUsers(liveUserListBean);
            }

            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver, io.reactivex.Observer
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                OnlineUsersPresenter.this.add(d);
            }

            public void handleUsers(LiveUserListBean liveUserResponses) {
                OnlineUsersContract.View presenterView = (OnlineUsersContract.View) OnlineUsersPresenter.getPresenterView(OnlineUsersPresenter.this);
                List<LiveUserResponse> list = liveUserResponses.getList();
                presenterView.onOnlineUsersLoaded(list);
            }
        });
    }

    @Override
    public void removeUser(String roomId, String userId) {
        // Calls addRoomManager, making userId a manager of roomId; the response body is not read,
        // and success only triggers onUsersRefreshed.
        LiveRepository.getInstance(new LiveRemoteSource()).addRoomManager(roomId, userId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver
            public void onSuccess(BaseResponse baseResponse) {
                handleResponse(baseResponse);
            }

            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver, io.reactivex.Observer
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                OnlineUsersPresenter.this.add(d);
            }

            public void handleResponse(BaseResponse baseResponse) {
                ((OnlineUsersContract.View) OnlineUsersPresenter.getPresenterView(OnlineUsersPresenter.this)).onUsersRefreshed();
            }
        });
    }

    @Override
    public void inviteUser(String roomId, String userId) {
        // Calls removeRoomManager for userId in roomId; as above, a successful reply is ignored
        // apart from calling onUsersRefreshed.
        LiveRepository.getInstance(new LiveRemoteSource()).removeRoomManager(roomId, userId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver
            public void onSuccess(BaseResponse baseResponse) {
                handleResponse(baseResponse);
            }

            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver, io.reactivex.Observer
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                OnlineUsersPresenter.this.add(d);
            }

            public void handleResponse(BaseResponse baseResponse) {
                ((OnlineUsersContract.View) OnlineUsersPresenter.getPresenterView(OnlineUsersPresenter.this)).onUsersRefreshed();
            }
        });
    }

    /**
     * Reports BaseViewModel as the view model type, matching the class's second type argument.
     */
    @Override
    public Class<?> getViewModelClass() {
        return BaseViewModel.class;
    }
}
