/*
 * Presenter for the monopoly game room, built on LivingVoicePresenter so that every voice room
 * operation is inherited. It adds three requests on the inherited repository: game info and game
 * status go to the monopoly view callbacks. Ending the game resets the room mode and returns the
 * room through the shared showRoomDetail callback. Only the status request overrides onFailure, so
 * that it can tell the view the load failed.
 */
package com.xj.talkchatroom.fragment.monopoly;

import com.alrorix.model.living.MonoPolyGameInfo;
import com.alrorix.model.living.MonopolyStausInfo;
import com.xj.talkchatroom.fragment.livingvoicemvp.CommonLivingView;
import com.xj.talkchatroom.fragment.presenter.LivingVoicePresenter;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.ModeUtil;
import com.xj.talkchatroom.retrofit.model.UpdateModeBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

public final class LivingMonopolyPresenter extends LivingVoicePresenter implements LivingMonopolyContract.Presenter2 {

    /**
     * Kept alongside the inherited view because the superclass takes only a CommonLivingView, so
     * the monopoly callbacks are reached through this typed reference.
     */
    private final LivingMonopolyContract.View monopolyView;

    public final LivingMonopolyContract.View getMonopolyView() {
        return this.monopolyView;
    }

    public LivingMonopolyPresenter(LivingMonopolyContract.View view) {
        super((CommonLivingView) view);
        this.monopolyView = view;
    }

    @Override
    public void loadMonopolyInfo(String roomId) {
        this.repository.getMonopolyInfo(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object obj) {
                handleMonopolyInfo((MonoPolyGameInfo) obj);
            }

            public void handleMonopolyInfo(MonoPolyGameInfo response) {
                LivingMonopolyPresenter.this.getMonopolyView().showMonopolyInfo(response);
            }
        });
    }

    @Override
    public void loadMonopolyStatus(String roomId) {
        this.repository.getMonopolyStatus(roomId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object obj) {
                handleMonopolyStatus((MonopolyStausInfo) obj);
            }

            @Override
            public void onFailure(int code, String msg) throws Exception {
                // The base failure handling runs first, then onMonopolyStatusFailed; the info and
                // end-game requests have no such hook.
                super.onFailure(code, msg);
                LivingMonopolyPresenter.this.getMonopolyView().onMonopolyStatusFailed();
            }

            public void handleMonopolyStatus(MonopolyStausInfo response) {
                LivingMonopolyPresenter.this.getMonopolyView().showMonopolyStatus(response);
            }
        });
    }

    /**
     * Ends the game by taking the room out of monopoly mode back to a plain voice room; the mode
     * change reaches every member as a room update.
     */
    @Override
    public void endGame(String roomId) {
        UpdateModeBean bean = new UpdateModeBean();
        bean.setMode(ModeUtil.Voicing);
        this.repository.updateRoomMode(roomId, bean).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object obj) {
                // The returned room is cast to LiveRoomDetailResponse and goes to showRoomDetail,
                // which this view inherits as an empty default from CommonLivingView unless the
                // screen overrides it.
                LivingMonopolyPresenter.this.getMonopolyView().showRoomDetail((LiveRoomDetailResponse) obj);
            }
        });
    }
}
