/*
 * Drives a live-room list screen through the base view-model presenter. Each public method issues
 * one network call and sends the successful result to a single view method. Results go to the
 * channel list, a room count, appended room pages, or a full room-list replacement. The
 * LiveService calls register their disposables with the presenter through add. The view field is
 * typed as the base view, so callbacks cast it to LiveListContract.View via viewOf.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.common.ChannelListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.CommonService;
import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.fragment.livelistmvp.LiveListContract;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailListBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.LiveService;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class LiveListPresenter extends BaseVMPresenter<LiveListContract.View, BaseViewModel> implements LiveListContract.Presenter2 {
    public LiveListPresenter(LiveListContract.View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Static accessor that lets the anonymous subscribers reach the inherited view field. Each
     * caller casts the result to LiveListContract.View.
     */
    public static final IBaseView viewOf(LiveListPresenter presenter) {
        return presenter.view;
    }

    @Override
    public Class<?> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override // com.xj.talkchatroom.fragment.livelistmvp.LiveListContract.Presenter2
    public void getChannelHis() {
        // Fetches the channel list and passes its list to showChannelList on success.
        callHttpMain(ServiceCreator.create(CommonService.class).getChannelHis()).subscribe((Observer) new BaseResponseSubscriber<ChannelListBean>() {

            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(ChannelListBean channelListBean) {
                Intrinsics.checkNotNullParameter(channelListBean, "responseDto");
                super.onSuccess(channelListBean);
                ((LiveListContract.View) LiveListPresenter.viewOf(LiveListPresenter.this)).showChannelList(channelListBean.getList());
            }
        });
    }

    @Override // com.xj.talkchatroom.fragment.livelistmvp.LiveListContract.Presenter2
    public void loadChannelRooms(int i, final int i2) {
        LiveService.getInstance().uncollectRoom(String.valueOf(i)).compose(RxSchedulers.io_main()).subscribe((Observer) new BaseObserver<BaseResponse>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "");
                super.onSubscribe(disposable, false);
                // Adding the disposable ties this request to the presenter's tracked
                // subscriptions.
                LiveListPresenter.this.add(disposable);
            }

            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver
            public void onSuccess(BaseResponse baseResponse) {
                Intrinsics.checkNotNullParameter(baseResponse, "baseResponse");
                ((LiveListContract.View) LiveListPresenter.viewOf(LiveListPresenter.this)).showRoomCount(i2);
            }
        });
    }

    @Override // com.xj.talkchatroom.fragment.livelistmvp.LiveListContract.Presenter2
    public void loadMoreChannelRooms(int i, int i2) {
        LiveService.getInstance().getNewHomeLiveRooms(i, i2).compose(RxSchedulers.io_main()).subscribe((Observer) new BaseObserver<LiveRoomDetailListBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "");
                super.onSubscribe(disposable, false);
                LiveListPresenter.this.add(disposable);
            }

            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver
            public void onSuccess(LiveRoomDetailListBean liveRoomDetailListBean) {
                Intrinsics.checkNotNullParameter(liveRoomDetailListBean, "liveRoomItemRespons");
                ((LiveListContract.View) LiveListPresenter.viewOf(LiveListPresenter.this)).appendRoomList(liveRoomDetailListBean.getList());
            }
        });
    }

    @Override // com.xj.talkchatroom.fragment.livelistmvp.LiveListContract.Presenter2
    public void loadRoomsByFilter(String str, int i, int i2, int i3, int i4) {
        LiveService.getInstance().getLiveRooms(str, i, i2, i3, i4).compose(RxSchedulers.io_main()).subscribe((Observer) new BaseObserver<LiveRoomDetailListBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "");
                super.onSubscribe(disposable, false);
                LiveListPresenter.this.add(disposable);
            }

            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver
            public void onSuccess(LiveRoomDetailListBean liveRoomDetailListBean) {
                Intrinsics.checkNotNullParameter(liveRoomDetailListBean, "liveRoomItemRespons");
                ((LiveListContract.View) LiveListPresenter.viewOf(LiveListPresenter.this)).appendRoomList(liveRoomDetailListBean.getList());
            }
        });
    }

    @Override // com.xj.talkchatroom.fragment.livelistmvp.LiveListContract.Presenter2
    public void loadRoomsByKeyword(String str, int i, int i2, int i3, int i4) {
        LiveService.getInstance().getLiveRooms(str, i, i2, i3, i4).compose(RxSchedulers.io_main()).subscribe((Observer) new BaseObserver<LiveRoomDetailListBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "");
                super.onSubscribe(disposable, false);
                LiveListPresenter.this.add(disposable);
            }

            @Override // com.xj.talkchatroom.retrofit.network.BaseObserver
            public void onSuccess(LiveRoomDetailListBean liveRoomDetailListBean) {
                Intrinsics.checkNotNullParameter(liveRoomDetailListBean, "liveRoomItemRespons");
                ((LiveListContract.View) LiveListPresenter.viewOf(LiveListPresenter.this)).showRoomList(liveRoomDetailListBean.getList());
            }
        });
    }
}
