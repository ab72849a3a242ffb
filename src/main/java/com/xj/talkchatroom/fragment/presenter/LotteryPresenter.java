/*
 * Creates lotteries for a room. createLottery asks the shared LiveRepository, applies
 * RxSchedulers.io_main to the request, and subscribes a LotteryObserver, which tells the view when
 * the request succeeds. Every request's subscription is collected in one RxManage, so
 * unsubscribe() disposes all pending requests together.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;

public final class LotteryPresenter implements LotteryContract.Presenter2 {
    private final LotteryContract.View2 view;
    private final RxManage rxManage;
    private final LiveRepository repository;

    public LotteryPresenter(LotteryContract.View2 view) {
        this.view = view;
        this.rxManage = new RxManage();
        this.repository = LiveRepository.getInstance(new LiveRemoteSource());
        // The presenter hands itself to the view while it is still being constructed, so the
        // view's setPresenter runs before the constructor returns.
        getView().setPresenter(this);
    }

    /**
     * Static accessor through which LotteryObserver reaches this presenter's private RxManage to
     * register its subscription.
     */
    public static final RxManage getRxManage(LotteryPresenter presenter) {
        return presenter.rxManage;
    }

    public final LotteryContract.View2 getView() {
        return this.view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        this.rxManage.clear();
    }

    @Override
    public void createLottery(String roomId, int numTimes, int optionType) {
        // A new LotteryObserver is built for each call, so overlapping calls each report back to
        // the view on their own.
        Observable compose = this.repository.createLottery(roomId, numTimes, optionType).compose(RxSchedulers.io_main());
        LotteryContract.View2 view = this.view;
        compose.subscribe(new LotteryObserver(this, view));
    }
}
