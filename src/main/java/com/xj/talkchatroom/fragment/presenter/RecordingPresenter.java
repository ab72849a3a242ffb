/*
 * Drives the recording effects list: getRecordingEffects loads it and passes it to the view, while
 * deleteRecording and stickRecording each send one change by id and on success ask the view to
 * refreshEffects instead of handing it data. Each request obtains LiveRepository through
 * getInstance with a new LiveRemoteSource and registers its Disposable through the base
 * presenter's add.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.retrofit.model.EffectListBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class RecordingPresenter extends BaseVMPresenter<RecordingContract.View, BaseViewModel> implements RecordingContract.Presenter2 {

    public RecordingPresenter(RecordingContract.View view) {
        super(view);
        // Assigns the inherited view field again, after the base constructor has received the same
        // object.
        this.view = view;
    }

    @Override
    public void getRecordingEffects() {
        LiveRepository.getInstance(new LiveRemoteSource()).getRecordingEffect().compose(RxSchedulers.io_main()).subscribe(new BaseObserver<EffectListBean>() {
            @Override
            public void onSuccess(EffectListBean effectListBean) {
                onEffects(effectListBean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                // Qualified with RecordingPresenter.this so the call reaches the presenter's add
                // and not a member of the anonymous observer.
                RecordingPresenter.this.add(d);
            }

            protected void onEffects(EffectListBean bean) {
                view.showEffects(bean.getList());
            }
        });
    }

    @Override
    public void deleteRecording(int id) {
        LiveRepository.getInstance(new LiveRemoteSource()).deleteRecordingEffect(id).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                onResponse(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                RecordingPresenter.this.add(d);
            }

            protected void onResponse(BaseResponse response) {
                // The view is only told to refresh; no list is changed here, so the deletion shows
                // once the view reloads.
                view.refreshEffects();
            }
        });
    }

    @Override
    public void stickRecording(int id) {
        LiveRepository.getInstance(new LiveRemoteSource()).stickRecordingEffect(id).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {
                onResponse(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                RecordingPresenter.this.add(d);
            }

            protected void onResponse(BaseResponse response) {
                view.refreshEffects();
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }
}
