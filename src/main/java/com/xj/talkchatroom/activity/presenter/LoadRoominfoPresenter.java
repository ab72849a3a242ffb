/*
 * Runs the room-information actions as RxJava requests and sends each typed result or failure to
 * the view. loadMyRooms goes straight to LiveService, while the other four go through the shared
 * LiveRepository. Every request is composed with RxSchedulers.io_main(), and its disposable is
 * added to the presenter's RxManage, which destroy clears after the base teardown. Each observer
 * overrides onError to run the base handling first and then pass the throwable's message to
 * showError.
 */
package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomListBean;
import com.xj.talkchatroom.retrofit.model.LiveUserManagerListBean;
import com.xj.talkchatroom.retrofit.model.UpdateModeBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.LiveService;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class LoadRoominfoPresenter extends BaseVMPresenter<LoadRoomInfoContract.View, BaseViewModel>
        implements LoadRoomInfoContract.LoadRoomActions {

    /**
     * Created when the field is initialised. It receives every subscription made by the five
     * actions.
     */
    private RxManage rxManage = new RxManage();
    private LiveRepository repository;

    public LoadRoominfoPresenter(LoadRoomInfoContract.View view) {
        super(view);
        repository = LiveRepository.getInstance(new LiveRemoteSource());
    }

    /**
     * Clearing after super.destroy() discards the subscriptions still held in rxManage when the
     * presenter is torn down.
     */
    @Override
    public void destroy() {
        super.destroy();
        rxManage.clear();
    }

    /**
     * e.getMessage() can be null, for example for an exception built without a message, so
     * showError may receive null.
     */
    @Override
    public void loadRoomDetail(String roomId) {
        repository.roomDetail(roomId).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleRoomDetail((LiveRoomDetailResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManage.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(e.getMessage());
                    }

                    public void handleRoomDetail(LiveRoomDetailResponse response) {
                        view.onRoomInfoLoaded(response);
                    }
                });
    }

    /**
     * Unlike the other actions, this one bypasses the repository. The view receives the list taken
     * from LiveRoomListBean. onSubscribe passes false to the base observer, as updateRoomMode also
     * does.
     */
    @Override
    public void loadMyRooms() {
        LiveService.getInstance().getMyLivingRooms().compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleMyRooms((LiveRoomListBean) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d,false);
                        rxManage.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(e.getMessage());
                    }

                    public void handleMyRooms(LiveRoomListBean response) {
                        view.onMyRoomsLoaded(response.getList());
                    }

                });
    }

    /**
     * The reply is cast to LiveRoomDetailResponse and handed to onRoomModeUpdated, which does
     * nothing unless the view overrides it.
     */
    @Override
    public void updateRoomMode(String roomId, UpdateModeBean mode) {
        repository.updateRoomMode(roomId, mode).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleModeUpdated((LiveRoomDetailResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d,false);
                        rxManage.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(e.getMessage());
                    }

                    public void handleModeUpdated(LiveRoomDetailResponse response) {
                        view.onRoomModeUpdated(response);
                    }
                });
    }

    /**
     * Managers arrive wrapped in LiveUserManagerListBean, and only getList() reaches the view.
     */
    @Override
    public void loadRoomManagers(String roomId) {
        repository.getRoomManager(roomId).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleManagers((LiveUserManagerListBean) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManage.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(e.getMessage());
                    }

                    public void handleManagers(LiveUserManagerListBean response) {
                        view.onRoomManagersLoaded(response.getList());
                    }
                });
    }

    /**
     * The room id is converted with String.valueOf, so an id of 42 is sent as "42", and a null
     * room throws before any request is made. The BaseResponse is ignored: reaching onSuccess
     * means the password was accepted, and the view gets back the same room and password to show
     * the details. Any failure reported to onError goes to showError instead.
     */
    @Override
    public void checkRoomPassword(LiveRoomDetailResponse room, String enterPassword) {
        repository.checkRoomPwd(String.valueOf(room.getId()), enterPassword).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handlePasswordChecked((BaseResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManage.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(e.getMessage());
                    }

                    public void handlePasswordChecked(BaseResponse response) {
                        view.showRoomDetail(room, enterPassword);
                    }
                });
    }

    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }
}
