/*
 * Presenter for the gold-or-diamond popup. The wallet balance goes through the view model and
 * BaseResponseSubscriber. The chest list and chest opening go straight to the PropRepository
 * instance, are composed with RxSchedulers.io_main(), and are handled by BaseObserver. Each
 * success is passed on to the matching show method on the view.
 */
package com.alrorix.app_home.fragment.popgoldordiamondmvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.xj.talkchatroom.activity.model.PropRemoteSource;
import com.xj.talkchatroom.activity.model.PropRepository;
import com.xj.talkchatroom.retrofit.model.BaseChestResponse;
import com.xj.talkchatroom.retrofit.model.ChestResponse;
import com.xj.talkchatroom.retrofit.model.OpenChestResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

public final class PopGoldOrDiamondPresenter extends BaseVMPresenter<PopGoldOrDiamondContract.View, PopGoldOrDiamondViewModel> implements PopGoldOrDiamondContract.PopGoldOrDiamondActions {

    public PopGoldOrDiamondPresenter(PopGoldOrDiamondContract.View view) {
        super(view);
    }

    @Override
    public void loadWallet() {
        viewModel.loadWallet().subscribe(new BaseResponseSubscriber<UserBalanceRes>() {

            @Override
            public void onSuccess(UserBalanceRes res) {
                handleBalance(res);
            }

            public void handleBalance(UserBalanceRes res) {
                // Here super is BaseResponseSubscriber, so its success handling runs before the
                // view receives the balance.
                super.onSuccess(res);
                PopGoldOrDiamondPresenter.this.view.showBalance(res);
            }
        });
    }

    @Override
    public void openChest2(ChestResponse chest, int number, String roomId, int channelId) {
        // Only the chest's id goes into the request. The observer captures chest and number and
        // returns them to the view with the response, so the view knows which chest was opened and
        // how many times.
        PropRepository.getInstance(new PropRemoteSource()).openChest(chest.getId(), number, roomId, channelId)
                .compose(RxSchedulers.io_main()).
                subscribe(new BaseObserver<OpenChestResponse>() {

                    @Override
                    public void onSuccess(OpenChestResponse response) {
                        handleOpenedChest(response);
                    }

                    public void handleOpenedChest(OpenChestResponse response) {
                        PopGoldOrDiamondPresenter.this.view.showOpenedChest(response, chest, number);
                    }
                });
    }

    @Override
    public void loadChestList() {
        // Requests the chest list with the fixed argument 1. Unlike openChest2, this subscription
        // is registered with the presenter.
        PropRepository.getInstance(new PropRemoteSource()).getChestList(1)
                .compose(RxSchedulers.io_main()).
                subscribe(new BaseObserver<BaseChestResponse>() {

                    @Override
                    public void onSuccess(BaseChestResponse response) {
                        handleChestList(response);
                    }

                    public void handleChestList(BaseChestResponse response) {
                        PopGoldOrDiamondPresenter.this.view.showChestList(response);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Calls the base observer's two-argument onSubscribe with false, then
                        // registers the Disposable with the presenter through add so the presenter
                        // holds it with its other subscriptions.
                        super.onSubscribe(d, false);
                        PopGoldOrDiamondPresenter.this.add(d);
                    }
                });
    }

    @Override
    public Class<PopGoldOrDiamondViewModel> getViewModelClass() {
        return PopGoldOrDiamondViewModel.class;
    }
}
