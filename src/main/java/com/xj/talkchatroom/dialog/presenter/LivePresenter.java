/*
 * Fetches live-room data for a LiveContract.View: tabs, metadata, the user's living rooms,
 * recommended rooms and the user's room list, plus horn data, trumpet sending and room updates.
 * Every method follows one pattern: build the request, apply io_main so the callback runs on the
 * main thread, add the subscription to rxManage and pass the response, or a field of it, to the
 * matching view callback. destroy clears every tracked subscription together. Only the tab and
 * metadata loads report failure to the view, through onLoadFailed.
 */
package com.xj.talkchatroom.dialog.presenter;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.common.UserRoomListResponse;
import com.evroro.basedata.http.CommonService;
import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailListBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomListBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse;
import com.xj.talkchatroom.retrofit.model.LiveTabResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;
import com.xj.talkchatroom.retrofit.model.MineHornResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.LiveService;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import retrofit2.http.Body;

public class LivePresenter extends BaseVMPresenter<LiveContract.View, BaseViewModel> implements LiveContract.Presenter2 {
    /**
     * Obtained from LiveRepository.getInstance in the constructor and open to subclasses.
     */
    protected LiveRepository liveRepository;
    /**
     * Holds every subscription started by this presenter so destroy can clear them together.
     */
    private RxManage rxManage = new RxManage();

    public LivePresenter(LiveContract.View view) {
        super(view);
        this.liveRepository = LiveRepository.getInstance(new LiveRemoteSource());
    }

    /**
     * Success only triggers onTrumpetSent; the response body is not inspected.
     */
    public void sendTrumpet2(String str, @Body Map<String, Object> map) {
        LiveService.getInstance().sendTrumpet(str, map).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                handleTrumpetSent(baseResponse);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                LivePresenter.this.rxManage.add(disposable);
            }

            public void handleTrumpetSent(BaseResponse baseResponse) {
                LivePresenter.this.view.onTrumpetSent();
            }
        });
    }

    /**
     * The argument goes unchanged to getMineBorn, and the whole response goes to showMineHorn.
     */
    public void fetchMineHorn(String str) {
        LiveService.getInstance().getMineBorn(str).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<MineHornResponse>() {

            @Override
            public void onSuccess(MineHornResponse mineHornResponse) {
                handleMineHorn(mineHornResponse);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                LivePresenter.this.rxManage.add(disposable);
            }

            public void handleMineHorn(MineHornResponse mineHornResponse) {
                LivePresenter.this.view.showMineHorn(mineHornResponse);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after the base teardown; requests still in flight are then cleared through
        // rxManage.
        this.rxManage.clear();
    }

    @Override
    public void loadLiveTabs() {
        LiveService.getInstance().getLiveTab().compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveTabResponse>() {

            @Override
            public void onSuccess(LiveTabResponse liveTabResponse) {
                handleLiveTabs(liveTabResponse);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                LivePresenter.this.rxManage.add(disposable);
            }

            public void handleLiveTabs(LiveTabResponse liveTabResponse) {
                LivePresenter.this.view.showLiveTabs(liveTabResponse);
            }

            // Tab loading reports failure to the view after the base observer's own error
            // handling.
            @Override
            public void onError(Throwable th) {
                super.onError(th);
                LivePresenter.this.view.onLoadFailed();
            }
        });
    }

    @Override
    public void loadLiveMetas() {
        LiveService.getInstance().getLiveMetas().compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveRoomMetaResponse>() {

            @Override
            public void onSuccess(LiveRoomMetaResponse liveRoomMetaResponse) {
                handleLiveMetas(liveRoomMetaResponse);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                LivePresenter.this.rxManage.add(disposable);
            }

            public void handleLiveMetas(LiveRoomMetaResponse liveRoomMetaResponse) {
                LivePresenter.this.view.showLiveMetas(liveRoomMetaResponse);
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                LivePresenter.this.view.onLoadFailed();
            }
        });
    }

    public void loadMyLivingRooms() {
        LiveService.getInstance().getMyLivingRooms().compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveRoomListBean>() {

            @Override
            public void onSuccess(LiveRoomListBean liveRoomListBean) {
                handleMyLivingRooms(liveRoomListBean);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                LivePresenter.this.rxManage.add(disposable);
            }

            public void handleMyLivingRooms(LiveRoomListBean liveRoomListBean) {
                // Only the list inside the response is passed on, so the view never sees the
                // wrapper bean.
                LivePresenter.this.view.showMyLivingRooms(liveRoomListBean.getList());
            }
        });
    }

    @Override
    public void updateRoom(String str, LiveUpdateRoomBean liveUpdateRoomBean) {
        // Implements the contract's update; the server's updated room detail is handed to
        // showRoomUpdated.
        LiveService.getInstance().updateRoomDetail(str, liveUpdateRoomBean).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveRoomDetailResponse>() {

            @Override
            public void onSuccess(LiveRoomDetailResponse liveRoomDetailResponse) {
                handleRoomUpdated(liveRoomDetailResponse);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                LivePresenter.this.rxManage.add(disposable);
            }

            public void handleRoomUpdated(LiveRoomDetailResponse liveRoomDetailResponse) {
                LivePresenter.this.view.showRoomUpdated(liveRoomDetailResponse);
            }
        });
    }

    public void loadUserRoomList() {
        // This request is built from CommonService through ServiceCreator rather than LiveService,
        // and its whole response goes to showUserRoomList.
        ServiceCreator.create(CommonService.class).getUserRoomList().compose(RxSchedulers.io_main()).subscribe(new BaseObserver<UserRoomListResponse>() {

            @Override
            public void onSuccess(UserRoomListResponse userRoomListResponse) {
                handleUserRoomList(userRoomListResponse);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                LivePresenter.this.rxManage.add(disposable);
            }

            public void handleUserRoomList(UserRoomListResponse userRoomListResponse) {
                LivePresenter.this.view.showUserRoomList(userRoomListResponse);
            }
        });
    }

    /**
     * Both arguments go unchanged to getRoomRecommend, and the view receives the list from the
     * response.
     */
    public void loadRoomRecommend(String str, int i) {
        LiveService.getInstance().getRoomRecommend(str, i).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveRoomDetailListBean>() {

            @Override
            public void onSuccess(LiveRoomDetailListBean liveRoomDetailListBean) {
                handleRoomRecommend(liveRoomDetailListBean);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                LivePresenter.this.rxManage.add(disposable);
            }

            public void handleRoomRecommend(LiveRoomDetailListBean liveRoomDetailListBean) {
                LivePresenter.this.view.showRecommendRooms(liveRoomDetailListBean.getList());
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }
}
