/*
 * Loads and edits a room's details, sending every successful result to the view's showRoomDetail.
 * Subscriptions are registered through doOnSubscribe(this::add) instead of an onSubscribe
 * override, so BaseObserver keeps its default onSubscribe. updateCoverImage builds a bean that
 * sets only the cover and reuses updateRoomDetail, so it also shows the confirmation toast.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

public class RoomInfoPresenter extends BaseVMPresenter<RoomInfoContract.View, RoomInfoViewModel> implements RoomInfoContract.Presenter2 {

    /**
     * Obtained once in the constructor and used by both requests.
     */
    private LiveRepository repository;

    public RoomInfoPresenter(RoomInfoContract.View view) {
        super(view);
        this.repository = LiveRepository.getInstance(new LiveRemoteSource());
    }


    @Override
    public Class getViewModelClass() {
        return RoomInfoViewModel.class;
    }

    @Override
    public void loadRoomDetail(String id) {
        // No toast here; a plain load only updates the view.
        repository.roomDetail(id).compose(RxSchedulers.io_main()).doOnSubscribe(this::add).subscribe(new BaseObserver<LiveRoomDetailResponse>() {
            @Override
            public void onSuccess(LiveRoomDetailResponse liveRoomDetailResponse) {
                onRoomDetail(liveRoomDetailResponse);
            }

            protected void onRoomDetail(LiveRoomDetailResponse response) {
                view.showRoomDetail(response);
            }
        });
    }

    @Override
    public void updateRoomDetail(String id, LiveUpdateRoomBean bean) {
        repository.updateRoomDetail(id, bean).compose(RxSchedulers.io_main()).doOnSubscribe(this::add).subscribe(new BaseObserver<LiveRoomDetailResponse>() {
            @Override
            public void onSuccess(LiveRoomDetailResponse liveRoomDetailResponse) {
                onRoomDetail(liveRoomDetailResponse);
            }

            protected void onRoomDetail(LiveRoomDetailResponse response) {
                // The toast shows before the view updates, and for cover changes too, since
                // updateCoverImage ends here.
                ToastUtils.showShort("设置成功");
                view.showRoomDetail(response);
            }
        });
    }

    @Override
    public void updateCoverImage(String coverImage, String id) {
        LiveUpdateRoomBean bean = new LiveUpdateRoomBean();
        bean.setCover_img_url(coverImage);
        // The URL is sent with its modified flag set; no other field of the bean is filled.
        bean.setCover_img_url_modified(true);
        updateRoomDetail(id, bean);
    }
}
