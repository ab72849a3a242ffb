/*
 * Runs song list requests for a room through LiveRepository and polls VoiceProviderManager for
 * audio mixing progress. Results go to the view held by BaseVMPresenter. Every request method
 * follows one shape: compose with RxSchedulers.io_main, subscribe an untyped BaseObserver, add its
 * Disposable to rxManage, cast the payload in onSuccess and call the matching view method. The
 * progress timer's Disposable is kept both in mixingProgressDisposable and in rxManage. It can
 * therefore be stopped alone with stopMixingProgressTimer or cleared with everything else by
 * unsubscribe.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.lib_base.voice.agora.VoiceProviderManager;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.AudioMixingProgressBean;
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;
import com.xj.talkchatroom.retrofit.model.LivingSongListBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SongListPresenter extends BaseVMPresenter<SongListContract.View, BaseViewModel> implements SongListContract.SongListPresenterApi {

    private RxManage rxManage;
    private LiveRepository repository;
    /**
     * Handle of the current progress timer. It is null until the first start and is replaced on
     * each later start.
     */
    private Disposable mixingProgressDisposable;


    public SongListPresenter(SongListContract.View view) {
        super(view);
        rxManage = new RxManage();
        repository = LiveRepository.getInstance(new LiveRemoteSource());
    }



    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        rxManage.clear();
    }

    @Override
    public void loadPlayingSong(String roomId) {
        repository.getPlayingSong(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onPlayingSongLoaded((LivingSongItemResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void onPlayingSongLoaded(LivingSongItemResponse song){
                SongListPresenter.this.view.showPlayingSong(song);
            }
        });
    }

    /**
     * The view is told the mode that was requested, captured as a final parameter; the
     * BaseResponse itself is not inspected.
     */
    @Override
    public void updateSongMode(String roomId,final int mode) {
        repository.updateRoomSongMode(roomId,mode).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onUpdated((BaseResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void onUpdated(BaseResponse baseResponse){
                SongListPresenter.this.view.onSongModeUpdated(mode);
            }
        });
    }

    /**
     * The page number goes to the repository unchanged, and only getList() of the reply reaches
     * showSongList.
     */
    @Override
    public void loadSongList(String roomId,int page) {
        repository.getSongList(roomId,page).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onSongListLoaded((LivingSongListBean) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void onSongListLoaded(LivingSongListBean songListBean){
                SongListPresenter.this.view.showSongList(songListBean.getList());
            }
        });
    }

    /**
     * idx goes to the repository along with the song id, but the view callback receives only
     * songId.
     */
    @Override
    public void startSong(String roomId, final int songId,int idx) {
        repository.startPlaySong(roomId,songId, idx).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onStarted((BaseResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void onStarted(BaseResponse baseResponse){
                SongListPresenter.this.view.onSongStarted(songId);
            }
        });
    }

    /**
     * onSongPaused takes no arguments, so songId is used only for the request.
     */
    @Override
    public void pauseSong(String roomId,final int songId) {
        repository.pausePlaySong(roomId,songId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onPaused((BaseResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void onPaused(BaseResponse baseResponse){
                SongListPresenter.this.view.onSongPaused();
            }
        });
    }

    @Override
    public void deleteSong(String roomId, final int songId) {
        repository.deleteRoomSong(roomId, songId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onDeleted((BaseResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);

                rxManage.add(d);
            }

            public void onDeleted(BaseResponse baseResponse){
                SongListPresenter.this.view.onSongDeleted(songId);
            }
        });
    }

    @Override
    public void stickTopSong(String roomId,final int songId) {
        repository.stickTopSong(roomId, songId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onStickedTop((BaseResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            public void onStickedTop(BaseResponse baseResponse){
                SongListPresenter.this.view.onSongStickedTop(songId);
            }
        });
    }

    @Override
    public void startMixingProgressTimer() {
        // Disposes any timer already running first, so repeated starts keep a single once-a-second
        // poll.
        stopMixingProgressTimer();
        // interval(1, 1, SECONDS) first fires after one second and then every second, emitting 0,
        // 1, 2 and so on. Each tick is mapped to a fresh reading, so three seconds after the start
        // the view has received three progress beans.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .map(SongListPresenter::readAudioMixingProgress)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        onProgress((AudioMixingProgressBean) data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        // Storing the handle lets stopMixingProgressTimer end this timer without
                        // clearing the other requests held in rxManage.
                        mixingProgressDisposable = d;
                        rxManage.add(d);
                    }

                    public void onProgress(AudioMixingProgressBean progress){
                        SongListPresenter.this.view.showAudioMixingProgress(progress);
                    }
                });

    }

    /**
     * Builds a bean from two VoiceProviderManager readings, getCurrentAudioMixingDuration first
     * and getAudioMixingDuration second. The Long tick is unused and is there only to fit the map
     * function's signature.
     */
    private static AudioMixingProgressBean readAudioMixingProgress(Long data) throws Exception {
        return new AudioMixingProgressBean(VoiceProviderManager.getInstance().getCurrentAudioMixingDuration(),VoiceProviderManager.getInstance().getAudioMixingDuration());
    }

    @Override
    public void stopMixingProgressTimer() {
        // Skips a null handle, which exists before the first start, and one already disposed, so
        // stop can be called at any time.
        if (mixingProgressDisposable!=null&&!mixingProgressDisposable.isDisposed()){
            mixingProgressDisposable.dispose();
        }
    }
}
