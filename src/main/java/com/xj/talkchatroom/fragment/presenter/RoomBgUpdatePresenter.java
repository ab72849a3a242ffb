/*
 * Loads the list of room backgrounds and saves room detail changes, passing each result to the
 * view's showRoomBgs or showRoomDetail. Both requests register with a private RxManage, which
 * destroy clears after the base teardown, and the repository is obtained once in the constructor.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.LiveRoomBgListBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class RoomBgUpdatePresenter extends BaseVMPresenter<RoomBgUpdateContract.View, BaseViewModel> implements RoomBgUpdateContract.Presenter2 {

    /**
     * Holds the Disposables of both requests; it is kept apart from the base presenter, so destroy
     * clears it explicitly.
     */
    private RxManage rxManage;
    private LiveRepository repository;

    public RoomBgUpdatePresenter(RoomBgUpdateContract.View view) {
        super(view);
        rxManage = new RxManage();
        repository = LiveRepository.getInstance(new LiveRemoteSource());
    }

    @Override
    public void loadRoomBgs() {
        repository.getRoomBgs().compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveRoomBgListBean>() {
            @Override
            public void onSuccess(LiveRoomBgListBean listBean) {
                onRoomBgs(listBean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onRoomBgs(LiveRoomBgListBean bean) {
                // Only the list is passed on; a view that keeps the default showRoomBgs ignores
                // it.
                view.showRoomBgs(bean.getList());
            }
        });
    }

    @Override
    public void updateRoomDetail(String id, LiveUpdateRoomBean bean) {
        repository.updateRoomDetail(id, bean).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveRoomDetailResponse>() {
            @Override
            public void onSuccess(LiveRoomDetailResponse response) {
                onRoomDetail(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            protected void onRoomDetail(LiveRoomDetailResponse response) {
                // The view gets the detail returned by the server, not the bean that was sent.
                view.showRoomDetail(response);
            }
        });
    }

    @Override
    public void destroy() {
        // Base teardown runs before the private subscriptions are cleared.
        super.destroy();
        rxManage.clear();
    }

    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }
}
