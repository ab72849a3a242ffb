/*
 * Fetches room metadata and creates rooms through LiveRepository, delivering each typed response
 * to the view. Both requests are composed with RxSchedulers.io_main(). Their observers register
 * the subscription in a local RxManage rather than through the base class's add. destroy runs the
 * base teardown and then clears that RxManage. Responses reach the view through roomView, which is
 * the same object passed to super.
 */
package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.CreateLivingRoomBean;
import com.xj.talkchatroom.retrofit.model.CreateLivingRoomResultResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class CreateLivingRoomPresenter extends BaseVMPresenter<CreateLivingRoomContract.View, BaseViewModel> implements CreateLivingRoomContract.CreateRoomActions {


    /**
     * Obtained from LiveRepository.getInstance; a new LiveRemoteSource is built and passed on
     * every constructor call.
     */
    private LiveRepository repository;
    /**
     * Collects the disposables of this presenter's two requests until destroy clears them.
     */
    private RxManage rxManage;
    /**
     * Holds the same view given to the superclass, kept as a typed field for the observer
     * callbacks.
     */
    private CreateLivingRoomContract.View roomView;

    public CreateLivingRoomPresenter(CreateLivingRoomContract.View view) {
        super(view);
        this.roomView = view;
        rxManage = new RxManage();
        repository = LiveRepository.getInstance(new LiveRemoteSource());
    }

    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * The base teardown runs first, then rxManage.clear() clears the subscriptions registered by
     * loadRoomMetas and createLivingRoom.
     */
    @Override
    public void destroy() {
        super.destroy();
        rxManage.clear();
    }


    @Override
    public void loadRoomMetas() {
        repository.getLiveMetas().compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleRoomMetas((LiveRoomMetaResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManage.add(d);
                    }

                    public void handleRoomMetas(LiveRoomMetaResponse liveRoomMetaResponse) {
                        roomView.onRoomMetaLoaded(liveRoomMetaResponse);
                    }
                });
    }

    /**
     * Submits the bean as given. The result is cast to CreateLivingRoomResultResponse, so any
     * other response type throws ClassCastException before onRoomCreated is reached.
     */
    @Override
    public void createLivingRoom(CreateLivingRoomBean createLivingRoomBean) {
        repository.createLivingRoom(createLivingRoomBean).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object response) {
                handleRoomCreated((CreateLivingRoomResultResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManage.add(d);
            }

            public void handleRoomCreated(CreateLivingRoomResultResponse createLivingRoomResultResponse) {
                roomView.onRoomCreated(createLivingRoomResultResponse);
            }
        });
    }
}
