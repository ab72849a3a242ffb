/*
 * Carries out room settings requests through LiveRepository and reports the results to a
 * SettingContract.View. Each method composes the repository Observable with RxSchedulers.io_main
 * and subscribes an untyped BaseObserver. That observer casts the Object payload in onSuccess
 * before calling the view. Disposables from all methods except notifyFans go into the shared
 * RxManage, which destroy clears after the superclass's own teardown.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;
import com.xj.talkchatroom.retrofit.model.UpdateModeBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class SettingPresenter extends BaseVMPresenter<SettingContract.View, BaseViewModel> implements SettingContract.SettingPresenterApi {
    private RxManage rxManage;
    private SettingContract.View settingView;
    private LiveRepository repository;


    /**
     * Passes the view to the superclass and also keeps it in settingView, which the callbacks use.
     * The repository comes from LiveRepository.getInstance with a new LiveRemoteSource.
     */
    public SettingPresenter(SettingContract.View view) {
        super(view);
        this.settingView = view;
        rxManage = new RxManage();
        repository = LiveRepository.getInstance(new LiveRemoteSource());
    }

    /**
     * Runs the superclass teardown first, then clears rxManage of the tracked requests.
     */
    @Override
    public void destroy() {
        super.destroy();
        rxManage.clear();
    }

    /**
     * On success the updated detail goes to showUpdatedRoomDetail, followed by a short success
     * toast.
     */
    @Override
    public void updateRoomDetail(String roomId, LiveUpdateRoomBean bean) {
        repository.updateRoomDetail(roomId,bean).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onRoomUpdated((LiveRoomDetailResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void onRoomUpdated(LiveRoomDetailResponse roomDetailResponse){
                settingView.showUpdatedRoomDetail(roomDetailResponse);
                ToastUtils.showShort("操作成功");
            }
        });
    }

    @Override
    public void notifyFans(String roomId) {
        // Calls the repository with the fixed second argument 0. The response body is not read;
        // success only shows a toast.
        repository.notifyFans(roomId,0).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onNotified((BaseResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
            }

            public void onNotified(BaseResponse baseResponse){
                ToastUtils.showShort("通知成功");
            }
        });
    }

    /**
     * Loads room metas and forwards the whole response to showRoomMetas.
     */
    @Override
    public void loadMetas() {
        repository.getLiveMetas().compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onMetasLoaded((LiveRoomMetaResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void onMetasLoaded(LiveRoomMetaResponse metaResponse){
                settingView.showRoomMetas(metaResponse);
            }
        });
    }

    /**
     * Unlike updateRoomDetail, the returned detail goes to showRoomDetail and no toast is shown.
     */
    @Override
    public void updateRoomMode(String roomId,UpdateModeBean mode ){
        repository.updateRoomMode(roomId,mode).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onModeUpdated((LiveRoomDetailResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);

                rxManage.add(d);
            }

            public void onModeUpdated(LiveRoomDetailResponse roomDetailResponse){
                settingView.showRoomDetail(roomDetailResponse);
            }
        });
    }

    /**
     * Returns the same class given as the superclass's ViewModel type argument.
     */
    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }
}
