/*
 * Implements the board presenter by turning each call into a repository request. Each request runs
 * through RxSchedulers.io_main and is observed with a BaseObserver whose success callback forwards
 * the result to the board view. Every subscription, including the countdown timer, is added to the
 * inherited rxManage collection as soon as it is made. The prepare and start calls also disable
 * the passed button until the request succeeds or fails. startCountdown keeps only one countdown
 * alive at a time through countdownDisposable.
 */
package com.xj.talkchatroom.game.board.presenter;

import android.view.View;

import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.fragment.presenter.LivingVoicePresenter;
import com.xj.talkchatroom.game.board.bean.DelayInfoBean;
import com.xj.talkchatroom.game.board.bean.LiveDrawStatusResponse;
import com.xj.talkchatroom.game.board.bean.LiveDrawWordsResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public  final class LivingBoardPresenter extends LivingVoicePresenter implements LivingBoardContract.BoardPresenter {

    /**
     * The same object passed to super, held here with the board view type so that the board
     * callbacks can be called on it.
     */
    private final LivingBoardContract.View view;

    /**
     * Null before the first startCountdown call, and replaced on each later call.
     */
    private Disposable countdownDisposable;

    public final LivingBoardContract.View getBoardView() {
        return view;
    }

    public LivingBoardPresenter(LivingBoardContract.View mView) {
        super(mView);
        view = mView;
    }

    @Override
    public void loadDrawStatus(String roomId) {
        repository.getDrawStatus(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LiveDrawStatusResponse>() {
            @Override
            public void onSuccess(LiveDrawStatusResponse t) {
                // isCollect is always true when the status comes from this request.
                getBoardView().showDrawStatus(t, true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Each observer passes the disposable to the base observer with false, then
                // registers it in rxManage so it is tracked with the presenter's other
                // subscriptions.
                super.onSubscribe(d, false);
                rxManage.add(d);
            }
        });
    }

    @Override
    public void loadDrawWords(String roomId, int limit, String name) {
        repository.getDrawWords(roomId, limit, name).compose(RxSchedulers.<LiveDrawWordsResponse>io_main())
                .subscribe(new BaseObserver<LiveDrawWordsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            @Override
            public void onSuccess(LiveDrawWordsResponse t) {
                getBoardView().showDrawWords(t);
            }
        });
    }

    @Override
    public void pickDrawWord(String roomId, String wordId) {
        repository.pickDrawWords(roomId, wordId).compose(RxSchedulers.<BaseResponse>io_main())
                .subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            // The server response is not used, and the view gets no notice of the pick.
            @Override
            public void onSuccess(BaseResponse t) {
            }
        });
    }

    @Override
    public void submitDrawExtra(String roomId) {
        repository.drawExtra(roomId).compose(RxSchedulers.<BaseResponse>io_main())
                .subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            @Override
            public void onSuccess(BaseResponse t) {
                getBoardView().onDrawExtraSubmitted();
            }
        });

    }

    @Override
    public void loadDrawExtra(String roomId) {
        repository.getDrawExtra(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<DelayInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            @Override
            public void onSuccess(DelayInfoBean t) {
                getBoardView().showDelayInfo(t);
            }
        });
    }

    @Override
    public void startDraw(String roomId, View start) {
        // Disabling the button blocks repeated taps from sending duplicate start requests while
        // this one is pending.
        if (start != null) {
            start.setEnabled(false);
        }
        repository.startDraw(roomId).compose(RxSchedulers.<BaseResponse>io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            @Override
            public void onSuccess(BaseResponse t) {
                if(start != null) {
                    start.setEnabled(true);
                }
                getBoardView().onDrawStarted();
            }
            @Override
            public void onError(Throwable e) {
                // Runs the base error handling first and then re-enables the button, so a failed
                // start can be tried again.
                super.onError(e);
                if(start != null) {
                    start.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void prepareDraw(String roomId, int paintBoardId, View prepare) {
        if (prepare != null) {
            prepare.setEnabled(false);
        }
        repository.prepareDraw(roomId, paintBoardId).compose(RxSchedulers.<BaseResponse>io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            @Override
            public void onSuccess(BaseResponse t) {
                if(prepare != null) {
                    prepare.setEnabled(true);
                }
                getBoardView().onDrawPrepared();
            }

            // Overrides BaseObserver.onError even without the annotation, and restores the prepare
            // button after a failure.
            public void onError(Throwable e) {
                super.onError(e);
                if(prepare != null) {
                    prepare.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void stopDraw(String roomId) {
        repository.stopDraw(roomId).compose(RxSchedulers.<BaseResponse>io_main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            @Override
            public void onSuccess(BaseResponse t) {
            }
        });
    }

    @Override
    public void startCountdown(final long delay) {
        final LivingBoardPresenter livingBoardPresenter = this;
        // Disposing any running countdown first stops two timers from sending interleaved values
        // to the view.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // remaining time in seconds, emitted once per second down to 0
        final long time = delay / 1000;
        // intervalRange emits the values 0 to time, the first one at once and then one per second,
        // and the view gets time minus each value. A delay of 5500 gives time 5, so the view shows
        // 5, 4, 3, 2, 1, 0. A delay under 1000 ms shows only 0. A delay of -2000 or less gives a
        // negative count, which intervalRange rejects.
        countdownDisposable = Observable.intervalRange(0, 1 + time, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.<Long>io_main())
                .subscribe(t -> livingBoardPresenter.getBoardView().updateCountdown(time - t));
        // Also tracked by rxManage, so it is handled along with the request subscriptions.
        rxManage.add(countdownDisposable);
    }

}
