/*
 * Drives the word-game room: start, status, vote and finish-turn calls go through the inherited
 * repository on the io-to-main scheduler, and each subscription is added to the inherited
 * rxManage. Status results and timer ticks go back to the screen through contractView. Timers live
 * in a SparseArray keyed by id, where key 100 is the countdown and other keys are refresh ids.
 * Starting a timer under a key first disposes the one still running there.
 */
package com.xj.talkchatroom.game.spy.presenter;

import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.fragment.livingvoicemvp.CommonLivingView;
import com.xj.talkchatroom.fragment.presenter.LivingVoicePresenter;
import com.xj.talkchatroom.retrofit.model.WDRoomStatusResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class LivingWDPresenter extends LivingVoicePresenter implements LivingWDContract.Presenter2 {
    private final LivingWDContract.View contractView;
    private SparseArray<Disposable> timers;

    public LivingWDPresenter(LivingWDContract.View view) {
        super((CommonLivingView) view);
        this.timers = new SparseArray<>();
        this.contractView = view;
    }

    /**
     * These static accessors let EnableViewObserver and the anonymous observers reach rxManage and
     * timers.
     */
    public static final RxManage getRxManage(LivingWDPresenter presenter) {
        return presenter.rxManage;
    }

    public static final SparseArray<Disposable> getTimers(LivingWDPresenter presenter) {
        return presenter.timers;
    }

    public final LivingWDContract.View getContractView() {
        return this.contractView;
    }

    @Override
    public void startGame(String roomId, final View view) {
        // Keep the button disabled until the request finishes
        if (view != null) {
            view.setEnabled(false);
        }
        // A null view is passed through, and the observer checks for null before re-enabling it.
        this.repository.startWDGame(roomId).compose(RxSchedulers.io_main()).subscribe(new EnableViewObserver(view, this));
    }

    public void fetchStatus(String roomId) {
        this.repository.getWDStatus(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<WDRoomStatusResponse>() {
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                LivingWDPresenter.getRxManage(LivingWDPresenter.this).add(disposable);
            }

            public void onSuccess(WDRoomStatusResponse wDRoomStatusResponse) {
                LivingWDPresenter.this.getContractView().showStatus(wDRoomStatusResponse);
            }
        });
    }

    public void startCountDown(long millis) {
        // Slot 100 in timers holds the countdown
        Disposable disposable = this.timers.get(100);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // A zero or negative duration shows 0 at once and starts nothing, after any old countdown
        // has been stopped.
        if (millis <= 0) {
            this.contractView.updateCountDown(0L);
            return;
        }
        // Integer division drops the remainder. With 5500 ms there are 5 ticks showing 5, 4, 3, 2,
        // 1, the first at once, and the ticks never send 0. With 800 ms there are 0 seconds, so no
        // timer starts and the view is not updated.
        final long seconds = millis / 1000;
        if (seconds > 0) {
            // Ticks once a second; the view is given the seconds left
            Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<Long>() {
                @Override
                public void onSuccess(Long value) {
                    long elapsed = value.longValue();
                    onTick(elapsed);

                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable, false);
                    LivingWDPresenter.getRxManage(LivingWDPresenter.this).add(disposable);
                    // The disposable is stored in onSubscribe, before the first tick, so a later
                    // call can stop this countdown.
                    LivingWDPresenter.getTimers(LivingWDPresenter.this).put(100, disposable);

                }

                public void onTick(long elapsed) {
                    LivingWDPresenter.this.getContractView().updateCountDown(seconds - elapsed);

                }
            });
        }
    }

    public void scheduleRefresh(final long delayMillis, final int refreshId) {
        // A new request for the same id replaces the pending one
        Disposable disposable = this.timers.get(refreshId);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        final LivingWDPresenter livingWDPresenter = this;
        // After delayMillis the view's refresh is called once with the same id, and the finished
        // timer stays in the map until it is replaced.
        Disposable refreshTimer = Observable.timer(delayMillis, TimeUnit.MILLISECONDS).compose(RxSchedulers.io_main())
                .subscribe(tick -> refreshView(livingWDPresenter, refreshId, tick));
        this.timers.put(refreshId, refreshTimer);
        this.rxManage.add(refreshTimer);
    }

    private static final void refreshView(LivingWDPresenter livingWDPresenter, int refreshId, Long tick) {
        livingWDPresenter.contractView.refresh(refreshId);


    }

    public void vote(String roomId, int targetIndex) {
        this.repository.wdVote(roomId, targetIndex).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                LivingWDPresenter.getRxManage(LivingWDPresenter.this).add(disposable);
            }

            public void onSuccess(BaseResponse baseResponse) {
                // Only success is handled here; it shows a short toast.
                ToastUtils.showShort("\u6295\u7968\u6210\u529f");
            }
        });
    }

    public void finishTurn(String roomId) {
        this.repository.finishTurn(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<BaseResponse>() {
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                LivingWDPresenter.getRxManage(LivingWDPresenter.this).add(disposable);
            }

            // Success needs no handling here, and nothing is pushed to the view.
            public void onSuccess(BaseResponse baseResponse) {
            }
        });
    }
}
